/*
 * Presents hymn 5 with a red heading, labelled verses and a chorus in a scrollable text view, with
 * a banner ad loaded from the shared hymn layout. After onCreate sets the words and a starting
 * size of 39 pixels, it records that size in textSize. It then wires the zoom controls through
 * zooming(), and both listeners read and update that field. Menu handling shares the hymn as plain
 * text through a chooser and maps the up arrow to back.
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

public class Hymn5 extends AppCompatActivity {

    /**
     * Change in pixels per zoom press.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only below this pixel size; from 39 the size can reach at most 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Both the initial size and the lowest size zoom out can reach, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;
    /**
     * Holds the size the listeners last applied, so each press builds on the previous one.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 5"); // required TITLE

        textView1 = (TextView)findViewById(R.id.textView1);

        // Launching Ads
        AdView mAdView = findViewById(R.id.adView);
        // Builds a request with default settings, which the banner in the layout then loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\nCOME, SOUND HIS PRAISE ABROAD (PSALM 95)\n\n"
                + "VERSE 1\n"
                + "Come sound His praise abroad\n"
                + "And hymns of glory sing:\n"
                + "Jesus is the sovereign Lord,\n"
                + "The universal King.\n\n"
                + "CHORUS\n"
                + "Praise Ye the Lord, Alleluia!\n"
                + "Praise Ye the Lord Alleluia!\n"
                + "Alleluia, Alleluia, Alleluia!\n"
                + "Praise Ye the Lord.\n\n"
                + "VERSE 2\n"
                + "He formed the deeps unknown;\n"
                + "He gave the seas their bounds:\n"
                + "The watery worlds are all His own\n"
                + "And all the solid ground.\n\n"
                + "VERSE 3\n"
                + "Come, worship at His throne,\n"
                + "Come bow before the Lord:\n"
                + "We are His work, and not our own,\n"
                + "He formed us by His word.\n\n"
                + "VERSE 4\n"
                + "To-day attend His voice,\n"
                + "Nor dare provoke His rod:\n"
                + "Come like the people of His choice,\n"
                + "And own your gracious God.\n\n\n\n\n");

        // The heading "COME, SOUND HIS PRAISE ABROAD (PSALM 95)" is 40 characters after the
        // leading newline at index 0. The end index 41 therefore colours the newline and the whole
        // heading, and nothing past it.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordToSpan);

        // SCROLLING IN TEXT VIEW
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // COMPLEX_UNIT_PX keeps the size in the same pixel units that getTextSize() returns, so
        // the bounds need no conversion.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Syncs the field with the view before the listeners are attached.
        textSize = textView1.getTextSize();

        /*
         * Now get zoom controls
         */
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Called only after simpleZoomControls and textSize are ready.
        zooming(); // call zoom function
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the view's size; from 39 it takes fifteen presses to reach 69,
                // after which zoom in has no effect.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press removes 2 pixels while the view is above 39, so from 69 fifteen
                // presses return it to the start.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the action bar's up arrow, which the next method handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Up acts as back, so the user goes to the previous screen.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text of the whole hymn, with the red colour dropped by toString().
        String hymn = textView1.getText().toString(); // hymn to be shared

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty address array leaves the recipient blank in apps that read it.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 5");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn);
            // Wrapping the intent in a chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 5..."));
        }

        // Always defers to the superclass after the share check, whatever item was chosen.
        return super.onOptionsItemSelected(item);
    }


}
