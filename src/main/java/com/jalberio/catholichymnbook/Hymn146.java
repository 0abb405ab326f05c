/*
 * Shows the words of hymn 146 in a scrollable text view with a red title, loads a banner ad, lets
 * the reader step the text size up and down, and offers a share action for the lyrics. onCreate
 * builds the screen and ends by calling zooming(). The two zoom listeners share the textSize field
 * that onCreate seeds with the starting 39 px size. The options menu adds the share item and an Up
 * arrow, and Up is handled like Back.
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

public class Hymn146 extends AppCompatActivity {

    /////*---Variable---*/////
    private final float SCALE_RATIO = 2;
    /**
     * Sizes here are raw pixels. The starting and lowest size is 39, the top is 69, and
     * SCALE_RATIO (2) is the step per zoom click, so the size runs 39, 41, … 69, sixteen sizes in
     * all.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    TextView textView1;
    /**
     * Pixel size that the zoom listeners change by one step and then apply to the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 146");
        textView1 = (TextView)findViewById(R.id.textView1);

        /******************** GOOGLE ADMOB ********************/

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*****************************************************/

        Spannable wordToSpan = new SpannableString("\nPRAISE GOD OF ABRAHAM\n\n" +
                "VERSE 1\n" +
                "Praise God of Abraham\n" +
                "The heavenly King who with love abideth\n\t     in eternity,\n" +
                "My hymn O Lord is high,\n" +
                "Heaven and earth praise Thee:\n" +
                "I will always exalt Thy Holy Name.\n\n" +
                "VERSE 2\n" +
                "Praise God of Abraham, giver of all blessings\n" +
                "Who to seek joy at His right hand,\n" +
                "Hath exalted man: I loath all worldly cares,\n" +
                "That may draw me away from thee:\n" +
                "Knowledge and strength and fear\n" +
                "Will be my key steps to God.\n\n" +
                "VERSE 3\n" +
                "O God who lives on high,\n" +
                "There all the angels praise:\n" +
                "Saying holy, holy, holy, almighty King:\n" +
                "Thou who sitteth on the throne,\n" +
                "Shall reign for ever more,\n" +
                "My hymns of praise is great\n" +
                "O Lord, we worship Thee.\n\n" +
                "VERSE 4\n" +
                "All the heavenly powers glorify and praise thee,\n" +
                "The Father, Son and Holy Spirit for ever more:\n" +
                "With the heavenly choir\n" +
                "I will thank my Lord and God:\n" +
                "For Kingdom, Power and Glory\n" +
                "Are thine now and ever more. Amen.\n\n\n\n\n");

        // Colours characters 0 to 21 red: the leading newline plus the 21-letter title. The
        // exclusive end index 22 stops just before the newline that follows, so it must be
        // recounted if the title text changes.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // HYMN TITLE

        textView1.setText(wordToSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The unit is pixels, not scaled by screen density, so getTextSize() below returns exactly
        // 39 and the field starts in step with the bounds.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must come after simpleZoomControls is looked up above, because zooming() registers its
        // listeners on it.
        zooming();

    }

    public void zooming() {
        /*---ZOOM IN---*/
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's current size is checked before stepping. At 67 one more click gives
                // 69, and at 69 the test fails, so nothing changes.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        /*---ZOOM OUT---*/
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Mirror of the zoom-in check: from 41 a click returns to 39, and at 39 the text
                // can shrink no further.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /********************************************************/
    /**************** CREATING THE SHARE MENU ***************/
    /********************************************************/

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the Up arrow in the action bar; tapping it reaches onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Return true to display menu
        return true;
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text of the whole view, title and verses; converting to String drops the red
        // colour span.
        String s=textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {

            });
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 146");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);
            // Wraps the send intent in a chooser so the user picks which app receives the hymn.
            Intent intent = Intent.createChooser(emailIntent, "Sending HYMN 146...");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
