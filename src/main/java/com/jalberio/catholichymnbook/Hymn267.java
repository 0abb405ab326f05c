/*
 * Shows one hymn's lyrics, with the title in red, in a scrollable text view, plus a banner ad,
 * zoom buttons and a share menu item. onCreate prepares the text and sets the starting size to
 * MIN_SCALE_RATIO pixels. It then calls zooming(), and both of its listeners update the shared
 * textSize field in 2-pixel steps, bounded by 39 and 69. Share sends the displayed lyrics as plain
 * text via a chooser, and up acts as back.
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

public class Hymn267 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Text size in pixels that the zoom listeners adjust; it starts equal to the view's size after
     * onCreate sets it.
     */
    float textSize;
    /**
     * Pixels added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Ceiling for zoom in. The size goes 39, 41 and so on up to 69, and clicks at 69 are ignored.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Opening size and the floor; zoom out never goes below it.
     */
    private final float MIN_SCALE_RATIO = 39;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        //name the activity
        setTitle("HYMN 267");

        textView1 = (TextView) findViewById(R.id.textView1);
        //banner ad
        AdView ad = (AdView) findViewById(R.id.adView);
        // Requests a banner with default options for the layout's AdView.
        ad.loadAd(new AdRequest.Builder().build());

        // The span end of 20 covers the leading newline and the 19-character title, leaving its
        // newline uncoloured. It must be recounted if the title text changes. The tab in verse 1
        // indents one line of that verse.
        Spannable word = new SpannableString("\nTHE WEDDING BANQUET\n\nCHORUS\nI cannot come,\nI cannot come to the banquet,\nDon ‘t trouble me now,\nI have married a wife,\nI have bought me a cow,\nI have fields and commitments,\nThat cost a pretty sum,\nPray, hold me excused, I cannot come.\n\nVERSE 1\nA certain man held a feast,\nOn his fine estate in town,\nHe laid a festive table and\n\t     wore a wedding gown,\nHe sent in invitations,\nTo his neighbours far and wide,\nBut when the meal was ready,\nEach of them replied:\nI cannot come.\n\nVERSE 2\nThe master rose up in anger,\nCalled his servants by name, said:\n“Go into the town, fetch the blind and the lame,\nFetch the peasant and the pauper,\nFor this I have willed,\nMy banquet must be crowded,\nAnd my table must be filled.”\nI cannot come.\n\nVERSE 3\nWhen all the poor had assembled,\nThere was still, room to spare,\nSo the master demanded:\n“Go search everywhere,\nTo the highways and byways\nAnd force them to come in,\nMy table must be filled\nBefore the banquet can begin.”\nI cannot come.\n\nVERSE 4\nNow God has written a lesson\nFor the rest of mankind,\nIf we’re slow in responding,\nHe may leave us behind,\nHe’s preparing a banquet\nFor that great and glorious day,\nBe certain not to say:\nI cannot come.\n\n\n\n\n");
        // colour the title line
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Makes the TextView scroll its own text, which is needed for the four verses and chorus.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back the applied 39 pixels so the field and the view agree before any click.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Has to follow the ZoomControls lookup, since zooming() attaches listeners to it.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The view's size decides whether to grow, and the
                                                            // field supplies the new value. From 67 one click
                                                            // gives 69, where growth stops.
                                                            if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                                                                textSize = textSize + SCALE_RATIO;
                                                                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                                            }
                                                        }
                                                    }
        );

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks only while above 39, so repeated clicks settle at 39.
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
        // Enables the up arrow, which is handled by onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is mapped to back, returning to the previous screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is flattened to a String, so the title colour is not part of what is shared.
        String body = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            //share the hymn text
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty address list means no recipient is pre-filled.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 267");
            email.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(email, "Sending HYMN 267..."));
        }
        // Falls through to the superclass for every item, share included, and returns its result.
        return super.onOptionsItemSelected(item);
    }

}
