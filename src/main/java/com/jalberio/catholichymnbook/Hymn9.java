/*
 * Shows hymn 9 as a red-titled, scrollable lyric screen with an ad banner, zoom buttons and
 * sharing. onCreate fills textView1 with a Spannable, applies the 39 px starting size and stores
 * it in textSize. It then calls zooming, which depends on simpleZoomControls being found first.
 * The two zoom handlers keep textSize and the view in step, moving 2 px per tap within 39 to 69
 * px. The share item hands the lyrics as plain text to a chooser, and up navigation behaves like
 * back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn9 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls ;
    /**
     * Two pixels per tap; odd sizes from 39 land exactly on 69 after 15 taps.
     */
    private final float SCALE_RATIO = 2; // px
    private final float MAX_SCALE_RATIO = 69.0f; //px
    private final float MIN_SCALE_RATIO = 39.0f; //px
    /**
     * Current size in pixels, shared by onCreate and both zoom handlers.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 9");

        textView1 =(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner using a request built with no options set.
        mAdView.loadAd(adRequest);


        // The title literal ends with a space, which shifts the character count used by the colour
        // span below.
        Spannable word1 = new SpannableString("\n" +
                "FATHER, WITHIN THY HOUSE TODAY " +
                "\n\nVERSE 1\n" +
                "Father, within thy house today,\n" +
                "We wait thy kindly love to see,\n" +
                "Since thou hast said in truth that they,\n" +
                "Who dwell in love are one with thee,\n" +
                "Bless those who for thy blessing wait;\n" +
                "Their love accept and consecrate." +
                "\n\nVERSE 2\n" +
                "Dear Lord of Love, whose heart of fire,\n" +
                "So full of pity for our sin,\n" +
                "Was once in that divine desire,\n" +
                "Broken, thy Bride to woo and win,\n" +
                "Look down and bless them from above,\n" +
                "And keep their hearts alight with love." +
                "\n\nVERSE 3\n" +
                "Blest Spirit, who with life and light,\n" +
                "Didst quicken chaos to thy praise,\n" +
                "Whose energy, in sin's despite,\n" +
                "Still lifts our nature up to grace,\n" +
                "Bless those who here in truth consent;\n" +
                "Creator, crown thy Sacrament." +
                "\n\nVERSE 4\n" +
                "Great One in Three, of whom are named,\n" +
                "All families on earth and heaven,\n" +
                "Hear us, who have thy promise claimed.\n" +
                "And let a wealth of grace be given;\n" +
                "Grant them in life and death to be,\n" +
                "Each knit to each, and both to thee." +
                "\n\n\n" +
                "\n\n" +
                "");
        // The end index 33 covers the leading newline (1), the title with its trailing space (31)
        // and the first newline after it (1). Only the heading area turns red.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        // Makes the lyric text scroll inside the TextView itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Size is set in pixels, so getTextSize below returns the same 39 and textSize starts
        // there.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    /**
     * Call only after simpleZoomControls is assigned, or registering the listeners fails on a null
     * reference.
     */
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the view's size, not the field, with the cap: 67 grows to 69, then 69 <
                // 69 is false and growth stops.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 41 shrinks to 39, then 39 > 39 is false, so the minimum holds.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);
        ActionBar actionBar = getSupportActionBar();
        // Enables the action bar up arrow, handled by onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up goes through the back path, so it returns to the previous screen instead of a fixed
        // parent.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text without its colour span, with its surrounding newlines, read for any selected
        // item.
        String temp = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty address list leaves recipients blank in the receiving app.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 9");
            i.putExtra(android.content.Intent.EXTRA_TEXT, temp);
            startActivity(Intent.createChooser(i, "Sending HYMN 9..."));
        }
        // Returns whatever the superclass decides, for share and other items alike.
        return super.onOptionsItemSelected(item);
    }
}
