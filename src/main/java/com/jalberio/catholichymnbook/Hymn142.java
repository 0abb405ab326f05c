/*
 * Shows hymn 142 as verses in a scrollable text view with a red heading, plus a banner ad,
 * pixel-based zoom buttons and a share item. The zoom listeners set up by zooming share the
 * textSize field and re-check the view's own size on each click, so the size stays on the 39, 41,
 * ... 69 px ladder. Sharing reads the view's text at the moment of the tap, not the string built
 * in onCreate.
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

public class Hymn142 extends AppCompatActivity {
    TextView textView1;
    /**
     * Each zoom click changes the size by this many pixels. The MAX and MIN values below are pixel
     * bounds despite their names.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain textView1, adView and simpleZoomControl, or the lookups below
        // return null and the later calls on them throw.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 142");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //red title//
        String s = "\nNOW THANK WE ALL OUR GOD\n" +
                "\nVERSE 1\n" +
                "Now thank we all our God,\n" +
                "With heart and hands and voices,\n" +
                "Who wondrous things has done,\n" +
                "In whom his world rejoices,\n" +
                "Who from our mother’s arms\n" +
                "Has blessed us on our way,\n" +
                "With countless gifts of love,\n" +
                "And still is ours today.\n" +
                "\nVERSE 2\n" +
                "O may this bounteous God\n" +
                "Through all our life be near us,\n" +
                "With ever joyful hearts,\n" +
                "And blessed peace to cheer us,\n" +
                "And keep us in his grace,\n" +
                "And guide us when perplexed,\n" +
                "And free us from all ill,\n" +
                "In this world and the next.\n" +
                "\nVERSE 3\n" +
                "All praise and thanks to God\n" +
                "The Father now be given,\n" +
                "The Son, and him who reigns\n" +
                "With them in highest heaven,\n" +
                "The one eternal God.\n" +
                "Whom earth and heaven adore;\n" +
                "For thus it was, is now,\n" +
                "And shall be evermore.\n\n\n\n\n" ;
        Spannable spannable = new SpannableString(s);
        // 0 to 25 exclusive covers the leading newline plus the 24 characters of the title line,
        // stopping just before its newline.
        spannable.setSpan(new
                ForegroundColorSpan(Color.RED), 0, 25,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Without a scrolling movement method, the text view would not scroll verses that overflow
        // its height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // getTextSize returns pixels, so textSize starts at exactly 39 and the 2 px steps keep it
        // on odd whole values.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize  += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The guard uses the view's size, not the field. At 41 one click reaches 39, and
                // at 39 the check fails.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize  -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow. onSupportNavigateUp turns a tap on it into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TextView textView = (TextView)findViewById(R.id.textView1);
        String msg = textView.getText().toString();
        int id = item.getItemId();
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 142");
            email.putExtra(Intent.EXTRA_TEXT, msg);

            startActivity(Intent.createChooser(email, "Sending HYMN 142..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
