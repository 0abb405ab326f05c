/*
 * Displays hymn 36 as scrollable lyrics with a red title, an ad banner, zoom controls and a share
 * option. onCreate sets the layout, builds the styled text, sets a 39-pixel starting font, records
 * it in textSize and then calls zooming. zooming registers two listeners that move textSize up or
 * down by 2 pixels, within 39 to 69. The menu's share action sends the visible lyrics as plain
 * text, and the up arrow behaves like back.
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

public class Hymn36 extends AppCompatActivity {

    /**
     * Lyrics view that the zoom listeners resize and the share handler reads; it is looked up in
     * onCreate.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    /**
     * The zoom-in check passes below this value, so growth ends at exactly 69 px.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Both the initial pixel size and the point where zoom-out stops.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Running size that the listeners change by 2 and apply; it starts at the view's 39 px.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 36");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Continuation half-lines start with a newline, a tab and five spaces, so they show
        // indented under the line they complete.
        Spannable wordtoSpan = new SpannableString("\nTHE EARTH, O LORD, REJOICES\n\n" +
                "VERSE 1\n" +
                "The earth, O Lord, rejoices,\n" +
                "And sings with glad acclaim,\n" +
                "A hymn of many voices, in honour of thy name,\n" +
                "We join the happy chorus\n\t     that hails the morning light.\n" +
                "And bless the Lord that o'er us\n\t     kept loving watch all night.\n\n" +
                "VERSE 2\n" +
                "Our ev'ry thought and action we offer to thee \n" +
                "From folly and distraction,\n\t     we beg thee keep us free.\n" +
                "Let no profane example, no censure,\n\t     no applause,\n" +
                "Lead us this day to trample O Lord,\n\t     upon thy laws.\n\n" +
                "VERSE 3\n" +
                "It pleased thee, Lord, to make us,\n\t     that we may serve thee here\n" +
                "Let not thy grace forsake us,\n\t     but keep us in thy fear.\n" +
                "Preserve our life, O Father,\n\t     that we may serve thee still.\n" +
                "But let us lose it, rather, than disobey thy will.\n\n\n\n\n");
        // Reddens indices 0 to 27, covering the leading newline and the 27-character title.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //enables scrolling
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //Sets min text size
        // Reads the view's size so textSize starts at 39 and matches what the zoom checks read.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after both views are found, since the listeners use them.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 39 px, fifteen clicks give 69, and the next click fails this check.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO; //Increase text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 39 px: from 41 one click gives 39, and after that nothing changes.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO; //Decrease text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //For the share action at the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes back to the previous screen rather than to a fixed parent.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Taken on every menu selection; toString drops the red colour.
        String myString=textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            // When the share button is clicked
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty address array, so no recipient is filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 36");
            sendIntent.putExtra(Intent.EXTRA_TEXT, myString);
            // A chooser lets the user choose the sending app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 36..."));
        }
        // The superclass still sees every selection, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
