/*
 * Shows hymn 113 with a red heading in a scrolling text view on the activity_hymn1 layout, under a
 * banner ad. Zoom buttons step the pixel size between 39 and 69 by 2, and an action bar item sends
 * the words as plain text through a share chooser. onCreate has to finish finding the views and
 * setting the starting size before zooming() attaches the listeners, because those listeners read
 * and write textView1 and the textSize field.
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

public class Hymn113 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size that the zoom listeners add to and subtract from; it mirrors the size set on
     * textView1.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    public ZoomControls simpleZoomControls;
    /**
     * Upper bound in pixels: zoom-in only acts while the size is below it.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Lower bound in pixels and also the starting size set in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups below, which search this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 113");
        //Displays Text
        textView1 = (TextView)findViewById(R.id.textView1);
        //Initialize Ad Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Hymn text with the title in red

        Spannable wordtoSpan = new SpannableString("\nTASTE AND SEE THAT THE LORD IS GOOD!\n\nCHORUS\nTaste and see that the Lord is good!\nHappy is the man who trusts in Him!\n\nVERSE 1\nSing to the Lord with me,\nIn chorus let us praise his name,\nLook to him and be filled with joy,\nFor the Lord's blessings come over his people.\n\nVERSE 2\nListen, my friends to me,\nIf you would have eternal life,\nTurn from evil, seek joy, and peace,\nFor the Lord looks with favour on all just men.\n\nVERSE 3\nCall on the Lord in grief,\nFor he is near the crushed of heart,\nMany troubles oppress the just,\nBut the Lord saves his people from all evil.\n\n\n\n\n");
        // The heading "TASTE AND SEE THAT THE LORD IS GOOD!" has 36 characters, and the leading
        // newline makes 37, so the exclusive end 37 colours exactly the title. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the span.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets the text view scroll its own content when it is longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Initial Text Size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , MIN_SCALE_RATIO);
        // With COMPLEX_UNIT_PX the value read back is the same 39 px that was set.
        textSize = textView1.getTextSize();
        //Button Enlarge
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }
    //Method to Enlarge and Reduce Font Size
    public void zooming() {
        //Enlarges Text Size
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom in: 39 becomes 41, and repeated clicks climb by 2 until the size reaches
                // 69, after which the check blocks further growth.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
        //Reduces Text Size
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom out: the size falls by 2 while it is above 39, so from 69 it takes 15
                // clicks to return to 39.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
    }
    //Menu to Share Hymn
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow, whose press arrives in onSupportNavigateUp below.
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
        // The text is read before the item is checked, so it is built for every menu item.
        String words = textView1.getText().toString();
        int Id = item.getItemId();
        if(Id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // The empty array means no preset recipients.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 113");
            email.putExtra(Intent.EXTRA_TEXT,words);
            // The chooser lets the user pick which app sends the subject and body.
            startActivity(Intent.createChooser(email, "Sending HYMN 113..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
