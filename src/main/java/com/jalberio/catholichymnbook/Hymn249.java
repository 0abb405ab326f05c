/*
 * Displays hymn 249 as zoomable, scrollable text under a banner ad and lets the user share it or
 * go back from the action bar. onCreate loads the ad, builds and colours the lyrics, sets a 39 px
 * size and copies it into textSize. Only after that does it look up simpleZoomControls and call
 * zooming(). The zoom listeners change textSize by 2 px per tap within 39 to 69 and apply it to
 * textView1. Sharing sends the lyrics as plain text through a chooser.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn249 extends AppCompatActivity{
    TextView textView1;
    /**
     * Pixel step for each zoom tap.
     */
    private final float SCALE_RATIO = 2F;
    /**
     * Largest size in pixels. Zoom in runs only while the view is smaller than this.
     */
    private final float MAX_SCALE_RATIO = 69F;
    /**
     * Smallest size in pixels and the size used at start.
     */
    private final float MIN_SCALE_RATIO = 39F;
    public ZoomControls simpleZoomControls;
    /**
     * Size most recently applied, shared between the zoom in and zoom out listeners.
     */
    float textSize;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the hymn screens use this layout. It must contain textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 249");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Load ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no options set, loaded into the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Verses 3 and 4 wrap long lines with "\t" indents. These are shown and shared as-is.
        CharSequence hymn="\nMAN IS LONELY BY BIRTH\n\n" +
                "VERSE 1\n" +
                "Man is lonely by birth,\n" +
                "Man is only a pilgrim on earth,\n" +
                "Born to be king, time is but a temporary thing,\n" +
                "Only on loan while on earth.\n" +
                "\n" +
                "VERSE 2\n" +
                "Like the wind in the tree,\n" +
                "Man has been rather reckless and free,\n" +
                "Thrown far and wide, he longs to settle down\n" +
                "Beside the stream flowing through eternity.\n" +
                "\n" +
                "VERSE 3\n" +
                "Like the grass on the lawn,\n" +
                "He will pass by the way and be gone,\n" +
                "A lesson to learn, we walk\n" +
                "\t     but once there’s no return,\n" +
                "Time is always moving on.\n" +
                "\n" +
                "VERSE 4\n" +
                "Man is longing for one,\n" +
                "For a song and a place in the sun,\n" +
                "For home up above where ev’ry day\n" +
                "\t     is lived in love.\n" +
                "For rest when the journey is done.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n";
        // The span ends before index 24: 1 leading newline + 22 title characters + 1 newline = 24.
        // Recount this end if the title is edited.
        hymn = new SpannableString(hymn);
        ((Spannable)hymn).setSpan(new ForegroundColorSpan(Color.RED), 0,24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Display hymn
        textView1.setText(hymn);
        // Lets the TextView scroll with touch drags.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Raw pixels, so the physical size differs across screen densities.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Starts the shared field at 39 to match the view.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Requires simpleZoomControls, assigned just above.
        zooming();
    }
    // Button for zooming in and out
    public void zooming()
    {
        //Set a ClickListener for Zoom In Button
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Uses the view's current size. At 67 the tap raises it to 69, and a further tap
                // is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //Set a ClickListener for Zoom Out Button
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Ignores taps once the size is back at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    // Function for sharing and backbutton
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    // Function for the back button
    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
    // Function for sharing
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //pass the share-data to the sub-activity via intent.putExtra()
        String txtMessage = textView1.getText().toString();

        // Other ids skip sharing and go to the superclass.
        if(item.getItemId() == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // No recipient is filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 249");
            // Plain text copy of the displayed lyrics, without the colour span.
            shareIntent.putExtra(Intent.EXTRA_TEXT,txtMessage);
            // Shows an app picker for the text on every share.
            startActivity(Intent.createChooser(shareIntent,"Sending HYMN 249..."));



        }
        return super.onOptionsItemSelected(item);
    }

}
