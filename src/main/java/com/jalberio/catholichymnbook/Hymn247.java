/*
 * Presents hymn 247 as scrollable, zoomable text with a red title and a banner ad, plus a share
 * action and an up arrow in the action bar. onCreate must assign textView1, set the size to 39 px
 * and fill textSize before zooming() wires the buttons, because the listeners build on those
 * values. Zoom in and zoom out adjust the shared textSize by 2 px per tap, bounded by 69 and 39.
 * Sharing sends the displayed lyrics through a chooser as text/plain.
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

public class Hymn247 extends AppCompatActivity{
    TextView textView1;
    /**
     * Pixel change per zoom tap.
     */
    private final float SCALE_RATIO = 2F;
    /**
     * Zoom in stops once the size reaches this value, so 69 is the largest size shown.
     */
    private final float MAX_SCALE_RATIO = 69F;
    /**
     * Zoom out stops at this value, which is also where the text starts.
     */
    private final float MIN_SCALE_RATIO = 39F;
    public ZoomControls simpleZoomControls;
    /**
     * Shared by the two zoom listeners. It holds the size the view was last given, in pixels.
     */
    float textSize;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the other hymn screens, which must contain textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 247");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Load ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no options set, loaded into the banner in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Some lines contain typographic apostrophes. They are shown as-is and travel unchanged in
        // the shared text.
        CharSequence hymn="\nSEE THE LOVING SHEPHERD OF THY SHEEP\n\n" +
                "VERSE 1\n" +
                "See the loving shepherd of thy sheep,\n" +
                "The holy, the holy bread of angels,\n" +
                "From heaven, from heaven He came to earth,\n" +
                "Let us adore Him.\n" +
                "\n" +
                "VERSE 2\n" +
                "He is our true Father all the time,\n" +
                "The shepherd, the shepherd of thy sheep,\n" +
                "In Him, in Him we place our soul’s redemption,\n" +
                "God full of kindness.\n" +
                "\n" +
                "VERSE 3\n" +
                "We are victims of our wretchedness,\n" +
                "O Lord, O Lord, our Saviour,\n" +
                "Have mercy, have mercy on us all,\n" +
                "’Cause of thy love for us.\n" +
                "\n" +
                "VERSE 4\n" +
                "Stay with us, stay with us in this world,\n" +
                "O, o, o, good Jesus;\n" +
                "So that we, so that we may be with you,\n" +
                "In heaven for ever.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n";
        // The span ends before index 38: 1 leading newline + 36 title characters + 1 newline = 38.
        // Changing the title means recounting this end.
        hymn = new SpannableString(hymn);
        ((Spannable)hymn).setSpan(new ForegroundColorSpan(Color.RED), 0,38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Display hymn
        textView1.setText(hymn);
        // Makes the TextView itself scroll by touch.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel unit, so the apparent size depends on screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 so textSize and the view start equal.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is assigned just above.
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
                // Checked before the increment, so the last allowed step goes from 67 to 69.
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
                // At 39 the tap does nothing. At 41 it drops back to 39.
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
        // Turns on the up arrow, whose tap lands in onSupportNavigateUp.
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

        // Only the share item starts the chooser. The method still returns the superclass's answer
        // afterwards.
        if(item.getItemId() == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty address list, so mail apps open without a recipient.
            shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 247");
            // Plain text only, because toString() drops the colour span.
            shareIntent.putExtra(Intent.EXTRA_TEXT,txtMessage);
            // Always asks the user to choose an app for the text.
            startActivity(Intent.createChooser(shareIntent,"Sending HYMN 247..."));



        }
        return super.onOptionsItemSelected(item);
    }

}
