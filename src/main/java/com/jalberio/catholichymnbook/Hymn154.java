/*
 * Displays one hymn in a self-scrolling text view with a red title, a banner ad, zoom buttons, an
 * up arrow that acts as back, and a share item. onCreate fills and sizes the text before zooming
 * attaches the listeners, which need textView1 to be assigned. The textSize field moves in 2-pixel
 * steps between 39 and 69 and is applied to the view after each step. Sharing sends the view's
 * current text, as a plain string, to an app the user picks.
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

public class Hymn154 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Pixel size currently applied to the lyrics.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in runs only while the size is below this. From 39 in steps of 2, it ends at 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial size, and the size zoom out stops at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared layout, which must hold textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 154");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A leading newline, then the 18-character title, then a newline at index 19. The tab and
        // spaces in the line after the first chorus line indent it as a continuation.
        Spannable wordtoSpan = new SpannableString("\nWHERE TWO OR THREE\n"+
                "\nCHORUS\n" +
                "Where two or three are gathered together\n" +
                "\t     for my sake,\n" +
                "there am I in the midst of them.\n" +
                "\nVERSE 1\n" +
                "If you come to eat,\n" +
                "If you come to play,\n" +
                "If you come to work, or\n" +
                "If you come to pray.\n" +
                "\nVERSE 2\n" +
                "If you walk in love,\n" +
                "As I told you to,\n" +
                "When you can call my name,\n" +
                "I will be there with you.\n" +
                "\nVERSE 3\n" +
                "If your skin is dark,\n" +
                "If your skin is light,\n" +
                "You are in my heart,\n" +
                "And you are in my sight.\n"+
                "\n\n\n\n");
        // The exclusive end 19 colours the leading newline and the title only. A new title needs a
        // recounted end.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // The text view scrolls its own content when dragged.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel unit, so textSize reads back as exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called after both views are found.
        zooming();
    }

    public void zooming(){
        //for zoom in
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 67 passes the check and becomes 69; at 69 the click is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //for zoom out
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 41 passes and becomes 39; at 39 the click is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow, routed to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as a back press.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain string without the red colour, including the leading and trailing newlines.
        String message = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");

            // No recipient is preset.
            shareintent.putExtra(Intent.EXTRA_EMAIL  , new String[]{});
            shareintent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 154");
            shareintent.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(shareintent,"Sending HYMN 154..."));
        }

        // The superclass result is returned for every item.
        return super.onOptionsItemSelected(item);

    }
}
