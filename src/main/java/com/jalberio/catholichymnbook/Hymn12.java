/*
 * Shows one hymn's text in a scrollable view, with the title in red, a banner ad, zoom controls
 * and a share option. onCreate sets up the layout, ad and colored text, fixes the starting size at
 * 39 pixels and stores it in textSize; zooming then attaches listeners that move that field and
 * the view together in 2-pixel steps up to 69 and back down. The controls must be looked up before
 * zooming runs. Selecting share sends the displayed text through a chooser, and the up arrow
 * performs back.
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

public class Hymn12 extends AppCompatActivity {

    /**
     * Step, in pixels, for each zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in bound: a click at 67 reaches 69 and later clicks are ignored.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting size, and the level zoom-out stops at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Current size in pixels, changed only by onCreate and the two listeners.
     */
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 12");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String text = "\nHEAR, O THOU BOUNTEOUS MAKER\n\nVERSE 1\nHear, O thou bounteous Maker, hear,\nOur humble vows with gracious ear;\nTurn not thy saving face away,\nWhilst on this solemn feast we pray.\n\nVERSE 2\nGreat searcher of our hearts, to thee,\nWe here deplore our misery;\nBehold, we to thy mercies fly,\nDo thou thy healing grace apply.\n\nVERSE 3\nGreat are our sins, O Lord, but thou\nCanst pardon more than we can do;\nMay our defects, like shadows, raise\nThe beauty and the life of grace.\n\nVERSE 4\nMay fasts extinguish in our will,\nThe fuel and desire of oil,\nAnd thus our souls from fetters free\nMay only thirst and follow thee.\n\nVERSE 5\nGrant, O most sacred Trinity,\nOne undivided Unity,\nThat abstinence may here improve,\nOur claim to reign with thee above.\n\n\n\n\n";

        // Change the color of text
        Spannable tempSpan = new SpannableString(text);
        // The end index 29 is the leading newline plus the 28-character title, so the red span
        // covers the heading only; a new title needs this recounted.
        tempSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Add Color to text view
        textView1.setText(tempSpan);

        // Makes TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Set text size default
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Stores the applied size so the listeners step from the view's real starting value.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // call the method for ZoomControl
        zooming();
    }

    /**
     * Depends on simpleZoomControls already being assigned in onCreate.
     */
    public void zooming() {
        // perform zoom in and zoom out clicks
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the view but steps the field; they agree while only these listeners set
                // the size.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } // end if

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 one click gives 39; at 39 the condition fails and nothing changes.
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
        // Up behaves like the back action; true means the event was handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain string copy of the view's text, without the red span; built for any menu item.
        String shareBody = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Empty recipient array, so no address is preset.
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 12");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // Shows a chooser titled with the hymn number so the user picks the app.
            startActivity(Intent.createChooser(share, "Sending HYMN 12..."));

        }

        return super.onOptionsItemSelected(item);
    }

}
