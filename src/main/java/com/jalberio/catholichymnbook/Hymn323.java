/*
 * Presents a short Latin antiphon, its versicle and response, in a scrollable text view with a red
 * heading and a banner ad. onCreate assembles the styled text and the initial size, then zooming
 * gives the zoom buttons listeners that share the textSize field and stay within 39 to 69 pixels.
 * Menu callbacks provide a back arrow and a share action that sends the text as plain text.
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

public class Hymn323 extends AppCompatActivity{
    TextView textView1;
    /**
     * Found in onCreate and passed its listeners by zooming.
     */
    public ZoomControls simpleZoomControls;

    /**
     * Pixels per zoom step.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Largest size in pixels that zoom in aims for.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Smallest size in pixels, used at start.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Pixel size stepped by the listeners, then applied to the view.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout before the lookups that depend on it.
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 323");

        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString(
        "\n" +
        "AVE REGINA CAELORUM!\n" +
        "\n" +
        "Ave, Regina caelorum!\n" +
        "Ave, Domina angelorum!\n" +
        "Salve radix, salve porta,\n" +
        "Ex qua mundo lux est orta.\n" +
        "\n" +
        "Gaude, Virgo gloriosa,\n" +
        "Super omnes speciosa\n" +
        "Vale, o valde decora!\n" +
        "Et pro nobis Christum exora.\n" +
        "\n" +
        "V. Dignare me laudare te, Virgo sacrata.\n" +
        "R. Da mihi virtutem contra hostes tuos.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n");

        // The newline at 0, the 20 characters of AVE REGINA CAELORUM! at 1 to 20 and the newline
        // at 21 are all red, since the end of 22 is exclusive.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);
        // Scrolling is handled by the text view itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Starts the field at the applied minimum of 39.
        textSize=textView1.getTextSize();

        // initiate the zoom controls from its id
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners are attached only after simpleZoomControls is found.
        zooming();
    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // From 39, 2-pixel steps land exactly on 69 after 15 taps, because 30 divides
                // evenly by 2; at 69 the test fails.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Steps back down by 2 while the view is above 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }

            }
        });
    }
    /**
     * Shows the share menu and the up arrow; returning true keeps the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Show the button's back arrow on the top left of the app bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up the same as back.
        onBackPressed();
        return true;
    }
    //Actual send functionality
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text of the antiphon, read on each menu selection.
        String strHymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Recipient list left empty.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 323");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, strHymn);
            // The chooser asks which app should receive the text.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 323..."));
        }
        // Returns the superclass result whichever item was picked.
        return super.onOptionsItemSelected(item);
    }
}
