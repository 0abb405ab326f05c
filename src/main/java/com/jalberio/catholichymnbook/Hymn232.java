/*
 * Shows hymn 232 as scrollable text with a red title, a banner ad, pixel-based zoom buttons and a
 * share action. onCreate sets the text and a 39-pixel starting size and reads that size into
 * textSize. zooming then attaches the in and out listeners, which change both the field and the
 * view. Choosing share sends the displayed lyrics as plain text through a chooser.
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

public class Hymn232 extends AppCompatActivity {


    TextView textView1;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    /**
     * Current text size in pixels; each zoom listener updates it and the view together so they
     * stay equal.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses layout activity_hymn1, which the other hymn screens here also load; it must hold
        // textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 232");


        textView1=(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad loading runs asynchronously; the lyrics below are set whether or not an ad arrives.
        mAdView.loadAd(adRequest);


        SpannableString ss1=  new SpannableString("\nGRANT TO US\n\nCHORUS\nGrant to us, O Lord, a heart renewed;\nRecreate in us your own Spirit, Lord!\n\nVERSE 1\nBehold the days are coming,\nsays the Lord our God,\nwhen I will make a new covenant \nwith the house of Israel.\n\nVERSE 2\nDeep within their being I will implant my law;\nI will write it in their hearts.\n\nVERSE 3\nI will be their God and they shall my people.\n\nVERSE 4\nAnd for all their faults I will grant forgiveness;\nnever more will I remember their sins.\n\n\n\n\n");
        // The title GRANT TO US has 11 characters after the leading newline, so the exclusive end
        // 12 colours exactly the newline and the title.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView1.setText(ss1);
        // use to make the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // scale this screen
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back from the view so the zoom steps start from the value the view
        // actually holds.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirror of zoom in: at 41 a click returns to 39, and at 39 the check fails so
                // clicks are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //--------------------based on the user click
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button
    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to back handling so the up arrow behaves like the system back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String info=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){

            Intent share=new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            // Empty recipient array, so no address is prefilled in the chosen app.
            share.putExtra(Intent.EXTRA_EMAIL,new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT,"HYMN 232");
            share.putExtra(Intent.EXTRA_TEXT, info);
            startActivity(Intent.createChooser(share, "Sending HYMN 232..."));

        }

        return super.onOptionsItemSelected(item);
    }
}
