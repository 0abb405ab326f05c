/*
 * Shows hymn 37, a psalm setting with two choruses and four verses, in a scrollable, zoomable
 * TextView under a banner ad. onCreate lays out the text with a red heading, applies the smallest
 * size, stores it in textSize and installs the zoom listeners through zooming(). The menu offers
 * sharing the displayed text as plain text, and the Up arrow, which behaves like Back.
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

public class Hymn37 extends AppCompatActivity {
    /**
     * The pixel bounds are 39 and 69, and the step is 2 pixels added or removed per click, not a
     * scale factor.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 37");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // Lines starting with a tab are continuations of the previous psalm line and keep that
        // indent when shown or shared.
        Spannable text = new SpannableString("\n" +
                "THE HEAVENS PROCLAIM (PSALM 19)\n" +
                "\n" +
                "CHORUS 1\n" +
                "The works of your hands declare\n" +
                "your glory, O God.\n" +
                "\n" +
                "CHORUS 2\n" +
                "Lord, open my lips and my\n" +
                "mouth shall declare your praise.\n" +
                "\n" +
                "VERSE 1\n" +
                "The heavens proclaim the glory of God,\n" +
                "and the firmament shows forth\n" +
                "\t     the work of his hands.\n" +
                "Day unto day takes up the story,\n" +
                "And night unto night makes known the message.\n" +
                "\n" +
                "VERSE 2\n" +
                "No speech, no word, no voice is heard,\n" +
                "Yet their span goes forth through all the earth.\n" +
                "Their words to the utmost bounds of the world.\n" +
                "\n" +
                "VERSE 3\n" +
                "There he has placed the tent for the sun;\n" +
                "It comes forth like a bride-groom\n" +
                "\t     coming from his tent\n" +
                "Rejoices like a champion to run its course.\n" +
                "\n" +
                "VERSE 4\n" +
                "At the end of the sky is the rising of the sun;\n" +
                "To the furthest end of the sky is its course;\n" +
                "There is nothing concealed\n" +
                "\t     from its burning heat.\n" +
                "\n\n\n\n");
        // End index 32 equals the leading newline plus the 31-character title, so exactly the
        // heading turns red. A new title needs a new index.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 32,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(text);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeding from the view keeps textSize equal to the pixel value that the bounds tests
        // read.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // zooming() dereferences simpleZoomControls and textView1, so both must be assigned before
        // this call.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test happens before the increment. From 67, one click gives 69, and further
                // clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 39: from 41 one click returns to the starting size, and nothing lower
                // is reached.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the Up arrow each time the menu is built.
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
        String shareBody = textView1.getText().toString();
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Gives the subject line as the hymn number. The body is the full displayed text.
            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 37");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 37..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
