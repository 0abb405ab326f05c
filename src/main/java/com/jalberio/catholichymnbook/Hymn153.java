/*
 * Presents one hymn's lyrics with a red title in a text view that scrolls itself, loads a banner
 * ad, and wires zoom, up and share controls. onCreate must assign textView1 and simpleZoomControls
 * before zooming runs, because the listeners use both. Each zoom click checks the view's real
 * pixel size against a bound and moves the shared textSize field by 2. Sharing turns the displayed
 * text into a plain string and offers it through a chooser.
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

public class Hymn153 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Last pixel size set on textView1. Only onCreate and the zoom listeners write it.
     */
    float textSize;
    /**
     * Pixels per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Size limit for zoom in. Starting from 39 in steps of 2, the largest size is 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting pixel size and the limit for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_hymn1, so the view IDs below must come from that layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 153");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The title "WE STAND FOR GOD" is 16 characters after a leading newline, so the newline
        // after it is at index 17.
        Spannable wordtoSpan = new SpannableString("\nWE STAND FOR GOD\n"+
                "\nVERSE 1\n" +
                "We stand for God, and for his glory\n" +
                "The Lord Supreme and God of all;\n" +
                "Against his foes we raise his standard,\n" +
                "Around the Cross we hear his call.\n" +
                "\nCHORUS\n" +
                "Strengthen our faith Redeemer,\n" +
                "Guard us when danger is nigh;\n" +
                "To you we pledge our lives and service\n" +
                "Strong in a trust that ne'er shall die.\n" +
                "To you we pledge our lives and service,\n" +
                "Strong in a trust that ne'er shall die.\n" +
                "\nVERSE 2\n" +
                "We stand for God, let us be loyal,\n" +
                "Our love proclaim with every breath,\n" +
                "To Christ the King and Lord of Lords,\n" +
                "We shall be faithful unto death.\n"+
                "\n\n\n\n");
        // End 17 is exclusive: red spans the leading newline and the title only. Recount if the
        // title changes.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets a drag scroll the text view's own content.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Set in pixels so that getTextSize returns 39 and matches the bounds.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after both view lookups, since the listeners use textView1.
        zooming();
    }

    public void zooming(){
        //for zoom in
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The bound is tested first: 67 goes to 69, then further clicks are refused.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //for zoom out
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From 41 a click goes to 39, and at 39 nothing changes.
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
        // Shows the up arrow, which is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as back and reports it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString keeps the lyrics but not the red span, and includes the leading and trailing
        // newlines.
        String message = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");

            // No preset address.
            shareintent.putExtra(Intent.EXTRA_EMAIL  , new String[]{});
            shareintent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 153");
            shareintent.putExtra(Intent.EXTRA_TEXT, message);

            // Lets the user choose the app, under this chooser title.
            startActivity(Intent.createChooser(shareintent,"Sending HYMN 153..."));
        }
        // All items, share included, end in the superclass result.
        return super.onOptionsItemSelected(item);

    }
}
