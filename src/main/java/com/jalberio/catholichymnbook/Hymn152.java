/*
 * Displays one hymn's words, with its title in red, in a scrollable text view, above a banner ad.
 * Zoom buttons change the text size between 39 and 69 pixels. The up arrow acts as back, and a
 * share item sends the lyrics as plain text. onCreate sets the content, size and ad, then calls
 * zooming. The zoom listeners read the view's size but change the textSize field, and the two stay
 * equal because nothing else resizes the text.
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

public class Hymn152 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Tracks the applied text size in pixels.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only while the view is below this size. Starting at 39 and stepping by 2,
     * it stops at 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Both the first size and the smallest size zoom out can reach.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the other hymn screens. It must define textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 152");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Index 0 is a newline, the 17-character title fills indices 1 to 17, and index 18 is the
        // newline after it.
        Spannable wordtoSpan = new SpannableString("\nTHE MASS IS ENDED\n" +
                "\nVERSE 1\n" +
                "The Mass is ended, all go in peace,\n" +
                "We must diminish and Christ increase,\n" +
                "We take him with us where'er we go,\n" +
                "That through our action his life may show.\n" +
                "\nVERSE 2\n" +
                "We witness his love to everyone,\n" +
                "By our communion with Christ his Son,\n" +
                "We take the Mass to where men may be,\n" +
                "So Christ may shine forth for all to see.\n" +
                "\nVERSE 3\n" +
                "Thanks to the Father who shows the way,\n" +
                "His life is with us throughout each day,\n" +
                "Let all our living and loving be \n" +
                "To praise and honour the Trinity.\n" +
                "\n\n\n\n");
        // The exclusive end 18 makes red cover indices 0 to 17, so exactly the newline and the
        // title. A different title needs a different end.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Makes the text view scroll its own content.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixels, so getTextSize returns 39 and the later comparisons need no unit conversion.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs both views already assigned.
        zooming();
    }

    public void zooming(){
        //for zoom in
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checked before adding: 67 becomes 69, while 69 stays put.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //for zoom out
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checked before subtracting: 41 becomes 39, while 39 stays put.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow, which leads to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as back, and true reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to a String drops the red colour, and the shared text keeps the surrounding
        // blank lines.
        String message = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");

            // No recipients are preset.
            shareintent.putExtra(Intent.EXTRA_EMAIL  , new String[]{});
            shareintent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 152");
            shareintent.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(shareintent,"Sending HYMN 152..."));
        }
        // The superclass result is returned for all items.
        return super.onOptionsItemSelected(item);

    }
}
