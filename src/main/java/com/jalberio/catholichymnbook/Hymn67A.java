/*
 * Presents a hymn in a scrollable text view with its title coloured red, shows a banner ad, and
 * attaches zoom buttons that change the text size by 2 pixels between 39 and 69 pixels. onCreate
 * prepares the views before calling zooming, whose listeners update the textSize field it seeded.
 * The options menu offers sharing the plain text through a chooser and an up arrow that goes back.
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

public class Hymn67A extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Pixels per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in is allowed only below this, so the odd sizes from 39 end exactly at 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;


    /**
     * Must match the view's size, since the listeners check the view but step this field.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 67A");



        textView1 = (TextView) findViewById(R.id.textView1);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Spannable s = new SpannableString

                (
                        "\nWHAT A BLESSED HOPE IS MINE\n\n" +
                                "VERSE 1\n" +
                                "What a blessed hope is mine,\n" +
                                "Through the love of Jesus;\n" +
                                "I am heir of love Divine\n" +
                                "Through the love of Jesus.\n\n" +
                                "CHORUS\n" +
                                "He will my soul defend,\n" +
                                "He my unchanging friend;\n" +
                                "He will keep me to the end,\n" +
                                "All glory be to Jesus (2X)\n\n" +
                                "VERSE 2\n" +
                                "For the blessed hope of Christ,\n" +
                                "I lay strife of this world;\n" +
                                "For our salvation dear Christ\n" +
                                "Did come down to us from the Lord.\n\n\n\n\n"

                );


        // Colours indices 0 to 27: the leading newline and the 27-character title; a new title
        // needs a new end.
        s.setSpan(new ForegroundColorSpan(Color.RED),0,28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());




        // Uses pixels, the same unit getTextSize reports, so the bounds compare directly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);


        // Follows the zoom control lookup, which the listeners need.
        zooming();

    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 this grows to 69; at 69 it stops.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }


            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 this shrinks to 39; at 39 it stops.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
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


        //Showing back button in Actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    /**
     * Up arrow does what back does; true means handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Sends the text for the share item, then returns the superclass's result for every item,
     * shared or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString gives plain text, so the red colour is not shared but the newlines are.
        final String compose = textView1.getText().toString();
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 67A");
            intent.putExtra(Intent.EXTRA_TEXT, compose); // body

            // Opens an app picker with this title instead of one fixed app.
            startActivity(Intent.createChooser(intent, "Sending HYMN 67A..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
