/*
 * Shows hymn 79 as scrolling text with a red heading, under a banner ad, with zoom buttons and a
 * share action. onCreate fills the layout, loads the ad, sets the spanned text at 39 px and copies
 * that size into textSize. It then calls zooming, whose listeners step that field by 2 px between
 * 39 and 69. The options menu adds the share item and an up arrow; share sends the displayed text
 * as plain text through a chooser, and up acts like Back.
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

public class Hymn79 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Pixel ceiling for zoom in: from 39 the sizes run 41, 43 … 67, 69, and a tap at 69 is refused
     * because 69 is not below 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Last pixel size set on textView1; the zoom listeners step this value, while their guards
     * test the size the view reports.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 79");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\n" +
                "GREET WE THIS MYSTERY\n" +
                "\n" +
                "VERSE 1\n" +
                "Greet we this mystery yearly returning\n" +
                "Still doth its history set our hearts burning:\n" +
                "Gone are the former things,\n" +
                "All shall be new again,\n" +
                "Thoughts, word, actions be true again.\n" +
                "\n" +
                "VERSE 2\n" +
                "Christ, in the sight of his brethren reclining\n" +
                "On that last night of his, gave them for dining\n" +
                "Bread where no leaven was,\n" +
                "Lamb that was slain for them.\n" +
                "So did Moses ordain for them.\n" +
                "\n" +
                "VERSE 3\n" +
                "After that offering made for a token\n" +
                "There stood he proffering his body broken,\n" +
                "Now in those hands of his,\n" +
                "Now within reach of them,\n" +
                "Whole for all as for each of them.\n" +
                "\n" +
                "VERSE 4\n" +
                "His body fortified spirits that sickened;\n" +
                "Hearts sad and mortified his blood requickened;\n" +
                "Drink of this cup that is offered\n" +
                "He said “for you;\n" +
                "Drink my blood that is shed for you.”\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");
        // Colors indices 0–21 red, which is the leading newline plus the 21-character title; the
        // end index is exclusive, so the newline after the title stays uncolored.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after the set, so textSize starts at the same 39 px the view reports.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls assigned first, because zooming registers listeners on it.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses Back, so it returns to the previous screen instead of a fixed
        // parent.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so the share carries only the plain words, blank lines
        // included.
        String text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 79");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 79..."));
        }
        // Also reached after sharing, so the superclass result is returned for every item.
        return super.onOptionsItemSelected(item);
    }
}
