/*
 * Presents the words of one hymn in a scrolling text view, colors its title red, shows a banner
 * ad, and lets the user zoom the text and share it. onCreate loads the layout, the ad and the
 * styled text, sets the smallest size in pixels and saves it to textSize, then calls zooming to
 * attach the button listeners. The listeners keep textSize and the view's size in step, 2 pixels
 * per click, between 39 and 69. The options menu builds a plain-text send intent from what the
 * view shows.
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

public class Hymn119 extends AppCompatActivity {

    /**
     * One zoom step, in pixels.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Largest size reachable: zoom-in steps only while below 69, so the sequence from 39 ends at
     * exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Both the opening size and the smallest size zoom-out allows.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size shared by onCreate and both zoom listeners.
     */
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set first, since the following lookups search it.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 119");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String text = "\nTHIS IS MY BODY\n\nCHORUS\nThis is my Body, given \n\t     for your freedom. \nThis is my Blood which was shed\n\t     for all mankind. \nTake, all, and eat, till the day of my return. \n\nVERSE 1\nPeace to Sion, Yahweh's people; \nPut your sorrows in my hands. \nAs I once led you to freedom, \nCome now to my Father's house. \n\nVERSE 2\nOn your journey to the kingdom, \nYou will find the strength you need,\nAt this table of remembrance,\nOf my rising from the dead. \n\nVERSE 3\nHear, my flock, now hear me calling \nFor I know you all by name. \nCome with me the Blessed Shepherd, \nTo the new Jerusalem. \n\nVERSE 4\nWhen the whole world shakes with terror,\nWhen the sky bursts into flame, \nOn the clouds shall I appear,\nAnd you shall know my hour has come.\n\n\n\n\n";

        // Change the color of text
        Spannable tempSpan = new SpannableString(text);
        // The end index 16 is the leading newline plus the 15-character title, so only the heading
        // is red.
        tempSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Add Color to text view
        textView1.setText(tempSpan);

        // Makes TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Set text size default
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view so the first zoom click steps from 39.
        textSize = textView1.getTextSize();

        // Assigned before zooming is called; the listeners are attached to this control.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // call the method for ZoomControl
        zooming();
    }

    public void zooming() {
        // perform zoom in and zoom out clicks
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the view, the step changes the field; they stay equal while no
                // other code resizes the text.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } // end if

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 a click gives 39; from 39 nothing changes.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } //end if

            }
        });
    }


    //SHARE CODE ONLY
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString strips the color span, so the shared text is plain; it is built even when a
        // different item was chosen.
        String shareBody = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // No recipients are preset; the receiving app asks for them.
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 119");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "Sending HYMN 119..."));

        }

        // Called after sharing too, so the superclass decides the return value in every case.
        return super.onOptionsItemSelected(item);
    }

}
