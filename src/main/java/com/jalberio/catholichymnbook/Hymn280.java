/*
 * Presents a hymn with three eight-line verses in a scrolling text view under a banner ad, with a
 * red title, zoom buttons and a share action. onCreate assembles the lyrics, applies the colour
 * span, sets the opening size to the minimum and stores it in textSize, then calls zooming.
 * zooming attaches listeners that move the size in 2-pixel steps while the view's current size is
 * inside the 39 to 69 range. The share item copies the view's text into a plain-text send intent
 * shown through a chooser.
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

public class Hymn280 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Shared pixel size read and written by both zoom listeners; it matches the view only because
     * onCreate seeds it from the view.
     */
    float textSize;
    TextView textView1;
    /**
     * Step of 2 from an odd start of 39 keeps every size odd, so the bounds 39 and 69 are reached
     * exactly.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is refused once the view reaches this size.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Zoom out is refused at this size, which is also where the text starts.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 280");
       
        textView1 = (TextView) findViewById(R.id.textView1);
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString
                ("\nJESUS IS GOD!\n" +
                     "\nVERSE 1" +
                     "\nJesus is God! The solid earth," +
                     "\nThe ocean broad and bright," +
                     "\nThe countless stars, the golden dust," +
                     "\nThat strew the skies at night," +
                     "\nThe wheeling storm, the dreadful fire," +
                     "\nThe pleasant wholesome air," +
                     "\nThe summer\u2019s sun, the winter\u2019s frost," +
                     "\nHis own creations were." +
                     "\n" +
                     "\nVERSE 2" +
                     "\nJesus is God! The glorious bands" +
                     "\nOf golden angels sing," +
                     "\nSongs of adoring praise to Him," +
                     "\nTheir Maker and their King." +
                     "\nHe was true God in Bethlehem\u2019s crib," +
                     "\nOn Calvary\u2019s Cross true God," +
                     "\nHe who in heaven eternal reigned," +
                     "\nIn time on earth abode." +
                     "\n" +
                     "\nVERSE 3" +
                     "\nJesus is God! Let sorrow come" +
                     "\nAnd pain, and every ill;" +
                     "\nAll are worthwhile for all are means," +
                     "\nHis glory to fulfill;" +
                     "\nWorthwhile a thousand years of life," +
                     "\nTo speak one little word," +
                     "\nIf by our credo we might own," +
                     "\nThe Godhead of our Lord." +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n");
        // End 15 is the leading newline (1), the 13-character title and the newline after it, so
        // the red covers the whole title line.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Needed so the text view can scroll through all three long verses.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view so size steps start from the actual pixel value.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Placed after the lookup on the previous line, which the listeners depend on.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 67 this passes and a click gives 69; from 69 on, zoom in has no effect.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 this passes and a click gives 39; at 39 zoom out has no effect.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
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
        //enable up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true shows the share menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        //close activity if up nav
        onBackPressed();
        // The up press counts as handled; onBackPressed has already ended the activity.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        String hymnText= textView1.getText().toString();

        // The text was read before this check, so it is built even for items other than share.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Empty recipient array, so no address is preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 280");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + hymnText);
            // The chooser title carries the hymn number, like the subject line.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 280..."));

        }

        // Returned for every item, after sharing as well.
        return super.onOptionsItemSelected(item);
    }

}
