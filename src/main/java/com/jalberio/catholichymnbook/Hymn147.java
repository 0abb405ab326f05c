/*
 * Displays hymn 147, a setting of Psalm 150, as scrollable text with a red heading and loads a
 * banner ad. It lets the reader enlarge or shrink the text in 2 px steps between 39 and 69 px.
 * onCreate fills the view and then calls zooming(), whose two listeners share the textSize field
 * it seeded. The share item sends the displayed lyrics through a chooser, and the Up arrow goes
 * back like the Back key.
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

public class Hymn147 extends AppCompatActivity {
    /////*---Variable---*/////
    private final float SCALE_RATIO = 2;
    /**
     * All three sizes are pixel values, compared against TextView.getTextSize(), which reports
     * pixels.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    TextView textView1;
    /**
     * Current text size, which each zoom click changes by 2 before reapplying it to the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 147");
        textView1 = (TextView)findViewById(R.id.textView1);

        /******************** GOOGLE ADMOB ********************/

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*****************************************************/

        Spannable wordToSpan = new SpannableString("\nPRAISE THE LORD IN HEAVEN (PSALM 150)\n\n" +
                "VERSE 1\n" +
                "Praise the Lord in Heaven\n" +
                "praise Him in His holy place,\n" +
                "praise Him for His greatness\n" +
                "praise Him for His powerful deeds.\n\n" +
                "VERSE 2\n" +
                "Praise the Lord with trumphets\n" +
                "praise Him with a thousand strings,\n" +
                "praise the Lord with dancing,\n" +
                "praise Him with joyful shout.\n\n" +
                "VERSE 3\n" +
                "Praise the Lord with cymbals,\n" +
                "praise Him with resounding brass,\n" +
                "praise Him, all the living,\n" +
                "praise the Lord for evermore.\n\n" +
                "VERSE 4\n" +
                "Praise the glorious Father,\n" +
                "praise the everlasting Son,\n" +
                "praise the Holy Spirit,\n" +
                "praise and glory, Three in One.\n\n\n\n\n");

        // The heading is one leading newline plus 37 characters, so the exclusive end 38 colours
        // exactly those and leaves the next newline uncoloured.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        // Lets the TextView scroll its own content when the verses are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Because the size above was set in pixels, this reads back 39, keeping the field and the
        // bounds in the same unit.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();

    }



    public void zooming() {
        /*---ZOOM IN---*/
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting at 39, fifteen clicks reach 69 (39 + 15 × 2). The next click finds 69
                // not below the limit and is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        /*---ZOOM OUT---*/
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Shrinks only while above 39, so text enlarged from 39 in 2 px steps comes back
                // to 39 and stops there.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /********************************************************/
    /**************** CREATING THE SHARE MENU ***************/
    /********************************************************/

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Return true to display menu
        return true;
    }

    public boolean onSupportNavigateUp() {
        // Handles the action bar's Up arrow as a Back press; returning true marks the navigation
        // as handled.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        String s=textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // No recipients are pre-filled; the user chooses them in the receiving app.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {

            });
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 147");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);
            // The chooser lets the user pick any app that accepts a text/plain send.
            Intent intent = Intent.createChooser(emailIntent, "Sending HYMN 147...");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
