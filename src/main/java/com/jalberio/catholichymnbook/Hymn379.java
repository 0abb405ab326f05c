/*
 * Presents one hymn's lyrics in a scrollable text view whose long title is coloured red, loads a
 * banner ad, lets the reader step the text size between two pixel bounds, and offers a share
 * action that sends the lyrics as plain text. onCreate fills the view and sets the starting size,
 * then calls zooming, whose listeners update the shared textSize field. The share item from
 * onCreateOptionsMenu is handled in onOptionsItemSelected.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn379 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    /**
     * Each zoom click changes the size by 2 pixels, giving 15 steps between 39 and 69.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in acts only below 69, so the size tops out at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and zoom-out floor, both in pixels.
     */
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_hymn1);
        setTitle ("HYMN 379");

        textView1 = (TextView) findViewById (R.id.textView1);

        AdView mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ()
                .build ();
        mAdView.loadAd (adRequest);

        Spannable spannable = new SpannableString("\nMY FAITH HAS FOUND A RESTING PLACE (I NEED NO OTHER ARGUMENT)\n\n" +

                "VERSE 1\n" +
                "My faith has found a resting place,\n" +
                "Not in device nor creed;\n" +
                "I trust the Ever-living One,\n" +
                "His wounds for me shall plead.\n\n" +

                "CHORUS\n" +
                "I need no other argument,\n" +
                "I need no other plea;\n" +
                "It is enough that Jesus died,\n" +
                "And that He died for me.\n\n" +

                "VERSE 2\n" +
                "Enough for me that Jesus saves,\n" +
                "This ends my fear and doubt;\n" +
                "A sinful soul I come to Him,\n" +
                "He’ll never cast me out.\n\n" +

                "VERSE 3\n" +
                "My heart is leaning on the Word,\n" +
                "The written Word of God,\n" +
                "Salvation by my Saviour’s name,\n" +
                "Salvation through His blood.\n\n" +

                "VERSE 4\n" +
                "My great Physician heals the sick,\n" +
                "The lost He came to save;\n" +
                "For me His precious blood He shed,\n" +
                "For me His life He gave.\n\n\n\n\n");
        // Indices 0 to 62, end exclusive, cover the leading newline plus the 61 characters of the
        // title with its bracketed subtitle, so the VERSE and CHORUS labels keep the default
        // colour.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod (new ScrollingMovementMethod ());
        // Pixel units keep the starting size comparable with the zoom bounds.
        textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back so the listeners step from the size the view holds.
        textSize = textView1.getTextSize ();

        simpleZoomControls = (ZoomControls) findViewById (R.id.simpleZoomControl);
        // Must follow the zoom control lookup, since zooming uses simpleZoomControls.
        zooming ();
    }




    /**
     * Both listeners check the view's current size against a bound, then move the textSize field
     * by SCALE_RATIO and apply it in pixels; a click at a bound changes nothing.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener (new View.OnClickListener () {

            public void onClick(View v) {
                // From 41 a click returns the size to 39; from 39 the test fails and nothing
                // changes.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }




    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater menuInflater = getMenuInflater ();
        menuInflater.inflate (R.menu.menu_share, menu);
        // Shows the up arrow, which onSupportNavigateUp turns into a back press.
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        return true;
    }



    @Override
    public boolean onSupportNavigateUp () {
        onBackPressed ();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        String sharedTitle = "HYMN 379";
        String sharedBody = textView1.getText().toString ();
        switch(item.getItemId()) {
            case R.id.action_share:
                Intent sharingIntent = new Intent (Intent.ACTION_SEND);
                sharingIntent.setType ("text/plain");
                // An empty recipient list leaves the address field blank.
                sharingIntent.putExtra (Intent.EXTRA_EMAIL, new String[] {});
                sharingIntent.putExtra (Intent.EXTRA_SUBJECT, sharedTitle);
                sharingIntent.putExtra (Intent.EXTRA_TEXT, sharedBody);
                // Lets the user pick any app that accepts text/plain, under the heading "Sending
                // HYMN 379...".
                startActivity (Intent.createChooser (sharingIntent, "Sending " + sharedTitle + "..."));
                break;
        }
        // The share case breaks out and also returns the superclass result.
        return super.onOptionsItemSelected (item);
    }
}
