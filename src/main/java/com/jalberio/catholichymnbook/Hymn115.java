/*
 * Presents hymn 115 with a red heading in a scrolling text view on the activity_hymn1 layout, with
 * a banner ad loaded above or below it by the layout. onCreate sets a 39 px starting size, records
 * it in textSize, and only then calls zooming(), whose zoom-in and zoom-out listeners shift that
 * size by 2 px between 39 and 69. The options menu offers a share action that puts the hymn's
 * plain text in a send intent, while the up arrow is mapped to back.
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

public class Hymn115 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size shared by the two zoom listeners; each changes it and then applies it to
     * textView1.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    public ZoomControls simpleZoomControls;
    /**
     * Zoom-in acts only while the view's size is under this many pixels.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Zoom-out acts only while the view's size is above this many pixels; it is also the size set
     * at start.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first so the findViewById calls below can find their views.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 115");
        //Displays Text
        textView1 = (TextView)findViewById(R.id.textView1);
        //Initialize Ad Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background, so the hymn text is shown without waiting for the ad.
        mAdView.loadAd(adRequest);
        //Hymn text with the title in red

        Spannable wordtoSpan = new SpannableString("\nTHE CHURCH IS WHERE MEN ARE\n\nVERSE 1\nThe Church is where men are,\nFor there we find Christ,\nHe's hidden behind ev'ry face we behold.\nBy saying we're christians,\nWe must be on guard because\n\t     through our actions,\nthe truth will unfold.\n\nCHORUS\nLet our light shine for all to see,\nServing both friend and enemy.\nSince He died for us, let us live for Him\nand be His disciples eternally.\n\nVERSE 2\nThe Church is where Christ is,\nAnd Christ dwells in men;\nAnd folks ev'ry where are made by the Lord,\nWhat we do to others we do to Him,\nBy judging our neighbour, we spell our reward.\n\nVERSE 3\nThe Church is where men are,\nAnd we are the Church.\nIt is from the fruit one discovers the tree.\nWe are silent witnesses, living the Mass,\nBy taking him with us wherever we be.\n\n\n\n\n");
        // The title "THE CHURCH IS WHERE MEN ARE" is 27 characters, and the leading newline makes
        // 28, so the exclusive end 28 colours exactly the heading line.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Enables touch scrolling inside the text view for the long hymn body.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Initial Text Size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , MIN_SCALE_RATIO);
        // Reads back the 39 px just set, giving the zoom listeners their starting value.
        textSize = textView1.getTextSize();
        //Button Enlarge
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called after both the text view and the zoom controls are found, since the listeners use
        // both.
        zooming();
    }
    //Method to Enlarge and Reduce Font Size
    public void zooming() {
        //Enlarges Text Size
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test uses the view's current size, and the increment uses textSize; they
                // agree because each click applies textSize right after changing it. From 39, 15
                // clicks reach 69, and the next click is ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
        //Reduces Text Size
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 69, 15 clicks bring the size back to 39, and further clicks are ignored.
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
        // The up arrow this shows is handled by onSupportNavigateUp, which simply goes back.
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
        // Plain text only, since toString discards the red span; the heading and trailing newlines
        // are included.
        String words = textView1.getText().toString();
        int Id = item.getItemId();
        if(Id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // No recipients are preset, so the user picks them in the app chosen.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 115");
            email.putExtra(Intent.EXTRA_TEXT,words);
            startActivity(Intent.createChooser(email, "Sending HYMN 115..."));
        }
        // The result comes from the superclass for every item, including share.
        return super.onOptionsItemSelected(item);
    }
}
