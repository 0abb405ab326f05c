/*
 * Renders a hymn with numbered verses as scrollable text with a red heading, plus a banner ad and
 * zoom and share controls. onCreate wires everything in sequence, ending with zooming(), which
 * registers handlers that change the text size held in the textSize field. Those handlers allow
 * sizes only from 39 to 69 pixels, moving 2 pixels per click. Menu callbacks turn Up into Back and
 * build a share intent from the displayed lyrics.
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

public class Hymn78 extends AppCompatActivity{
    TextView textView1;
    /**
     * Each zoom click changes the size by this many pixels.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Floor for zoom-out and the size the text opens at.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Shared by onCreate and both click listeners. It carries the size from one click to the next.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Requires ids textView1, adView and simpleZoomControl in this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 78"); //Activity Title
        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests and shows an ad in the banner view.
        mAdView.loadAd(adRequest);

        //Inserting lyrics to the screen
        String string = "\nGOD IS LOVE\n\nCHORUS\nGod is love, and he who abides in love\n" +
                "Abides in God and God in him.\n" +
                "\nVERSE 1\n" +
                "The love of Christ has gather us together.\n" +
                "Let us rejoice in him and be glad.\n" +
                "\nVERSE 2\n" +
                "By this shall all know that we are his disciples,\n" +
                "If we have love for one another.\n" +
                "\nVERSE 3\n" +
                "Owe no man anything except to love\n\t     one another,\n" +
                "For he who loves his neighbour\n\t     will fulfil the whole law.\n" +
                "\nVERSE 4\n" +
                "O carry on another's burdens,\n" +
                "And so you will fulfil the law of Christ.\n" +
                "\nVERSE 5\n" +
                "The cup of blessing, which we bless,\n" +
                "Is it not fellowship in the Blood of Christ?\n" +
                "\nVERSE 6\n" +
                "The Bread which we break,\n" +
                "Is it not fellowship in the Body of Christ?\n" +
                "\nVERSE 7\n" +
                "We many are one bread, one body\n" +
                "For we all partake of the one Bread.\n" +
                "\nVERSE 8\n" +
                "This is the bread that came down from heaven,\n" +
                "He who eats this bread shall live forever.\n\n\n\n\n";
        Spannable spannable = new SpannableString(string);
        // Title "GOD IS LOVE" is 11 characters. With the leading newline, the span ends at 12,
        // leaving the chorus and verses uncoloured.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // Enables scrolling so verses below the fold can be reached.
        textView1.setMovementMethod(new ScrollingMovementMethod()); //Font scrolling code

        // Raw pixel unit, so 39 here is the same unit as the 39 and 69 limits.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Initializes the field from the view so the first step computes 39 + 2 = 41.
        textSize = textView1.getTextSize();

        //Code for Zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs last, once both views it uses are assigned.
        zooming();
    }


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's size is the gate, and the field supplies the new value. At 69 the
                // gate closes.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 43 → 41 → 39, then the gate closes, so 39 is the smallest reachable size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Adds the Up arrow to the action bar when the menu is created.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like the Back button and finishes this screen. The return value tells the
        // framework it was handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain lyrics string, without styling, used as the share body.
        String s = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //Recipient email
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 78"); //Subject
            sendIntent.putExtra(Intent.EXTRA_TEXT, s); //Hymn body
            // Shows a chooser so the user can pick any app that accepts text/plain.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 78...")); //Intent title
        }
        // The superclass still sees every selection, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
