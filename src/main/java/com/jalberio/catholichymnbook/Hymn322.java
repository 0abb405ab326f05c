/*
 * Displays one Latin hymn of seven verses in a scrolling view whose opening title is red, with a
 * banner ad above or below, as the layout places it. After onCreate fills the view, zooming hooks
 * the zoom buttons to a shared textSize field that moves 2 pixels per tap within 39 to 69 pixels.
 * An options menu adds a back arrow and a share action that hands the whole text to any app that
 * takes plain text.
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

public class Hymn322 extends AppCompatActivity{
    /**
     * Looked up once in onCreate; the zoom and share code depend on it being set there.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;

    /**
     * Step in pixels for each zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in adds no more once the view is at this many pixels.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial size in pixels; zoom out stops here.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Running size in pixels, changed only by the zoom listeners and pushed to the view after each
     * change.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any view lookups, or they find nothing.
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 322");

        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner for the ad view; nothing below waits on it.
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString(
        "\n" +
        "AVE MARIS STELLA\n" +
        "\n" +
        "VERSE 1\n" +
        "Ave maris stella,\n" +
        "Dei Mater alma,\n" +
        "Atque semper Virgo,\n" +
        "Felix caeli porta.\n" +
        "\n" +
        "VERSE 2\n" +
        "Sumens illud Ave\n" +
        "Gabrielis ore,\n" +
        "Funda nos in pace,\n" +
        "Mutans Hevae nomen.\n" +
        "\n" +
        "VERSE 3\n" +
        "Solve vincla reis,\n" +
        "Profer lumen caecis,\n" +
        "Mala nostra pelle,\n" +
        "Bona cuncta posce.\n" +
        "\n" +
        "VERSE 4\n" +
        "Monstra te esse matrem,\n" +
        "Sumat per te preces,\n" +
        "Qui pro nobis natus\n" +
        "Tulit esse tuus.\n" +
        "\n" +
        "VERSE 5\n" +
        "Virgo singularis,\n" +
        "Inter omnes mitis,\n" +
        "Nos culpis solutos\n" +
        "Mites fac et castos.\n" +
        "\n" +
        "VERSE 6\n" +
        "Vitam praesta puram,\n" +
        "Iter para tutum,\n" +
        "Ut videntes Jesum,\n" +
        "Semper collaetemur.\n" +
        "\n" +
        "VERSE 7 \n" +
        "Sit laus Deo Patri,\n" +
        "Summo Christo decus,\n" +
        "Spiritui sancto,\n" +
        "Tribus honor unus.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n");

        // Index 0 is the leading newline, AVE MARIS STELLA fills 1 to 16, and its newline is at
        // 17, so the exclusive end of 18 colours the title together with that newline.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);
        // Without a movement method the text view would not scroll through all seven verses.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the size in raw pixels, so 39 means 39 pixels on every screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so the field matches what the view now shows.
        textSize=textView1.getTextSize();

        // initiate the zoom controls from its id
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once both views it touches have been found.
        zooming();
    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Tests the view's current size, then steps the field. Starting at 39, fifteen
                // taps reach 69, after which the test fails and taps do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Allowed only above 39; from 41, one tap returns the size to the minimum.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }

            }
        });
    }
    /**
     * Adds the share item and enables the up arrow, whose tap reaches onSupportNavigateUp.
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
        // Reuses back handling, so up closes this screen.
        onBackPressed();
        return true;
    }
    //Actual send functionality
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The plain characters of the hymn, without the colour span, are used as the share body.
        String strHymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are prefilled.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 322");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, strHymn);
            // Wrapping the intent in a chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 322..."));
        }
        // Items other than share are left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
