/*
 * Shows the hymn 32 lyrics, some lines indented with tabs, in a scrolling text view whose title is
 * red, with zoom buttons that change the font size in fixed pixel steps and a menu action that
 * shares the plain text. onCreate fills the view and seeds textSize, and zooming then wires
 * zoom-in and zoom-out to adjust that shared field. The action bar's Up arrow is turned into a
 * Back press.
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

public class Hymn32 extends AppCompatActivity{

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel values: 39 is the starting size and the lowest the text can shrink to, 69 the largest
     * it can grow to, and each click moves 2, giving 15 steps from one end to the other.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    /**
     * Size tracked by the activity; set in onCreate, then only changed by the listeners in
     * zooming.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 32");

        textView1 = (TextView) findViewById(R.id.textView1);

        //LOADING AD BANNER
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Requests an ad with default settings into the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Tab characters before some lines indent the wrapped parts of long lines; the leading and
        // trailing newlines pad the top and bottom of the text.
        Spannable wordToSpan = new SpannableString("\n" +
                "SING PRAISE TO THE LIVING GOD\n" +
                "\n" +
                "VERSE 1\n" +
                "Sing praise to the living God, Glory Halleluia.\n" +
                "Come adore the living God, Glory Halleluia,\n" +
                "Though sun and moon may pass away,\n" +
                "\t     His word will ever stay\n" +
                "His power is forevermore, Glory Halleluia.\n" +
                "\n" +
                "CHORUS\n" +
                "Glory to the Trinity, the undivided unity.\n" +
                "The Father; Son and Spirit One,\n" +
                "From whom all life and goodness come.\n" +
                "\n" +
                "VERSE 2\n" +
                "To the living God we sing, Glory, Halleluia,\n" +
                "Let our love and praises ring, Glory, Halleluia.\n" +
                "To His sons, He always\n" +
                "\t     gives His mercy and His love.\n" +
                "Praise Him now forevermore, Glory, Halleluia.\n" +
                "\n" +
                "VERSE 3\n" +
                "To the God who cannot die, Glory, Halleluia\n" +
                "To the living God we cry, Glory, Halleluia\n" +
                "He promised to be with us\n" +
                "\t     and He lives in everyone\n" +
                "Love Him now forevermore, Glory, Halleluia.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");

        // After the leading newline at index 0, "SING PRAISE TO THE LIVING GOD" fills 29
        // characters, so 0-30 colours the title and stops right before the newline that ends it.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        // The TextView scrolls its own text.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Done before the read below, so textSize begins at 39, equal to the zoom-out floor.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // The listeners need simpleZoomControls, so this follows its lookup.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the size the view reports: from 67 a click gives 69, and from 69 the
                // check fails, so 69 is the largest size reached.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 a click gives 39; at 39 the check fails and nothing changes.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share action to the menu; Up, enabled next, is handled in onSupportNavigateUp.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does what the system Back key does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString keeps the tabs and newlines but drops the red colour.
        String txtMessage = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 32");
            sendIntent.putExtra(Intent.EXTRA_TEXT, txtMessage);
            // The chooser asks for a target app each time and is titled with the hymn number.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 32..."));
        }
        // The share branch also reaches this call, so every item returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
