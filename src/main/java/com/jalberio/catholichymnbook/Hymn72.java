/*
 * Displays the words of hymn 72 in a scrolling text view, with the title in red. Zoom buttons
 * change the text size in pixel steps within fixed limits. A share action passes the lyrics to
 * another app as plain text. Setup in onCreate must finish, including the starting size, before
 * zooming attaches the listeners that depend on it.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn72 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixels added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Ceiling check for zoom in. Since 39 plus steps of 2 hits 69 exactly, that is the top size.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Floor check for zoom out, and also the size the screen opens with.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Holds the current size so each click changes the value from the previous click.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout used here must include the ids textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 72");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner ad using a request with no extra settings.
        adView.loadAd(adRequest);

        String str = "\nBLESSED SAVIOUR, THEE I LOVE\n\nVERSE 1\nBlessed Saviour, Thee I love,\nAll my other joys above,\nAll my hopes in thee abide,\nThou my hope, and naught beside;\nEver let my glory be,\nOnly, only, only, Thee.\n\nVERSE 2\nOnce again beside the cross,\nAll my gain I count but loss;\nEarthly pleasures fade away, \u2014\nClouds they are that hide my day,\nHence, vain shadows;\nLet me see Jesus crucified for me.\n\nVERSE 3\nBlessed Saviour, Thine am I,\nThine to live, and Thine to die;\nHeight or depth, or creature power,\nNe'er shall hide my Saviour more;\nEver shall my glory be,\nOnly, only, only, Thee.\n\n\n\n\n";
        SpannableString ss = new SpannableString(str);
        // The leading newline is index 0 and the 28-character title fills indices 1 to 28, so 29
        // is the exclusive end of the red span.
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(ss);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The pixel unit keeps the set size equal to what getTextSize returns, so the bounds
        // compare directly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        // initiate the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called after the zoom controls are found and the start size is stored.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for zoom in
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    // Raises the stored size, for example from 67 to 69, after which the check
                    // blocks further growth.
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        // perform click event listener on zoom out button
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for zoom out
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    // Lowers the stored size, for example from 41 to 39, after which zoom out has
                    // no effect.
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    // hook in the menu class for the sharing
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the action bar with the share item that onOptionsItemSelected looks for.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // define the behaviour for the up button
    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as back, so the previous screen is shown again.
        onBackPressed();
        return true;
    }

    // the app would know if the user requested to share
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the text as a plain string, without the colour span.
        String str = textView1.getText().toString();

        String subject = "HYMN 72";

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // With no recipients preset, the user enters them in the chosen app.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, str);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 72..."));
        }
        // The share branch also falls through to the superclass, like every other item.
        return super.onOptionsItemSelected(item);
    }
}
