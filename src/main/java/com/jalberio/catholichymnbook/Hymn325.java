/*
 * Displays a short Latin acclamation in a scrolling text view with a red title and a banner ad.
 * onCreate builds the text and fixes its size at 39 pixels, then zooming wires zoom buttons that
 * move a shared textSize field in 2-pixel steps up to 69. The options menu gives a back arrow and
 * a share action that sends the text as plain text.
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

public class Hymn325 extends AppCompatActivity{
    /**
     * Found in onCreate; the zoom and share code read it afterwards.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;

    /**
     * Pixels per zoom step.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in ceiling in pixels.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial size and zoom out floor, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Pixel size that the zoom listeners step and apply.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the view lookups.
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 325");

        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString(
        "\n" +
        "BENEDICTUS\n" +
        "\n" +
        "Benedictus qui venit,\n" +
        "In nomine Domini.\n" +
        "Benedictus qui venit,\n" +
        "In nomine Domini.\n" +
        "\n" +
        "Hosanna! Hosanna!\n" +
        "Hosanna in excelsis.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n");

        // Index 0 is a newline, BENEDICTUS takes 1 to 10 and its newline is at 11, so an exclusive
        // end of 12 reddens the title and that newline.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);
        // The text view scrolls its content itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The field starts at the 39-pixel minimum just set.
        textSize=textView1.getTextSize();

        // initiate the zoom controls from its id
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called only after simpleZoomControls has been assigned.
        zooming();
    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // With a step of 2 from 39, 15 taps reach exactly 69; the next tap fails this
                // test.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Steps down by 2 until the view is back at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }

            }
        });
    }
    /**
     * Adds the share item and the up arrow.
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
        // Up closes this screen like back.
        onBackPressed();
        return true;
    }
    //Actual send functionality
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text of the hymn, with the colour span dropped.
        String strHymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are set.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 325");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, strHymn);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 325..."));
        }
        // Returns the superclass result for every item.
        return super.onOptionsItemSelected(item);
    }
}
