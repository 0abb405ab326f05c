/*
 * Shows one hymn's lyrics as scrolling text with a red heading, a banner ad, zoom buttons and a
 * share action. onCreate builds the styled text and sets its starting size in pixels. It then
 * calls zooming, which attaches the two zoom listeners; both listeners read and update the shared
 * textSize field. The options menu supplies the share item and an up arrow that acts like back,
 * and sharing sends the lyrics as plain text.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn182 extends AppCompatActivity {

    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Lyric size limits in pixels. Starting from 39, fifteen zoom-in steps of 2 reach exactly 69,
     * so the size stays on odd whole numbers between the two limits.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Lyric size in pixels, kept equal to the view's size because after onCreate only the zoom
     * listeners change either one.
     */
    float textSize;
    public ZoomControls simpleZoomControls;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 182");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView ad = (AdView) findViewById(R.id.adView);
        AdRequest ad1 = new AdRequest.Builder().build();
        ad.loadAd(ad1);

        Spannable hymn = new SpannableString(
                "\nO LITTLE TOWN OF BETHLEHEM\n\n" +
                        "VERSE 1\n" +
                        "O little town of Bethlehem,\n" +
                        "How still we see thee lie!\n" +
                        "Above thy deep and dreamless sleep\n" +
                        "The silent stars go by;\n" +
                        "Yet in thy dark streets shineth\n"+
                        "The everlasting Light;\n"+
                        "The hopes and fears of all the years,\n"+
                        "Are met in thee tonight. \n\n" +

                        "VERSE 2\n" +
                        "For Christ is born of Mary;\n" +
                        "And gathered all above,\n" +
                        "While mortals sleep, the angels keep\n" +
                        "Their watch of wondering love.\n" +
                        "O morning stars, together\n"+
                        "Proclaim the holy birth,\n"+
                        "And praises sing to God the King,\n"+
                        "And peace to men on earth. \n\n" +

                        "VERSE 3\n" +
                        "How silently, how silently,\n" +
                        "The wondrous gift is given!\n" +
                        "So God imparts to human hearts\n" +
                        "The blessings of His heaven.\n" +
                        "No ear may hear His coming,\n"+
                        "But in this world of sin;\n"+
                        "Where meek souls will receive Him, still\n"+
                        "The dear Christ enters in.\n\n\n\n\n"



        );

        // Offsets 0 to 27 cover the leading newline plus the 26-character title, so only the
        // heading turns red. Editing the title means recounting the end offset.
        hymn.setSpan(new ForegroundColorSpan(Color.RED) ,0,27,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(hymn);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Raw pixels are used so getTextSize below returns exactly 39, with no density conversion
        // in between.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls =  (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must come after the zoom controls are found and textSize is set, since the listeners
        // rely on both.
        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The guard reads the view's size while the step adds to the field. At 67 a click
                // gives 69, and at 69 further clicks do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize = textSize + SCALE_RATIO ;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // From 41 one click gives 39; at 39 the guard fails and the size stays put.
              if (textView1.getTextSize() > MIN_SCALE_RATIO)
                        {
                            textSize = textSize - SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                         }

                    }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read for every selected item. toString drops the colour span, so the shared text is
        // plain.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 182");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 182..."));
        }

        // Returns the superclass result even after sharing, so this method never itself marks an
        // item as consumed.
        return super.onOptionsItemSelected(item);

    }
}
