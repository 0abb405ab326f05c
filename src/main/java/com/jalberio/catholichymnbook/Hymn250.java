/*
 * Shows hymn 250, five numbered verses, in a scrolling TextView whose title line is coloured red,
 * and loads a banner ad from the shared activity_hymn1 layout. onCreate must set textView1, force
 * its size to 39 px and copy that size into textSize before zooming() attaches the button
 * listeners, because they rely on all three. Each zoom click moves textSize by 2 px within 39 to
 * 69 px and applies it to the view. The menu adds a share item that hands the plain hymn text to a
 * chooser, and the up arrow goes back as the back button would.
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

public class Hymn250 extends AppCompatActivity {

    /**
     * Holds the hymn text; set once in onCreate and used afterwards by the zoom listeners and by
     * the share handler.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls = null;
    /**
     * Each zoom click changes the size by this many pixels.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Starts at 39 px in onCreate, and only the zoom listeners change it afterwards, so it always
     * matches the view's current size.
     */
    float textSize;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Doubles as the starting size: onCreate applies it, so every new instance of this screen,
     * such as after rotation, opens at 39 px.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves the other hymn screens; only the text and titles here differ.
        setContentView(R.layout.activity_hymn1);
        // The same label is used as the share subject and in the chooser title, so keep the three
        // strings in step.
        this.setTitle("HYMN 250");
        textView1 = findViewById(R.id.textView1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh default request is built on every onCreate, so recreating the screen loads the
        // banner again.
        mAdView.loadAd(adRequest);
        // Verse headings and blank lines are plain text inside the string; only the title range
        // gets a span.
        Spannable word = new SpannableString("\n" +
                "MOST ANCIENT OF ALL MYSTERIES\n\n" +
                "VERSE 1\n" +
                "Most ancient of all mysteries,\n" +
                "Before thy throne we lie;\n" +
                "Have mercy now, most merciful,\n" +
                "Most holy Trinity.\n" +
                "\n" +
                "VERSE 2\n" +
                "When heaven and earth were yet unmade,\n" +
                "When time was yet unknown,\n" +
                "Thou, in thy bliss and majesty,\n" +
                "Didst live and love alone.\n" +
                "\n" +
                "VERSE 3\n" +
                "Thou were not born; there was no fount\n" +
                "From which thy Being flowed,\n" +
                "There is no end which thou can’tst reach:\n" +
                "But thou art simply God.\n" +
                "\n" +
                "VERSE 4\n" +
                "How wonderful creation is,\n" +
                "The work that thou didst bless;\n" +
                "And oh, what then must thou be like,\n" +
                "Eternal loveliness!\n" +
                "\n" +
                "VERSE 5\n" +
                "Most ancient of all mysteries,\n" +
                "Still at thy throne we lie;\n" +
                "Have mercy now, most merciful,\n" +
                "Most holy Trinity.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Span end 31 covers the leading newline, the 29-character title and the newline after it.
        // It must stay within the text length or setSpan throws.
        //Span to set text color to red
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Setting the size in pixels makes the later getTextSize read back exactly 39, which the
        // zoom checks depend on.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field the listeners step from; calling zooming() before this line would make
        // the first click step from 0.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check uses the view's size before the step: at 67 it passes and gives 69, at
                // 69 it fails.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From 41 one click gives 39; at 39 the check 39 > 39 fails, so the size never
                // goes under the minimum.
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
        // Only enables the up arrow; pressing it reaches onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Defers to the back button behaviour, and returns true to mark the up action as handled.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        String ShareSub = "HYMN 250";
        // Built for every menu item, but only used when the share item was chosen.
        String ShareBody = "" + textView1.getText().toString() + "";
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient list leaves the address field blank in mail apps.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            intent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 250..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
