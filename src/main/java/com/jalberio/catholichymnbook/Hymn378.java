/*
 * Displays one hymn's lyrics in a scrollable text view with a red heading, loads a banner ad, lets
 * zoom buttons change the text size in fixed pixel steps, and offers a menu action that shares the
 * lyrics as plain text. onCreate sets up the text and the starting size and then calls zooming;
 * the zoom listeners and onCreate share the textSize field. The share item inflated by
 * onCreateOptionsMenu is acted on in onOptionsItemSelected.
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

public class Hymn378 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    /**
     * Pixel step for each zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in applies only below 69, so the largest size reached from 39 is exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size in pixels and the floor for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Current size in pixels, changed only by onCreate and the zoom listeners.
     */
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_hymn1);
        setTitle ("HYMN 378");

        textView1 = (TextView) findViewById (R.id.textView1);

        AdView mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ()
                .build ();
        mAdView.loadAd (adRequest);

        Spannable spannable = new SpannableString("\nOLD RUGGED CROSS\n\n" +

                "VERSE 1\n" +
                "On a hill far away,\n" +
                "stood an old rugged Cross,\n" +
                "The emblem of suff'ring and shame;\n" +
                "And I love that old Cross\n" +
                "where the dearest and best\n" +
                "For a world of lost sinners was slain.\n\n" +

                "CHORUS\n" +
                "So I'll cherish the old rugged Cross,\n" +
                "Till my trophies at last I lay down;\n" +
                "I will cling to the old rugged Cross,\n" +
                "And exchange it someday for a crown.\n\n" +

                "VERSE 2\n" +
                "Oh, that old rugged Cross,\n" +
                "so despised by the world,\n" +
                "Has a wondrous attraction for me;\n" +
                "For the dear Lamb of God,\n" +
                "left His glory above,\n" +
                "To bear it to dark Calvary.\n\n" +

                "VERSE 3\n" +
                "In the old rugged Cross,\n" +
                "stain'd with blood so divine,\n" +
                "A wondrous beauty I see;\n" +
                "For ‘twas on that old cross,\n" +
                "Jesus suffered and died,\n" +
                "To pardon and sanctify me.\n\n" +

                "VERSE 4\n" +
                "To the old rugged Cross,\n" +
                "I will ever be true,\n" +
                "Its shame and reproach gladly bear;\n" +
                "Then He'll call me someday\n" +
                "to my home far away,\n" +
                "Where His glory forever I'll share.\n\n\n\n\n");
        // Indices 0 to 18, end exclusive, cover the leading newline, the 16 title characters and
        // the newline after the title, so the colour stops before the blank line and the VERSE
        // label.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Lets the text view itself scroll through the long lyrics.
        textView1.setMovementMethod (new ScrollingMovementMethod ());
        // Set in raw pixels to match the pixel bounds used by the zoom listeners.
        textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The zoom listeners step from this value, so it is read back from the view.
        textSize = textView1.getTextSize ();

        simpleZoomControls = (ZoomControls) findViewById (R.id.simpleZoomControl);
        // Has to come after simpleZoomControls is assigned on the line above.
        zooming ();
    }




    /**
     * Each listener checks the view's current size against a bound, then shifts the textSize field
     * by SCALE_RATIO and sets it in pixels; a click at the limit leaves the size unchanged.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                // Example: at 67 the size becomes 69; at 69 the test fails and nothing changes.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener (new View.OnClickListener () {

            public void onClick(View v) {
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
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        return true;
    }



    @Override
    public boolean onSupportNavigateUp () {
        // The up arrow behaves like the back button and closes this screen.
        onBackPressed ();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        String sharedTitle = "HYMN 378";
        // Converting to a plain string drops the red colour, so the shared text is unstyled, title
        // included.
        String sharedBody = textView1.getText().toString ();
        switch(item.getItemId()) {
            case R.id.action_share:
                Intent sharingIntent = new Intent (Intent.ACTION_SEND);
                sharingIntent.setType ("text/plain");
                sharingIntent.putExtra (Intent.EXTRA_EMAIL, new String[] {});
                sharingIntent.putExtra (Intent.EXTRA_SUBJECT, sharedTitle);
                sharingIntent.putExtra (Intent.EXTRA_TEXT, sharedBody);
                startActivity (Intent.createChooser (sharingIntent, "Sending " + sharedTitle + "..."));
                break;
        }
        // Every item reaches this line, so the share case also returns the superclass result.
        return super.onOptionsItemSelected (item);
    }
}
