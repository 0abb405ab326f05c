/*
 * Shows hymn 97 as scrollable text with a red title, plus an ad banner, zoom buttons and a share
 * menu. onCreate loads the shared layout, sets the text at a starting size of 39 px, and then
 * calls zooming, which needs textView1 and simpleZoomControls to be assigned first. Both zoom
 * listeners share the textSize field and step it by 2 px between the 39 and 69 px limits.
 * onCreateOptionsMenu adds the share item and the up arrow. onOptionsItemSelected sends the hymn
 * as plain text through a chooser, and onSupportNavigateUp makes the up arrow act like Back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn97 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixels added or removed by one zoom press, despite the name.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper limit in pixels. Zoom in acts only while the current size is below it, so 2 px steps
     * starting at 39 stop at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    /**
     * Used both as the starting size set in onCreate and as the lower limit for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Running size in pixels that both zoom listeners change and apply. It is seeded from the view
     * in onCreate.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide textView1, adView and simpleZoomControl, because all three are
        // looked up below and used at once.
        setContentView(R.layout.activity_hymn1);
        //for actionbar
        setTitle("HYMN 97");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Google Ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The text starts with a newline, so the title begins at index 1. The trailing newlines
        // leave blank lines after the last verse.
        String message = "\nO GIVE THANKS TO THE LORD (PSALM 136)\n\nVERSE 1\nO give thanks to the Lord for He is good,\nGreat is His love, love without end,\nGive thanks to the God of gods,\nGreat is His love, love without end,\nGive thanks to the Lord of lords.\n\nVERSE 2\nWho alone has wrought marvellous works,\nGreat is His love, love without end,\nWhose wisdom it was made the skies,\nGreat is His love, love without end,\nWho spread the earth on the seas.\n\nVERSE 3\nIt was He who made the great lights,\nGreat is His love, love without end\nThe sun to rule in the day,\nGreat is His love, love without end,\nThe moon and stars in the night.\n\nVERSE 4\nThe first-born of the Egyptians he smote,\nGreat is His love, love without end,\nBrought Israel out from their midst,\nGreat is His love, love without end,\nArm outstretched, with power in His hand.\n\nVERSE 5\nHe divided the Red Sea in two,\nGreat is His love, love without end,\nMade Israel pass through the midst,\nGreat is His love, love without end,\nFlung Pharaoh and his force in the sea.\n\nVERSE 6\nThrough the desert His people He led,\nGreat is His love, love without end,\nNations in their greatness He struck,\nGreat is His love, love without end,\nKing in their splendour He slew.\n\nVERSE 7\nHe let Israel inherit their land,\nGreat is His love, love without end,\nOn His servant their land He bestowed,\nGreat is His love, love without end,\nHe remembered us in our distress.\n\nVERSE 8\nAnd he snatched us away from our foes,\nGreat is His love, love without end,\nHe gives food to all living things,\nGreat is His is love, love without end,\nTo the God of heaven give thanks.\n\n\n\n\n";

        //change the title line to red
        Spannable WordToSpan = new SpannableString(message);
        // Colours index 0 up to, but not including, 38. That covers the leading newline and the
        // 37-character title and stops at the newline after it. The end value must change if the
        // title text changes.
        WordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordToSpan);

        // Lets the text scroll inside the TextView itself when it is taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The unit is raw pixels, so the 39 to 69 limits are pixels, not scaled sp.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back so that textSize starts equal to the size the zoom checks compare against.
        textSize = textView1.getTextSize();

        //ZOOM CONTROL
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, because zooming attaches the listeners to
        // it right away.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the view's current size. From 39 px, fifteen presses reach 69 px, and
                // further presses do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // From 41 px one press gives 39 px. After that the check fails and zoom out stops.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        //for the back button
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as a Back press, so it returns to whichever screen came before rather than
        // a fixed parent.
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain. It is read for every menu
        // item, even ones that do not share.
        String message = textView1.getText().toString();

        //SHARE FUNCTION
        if (item.getItemId() == R.id.action_share) {

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty recipient list, so no address is filled in beforehand.
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 97");
            i.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(i, "Sending HYMN 97..."));
        }
        // Every item, the share item included, is also passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
