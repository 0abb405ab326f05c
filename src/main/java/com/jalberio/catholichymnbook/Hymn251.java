/*
 * Shows hymn 251, five numbered verses, in a scrolling TextView with a red title, and loads a
 * banner ad from the shared activity_hymn1 layout. onCreate sets the text, forces it to 39 px and
 * stores that size in textSize before zooming() attaches the zoom listeners. The listeners keep
 * the size between 39 and 69 px in 2 px steps, comparing against the view's own size and stepping
 * the field. The share item passes the visible text to a chooser as plain text, and the up arrow
 * returns as the back button does.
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

public class Hymn251 extends AppCompatActivity {

    /**
     * Filled in onCreate; the zoom and share code run later and read it without a null check.
     */
    TextView textView1;
    /**
     * Found in onCreate and given its two click listeners by zooming().
     */
    public ZoomControls simpleZoomControls = null;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Copy of the view's pixel size that the listeners add to or subtract from; it never drifts
     * from the view because nothing else sets the size.
     */
    float textSize;
    /**
     * Upper limit for zoom-in, reached from 39 after 15 clicks of 2 px.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower limit for zoom-out and also the size every fresh screen starts at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 251");
        // Must follow setContentView, since the view comes from the layout just set.
        textView1 = findViewById(R.id.textView1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner with a default request each time the screen is created.
        mAdView.loadAd(adRequest);
        // The title sits after a leading newline and is followed by a blank line before VERSE 1;
        // the whole string, blank lines included, is what gets shared.
        Spannable word = new SpannableString("\n" +
                "MY GOD, ACCEPT MY HEART THIS DAY\n\n" +
                "VERSE 1\n" +
                "My God, accept my heart this day,\n" +
                "And make it wholly thine,\n" +
                "That I from thee no more may stray,\n" +
                "No more from thee decline.\n" +
                "\n" +
                "VERSE 2\n" +
                "Before the Cross of him who died,\n" +
                "Behold I prostrate fall,\n" +
                "Let every sin be crucified,\n" +
                "And Christ be all in all.\n" +
                "\n" +
                "VERSE 3\n" +
                "Anoint me with thy heavenly grace,\n" +
                "And seal me for thine own,\n" +
                "That I may see thy glorious face,\n" +
                "And worship at thy throne.\n" +
                "\n" +
                "VERSE 4\n" +
                "Let every thought and work and word\n" +
                "To thee be ever given,\n" +
                "Then life shall be thy service, Lord,\n" +
                "And death the gate of heaven.\n" +
                "\n" +
                "VERSE 5\n" +
                "All glory to the Father be,\n" +
                "All glory to the Son,\n" +
                "All glory to Holy Ghost, to thee,\n" +
                "While endless ages run.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Span end 34 is the leading newline (1), the 32-character title and
        // its trailing newline. Recount when the title changes, and keep it no larger than the
        // text length or setSpan throws.
        //Span to set text color to red
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Gives the TextView drag scrolling, as five verses at larger sizes outgrow the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // After this line textSize is 39, the same value the zoom checks read from the view.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares the size before stepping, so 67 becomes 69 and then further clicks do
                // nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Below 41 nothing happens; 41 steps down to 39, the floor.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /**
     * Adds the share action from menu_share and shows the up arrow, which needs the activity's
     * support action bar.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater blowUp = getMenuInflater();
        blowUp.inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handles the up arrow as the back button would; returning true reports it handled.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        String ShareSub = "HYMN 251";
        // The text is read when an item is selected, so it matches what is on screen, without the
        // red colour.
        String ShareBody = "" + textView1.getText().toString() + "";
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // No recipients are preset; the user picks the target in the chooser.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            intent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 251..."));
        }
        // Hands every selection to the base class as well, even after the share chooser is
        // started.
        return super.onOptionsItemSelected(item);
    }
}
