/*
 * Displays one hymn's lyrics in a scrollable text view, with the title in red, a banner ad, zoom
 * buttons and a share action. onCreate sets up the layout, starts the ad, sets the styled text and
 * fixes the starting size at 39 px. It then calls zooming(), whose listeners read textView1,
 * textSize and simpleZoomControls, so all three must already be assigned. Each zoom click moves
 * the shared textSize field by 2 px, within 39 to 69 px. The menu adds a share item and an up
 * arrow: share sends the lyrics as plain text, and the up arrow acts as back.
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

public class Hymn236 extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by both zoom listeners and by the share handler.
     */
    TextView textView1;
    /**
     * Current size in pixels. It starts at the 39 px read back from the view, then changes by 2 px
     * per zoom click.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * A fixed pixel step added or subtracted per click, not a multiplier.
     */
    private final float SCALE_RATIO = 2 ;
    /**
     * Zoom-in runs only while the size is below this, so from 39 it takes 15 clicks (41, 43, ...,
     * 67, 69) to stop at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Also the starting size, so zoom-out does nothing until the user has zoomed in.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before the activity builds its own views.
        super.onCreate(savedInstanceState);
        // The lookups below cast textView1, adView and simpleZoomControl from this layout, so it
        // must contain all three.
        setContentView(R.layout.activity_hymn1);

        // show title
        setTitle("HYMN 236");

        // Connect textview to corresponding view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Set Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        // A request with no options beyond the builder's defaults.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background, so the lyrics are set without waiting for it.
        adView.loadAd(adRequest);

        // Each section ends in a blank line, and the five trailing newlines leave empty space
        // below the last verse.
        Spannable spanObj = new SpannableString(
                "\nHIS BOUNTIFUL CARE\n\n" +
                        "VERSE 1\n" +
                        "He sendeth the sunshine and rain...\n" +
                        "He scattereth dew on the flowers...\n" +
                        "He maketh the desert to bloom...\n" +
                        "His blessings descend as the showers…\n\n" +

                        "CHORUS\n" +
                        "Boun…tiful, mer…ciful, won…derful love.\n" +
                        "Boun…tiful, mer…ciful, won…derful love.\n\n" +

                        "VERSE 2\n" +
                        "He causeth the rivers to flow...\n" +
                        "The fields now with verdure are clad...\n" +
                        "He tempers the wind to his lamp...\n" +
                        "The earth with His sunshine is glad…\n\n" +

                        "VERSE 3\n" +
                        "For bounty so royal and free...\n" +
                        "For mercies unending and new...\n" +
                        "Oh, help us to praise thee, dear Lord...\n" +
                        "And serve thee in all that we do...\n\n\n\n\n" +
                        ""
        );
        // Colors the leading newline and the title: 'HIS BOUNTIFUL CARE' has 18 characters at
        // indices 1 to 18, so the exclusive end 19 stops before the next newline. A new title
        // needs this end recounted as its length plus 1.
        spanObj.setSpan(new ForegroundColorSpan(Color.RED), 0,  19,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spanObj);

        // Enable Scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Default settings for textView
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Read back from the view rather than copied from the constant, so the field starts equal
        // to the value the click handlers compare.
        textSize =textView1.getTextSize();

        //Connect zoom control to corresponding view
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must stay after the assignments above, since the listeners it installs use all three
        // fields.
        zooming();
    }

    //Defines zoom-in and zoom-out functions
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test uses the view's size but the step uses the field; the two move together
                // because each change writes textSize straight to the view. At 67 one more click
                // gives 69, and at 69 further clicks are ignored.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    // Pixel units match what getTextSize returns, so no density scaling enters the
                    // comparison.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of zoom-in: at 41 a click gives 39, and at 39 clicks do nothing.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater menuInflater = getMenuInflater();
        // Supplies action_share, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_share, menu);

        //Show back arrow in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True makes the menu appear.
        return true;
    }

    //Back arrow
    @Override
    public boolean onSupportNavigateUp()
    {
        // The up arrow does the same as the system back button.
        onBackPressed();
        // Tells AppCompat the up navigation was handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Matches the screen title and serves as both the share subject and the chooser heading.
        final String hymnNo = "HYMN 236";
        // toString drops the red span, so the shared text is plain lyrics, including the leading
        // and trailing newlines.
        String message = textView1.getText().toString();

        int id = item.getItemId();

        // Only the share item gets extra work; every item still reaches the superclass call below.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty recipient list, so no address is filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, hymnNo);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser shows the app picker each time, titled 'Sending HYMN 236...'.
            startActivity(Intent.createChooser(shareIntent, "Sending " + hymnNo + "..."));

        }
        // Reached for every item, even after a share, so the superclass result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
