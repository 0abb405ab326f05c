/*
 * Shows one hymn's verses in a scrolling TextView, with the title in red, an ad banner, zoom
 * controls and a share action. onCreate loads the layout and ad, sets the coloured text at 39 px
 * and calls zooming to hook up the zoom buttons. Those buttons move the shared textSize field by 2
 * px, staying within 39 to 69 px. The toolbar shares the visible lyrics as plain text and maps the
 * up arrow to back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn42F extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel increment per zoom tap, used additively with COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Maximum pixel size: from 39, the fifteenth zoom-in tap reaches 69 exactly.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Minimum pixel size, also used as the starting size in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Size state shared across both listeners, so the next tap continues from the current value.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 42F");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Google Play Services
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default ad into the banner found in the layout.
        mAdView.loadAd(adRequest);
        Spannable spanText = new SpannableString("\nPRAISE HIM IN THE MORNING\n\n" +
                "VERSE 1\n" +
                "Praise Him, praise Him\n" +
                "Praise Him, in the morning\n" +
                "Praise Him, in the noontime\n" +
                "Praise Him, praise Him\n" +
                "Praise Him when the sun\n" +
                "Goes down.\n\n" +
                "VERSE 2\n" +
                "Love Him, love Him,\n" +
                "Love Him in the morning\n" +
                "Love Him in the noontime\n" +
                "Love Him, love Him\n" +
                "Love Him when the sun\n" +
                "Goes down.\n\n" +
                "VERSE 3\n" +
                "Trust Him, trust Him\n" +
                "Trust Him in the morning\n" +
                "Trust Him in the noontime\n" +
                "Trust Him, trust Him,\n" +
                "Trust Him when the sun\n" +
                "Goes down.\n\n" +
                "VERSE 4\n" +
                "Serve Him, serve Him\n" +
                "Serve Him in the morning\n" +
                "Serve Him in the noontime\n" +
                "Serve Him, serve Him\n" +
                "Serve Him when the sun\n" +
                "Goes down.\n\n" +
                "VERSE 5\n" +
                "Jesus, Jesus,\n" +
                "Jesus in the morning\n" +
                "Jesus in the noontime\n" +
                "Jesus, Jesus\n" +
                "Jesus when the sun\n" +
                "Goes down.\n\n\n\n\n");
        // Red covers the title only. The end index 26 is 1 for the leading newline plus the 25
        // characters of "PRAISE HIM IN THE MORNING", so the newline after the title keeps the
        // default colour.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The text starts at the floor, so only zoom-in changes it at first.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Takes the view's reported pixel size as the base for later steps.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listener setup needs the zoom control found just above, so this call comes last.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Allows growth only under 69 px. A tap at 67 gives 69, and taps after that do
                // nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows shrinking only above 39 px. A tap at 41 gives 39, and the guard then
                // holds.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    //share toolbar icon
    //initialize toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // The up arrow is switched on here, together with inflating the share menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses the back action; returning true reports that it was handled.
        onBackPressed();
        return true;
    }

    //share toolbar icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is converted to a String, so the red span is not shared.
        String sharetext = textView1.getText().toString();
        switch(item.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                // Leaves the recipient list of the target app empty.
                share.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
                share.putExtra (android.content.Intent.EXTRA_SUBJECT, "HYMN 42F");
                // Body text is every visible line, from the title through the final blank lines.
                share.putExtra (android.content.Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(share, "Sending HYMN 42F..."));
                break;
        }
        // Falls through to the superclass for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
