/*
 * Shows a short hymn's lyrics in a scrollable text view with a red title, loads a banner ad,
 * offers zoom buttons that resize the text in 2 pixel steps between 39 and 69, and shares the
 * lyrics as plain text from the menu. onCreate fills the view, sets the size and then calls
 * zooming, whose listeners keep updating the textSize field it seeded. onOptionsItemSelected
 * handles the share item that onCreateOptionsMenu inflates.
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

public class Hymn38 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in acts only below 69, so 67 becomes 69 and the next click is ignored.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Also the size set in onCreate, so the text opens at the smallest allowed size.
     */
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_hymn1);
        setTitle ("HYMN 38");

        textView1 = (TextView) findViewById (R.id.textView1);

        AdView mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ()
                .build ();
        mAdView.loadAd (adRequest);

        Spannable spannable = new SpannableString("\nTHE JOY OF THE LORD\n\n" +

                "CHORUS\n" +
                "The joy of the Lord, our rampart and power!\n\n" +

                "VERSE 1\n" +
                "Blessed are you, O merciful Lord\n" +
                "Praised by all men for ages to come.\n\n" +

                "VERSE 2\n" +
                "O Lord on high, your glorious name,\n" +
                "Let all the earth proclaim without end.\n\n" +

                "VERSE 3\n" +
                "Glory and power to Father and Son,\n" +
                "And to the Spirit, joy of our life.\n\n\n\n\n");
        // Indices 0 to 20, end exclusive, cover the leading newline and the 19 title characters,
        // leaving the CHORUS and VERSE labels in the default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod (new ScrollingMovementMethod ());
        // Pixel units match the pixel bounds the zoom listeners test.
        textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field that both zoom listeners step from.
        textSize = textView1.getTextSize ();

        simpleZoomControls = (ZoomControls) findViewById (R.id.simpleZoomControl);
        // Needs simpleZoomControls assigned first, because zooming attaches its listeners there.
        zooming ();
    }




    /**
     * Each listener checks the view's current size against a bound before moving textSize by
     * SCALE_RATIO and applying it in pixels, so repeated clicks never pass 69 or drop below 39.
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
        // Makes the up arrow act as back and close this screen.
        onBackPressed ();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        String sharedTitle = "HYMN 38";
        // Plain string, so the red span is not shared.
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
        // All items, share included, return the superclass result.
        return super.onOptionsItemSelected (item);
    }
}
