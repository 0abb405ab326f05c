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

public class Hymn336 extends AppCompatActivity {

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
     * The red span's end of 13 covers the leading newline, the 11 characters of "TANTUM ERGO", and
     * the newline after it. Recount it if the heading changes, because an end past the text length
     * throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, or the lookups return null. activity_hymn1
        // must hold textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        //displays the title on the action bar
        setTitle("HYMN 336");

        //maps the actual textView
        textView1 = (TextView)findViewById(R.id.textView1);

        //Adds and Loads the advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Holds the hymn text
        Spannable wordtoSpan = new SpannableString("\nTANTUM ERGO\n\nVERSE 1\nTantum ergo Sacramentum,\nVeneremur cernui,\nEt antiquum documentum\nNovo cedat ritui,\nPraestet fides supplementum,\nSensuum defectui.\n\nVERSE 2\nGenitori, Genitoque;\nLaus et jubilatio,\nSalus, honor, virtus quoque,\nSit et benedictio,\nProcedenti ab utroque,\nCompar sit laudatio. Amen.\n\n\n\n\n");

        //Sets the color of the heading to a particular color.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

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
     * Sizes are raw pixels (COMPLEX_UNIT_PX). With a step of 2 from 39, the size stays odd and
     * hits both 39 and 69 exactly: fifteen clicks up reach the top.
     */
    public void zooming() {

        //An on click listeber is used for the zooming in button.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check reads the view's size, but the step uses the textSize field. Both must
                // stay equal, so set the size only through this field.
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
        // The up arrow acts like back and returns to whichever screen opened this one.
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

        if (item.getItemId() == R.id.action_share) {

            //Intent is started here
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty array means no recipients are filled in.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 336");
            i.putExtra(android.content.Intent.EXTRA_TEXT, textToSend);
            startActivity(Intent.createChooser(i, "Sending HYMN 336..."));
        }
        // The share click still falls through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
