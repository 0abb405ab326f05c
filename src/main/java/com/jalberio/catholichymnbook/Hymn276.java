/*
 * Puts one hymn's lyrics, with a red title, in a scrollable text view, loads a banner ad, and
 * offers zoom and share. onCreate finds the views and sets the text to 39 px. zooming then hooks
 * listeners that step the shared textSize field by 2 px, up to 69 and down to 39. Sharing sends
 * the displayed text through a chooser, and up calls back.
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

public class Hymn276 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO;
    private final float MAX_SCALE_RATIO;
    private final float MIN_SCALE_RATIO;
    /**
     * Kept in step with the view, so each click builds on the last size.
     */
    float textSize;

    public Hymn276() {
        SCALE_RATIO = 2;
        MAX_SCALE_RATIO = 69;
        MIN_SCALE_RATIO = 39;
    }
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 276");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable word1 = new SpannableString("\nI SURRENDER ALL\n\nVERSE 1\nAll to Jesus I surrender,\nAll to Him I freely give;\nI will ever love and trust Him,\nIn His presence daily live.\n\nCHORUS\nI surrender all, I surrender all.\nAll to Thee, my blessed Saviour,\nI surrender all.\n\nVERSE 2\nAll to Jesus I surrender,\nHumbly at His feet I bow;\nWorldly pleasures all forsaken,\nTake me Jesus, take me now.\n\nVERSE 3\nAll to Jesus I surrender,\nLord, I give myself to Thee;\nFill me with Thy love and power,\nLet Thy blessing fall on me.\n\nVERSE 4\nAll to Jesus I surrender,\nNow I feel the sacred flame;\nO the joy of full salvation!\nGlory, glory to His Name!\n\n\n\n\n");
        // The span covers indices 0 to 15, that is the leading newline and the 15-character title,
        // and ends before the newline that follows.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls and textView1 from above; calling it before simpleZoomControls
        // is assigned would throw.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Strict less-than against 69: with 2 px steps from 39, the largest size reached
                // is exactly 69.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Strict greater-than against 39 means the size stops at the floor it started
                // from.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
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
        // Enables the up arrow; its tap is routed to onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        // Returning true marks up navigation as handled after going back.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Read before the item is checked, so it is built for every selection, not only share.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL , new String[]{});
            // Subject line for apps that use one, such as email.
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 276");
            i.putExtra(Intent.EXTRA_TEXT , shareText);
            startActivity(Intent.createChooser(i, "Sending HYMN 276..."));
        }

        // Runs after share as well as for any other item.
        return super.onOptionsItemSelected(item);
    }
}
