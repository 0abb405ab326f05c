/*
 * Displays hymn 114, titled in red, in a scrolling text view on the activity_hymn1 layout, with a
 * banner ad loaded beneath. onCreate sets the text and a 39 px starting size, stores that size in
 * textSize, and then calls zooming(), whose two listeners move the size by 2 px within 39 to 69.
 * The menu adds a share action that sends the plain words through a chooser and an up arrow that
 * behaves like back.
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

public class Hymn114 extends AppCompatActivity {

    TextView textView1;
    /**
     * Tracks the current pixel size; both zoom listeners change it and then push it to the view.
     */
    float textSize;
    /**
     * Each click moves the size 2 px; with a 30 px range this takes 15 clicks end to end.
     */
    private final float SCALE_RATIO = 2;
    public ZoomControls simpleZoomControls;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All hymn screens shown here reuse this one layout, so the view ids below must exist in
        // it.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 114");
        //Displays Text
        textView1 = (TextView)findViewById(R.id.textView1);
        //Initialize Ad Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request uses default settings; the banner fills in once the load completes.
        mAdView.loadAd(adRequest);
        //Hymn text with the title in red

        Spannable wordtoSpan = new SpannableString("\nTHE BLESSED SACRAMENT\n\nVERSE 1\nCome, let's share in the banquet of the Lord,\nIn the Blessed Sacrament.\nCome, let's share in the supper of the Lord,\nIn the Blessed Sacrament.\n\nCHORUS\nEat the bread and drink the wine,\nFlesh and blood of the Lord divine,\nShare his life, it is yours and mine,\nFor we are one in his design.\n\nVERSE 2\nCome, let's share in the passion of the Lord,\nIn the Blessed Sacrament.\nCome, let's share the resurrection of the Lord,\nIn the Blessed Sacrament.\n\nVERSE 3\nCome, let's share the ascension of the Lord,\nIn the Blessed Sacrament.\nCome, let's share our union with the Lord,\nIn the Blessed Sacrament.\n\nVERSE 4\nCome, let's share in the life of the Lord,\nIn the Blessed Sacrament.\nCome, let's share in the love of the Lord,\nIn the Blessed Sacrament.\n\nVERSE 5\nCome, let's share in the banquet of the Lord,\nIn the Blessed Sacrament.\nCome, let's share in the supper of the Lord,\nIn the Blessed Sacrament.\n\n\n\n\n");
        // "THE BLESSED SACRAMENT" is 21 characters; with the leading newline the title spans
        // indices 0 to 21, and the exclusive end 22 stops the red right before the following
        // newline.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Without this movement method the text view would not scroll its overflowing lines.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Initial Text Size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , MIN_SCALE_RATIO);
        // Seeds the tracked size with 39 so the first zoom-in yields 41.
        textSize = textView1.getTextSize();
        //Button Enlarge
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the ZoomControls lookup, since zooming() uses that field right away.
        zooming();
    }
    //Method to Enlarge and Reduce Font Size
    public void zooming() {
        //Enlarges Text Size
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 the test passes and the size becomes 69; at 69 it fails, so 69 is the
                // largest size reached.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
        //Reduces Text Size
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 the test passes and the size becomes 39; at 39 it fails, so the size never
                // drops below the start.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support library the up event was handled.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The span is lost in toString, so only plain characters are shared.
        String words = textView1.getText().toString();
        int Id = item.getItemId();
        if(Id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 114");
            email.putExtra(Intent.EXTRA_TEXT,words);
            // The chooser title names the hymn, and the body is the full text including its
            // heading.
            startActivity(Intent.createChooser(email, "Sending HYMN 114..."));
        }
        // The superclass still sees the share item and any other item.
        return super.onOptionsItemSelected(item);
    }
}
