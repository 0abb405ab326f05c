/*
 * Presents one hymn's text in a scrollable TextView with a red heading, an ad banner, zoom buttons
 * and a share option. onCreate sets everything up at 39 px and then calls zooming. The zoom
 * listeners read the view's size and adjust the shared textSize field by 2 px, keeping it within
 * 39 to 69 px. A menu item shares the lyrics as plain text, and the action bar's up arrow runs the
 * back action.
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

public class Hymn42D extends AppCompatActivity {
    TextView textView1;
    /**
     * Per-tap change in pixels; its name says ratio, but it is added and subtracted, not
     * multiplied.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in stops once the view reaches this many pixels; 15 taps from 39 land on it exactly.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size shared by both listeners, so alternating in and out taps cancel each other.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 42D");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Google Play Services
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable spanText = new SpannableString("\nI WILL SING, I WILL SING\n\n" +
                "VERSE 1\n" +
                "I will sing, I will sing a song\n" +
                "Unto the Lord (3X)\n" +
                "Alleluia, glory to the Lord.\n\n" +
                "CHORUS\n" +
                "Alleluia, alleluia, glory to the Lord (3X)\n" +
                "Alleluia, glory to the Lord.\n\n" +
                "VERSE 2\n" +
                "We will come, we will come\n" +
                "As one before the Lord (3X)\n" +
                "Alleluia, glory to the Lord.\n\n" +
                "VERSE 3\n" +
                "If the Son, if the Son shall\n" +
                "Make you free (3X)\n" +
                "You shall be free indeed.\n\n" +
                "VERSE 4\n" +
                "They that sow in tears shall\n" +
                "Reap in joy (3X)\n" +
                "Alleluia, glory to the Lord.\n\n" +
                "VERSE 5\n" +
                "Ev'ry knee shall bow\n" +
                "And ev'ry tongue confess (3X)\n" +
                "That Jesus Christ is Lord.\n\n" +
                "VERSE 6\n" +
                "In His name, in His name,\n" +
                "We have the victory (3X)\n" +
                "Alleluia, glory to the Lord.\n\n\n\n\n");
        // Makes the heading red. End index 25 equals the leading newline plus the 24 characters of
        // "I WILL SING, I WILL SING", which excludes the newline after the heading.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the size directly in pixels at the minimum, so the first useful control is zoom-in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Syncs textSize with the view before any zoom listener runs.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once both textView1 and simpleZoomControls are assigned, because the
        // listeners use both.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The check uses the view's size; a tap at 67 yields 69, and later taps are
                // skipped.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap at 41 yields 39; below that, the guard blocks further shrinking.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    //share toolbar icon
    //initialize toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Adds the up arrow at the time the menu is built; its clicks go to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //share toolbar icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the text on every menu selection; converting to String discards the colour span.
        String sharetext = textView1.getText().toString();
        switch(item.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                // An empty array gives the chooser's target app no preset recipients.
                share.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
                share.putExtra (android.content.Intent.EXTRA_SUBJECT, "HYMN 42D");
                share.putExtra (android.content.Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(share, "Sending HYMN 42D..."));
                break;
        }
        // Share and all other items are also passed to the superclass, and its result becomes the
        // return value.
        return super.onOptionsItemSelected(item);
    }
}
