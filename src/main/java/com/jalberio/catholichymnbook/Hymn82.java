/*
 * Shows hymn 82 with its title in red inside a scrolling text view, together with a banner ad,
 * zoom controls and a share action. onCreate must run first: it finds the views, loads the ad,
 * sets the styled text at 39 px and stores that size in textSize. Only then does it call zooming,
 * whose listeners change the size in 2 px steps between 39 and 69. The menu methods add a share
 * item that sends the visible text through a chooser and an up arrow that acts like Back.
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

public class Hymn82 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Used as a pixel increment, not a multiplier: a zoom in at 51 gives 53.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Holds the current pixel size between taps; starts at 0 until onCreate copies 39 into it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 82");

        textView1 = (TextView) findViewById(R.id.textView1);

        // Looked up in the layout before the ad request is loaded into it, so the layout must
        // contain an adView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\n" +
                "HIS YOKE IS EASY\n" +
                "\n" +
                "VERSE 1\n" +
                "The Lord is my shepherd, I shall not want,\n" +
                "He maketh me down to lie, in pastures green,\n" +
                "He leadeth me, the quiet waters by.\n" +
                "\n" +
                "CHORUS\n" +
                "His yoke is easy, His burden is light,\n" +
                "I've found it so, I've found it so.\n" +
                "He leadeth me, by day and night,\n" +
                "Where living waters flow.\n" +
                "\n" +
                "VERSE 2\n" +
                "My soul crieth out: Restore me again,\n" +
                "And give me the strength to take\n" +
                "The narrow path of righteousness,\n" +
                "E'en for His own Name’s, sake.\n" +
                "\n" +
                "VERSE 3\n" +
                "Yea, though I should walk in the valley of death\n" +
                "E'en yet will I fear no ill,\n" +
                "For thou art with me and thy rod and staff\n" +
                "Thy comfort me still.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");
        // The 17 red characters are the leading newline and the 16-character title; the newline
        // ending the title keeps the default color.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Without this, text past the view's height could not be dragged into sight.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards with a strict less-than, so 69 is reached exactly but never exceeded.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom in: the size drops 2 px per tap until the view reports 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true makes the share menu appear.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handles up as a Back press and reports the up press as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 82");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The system chooser lists apps that accept a plain-text send, under the title
            // "Sending HYMN 82...".
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 82..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
