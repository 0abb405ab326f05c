/*
 * Shows the hymn "Keep in Mind", with verses and repeated chorus markers, in a scrollable text
 * view with a red heading, plus a banner ad, zoom buttons and sharing. onCreate prepares the view
 * in a fixed order: layout, lookups, ad, text, 39 px size, stored size, then zooming. The zoom
 * listeners in zooming share textSize and keep it between 39 and 69 px. The menu code shares the
 * displayed text and turns Up into back.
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

public class Hymn211 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Last size set in pixels, read and written only by the zoom listeners after onCreate.
     */
    float textSize;

    /**
     * Two pixels per tap.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Smallest allowed size; onCreate also starts at it.
     */
    private final float MIN_SCALE_RATIO = 39;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflating first makes the views below available to findViewById.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 211");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nKEEP IN MIND\n\nCHORUS\nKeep in mind that Jesus Christ\nhas died for us and is risen from the dead.\nHe is our saving Lord,\nHe is Joy for all ages.\n\nVERSE 1\nIf we die with the Lord,\nWe shall live with the Lord.\n\nVERSE 2\nIf we endure with the Lord,\nWe shall reign with the Lord.\nCHORUS\n\nVERSE 3\nIn him all our sorrow,\nIn him all our joy.\n\nVERSE 4\nIn him hope of glory,\nIn him all our Love.\nCHORUS\n\nVERSE 5\nIn him our redemption,\nIn him all our grace.\n\nVERSE 6\nIn him our Salvation,\nIn him all our peace.\nCHORUS\n\n\n\n\n");

        // Leading newline (index 0) plus the 12-character heading (1 to 12) give the exclusive end
        // 13.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Opens at the minimum size, so only zoom in does anything at first.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Stores 39 so that later taps add to or subtract from it.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The zoom control is found on the line above; calling zooming earlier would use an unset
        // field.
        zooming();

    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                // Size below 69 moves up by 2; odd sizes from 39 reach 69 exactly and stop there.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Size above 39 moves down by 2 and stops at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the action bar's Up arrow handled below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Finishes like the back key, returning to the caller.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Plain text of the whole hymn, heading included, without colour.
        String hymnBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 211");
            emailIntent.putExtra(Intent.EXTRA_TEXT, hymnBody);
            // Chooser title names the hymn; the user picks the sending app.
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 211..."));
        }

        // Runs for every item, so share also ends by returning the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
