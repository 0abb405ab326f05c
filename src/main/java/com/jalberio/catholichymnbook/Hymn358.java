/*
 * Shows the lyrics of hymn 358 in a scrollable text view with a red title, plus a banner ad, zoom
 * buttons and a share item in the action bar. onCreate builds the screen and then calls zooming,
 * which attaches the two zoom listeners. Those listeners share the textSize field and keep the
 * font between 39 and 69 pixels, in steps of 2. The share item sends the lyrics as plain text, and
 * the up arrow behaves like the back button.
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

public class Hymn358 extends AppCompatActivity {

    /**
     * Set in onCreate and then read by both zoom listeners and the share handler, so it must be
     * assigned before zooming runs.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in runs only while the current size is below this, so sizes stop at 69 (67 + 2).
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Used both as the starting size in pixels and as the floor for zoom-out: from 41 one click
     * gives 39, and after that the check fails.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Last pixel size applied by a listener; it starts equal to the view's own size, so stepping
     * it stays in line with what getTextSize reports.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 358");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nDAUGHTER OF A MIGHTY FATHER\n\n" +
                "VERSE 1\n" +
                "Daughter of a Mighty Father\n" +
                "Maiden patron of the May\n" +
                "Angel forms around thee gather\n" +
                "Macula non est in te.\n\n" +
                "CHORUS\n" +
                "Macula non est in te\nMacula non est in; te\nMacula non est in te\nMacula non est in te\n\n" +
                "VERSE 2\n" +
                "Mother of the Son and Savior\n" +
                "Of the Truth the Life the Way\n" +
                "Guide our footsteps calm our passion\n" +
                "Macula non est in te\n\n\n\n\n");
        // Colours indices 0 to 27, the leading newline plus the 27-character title, in red; the
        // exclusive flags stop text inserted at either edge from taking the colour.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //enables scrolling
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //Sets min text size
        // Read back after setting, so textSize starts at 39 px, the value the zoom checks compare
        // against.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, because zooming dereferences it.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the view's current size, so clicks at 69 px do nothing; from 39 it takes
                // 15 clicks to reach 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO; //Increase text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom-in: at 39 px the click is ignored.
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
        // Shows the up arrow, whose press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back and returns to whichever screen launched this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so the shared body is plain lyrics; it is read on every
        // menu selection, not only on share.
        String myString=textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            // When the share button is clicked
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Adds no recipient addresses, leaving them to the user in the receiving app.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 358");
            sendIntent.putExtra(Intent.EXTRA_TEXT, myString);
            // The chooser asks the user to pick the sending app each time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 358..."));
        }
        // Every selection, share included, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
