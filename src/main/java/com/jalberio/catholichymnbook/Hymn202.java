/*
 * Renders a four-verse hymn as scrolling text with a red title, a banner ad, two zoom buttons and
 * a share action. The order in onCreate matters: the views are looked up before use, the text and
 * starting size are set, and then zooming() attaches listeners to the already-found ZoomControls.
 * Both listeners share and update the textSize field, clamped between 39 and 69 px. Sharing sends
 * a plain-text copy of the displayed hymn.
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

public class Hymn202 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * These are pixel quantities despite the _RATIO names. The lower and upper bounds are reached
     * exactly because (69 − 39) / 2 = 15 whole steps.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * This is the running size that each zoom click changes by 2.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared hymn layout must provide textView1, adView and simpleZoomControl, or the
        // lookups below return null.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 202");
        //textView to be displayed
        textView1 = (TextView)findViewById(R.id.textView1);
        //loading advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads independently of the lyrics set up below.
        mAdView.loadAd(adRequest);
        //editing code
        Spannable WordtoSpan = new SpannableString("\nWHEN I SURVEY\n\n" +
                "VERSE 1\n" +
                "When I survey the wondrous cross,\n" +
                "On which the prince of Glory died,\n"+
                "My richest gain I count but loss,\n" +
                "And poor contempt on all my pride.\n\n" +
                "VERSE 2\n" +
                "Forbid it Lord, that I should boast,\n" +
                "Save in the death of Christ my God;\n" +
                "All the vain things that charm me most,\n" +
                "I sacrifice them to His blood.\n\n" +
                "VERSE 3\n" +
                "See! from His head, His hands, His feet,\n" +
                "Sorrow and love flow mingled down!\n" +
                "Did e’er such love and sorrow meet,\n" +
                "Or thorns compose so rich a crown?\n\n" +
                "VERSE 4\n" +
                "Were the whole realm of nature mine,\n" +
                "That were an offering far too small;\n" +
                "Love so amazing, so Divine,\n" +
                "Demands my soul, my life, my all.\n\n\n\n\n");
        // 14 = 1 leading newline + 13 characters of "WHEN I SURVEY". With the end exclusive, the
        // following "\n\nVERSE 1" keeps the default colour.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        // Long text becomes scrollable inside the fixed view instead of being cut off.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is set in raw pixels, so it is 39 px regardless of screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // After the line above this reads back 39, which becomes the base for zoom steps.
        textSize = textView1.getTextSize();
        //zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This needs simpleZoomControls, which is assigned on the preceding line.
        zooming();


    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is tested on the view and the step is applied to the field. Since only
                // this class sets the size, both hold the same value, and 67 → 69 is the last
                // allowed increase.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower-bound check stops at 39: a click at 41 gives 39, and clicks at 39 are
                // ignored.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true displays the share menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button goes through onBackPressed, so it behaves exactly like back.
        onBackPressed();
        return true;
    }
    //Defining option item for the toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This takes the visible text, heading included, as a plain string without the red
        // styling.
        String Sharetext = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share)
        {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The email extra is an empty array, so no addresses are prefilled.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 202");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, Sharetext);
            // The chooser is shown every time, letting the user choose where the hymn is sent.
            startActivity(Intent.createChooser(intent, "Sending HYMN 202..."));
        }
        // This runs for every item, including after a share, and its value is what gets returned.
        return super.onOptionsItemSelected(item);
    }

}
