/*
 * Displays one hymn's title and verses in a scrollable text view, with a red heading, a banner ad,
 * stepped zoom and a share menu item. onCreate sets the layout, loads the ad, styles and places
 * the text, sets the starting pixel size and records it in textSize before zooming wires the zoom
 * buttons. Both zoom listeners share that field with the view, moving the size in 2-pixel steps
 * between 39 and 69. Choosing share sends the visible text through a chooser; the up arrow goes
 * back.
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

public class Hymn118 extends AppCompatActivity {

    /**
     * Size change per click, in pixels.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Ceiling for zoom-in: a click at 67 brings the size to 69, and any click at 69 does nothing.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting size as well as the floor for zoom-out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Holds the size in pixels as last set by onCreate or a listener.
     */
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 118");
        textView1 = (TextView) findViewById(R.id.textView1);

        // The ad view comes from the same layout, so this lookup depends on setContentView above.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String text = "\nTHERE'S A CALL COMES RINGING\n\nVERSE 1\nThere's a call comes ringing o'er\n\t     the restless wave\nSend the light… send the light!...\nThere are souls to rescue,\n\t     there are souls to save.\nSend the light… send the light!...\n\nCHORUS\nSend the light… the blessed gospel light!\nLet it shine… from shore to shore!\nSend the light… the blessed gospel light!\nLet it shine for evermore!\n\nVERSE 2\nWe have heard the Macedonia call today,\nSend the light… send the light!\nAnd our grateful offerings at the cross we lay\nSend the light… send the light!\n\nVERSE 3\nMay the grace of Jesus unto all abound,\nSend the light… send the light!\nAnd a Christ-like Spirit everywhere be found\nSend the light… send the light!\n\nVERSE 4\nLet us not grow weary, in the work of love\nSend the light… send the light!\nWhile we gather jewels for our crown above\nSend the light… send the light!\n\n\n\n\n";

        // Change the color of text
        Spannable tempSpan = new SpannableString(text);
        // Index 29 is the leading newline plus the 28-character title, so the red span ends right
        // at the heading and the verse text keeps the default color.
        tempSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Add Color to text view
        textView1.setText(tempSpan);

        // Makes TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Set text size default
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Pixel units are used both here and in the listeners, so the field and the view measure
        // size the same way.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // call the method for ZoomControl
        zooming();
    }

    /**
     * Listeners capture this activity, so they read and write the shared textSize field each time
     * they fire.
     */
    public void zooming() {
        // perform zoom in and zoom out clicks
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Test uses the view's size, but the increment goes to the field; they match while
                // only these listeners change the size.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } // end if

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click at 41 steps down to 39; at 39 the test fails and the size stays.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } //end if

            }
        });
    }


    //SHARE CODE ONLY
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the system back action; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String removes the span, so only plain text is shared.
        String shareBody = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 118");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(share, "Sending HYMN 118..."));

        }

        return super.onOptionsItemSelected(item);
    }

}
