/*
 * Displays one hymn's title, chorus and verses in a scrollable text view with a red heading, a
 * banner ad, zoom buttons and a share action. onCreate sets the layout, requests the ad, applies
 * the colored text, sets the starting size of 39 pixels and copies it to textSize, then calls
 * zooming. The two zoom listeners share that field with the view and change the size by 2 pixels
 * per click within 39 to 69. The menu offers share, which passes the visible text to a chooser,
 * and the up arrow goes back.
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

public class Hymn120 extends AppCompatActivity {

    /**
     * Pixels added or taken away per click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in runs only below 69, so the size goes 39, 41 … 67, 69 and stops there.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Opening size, and the floor zoom-out will not go below.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Size in pixels, shared between onCreate and both listeners.
     */
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, which search this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 120");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default ad request into the banner from the layout.
        mAdView.loadAd(adRequest);

        String text = "\nWE ARE YOUR BREAD\n\nCHORUS\nWe are your bread now,\nHe is our life now,\nWe are your bread now,\nThe bread of love are we,\nWe are your heart now,\nWe are your flesh now,\nWe are your bread now,\nThe bread of love are we.\n\nVERSE 1\nWith one heart and one voice,\nWe sing to him we know,\nIn the breaking of the bread\nOf our people and ourselves,\nA song of love with heart\nFull open and full free,\nIn the word of Him\nWho melodies our lives.\n\nVERSE 2\nGive us this day, O Lord,\nOur daily bread,\nThe bread of all we do,\nAnd all this day we are to meet,\nTake us with trust.\nTo every table that You set,\nThat we never be afraid\nTo take and eat.\n\nVERSE 3\nWith joy l hear\nThe beauty of His words\nMake this your own body,\nMy body and all we do,\nAnd the thrill of a heart\nThat is happy just to know,\nThat the grain of me\nIs next to you.\n\nVERSE 4\nMany the grains but one\nThe bread we form,\nIn the wonder\nOf a thousand loaves,\nWe stand here rich and poor,\nI am yours and you are mine,\nAnd we all are Christ's the Lord,\nAnd He, O joy is God.\n\n\n\n\n";

        // Change the color of text
        Spannable tempSpan = new SpannableString(text);
        // The end index 18 is the leading newline plus the 17-character title, so only the heading
        // turns red and the chorus keeps the default color.
        tempSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Add Color to text view
        textView1.setText(tempSpan);

        // Makes TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Set text size default
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Records the applied size so the first zoom click starts from 39.
        textSize = textView1.getTextSize();

        // Assigned before zooming, which attaches its listeners to this control.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // call the method for ZoomControl
        zooming();
    }

    public void zooming() {
        // perform zoom in and zoom out clicks
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound uses the view's size, the step uses the field; they stay equal while
                // only these listeners resize the text.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } // end if

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 one click gives 39; at 39 the click is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } //end if

            }
        });
    }


    //SHARE CODE ONLY
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back; returning true marks it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the span, so the shared text is plain; it is read for any menu item.
        String shareBody = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 120");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser title includes the hymn number; the user picks the receiving app.
            startActivity(Intent.createChooser(share, "Sending HYMN 120..."));

        }

        // Also reached after sharing, so the superclass always supplies the result.
        return super.onOptionsItemSelected(item);
    }

}
