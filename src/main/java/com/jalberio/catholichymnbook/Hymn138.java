/*
 * Presents a single hymn with its title in red, pinch-free zoom buttons and a share option.
 * onCreate sets up the view, the ad and the styled lyrics, then zooming() attaches handlers that
 * move the textSize field by 2 pixels between 39 and 69. The menu shares the visible lyrics as
 * plain text, and the up arrow falls back to the back-press behaviour.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn138 extends AppCompatActivity {


    /**
     * Pixel size kept in step with textView1; each zoom tap changes this value and then pushes it
     * to the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    /**
     * Size change per zoom tap, in pixels.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the view reaches this size; with 2-pixel steps from 39 it lands exactly
     * on 69 after 15 taps.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower bound for zoom out and the initial size, so the text opens at its smallest allowed
     * size.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide textView1, adView and simpleZoomControl, which onCreate fetches
        // by id.
        setContentView(R.layout.activity_hymn1);
            setTitle("HYMN 138");


        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // onCreate does not wait for the ad; the lyrics are set up right after the request is
        // sent.
        adView.loadAd(adRequest);



        // The trailing newlines add blank space after the last verse, so it can be scrolled up
        // from the bottom edge.
        Spannable spannable = new SpannableString
                ("\nLIGHT OF CHRIST (PSALM 27)" +
                        "\n\nCHORUS " +
                        "\nLight of Christ, light our way," +
                        "\nLight our way as we go." +
                        "\n" +
                        "\nVERSE 1" +
                        "\nThe Lord is my light and my salvation," +
                        "\nwhom shall I fear?" +
                        "\n" +
                        "\nVERSE 2" +
                        "\nThe Lord is the stronghold of my life," +
                        "\nof whom shall I be afraid?" +
                        "\n" +
                        "\nVERSE 3" +
                        "\nHe will hide me under the cover of His wings." +
                        "\nHe will set me high on a rock." +
                        "\n" +
                        "\nVERSE 4" +
                        "\nAnd I shall dwell in the house of the Lord," +
                        "\nAll the days of my life." +
                        "\n" +
                        "\nVERSE 5" +
                        "\nThe Lord is a lamp unto my feet." +
                        "\nHe is a light to my path." +

                        "\n" +
                        "\nVERSE 6" +
                        "\nHis light shall break forth like the dawn." +
                        "\nArise for the light has come.\n\n\n\n\n");

// Sets the color for the first 27 chs
        spannable.setSpan(
                new ForegroundColorSpan(Color.RED), 0, 27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span set above ends at index 27: one leading newline plus the 26 characters of LIGHT
        // OF CHRIST (PSALM 27). Changing the title means changing that end index.
        textView1.setText(spannable);
        // Lets the text view scroll by itself when the lyrics are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view, so the first zoom step starts from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls to be found first, because the listeners are set on it.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adding 2 only while the size is below 69 means 67 goes to 69 and the next tap is
                // ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Subtracting only while the size is above 39 means 41 goes to 39 and the size
                // never drops below it.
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
// Back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    /**
     * Handles the up arrow by calling onBackPressed and reports the event as handled.
     */
    public boolean onSupportNavigateUp() {

        onBackPressed(); //  will handle going back
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read on each menu selection; only the characters are kept, not the red span.
        String hymnText = textView1.getText().toString();

        switch (item.getItemId())
        {
            case R.id.action_share:
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                // An empty recipient array leaves the address for the user to enter in the chosen
                // app.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 138");
                shareIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
                // The chooser makes the user pick an app each time rather than using a default.
                startActivity(Intent.createChooser(shareIntent, "Sending HYMN 138..."));
                break;

        }
        // Also reached after a share, so the base class sees every selection.
        return super.onOptionsItemSelected(item);
    }
}
