/*
 * Shows the hymn "Once more, my soul" in a scrollable text view with a red title, a banner ad and
 * zoom buttons, and shares its text through a send chooser. onCreate fills the view, sets it to 39
 * pixels and then calls zooming, whose listeners change textSize and the view's size together in
 * 2-pixel steps between 39 and 69. The menu adds a share item and an up arrow that acts as back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn101 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel step for each zoom click; it and both bounds are passed with COMPLEX_UNIT_PX, so all
     * three are pixel values.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in works only below this; from 39 in steps of 2 the size stops at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Current size in pixels, set from the view in onCreate and then changed only by the zoom
     * listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the first hymn screen; it must hold the ids textView1, adView
        // and simpleZoomControl looked up below.
        setContentView(R.layout.activity_hymn1);

        //action bar
        setTitle("HYMN 101");

        textView1 = (TextView)findViewById(R.id.textView1);

        //insert adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously and the text setup below goes ahead regardless.
        mAdView.loadAd(adRequest);

        // Title, blank line, verse 1, chorus, then two more verses; the tab plus spaces indent the
        // continuation line in verse 1, and the trailing newlines leave space below the end.
        CharSequence s = "\nONCE MORE, MY SOUL\n\n" +
                "VERSE 1\n" +
                "Once more, my soul,\n" +
                "\t     thy Saviour through thy word.\n" +
                "Is offered full and free.\n" +
                "And now, O Lord, I must,\n" +
                "I must decide: shall I accept of thee?\n\n" +

                "CHORUS\n" +
                "l will, I will,\n" +
                "I will, God helping me I will,\n" +
                "O Lord be thine,\n" +
                "Thy precious blood was shed to purchase me.\n" +
                "I will be wholly Thine.\n\n" +

                "VERSE 2\n" +
                "By grace I will thy mercy now receive.\n" +
                "Thy love my heart hath won,\n" +
                "In Thee, O Christ,\n" +
                "I will, I will, believe and trust in thee alone.\n\n" +

                "VERSE 3\n" +
                "Thou knowest Lord how very weak I am,\n" +
                "And now I fear to stray for strength to serve,\n" +
                "I look to thee alone:\n" +
                "Thy strength you must supply.\n\n\n\n\n";

        Spannable spannable = new SpannableString(s);
        // Colours indices 0 to 18 red: the leading newline and the 18-character title, so exactly
        // the title is red.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //scrolling the textview
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //default property
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back the 39 pixels just set so the field starts equal to the view.
        textSize = textView1.getTextSize();

        //zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after textView1 and textSize are set, because the listeners use both.
        zooming();
    }


    public void zooming() {
        simpleZoomControls
                .setOnZoomInClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Tests the view's size but changes the field; both stay equal, so clicks
                        // go 41, 43 … 69 and stop there.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

        simpleZoomControls
                .setOnZoomOutClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Each click takes 2 pixels off until 39, where the test fails, so the
                        // size stays within 39 to 69.
                        if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                            textSize -= SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Adds the up arrow, whose taps arrive in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back; true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String drops the red span, so plain text is shared.
        String hymn_text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});

            //share hymn title
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 101");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn_text);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 101..."));
        }

        // Reached for every item, even after a share, so the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }
}
