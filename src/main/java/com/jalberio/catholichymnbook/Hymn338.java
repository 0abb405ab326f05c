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

/**
 * One screen for one hymn. It has a red heading, a font size stepped between fixed bounds, and
 * plain-text sharing.
 */
public class Hymn338 extends AppCompatActivity {

    //We declare the TextView class
    TextView textView1;

    //we declare the zoomcontrols class
    public ZoomControls simpleZoomControls;

    //we set the scale ratio to be 2
    private final float SCALE_RATIO = 2;

    //We set the maximum zoom in to be 69 font size
    private final float MAX_SCALE_RATIO = 69;

    //We set the maximum zoom out to be 39 font size
    private final float MIN_SCALE_RATIO = 39;

    //This declares that the value of the font size is a floating point.
    float textSize;

    /**
     * The red span's end of 19 covers the leading newline, the 17 characters of "VENI JESU AMOR
     * MI", and the newline after it. Recount it if the heading changes, because an end past the
     * text length throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call. activity_hymn1 must hold textView1,
        // adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        //displays the title on the action bar
        setTitle("HYMN 338");

        //maps the actual textView
        textView1 = (TextView)findViewById(R.id.textView1);

        //Adds and Loads the advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Holds the hymn text
        Spannable wordtoSpan = new SpannableString("\nVENI JESU AMOR MI\n\nVERSE 1 \nVeni Jesu Amor Mi,\nVeni, veni, veni Amor Jesu,\nVeni Jesu Amor Mi\nVeni, O Amor Mi.\n\nVERSE 2\nVeni Jesu Amor Mi\nV-E-N-I, veni Amor Mi;\nVeni Jesu Amor Mi\nVeni, veni O Amor Mi.\nV-E-N-I-, veni Amor Mi;\nV-E-N-l-, veni Amor Mi.\n\n\n\n\n");

        //Sets the color of the heading to a particular color.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Sets the text on the TextView
        textView1.setText(wordtoSpan);

        //Makes the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Sets the default size of the font in pixels
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //gets the size of the font
        textSize = textView1.getTextSize();

        //Maps the actual zoom image button
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        //calls the zooming() method.
        zooming();

    }

    /**
     * Sizes are raw pixels (COMPLEX_UNIT_PX). Starting at 39 with a step of 2, the size hits 69
     * after fifteen zoom-in clicks and returns to 39 after fifteen zoom-out clicks.
     */
    public void zooming() {

        //An on click listeber is used for the zooming in button.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check reads the view while the step uses the field. Both stay equal only if
                // the size is set nowhere else.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //An on click listeber is used for the zooming out button.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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

        // Shows the up button on the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back and returns to the opening screen.
        onBackPressed();
        return true;
    }

    //Shares the hymn text through the share button on the action bar.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Maps the actual textView
        TextView tv = (TextView) findViewById(R.id.textView1);

        //gets the text from the textView
        String textToSend = tv.getText().toString();

        // The shared text is plain, without the red span, and keeps its surrounding newlines.
        if (item.getItemId() == R.id.action_share) {

            //Intent is started here
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // No recipients are filled in.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 338");
            i.putExtra(android.content.Intent.EXTRA_TEXT, textToSend);
            startActivity(Intent.createChooser(i, "Sending HYMN 338..."));
        }
        // Every item, share included, still reaches super.
        return super.onOptionsItemSelected(item);
    }
}
