/*
 * Shows the words of one hymn in a scrollable text view, with the title line in red, a banner ad
 * below or above it, zoom buttons that step the text size, and a share action in the menu.
 * onCreate builds the screen, fixes the starting size in pixels and copies it into textSize.
 * zooming then attaches listeners that change that field and the view together, so it has to run
 * after both views are looked up. The menu hands the displayed text to a send chooser, and the up
 * arrow acts like back.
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

public class Hymn117 extends AppCompatActivity {

    /**
     * Pixels added or removed by one zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in acts only while the current size is below this, so from 39 the size goes 41, 43 …
     * 67, 69 and then stops at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Serves as both the starting size and the floor: zoom-out acts only above 39, so 41 drops to
     * 39 and no lower.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Last size applied in pixels; the listeners add to or subtract from this field rather than
     * from the view's own value.
     */
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before any findViewById call, because every view used here comes from this
        // layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 117");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String text = "\nTHE LORD'S MY SHEPHERED\n\nVERSE 1\nThe Lord's my Shepherd, I’ll not want,\nHe makes me down to lie \nIn pastures green; he leadeth me \nthe quiet waters by.\n\nVERSE 2\nMy soul he doth restore again\nAnd me to walk doth make\nWithin the paths of righteousness\nE'en for his own name sake.\n\nVERSE 3\nYea, though I walk through death's dark vale,\nYet will I fear no ill;\nFor thou art with me, and thy rod\nAnd staff me comfort still.\n\nVERSE 4\nMy table thou hast furnished\nIn the presence of my foes:\nMy head thou dost with oil anoint\nAnd my cup overflows.\n\nVERSE 5\nGoodness and mercy all my life\nShall surely follow me;\nAnd in God's house for evermore\nMy dwelling place shall be.\n\n\n\n\n";

        // Change the color of text
        Spannable tempSpan = new SpannableString(text);
        // The end index 24 is the leading newline (1 char) plus the 23 characters of the title, so
        // only the heading turns red; a changed title needs this number recounted.
        tempSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Add Color to text view
        textView1.setText(tempSpan);

        // Makes TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Set text size default
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after setting it, so both zoom listeners start from the size the view really
        // holds.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // call the method for ZoomControl
        zooming();
    }

    public void zooming() {
        // perform zoom in and zoom out clicks
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is checked on the view while the step is applied to the field; the two
                // agree only as long as nothing else resizes the text.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } // end if

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared body is plain text; it is built for every
        // menu item, not only share.
        String shareBody = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // An empty recipient list leaves the address for the user to fill in the chosen app.
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 117");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "Sending HYMN 117..."));

        }

        // Reached after sharing as well, so the returned value always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

}
