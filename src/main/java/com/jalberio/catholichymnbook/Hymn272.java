/*
 * Shows one hymn's lyrics in a scrollable text view with a red title, a banner ad, zoom buttons
 * for text size and a share action. onCreate fills the view and only then calls zooming. The
 * listeners that zooming attaches read and update the shared textSize field, so both views must be
 * looked up first. The menu sends the lyrics as plain text through a chooser, and the up arrow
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

public class Hymn272 extends AppCompatActivity {
    TextView textView1;
    /**
     * Zoom step and pixel bounds, fixed in the constructor: each click moves the size by
     * SCALE_RATIO, staying between MIN_SCALE_RATIO and MAX_SCALE_RATIO.
     */
    private final float SCALE_RATIO;
    private final float MAX_SCALE_RATIO;
    private final float MIN_SCALE_RATIO;
    float textSize;

    public Hymn272() {
        SCALE_RATIO = 2;
        MAX_SCALE_RATIO = 69;
        MIN_SCALE_RATIO = 39;
    }
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 272");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable word1 = new SpannableString("\nCHRIST IS KING OF EARTH AND HEAVEN\n\nVERSE 1\nChrist is King of earth and heaven;\nLet his subjects all proclaim;\nIn the splendour of His temple,\nHonour to His holy name.\n\nVERSE 2\nChrist is King! No soul created\nCan refuse to bend the knee,\nTo the God made Man who reigneth,\nAs ’twas promised from the tree.\n\nVERSE 3\nChrist is King! Let humble sorrow\nFor our past neglect atone,\nFor the lack of faithful service,\nTo the Master whom we own.\n\nVERSE 4\nChrist is King! Let joy and gladness\nGreet Him; let His courts resound,\nWith the praise of faithful subjects,\nTo His love in honour bound.\n\nVERSE 5\nChrist is King! In health and sickness,\nTill we breathe our latest breath,\nTill we greet in highest heaven,\nChrist the victory over death.\n\n\n\n\n");
        // Indices 0 to 36 exclusive cover the leading newline, the 34-character title and the
        // newline after it, so only the heading turns red.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the lower bound in raw pixels, then reads the size back so textSize matches
        // the view before any click.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // A step is taken only while the size is below 69. From 67 one click gives 69, and
                // at 69 further clicks do nothing, so the size runs 39, 41 and on up to 69.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Mirrors zoom-in: from 41 one click gives 39, and there the button stops having
                // any effect.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // toString drops the red span, so the shared text is the plain lyrics including the title.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL , new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 272");
            i.putExtra(Intent.EXTRA_TEXT , shareText);
            startActivity(Intent.createChooser(i, "Sending HYMN 272..."));
        }

        // Reached for every item, share included, so the superclass still handles each selection.
        return super.onOptionsItemSelected(item);
    }
}
