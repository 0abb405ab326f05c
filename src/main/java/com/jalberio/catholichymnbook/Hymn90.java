/*
 * Shows hymn 90, which has a chorus before its verses, in a scrolling red-titled TextView with an
 * ad, zoom controls and sharing. onCreate assembles the Spannable and applies a 39 px size. It
 * then registers zoom listeners through zooming, which needs simpleZoomControls already found.
 * Those listeners share the textSize field and change it by 2 px per tap, inside 39 to 69 px.
 * Selecting share sends the shown text as plain text, and the up arrow goes back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn90 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls ;
    /**
     * Pixel change per zoom tap. From 39 it passes only odd sizes, meeting 69 exactly after 15
     * taps.
     */
    private final float SCALE_RATIO = 2; // px
    private final float MAX_SCALE_RATIO = 69.0f; //px
    private final float MIN_SCALE_RATIO = 39.0f; //px
    /**
     * Tracks the displayed size in pixels, kept equal to the view by every size change in this
     * class.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_hymn1 provides the three views found below; a missing id would give null and
        // fail at first use.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 90");

        textView1 =(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The chorus block comes first, right after the title, and the verses follow, each
        // separated by a blank line.
        Spannable word1 = new SpannableString("\n" +
                "JESUS, THOU ART COMING" +
                "\n\nCHORUS\n" +
                "Jesus Thou art coming,\n" +
                "Holy as Thou art,\n" +
                "Thou, the God who made me,\n" +
                "To my sinful heart,\n" +
                "Jesus! I believe it,\n" +
                "On Thy only word;\n" +
                "Kneeling, I adore Thee\n" +
                "As my King and Lord." +
                "\n\nVERSE 1\n" +
                "Who am I, my Jesus,\n" +
                "That thou com'st to me?\n" +
                "I have sinned against Thee,\n" +
                "Often, grievously\n" +
                "I am very sorry\n" +
                "I have caused Thee pain,\n" +
                "I will never, never\n" +
                "Wound Thy Heart again." +
                "\n\nVERSE 2\n" +
                "Put Thy kind arms around me.\n" +
                "Feeble as I am:\n" +
                "Thou art my good Shepherd\n" +
                "I, Thy little lamb.\n" +
                "Since Thou comest, Jesus,\n" +
                "Now to be my Guest,\n" +
                "I can trust Thee always,\n" +
                "Lord, for all the rest." +
                "\n\nVERSE 3\n" +
                "Dearest Lord, I love Thee,\n" +
                "With my whole, whole heart,\n" +
                "Not for what Thou givest,\n" +
                "But for what Thou art,\n" +
                "Come, O come, sweet Saviour,\n" +
                "Come to me, and stay,\n" +
                "For I want Thee Jesus,\n" +
                "More than I can say." +
                "\n\n\n" +
                "\n\n" +
                "");
        // 23 characters: the leading newline plus the 22-character title, so the CHORUS label and
        // lyrics keep the default colour.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        // Without this movement method the TextView would not scroll through the lyrics.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The pixel unit makes getTextSize return exactly 39, so the field starts at the minimum.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the view's size for the cap: a tap at 67 gives 69, and a tap at 69 is
                // ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap at 41 gives 39, and a tap at 39 is ignored, so zooming out never goes past
                // the start size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; its press arrives at onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up acts as back, leaving this screen for the one that launched it.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The displayed text as a plain String, colour dropped and newlines kept, built before the
        // item is checked.
        String temp = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty array gives the target app no recipients.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 90");
            i.putExtra(android.content.Intent.EXTRA_TEXT, temp);
            startActivity(Intent.createChooser(i, "Sending HYMN 90..."));
        }
        // Every selection, share or not, ends by delegating to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
