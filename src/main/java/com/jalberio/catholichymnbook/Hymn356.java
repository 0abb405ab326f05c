/*
 * Renders "Would We Be Joyful" as a scrollable, red-titled lyric sheet labelled "HYMN 356", with a
 * banner ad, zoom buttons and a share option. onCreate performs setup in order: layout, title, ad
 * request, styled text, starting size, then zooming() to wire the zoom control it has just found.
 * Both zoom listeners read the view's live size, update the shared textSize field and push it back
 * in pixels, so the two never drift apart. The share handler sends textView1's text as plain text,
 * and the size returns to 39 px whenever the activity is created again.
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

public class Hymn356 extends AppCompatActivity {

    TextView textView1;
    /**
     * Mirrors the view's pixel size; the zoom listeners change it only in steps of SCALE_RATIO.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    /**
     * The upper and lower zoom limits in pixels, 69 and 39. The lower limit is also the starting
     * size.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 356");
        textView1 = (TextView) findViewById(R.id.textView1);
        //banner advert
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Spannable spannableString = new SpannableString(
                "\nWOULD WE BE JOYFUL\n\n" +
                        "VERSE 1\n" +
                        "Would we be joyful in the Lord,\n" +
                        "Then count the riches over,\n" +
                        "Revealed to faith with His word,\n" +
                        "And the boundless store.\n\n" +
                        "CHORUS\n" +
                        "There is pardon, peace and power,\n" +
                        "And purity, and paradise,\n" +
                        "With all of these, in Christ for me,\n" +
                        "Let\u2019 joyful songs of praise to him arise.\n\n" +
                        "VERSE 2\n" +
                        "For every sin by grace divine,\n" +
                        "A pardon free bestowed,\n" +
                        "And with the pardon peace is mine,\n" +
                        "The peace in Jesus\u2019 blood.\n\n" +
                        "VERSE 3\n" +
                        "Of grace to break the power of sin,\n" +
                        "He gives a full supply,\n" +
                        "The Holy Ghost the heart within,\n" +
                        "From sin do purify.\n\n" +
                        "VERSE 4\n" +
                        "The power to win a soul to God,\n" +
                        "The spirit to impart,\n" +
                        "And He, the gift of Christ our Lord,\n" +
                        "Dwells now in all our hearts.\n\n" +
                        "VERSE 5\n" +
                        "These blessings we by faith receive,\n" +
                        "By simple child-like trust,\n" +
                        "In Christ \u2019tis God\u2019s delight to give,\n" +
                        "He promised and He must.\n\n\n\n\n");
        // The leading newline plus the 18-character title "WOULD WE BE JOYFUL" take indices 0 to
        // 18. End 20 also covers the newline at index 19. If the title changes, this end index
        // must be recounted.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannableString);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //sets default size to the minimum
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Takes the applied size, 39 px, as the starting point for zoom arithmetic.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is set, or there is nothing to attach listeners to.
        zooming();
    }

    /**
     * Wires both zoom buttons. Each compares getTextSize() with a bound, then adds or subtracts 2
     * from textSize and sets it with COMPLEX_UNIT_PX, so no density scaling applies.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Example: at 67 px a click sets 69 px; the next click finds 69 not below 69 and
                // leaves the size alone.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Example: at 41 px a click sets 39 px; after that the test fails and the size
                // stays at the minimum.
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
        // Turns on the up arrow when the menu is created.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    public boolean onSupportNavigateUp(){
        // Up simply triggers the back behaviour, and returning true marks it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String bodyText;
        // Reads the view's text for every item, not only share. The colour span is lost in
        // toString.
        bodyText = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share){
            Intent sendIntent;
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients, with the hymn number as the subject.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 356");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 356..."));
        }
        // Hands the item to the superclass whether or not it was share.
        return super.onOptionsItemSelected(item);
    }

}
