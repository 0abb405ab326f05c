/*
 * Displays the lyrics of one hymn in a scrolling TextView whose title line is red, together with a
 * banner ad, zoom controls and a share menu item. onCreate inflates the layout, loads the ad, sets
 * the text at 39 px and then calls zooming. zooming wires the zoom buttons to change the shared
 * textSize field by 2 px within 39 to 69 px. The options menu offers sharing the lyrics as plain
 * text, and an up arrow that delegates to the back action.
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

public class Hymn42C extends AppCompatActivity {
    TextView textView1;
    /**
     * Step in pixels for each zoom tap, applied as an absolute offset through COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Largest size zoom-in can reach: 39 + 15 × 2 = 69, after which further taps do nothing.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Smallest size, also the starting size, so the text can only shrink back to where it began.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Tracked pixel size, updated before each setTextSize call so the view and this field stay
     * equal.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_hymn1 layout, so the views looked up below must exist with these ids.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 42C");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Google Play Services
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default ad request to the banner; the lyrics are set up regardless of the ad's
        // result.
        mAdView.loadAd(adRequest);
        Spannable spanText = new SpannableString("\nHOW GREAT IS YOUR NAME\n\n" +
                "VERSE 1\n" +
                "How great is your name for\n" +
                "Those who can see\n" +
                "Where it's written all over the sky\n" +
                "Where the stars sing their praise\n" +
                "Spell your name many ways\n" +
                "Or the eagle that fly with\n" +
                "The clouds on high\n" +
                "While the mountains declare:\n" +
                "“I am Lord everywhere\n" +
                "In the wide restless sea that\n" +
                "Is shouting of me.''\n\n" +
                "VERSE 2\n" +
                "How clear is your voice for\n" +
                "Those who will stop\n" +
                "To hear what you have to say\n" +
                "It is heard in the breeze\n" +
                "As it rustles the leaves\n" +
                "Or the raindrops that spray\n" +
                "On a gray stormy day\n" +
                "But the heart hears it best\n" +
                "When the mind is at rest\n" +
                "And the stubbornest will is\n" +
                "Surrendered and still.\n\n" +
                "VERSE 3\n" +
                "How lovely your face for\n" +
                "Those who will see\n" +
                "Where it's found on earth\n" +
                "Everywhere in the glance of a child\n" +
                "Or a mother so mild\n" +
                "In a sinner's despair or a\n" +
                "Saint that's in prayer\n" +
                "In every person that we\n" +
                "Meet in a crowded city street\n" +
                "We can see where your face\n" +
                "Is in the whole human race.\n\n\n\n\n");
        // Paints the title red. The end index 23 is the leading newline plus the 22 characters of
        // "HOW GREAT IS YOUR NAME", so the span stops just before the following newline.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Lets the TextView scroll its own long content without a surrounding ScrollView.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Captures the pixel size the view now reports, so the first zoom tap starts from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Grows only while the view is under 69 px. From 39 the sizes run 41, 43 and so on
                // up to 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks only while above 39 px, so repeated taps stop exactly at the starting
                // size.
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
        // Shows the up arrow in the action bar; pressing it reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        // Treats the up arrow like the back key, and returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    //share toolbar icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String sharetext = textView1.getText().toString();
        switch(item.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                // An empty recipients array leaves the target app's address field blank.
                share.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
                share.putExtra (android.content.Intent.EXTRA_SUBJECT, "HYMN 42C");
                // The body is the full visible text, title and verses, without the red styling.
                share.putExtra (android.content.Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(share, "Sending HYMN 42C..."));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
