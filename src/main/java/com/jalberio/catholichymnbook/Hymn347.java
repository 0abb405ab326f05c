/*
 * Builds the screen for hymn 347: onCreate fills the shared layout, requests a banner ad, writes a
 * red heading into textView1, makes it scroll and then wires the zoom buttons through zooming.
 * Those buttons share the textSize field, which holds pixels from 39 to 69. The menu adds a share
 * item that sends the view's text through a chooser, and an up arrow that acts like back.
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

/**
 * Shows hymn 347 as red-titled, scrollable and zoomable text, with a share action that sends the
 * words as plain text.
 */
public class Hymn347 extends AppCompatActivity {
    /**
     * Pixels added or removed per zoom tap, giving sizes 39, 41 and so on up to 69.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f; //smallest original textSize
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 347");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Initialize Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //To display the title in red
        Spannable spannable = new SpannableString("\nHYMN 347\n\n");
        // The end index is exclusive. 10 covers the leading newline and the heading line, so
        // only the heading turns red.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //for scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //For Zooming
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // getTextSize reports pixels, so the zoom steps start from 39.
        textSize = textView1.getTextSize(); //To know the size of the text initially
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs only after both views are found, since the listeners it installs use them.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks before adding: a tap at 67 still reaches 69, and a tap at 69 does
                // nothing.
                if  (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A tap at 41 shrinks to 39; at 39 nothing happens, so the text never drops below
                // its starting size.
                if  (textView1.getTextSize() > MIN_SCALE_RATIO)  {
                    textSize = textSize - SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The up arrow appears once the menu is built, and onSupportNavigateUp handles its tap.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up ends this screen the same way back does.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Read for any item; toString drops the red span, so the share is plain text of whatever
        // the view holds.
        String shareBody = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Empty recipient list, so no address is preset.
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 347");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "Sending HYMN 347..."));
                break;
            default:
                break;
        }
        // The share item also reaches the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
