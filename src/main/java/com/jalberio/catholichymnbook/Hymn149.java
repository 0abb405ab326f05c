/*
 * Renders hymn 149 as a scrolling text view with a red title, serves a banner ad, and supports
 * step-by-step text zoom and sharing. The lyrics use a newline plus tab and spaces to put the
 * second half of long lines on an indented new line. onCreate fixes the 39 px starting size in
 * textSize and only then calls zooming(). Its listeners add or take away 2 px within 39 to 69 px.
 * The share item sends the plain lyrics, and Up returns like Back.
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

public class Hymn149 extends AppCompatActivity {
    /////*---Variable---*/////
    private final float SCALE_RATIO = 2;
    /**
     * Upper and lower pixel limits for zooming; 39 is also the size the text opens at.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    TextView textView1;
    /**
     * Shared between onCreate and both zoom listeners; it moves in steps of 2 from 39.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 149");
        textView1 = (TextView)findViewById(R.id.textView1);

        /******************** GOOGLE ADMOB ********************/

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*****************************************************/

        Spannable wordToSpan = new SpannableString("\nSEND FORTH BY GOD'S BLESSING\n\n" +
                "VERSE 1\n" +
                "Sent forth by God's blessing,\n\t     our true faith confessing,\n" +
                "The People of God from his dwelling take leave,\n" +
                "God's sacrifice ended, O now be extended;\n" +
                "The fruit of this Mass in all hearts who believe,\n" +
                "The seed of his teaching,\n\t     our inner souls reading,\n" +
                "Shall blossom in action for God and for man.\n" +
                "His grace shall incite us,\n\t     His love shall unite us,\n" +
                "To further his kingdom by God's holy plan.\n\n" +
                "VERSE 2\n" +
                "With Praise and thanksgiving,\n\t     to God who is living.\n" +
                "The tasks of our ev'ryday life we embrace.\n" +
                "Our faith ever sharing, in love ever caring;\n" +
                "We claim as our brothers all men of each race.\n" +
                "One Bread that has fed us,\n\t     one light that has led us,\n" +
                "Unite us as one in His life that we share\n" +
                "Then may all the living,\n\t     with praise and thanksgiving,\n" +
                "Give honour to Christ and\n\t     His name that we bear.\n\n\n\n\n");

        // Colours the first 29 characters red: the leading newline and the 28-character heading,
        // ending just before the newline after it.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel unit rather than scaled sp, so the view's size matches the pixel bounds directly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called last, once the text view and the zoom controls have both been found.
        zooming();

    }

    public void zooming() {
        /*---ZOOM IN---*/
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 69 px this check fails, so the size stops there; below it each tap adds 2.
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

                // Matching floor check: taps at 39 px change nothing.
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
        // Turns on the Up arrow; its taps reach onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Return true to display menu
        return true;
    }

    public boolean onSupportNavigateUp() {
        // Same effect as pressing Back.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The whole displayed text as a String; the colour span is not carried over.
        String s=textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // Empty array, so the message opens with no recipients.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {

            });
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 149");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);
            // The chooser's title is shown above the list of apps able to send the text.
            Intent intent = Intent.createChooser(emailIntent, "Sending HYMN 149...");
            startActivity(intent);
        }
        // Reached for every menu item, including share after the chooser starts.
        return super.onOptionsItemSelected(item);
    }

}
