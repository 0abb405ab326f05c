/*
 * Shows a short Latin Eucharistic hymn in a scrolling view with a red title and a banner ad.
 * onCreate fills and sizes the text, then zooming lets the zoom buttons change the shared textSize
 * field by 2 pixels, kept between 39 and 69. The menu adds a back arrow and a share action that
 * passes the text as plain text to an app the user chooses.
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

public class Hymn324 extends AppCompatActivity{
    /**
     * Set in onCreate; the zoom listeners and onOptionsItemSelected both use it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;

    /**
     * Pixel change for each zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in adds nothing further at or above this pixel size.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Opening size in pixels and the floor for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Tracks the pixel size across taps so each step builds on the last one.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first so the lookups below resolve.
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 324");

        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString(
        "\n" +
        "AVE VERUM CORPUS NATUM\n" +
        "\n" +
        "Ave verum Corpus natum\n" +
        "De Maria Virgine,\n" +
        "Vere passum, immolatum\n" +
        "In cruce pro homine,\n" +
        "Cujus latus perforatum\n" +
        "Fluxit aqua et sanguine,\n" +
        "Esto nobis praegustatum\n" +
        "Mortis in examine.\n" +
        "O Jesu, dulcis, O Jesu Pie,\n" +
        "O Jesu, fill Mariae.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n");

        // AVE VERUM CORPUS NATUM has 22 characters at 1 to 22, after the newline at 0; its own
        // newline at 23 is included because the end of 24 is exclusive.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);
        // Gives the text view its own scrolling.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the applied size so the listeners start from 39.
        textSize=textView1.getTextSize();

        // initiate the zoom controls from its id
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs once simpleZoomControls is known, which its listeners require.
        zooming();
    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Each tap is checked against the view's size: 39 grows to 69 in 15 taps, and taps
                // at 69 are ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shrinks in 2-pixel steps, stopping at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }

            }
        });
    }
    /**
     * Inflates the share menu and turns on the up arrow.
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
        // Up just performs a back press.
        onBackPressed();
        return true;
    }
    //Actual send functionality
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The span is lost in toString, so plain text is shared.
        String strHymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Leaves mail recipients blank.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 324");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, strHymn);
            // The chooser lets the user pick the app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 324..."));
        }
        // The superclass result is returned for share as well.
        return super.onOptionsItemSelected(item);
    }
}
