/*
 * Shows hymn 105 as a single scrollable text view with a red title line, plus a banner ad, zoom
 * buttons and a share action. onCreate loads the ad, builds the coloured lyrics, fixes the
 * starting size at 39 pixels and only then calls zooming, which hooks both zoom buttons to the
 * shared textSize field. The menu adds a share item and an up arrow that behaves like back.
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

public class Hymn105 extends AppCompatActivity {
    /**
     * Despite its name this is an amount: 2 pixels added or removed per zoom tap.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Both the starting size and the floor for zoom-out, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Current size in pixels, changed only by the zoom listeners once onCreate has seeded it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 105");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //Ad ends here

        Spannable wordtoSpan = new SpannableString("\nREVIVE US AGAIN\n\nVERSE 1\nWe praise thee, O God,\nFor the Son of thy love,\nFor Jesus who died,\nAnd is now gone above.\n\nCHORUS\nAlleluia, Thine the glory,\nAlleluia, Amen.\nAlleluia, Thine the glory,\nRevive us again.\n\nVERSE 2\nWe praise Thee, O God.\nFor thy spirit of light,\nWho has shown us our Saviour,\nAnd scattered our night.\n\nVERSE 3\nAll glory and praise\nTo the Lamb that was slain,\nAnd hath cleansed every stain\nFrom all his children.\n\nVERSE 4\nRevive us again,\nFill each soul with thy love,\nMay each soul be rekindled\nWith fire from above.\n\n\n\n\n");
        // Covers the leading newline plus the 15-character title "REVIVE US AGAIN", 16 characters
        // in all; the end is exclusive.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so the field starts at 39, matching the view the listeners will
        // test.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        // perform on Zoom In Click listener Event
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 39 each tap adds 2; at 67 the test still passes and yields 69, then stops.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });

        // perform on Zoom Out Click listener Event
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        // Enables the up arrow; tapping it reaches onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    /**
     * Returns true to mark the up navigation handled once the back behaviour has run.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read before the item is checked, and toString drops the colour, so only
        // plain lyrics are shared.
        String mytext = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 105");
            shareIntent.putExtra(Intent.EXTRA_TEXT, mytext);
            // Wrapping in a chooser makes the system ask which app to use on each share.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 105..."));

        }
        return super.onOptionsItemSelected(item);
    }
}
