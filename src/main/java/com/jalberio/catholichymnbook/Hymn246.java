/*
 * Displays hymn 246 with a red title, touch scrolling, two zoom buttons and a banner ad, and
 * shares the lyrics as plain text from the action bar. onCreate sets up the ad and text first and
 * only then calls zooming(), which attaches listeners to simpleZoomControls. The listeners keep
 * the size in textSize and apply each change to textView1 in pixels, between 39 and 69. The up
 * arrow in the action bar returns like the back key.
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

public class Hymn246 extends AppCompatActivity{
    TextView textView1;
    /**
     * Pixels added or removed per tap of a zoom button.
     */
    private final float SCALE_RATIO = 2F;
    /**
     * With a start of 39 and steps of 2, the zoom-in test lets the size reach 69 exactly: 39 + 15
     * × 2 = 69.
     */
    private final float MAX_SCALE_RATIO = 69F;
    /**
     * Both the starting size and the floor for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39F;
    public ZoomControls simpleZoomControls;
    /**
     * The size is tracked here rather than recomputed, so both listeners must change it before
     * they call setTextSize.
     */
    float textSize;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shared hymn layout, which must contain textView1, adView and
        // simpleZoomControl for the lookups below to succeed.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 246");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Load ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A request with no options set, handed to the banner in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This hymn has a chorus as well as verses. The leading newline and the five trailing
        // newlines count toward span offsets and shared text.
        CharSequence hymn="\nSONG OF PEACE\n\n" +
                "VERSE 1\n" +
                "Lord we pray for golden peace,\n" +
                "Peace all over the land,\n" +
                "May all men dwell in liberty,\n" +
                "Walking hand in hand.\n" +
                "\n" +
                "CHORUS\n" +
                "Banish fear and ignorance,\n" +
                "Hunger, thirst and pain,\n" +
                "Banish hate and poverty,\n" +
                "Let no man live in vain,\n" +
                "Let no man live in vain.\n" +
                "\n" +
                "VERSE 2\n" +
                "Keep all men forever one,\n" +
                "One in love and grace,\n" +
                "Wipe away all war and strife,\n" +
                "Give freedom to each race.\n" +
                "\n" +
                "VERSE 3\n" +
                "Let your justice reign supreme,\n" +
                "And righteousness be done,\n" +
                "Let goodness rule the hearts of men,\n" +
                "And evil be o’ercome.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n";
        // The span ends before index 15: 1 leading newline + 13 title characters + 1 newline = 15.
        // That colours the title and leaves the blank line and verses in the default colour.
        hymn = new SpannableString(hymn);
        ((Spannable)hymn).setSpan(new ForegroundColorSpan(Color.RED), 0,15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Display hymn
        textView1.setText(hymn);
        // Lets the TextView scroll its own content when dragged.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds textSize from the view so the first zoom step starts from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Must follow the lookup just above, because zooming() uses simpleZoomControls at once.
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
                // Compares the live size, not the field, with 69 before adding 2.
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
                // Stops once the size is back at 39.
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
        // Enables the up arrow, which is handled in onSupportNavigateUp.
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

        // Other menu ids skip the share block and go straight to the superclass.
        if(item.getItemId() == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // No preset recipients for mail apps.
            shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 246");
            // Plain string with no colour information.
            shareIntent.putExtra(Intent.EXTRA_TEXT,txtMessage);
            // Wraps the send intent in a chooser so the user picks the receiving app.
            startActivity(Intent.createChooser(shareIntent,"Sending HYMN 246..."));



        }
        return super.onOptionsItemSelected(item);
    }

}
