/*
 * Shows hymn 305 with a red title and a banner ad, adds zoom controls that step the text between
 * 39 and 69 px, and adds a share action. onCreate sets up the view and the starting size, and then
 * zooming attaches the listeners. The share handler sends the view's text with the hymn number as
 * subject, and the up arrow acts as back.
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

public class Hymn305 extends AppCompatActivity {
    TextView textView1;
    float textSize;
    /**
     * Step and bounds are in pixels, and textSize is the running value that each click adjusts.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 305");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Verse 3 ends with "Alleluia! " and a trailing space, so the shared text keeps that
        // space.
        Spannable WordtoSpan = new SpannableString("\nQUEEN OF HEAVEN" +"\n\n"+ "VERSE 1" +"\n"+ "Queen of heaven, rejoice,"
                +"\n"+ "Alleluia!" +"\n\n"+ "VERSE 2" +"\n"+ "For the Lord whom you were worthy to bear," +"\n"+ "Alleluia!" +"\n\n"
                + "VERSE 3" +"\n"+ "Has risen as he said," +"\n"+ "Alleluia! " +"\n\n"+ "VERSE 4" +"\n"+ "Pray for us to God," +"\n"+
                "Alleluia!" +"\n\n\n\n\n\n");
        // The 15-character title plus the leading newline ends at offset 16. End 17 also takes in
        // the following newline, so the red covers just the heading.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);  // set text to min scale articially
        // Capturing the size after setting it to 39 px keeps the field and the view in step for
        // the listeners.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl );
        zooming();
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click adds 2 only while the view is below 69 px. From 39 that is 15 clicks
                // up to exactly 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click subtracts 2 only while the view is above 39 px, so repeated clicks
                // stop exactly at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //  sharing the various hymns
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString gives the hymn as plain text without the red span.
        String convert = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The blank recipient list and the hymn-number subject are prefilled for mail apps.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 305");
            intent.putExtra(Intent.EXTRA_TEXT, convert);

            startActivity(Intent.createChooser(intent, "Sending " + "HYMN 305" + "..."));
        }
        // Non-share items, and share after the chooser starts, fall through to the superclass
        // result.
        return super.onOptionsItemSelected(item);

    }

}
