/*
 * Shows hymn 25, a psalm setting, in a scrolling TextView whose title is coloured red, and loads a
 * banner ad from the shared activity_hymn1 layout. onCreate fills the view and forces the text to
 * 39 px. It copies that size into textSize and only then calls zooming(), so the zoom buttons
 * always start from a known size. The listeners move textSize in 2 px steps and keep it between 39
 * and 69 px. The options menu's share item sends the displayed text as plain text, and the up
 * arrow acts as the back button.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn25 extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by the zoom listeners and the share handler, so none of them
     * work before onCreate has run.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls = null;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Mirrors the view's size in pixels; only onCreate and the zoom listeners write it, so it
     * stays equal to getTextSize.
     */
    float textSize;
    /**
     * Zoom-in stops here: 15 clicks from 39 give 39 + 15 × 2 = 69, and the next check, 69 < 69,
     * fails.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with other hymn screens, so every id looked up below must exist in
        // activity_hymn1.
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 25");
        textView1 = findViewById(R.id.textView1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The tab and spaces indent the second half of two lines, and the trailing newlines leave
        // blank lines at the end; all of it is also what the share item sends.
        Spannable word = new SpannableString("\n" +
                "O GOD, YOU ARE MY STRENGTH (PSALM 43:3-5)\n\n" +
                "O God, you are my strength,\n\t " +
                "    why have you rejected me?\n" +
                "Send forth your light and your truth,\n" +
                "They will guide me to your holy hill.\n" +
                "I will go to the altar of God,\n\t " +
                "    and I will glorify him in song.\n" +
                "Why are you depressed, my soul?\n" +
                "Hope in God, trust in his goodness.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Span end 42 is the leading newline (1)
        // plus the 41-character title. Recount if the title changes, since an end past the text
        // length makes setSpan throw.
        //Span to set text color to red
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the TextView scroll its own text by dragging, because the hymn can be taller than
        // the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The pixel unit keeps 39 and the later 2 px steps exact, so getTextSize returns the same
        // numbers the zoom checks compare.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after both views are found, since the listeners dereference textView1 and
        // simpleZoomControls.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /**
     * getSupportActionBar is used without a null check, so this screen needs an action bar;
     * returning true shows the menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater blowUp = getMenuInflater();
        blowUp.inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        String ShareSub = "HYMN 25";
        // toString drops the red span, so the body is plain text, including the leading and
        // trailing newlines.
        String ShareBody = "" + textView1.getText().toString() + "";
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            intent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 25..."));
        }
        // Runs for every item, including after the chooser opens, so the base class still sees
        // each selection.
        return super.onOptionsItemSelected(item);
    }
}
