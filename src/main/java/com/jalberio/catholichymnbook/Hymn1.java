/*
 * Shows one hymn in a scrollable text view with a red title, a banner ad and zoom buttons, and
 * lets the user share the text through a send chooser. onCreate fills the view, sets its starting
 * pixel size, then calls zooming, whose two listeners move that size in 2-pixel steps between 39
 * and 69 pixels. The field textSize and the view's size stay equal, since only onCreate and those
 * listeners set the size. The options menu adds a share item and an up arrow, and up acts as back.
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

public class Hymn1 extends AppCompatActivity {

    /**
     * Pixel step for each zoom click; it and the two bounds below are all passed with
     * COMPLEX_UNIT_PX, so all three are pixel values.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only while the size is below this, so starting at 39 with steps of 2 the
     * largest size reached is exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    public TextView textView1;
    /**
     * Current size in pixels, copied from the view in onCreate and after that changed only by the
     * zoom listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout holding the ids textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        //action bar
        setTitle("HYMN 1");

        textView1 = (TextView)findViewById(R.id.textView1);

        //insert adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, so the hymn text is set up whether or not an ad arrives.
        mAdView.loadAd(adRequest);

        CharSequence s = "\nALL PEOPLE THAT ON EARTH (PSALM 100)\n\n" +
                "VERSE 1\n" +
                "All people that on earth do dwell,\n" +
                "Sing to the Lord with cheerful voice;\n" +
                "Him serve with fear, his praise forth tell.\n" +
                "Come ye before him, and rejoice.\n\n" +

                "VERSE 2\n" +
                "Know that the Lord is God indeed;\n" +
                "Without our aid he did us make;\n" +
                "We are his flock, he doth us feed,\n" +
                "And for his sheep he doth us take.\n\n" +

                "VERSE 3\n" +
                "O enter then his gates with praise;\n" +
                "Approach with joy his courts so true;\n" +
                "Laud, and bless His name always.\n" +
                "For it is seemly so to do.\n\n" +

                "VERSE 4\n" +
                "For why, the Lord our God is good;\n" +
                "His mercy is forever sure;\n" +
                "His truth at all times firmly stood,\n" +
                "And shall from age to age endure.\n\n" +

                "VERSE 5\n" +
                "To Father, Son and Holy Ghost,\n" +
                "The God whom heaven and earth adore.\n" +
                "From men and from the angel host\n" +
                "Be praise and glory evermore.\n\n\n\n\n";

        Spannable spannable = new SpannableString(s);
        // Colours indices 0 to 37 red: the leading newline, the 36-character title and the newline
        // after it, so only the title line shows red.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //scrolling the textview
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //default property
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back the size just set, 39 pixels, so the zoom listeners start from the same value
        // the view shows.
        textSize = textView1.getTextSize();

        //zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after textView1 and textSize are set, because the listeners read both.
        zooming();
    }

    public void zooming() {
        simpleZoomControls
                .setOnZoomInClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Tests the view's size but adds to the field; both start at 39, so clicks
                        // give 41, 43 … 69, and at 69 the test fails and the size stays.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

        simpleZoomControls
                .setOnZoomOutClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Mirror of zoom in: from 69 the clicks give 67 … 39, and at 39 nothing
                        // changes, so the size stays within 39 to 69.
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
        // Shows the up arrow, whose taps arrive in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does the same as the back button; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain, including its leading and
        // trailing newlines.
        String hymn_text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});

            //share hymn title
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 1");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn_text);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 1..."));
        }

        // Reached for every item, including after a share, so the superclass decides the return
        // value.
        return super.onOptionsItemSelected(item);
    }
}
