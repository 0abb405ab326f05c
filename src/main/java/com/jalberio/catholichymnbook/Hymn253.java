/*
 * Shows hymn 253, a psalm setting with a chorus and five verses, in a scrolling TextView with a
 * red title, and loads a banner ad from the shared activity_hymn1 layout. onCreate sets the text,
 * forces 39 px, copies that size into textSize and then calls zooming(), and this order lets the
 * zoom listeners start from a known size. Each zoom press moves the size 2 px, staying within 39
 * to 69 px. The share menu item sends the displayed text as plain text, and the up arrow goes
 * back.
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

public class Hymn253 extends AppCompatActivity {

    /**
     * The hymn view, assigned in onCreate and read by the zoom listeners and the share handler.
     */
    TextView textView1;
    /**
     * Looked up in onCreate; zooming() attaches both listeners to it.
     */
    public ZoomControls simpleZoomControls = null;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Pixel size the listeners step; set from the view in onCreate, so both start at 39.
     */
    float textSize;
    /**
     * Zoom-in cap: from 39, fifteen presses of 2 px reach 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Zoom-out floor, also the size applied when the screen is created.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        // Keep this in step with the share subject and the chooser title, which use the same
        // label.
        this.setTitle("HYMN 253");
        textView1 = findViewById(R.id.textView1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad with default settings on each onCreate.
        mAdView.loadAd(adRequest);
        // The chorus line and the first line are split with a tab and spaces, and blank lines
        // separate the sections and trail the text; all of it is shared as written.
        Spannable word = new SpannableString("\n" +
                "MY SOUL IS LONGING FOR YOUR PEACE (PSALM 131)\n\n" +
                "CHORUS\n" +
                "My soul is longing for your peace,\n\t " +
                "    near to you, my God!\n" +
                "\n" +
                "VERSE 1\n" +
                "Lord, you know that my heart is not proud,\n" +
                "And my eyes are not lifted from the earth.\n" +
                "\n" +
                "VERSE 2\n" +
                "Lofty thoughts have never filled my mind,\n" +
                "Far beyond my sight all ambitious deeds.\n" +
                "\n" +
                "VERSE 3\n" +
                "In your peace I have maintained my soul,\n" +
                "I have kept my heart in your quiet peace.\n" +
                "\n" +
                "VERSE 4\n" +
                "As a child rests on his mother’s knee,\n" +
                "So I place my soul in your loving care.\n" +
                "\n" +
                "VERSE 5\n" +
                "Israel, put all your hope in God,\n" +
                "Place your trust in him, now and evermore.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Span end 46 is exactly the leading newline (1) plus the 45-character title. Recount if
        // the title changes; an end past the text length makes setSpan throw.
        //Span to set text color to red
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The pixel unit makes getTextSize report 39 exactly, so the zoom limits compare like with
        // like.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners are attached only after textSize and both views are ready.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the size before stepping: 67 passes and becomes 69, and the check then
                // fails at 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The floor check: 41 steps down to 39, and further presses do nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater blowUp = getMenuInflater();
        blowUp.inflate(R.menu.menu_share, menu);
        // Shows the up arrow; getSupportActionBar is dereferenced directly, so the theme must
        // provide an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as a back press and reports it handled.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        String ShareSub = "HYMN 253";
        // Reads the current text without spans, so the red title is sent as ordinary text.
        String ShareBody = "" + textView1.getText().toString() + "";
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            intent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 253..."));
        }
        // Every item also goes to the base class, whether or not the share chooser was opened.
        return super.onOptionsItemSelected(item);
    }
}
