/*
 * Displays one hymn in a scrolling TextView with the title line in red, plus a banner ad, zoom
 * controls and a share menu. onCreate sets the layout, finds the views, requests the ad, sets the
 * styled text and the starting size, and then calls zooming() to attach the listeners. The
 * textSize field and the TextView hold the same pixel size, and each zoom click changes both by 2
 * within the range 39 to 69. Sharing passes the current text to a chooser as plain text.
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
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn60 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;
    /**
     * Zoom limits in pixels: start at 39, move 2 per click, and never go past 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the textView1, adView and simpleZoomControl ids found below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 60");

        textView1 = (TextView) findViewById(R.id.textView1);

        //configuring our adView request / displaying our adView
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //creating and configuring our spannable string
        Spannable word = new SpannableString("\nTAKE OUR BREAD\n\nCHORUS\nTake our bread, we ask you,\nTake our hearts, we love you;\nTake our lives, O Father, we are yours,\n" +
                "\t     we are yours.\n\nVERSE 1\nYours as we stand at the table you set;\nYours as we eat the bread our hearts can't forget,\n" +
                "We are a sign of your life with us yet,\nWe are yours, we are yours.\n\nVERSE 2\nYour holy people standing washed in your blood,\n" +
                "Spirit filled yet hungry we await your food,\nWe are poor, but we've brought ourselves —\nthe best we could;\n" +
                "We are yours, we are yours.\n\n\n\n\n");
        // End index 15 is the leading newline plus the 14-character "TAKE OUR BREAD", so the
        // CHORUS heading and the lyrics stay in the default color.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        //configuring TextView to scroll and move vertically
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Forcing pixel units keeps the set value and getTextSize in the same unit as the limits.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The field now mirrors the size the view reports.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This comes last because the listeners rely on textView1 and textSize being set.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click adds 2 while the view reports less than 69; once it reaches 69,
                // clicks stop changing it.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click subtracts 2 while the size is above 39; 41 becomes 39, which is the
                // floor.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        //displays our menu bar items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow simply goes back.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The string is built for every item and carries no span styling.
        String shareBody = textView1.getText().toString();

        if(item.getItemId()==R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // No recipient is filled in.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 60");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 60..."));
        }
        // The superclass always runs afterward, and its result is returned even for share.
        return super.onOptionsItemSelected(item);
    }
}
