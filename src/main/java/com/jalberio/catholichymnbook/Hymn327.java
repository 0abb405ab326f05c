/*
 * Shows the five Latin verses of hymn 327, with a red heading, in a scrollable TextView beside a
 * banner ad and zoom controls. onCreate builds the styled text, fixes the starting pixel size and
 * then wires the zoom listeners through zooming(). Those listeners share the textSize field,
 * stepping it between fixed pixel bounds. The options menu offers sharing the plain text through a
 * chooser, and navigating up is routed to back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn327 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Holds the pixel size the zoom buttons adjust; it must match the view's size for the bounds
     * checks to mean the same thing.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower pixel bound and the starting size; with steps of 2 from 39, sizes run 39, 41 … 69.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 327");

        textView1 = (TextView) findViewById(R.id.textView1);

        // load the banner ad
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        //setASpan to the text
        Spannable spannable = new SpannableString("\nJESU DULCIS MEMORIA\n\nVERSE 1\nJesu dulcis memoria,\nDans vera cordis gaudia:\nSed super mel, et omnia, \nEjus dulcis praesentia.\n\nVERSE 2\nNil canitur suavius,\nNil auditur jucundius,\nNil cogitatur dulcius,\nQuam Jesus Dei Filius.\n\nVERSE 3\nJesu spes poenitentibus,\nQuam pius es petentibus!\nQuam bonus te quaerentibus!\nSed quid invenientibus?\n\nVERSE 4\nNec lingua valet dicere\nNec littera exprimere:\nExpertus potest credere,\nQuid sit Jesum diligere.\n\nVERSE 5\nSis, Jesu, nostrum gaudium,\nQui es futurus praemium:\nSit nostra in te gloria,\nPer cuncta semper saecula.\n\n\n\n\n");
        // The span ends at index 21, covering the leading newline, the 19-character title and the
        // following newline, so the verse labels stay default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // COMPLEX_UNIT_PX sets raw pixels, so getTextSize() on the next line returns exactly 39
        // with no density scaling.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        // initiate simpleZoomControls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Called last, once every field the listeners use has been set.
        zooming();

    }

    public void zooming() {

        //Call on zoom controls listeners when enabling the ZoomControl.

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checking the view's current size against 69 lets the step that reaches 69
                // through, then blocks further growth.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    // Share Text
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = getSupportActionBar();
        // Turns on the up arrow, whose press goes to onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //Back button will return to the parent activity
    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen the same way back does, rather than opening a new parent screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent emailIntent;
        String shareBody;
        shareBody = textView1.getText().toString();
        String shareSub = "HYMN 327";
        if (item.getItemId() == R.id.action_share) {

            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // An empty recipient array leaves the address field blank in mail apps.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            // The chooser lets the user pick any app that accepts text/plain sends.
            startActivity(Intent.createChooser(emailIntent, "Sending " + shareSub + "..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
