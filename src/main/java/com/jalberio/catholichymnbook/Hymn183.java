/*
 * Presents a single hymn in a scrollable view with its title in red, loads a banner ad, and offers
 * zoom and share controls. The lyric size lives both in the view and in the textSize field.
 * onCreate seeds both with 39 pixels before zooming wires the buttons to move the size in 2-pixel
 * steps between 39 and 69. Menu callbacks add a share item that hands the plain lyrics to another
 * app, and an up arrow that behaves like back.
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

public class Hymn183 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixels added or removed by one zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    float textSize;
    public ZoomControls simpleZoomControls;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout shared with the other hymn screens; it must provide the ids textView1, adView
        // and simpleZoomControl looked up here.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 183");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView ad = (AdView) findViewById(R.id.adView);
        // A request built with no extra options, loaded straight into the ad view.
        AdRequest ad1 = new AdRequest.Builder().build();
        ad.loadAd(ad1);

        Spannable hymn = new SpannableString(
                "\nONCE IN ROYAL DAVID'S CITY\n\n" +
                        "VERSE 1\n" +
                        "Once in royal David's city,\n" +
                        "Stood a lowly cattle shed,\n" +
                        "Where a mother laid her Baby,\n" +
                        "In a manger for His bed.\n" +
                        "Mary was that Mother mild,\n"+
                        "Jesus Christ, her little Child. \n\n" +

                        "VERSE 2\n" +
                        "He came down to earth from heaven,\n" +
                        "Who is God and Lord of all;\n" +
                        "And His shelter was a stable,\n" +
                        "And His cradle was a stall,\n" +
                        "With the poor and mean and lowly,\n"+
                        "Lived on earth, our Saviour holy. \n\n" +

                        "VERSE 3\n" +
                        "And our eyes at last shall see Him,\n" +
                        "Through His own redeeming love,\n" +
                        "For that Child so dear and gentle,\n" +
                        "Is our Lord in Heaven above;\n" +
                        "And He leads His children on,\n"+
                        "To the place where He is gone. \n\n" +

                        "VERSE 4\n" +
                        "Not in that poor lowly stable,\n" +
                        "With the oxen standing by;\n" +
                        "We shall see Him but in heaven,\n" +
                        "Set at God's right hand on high.\n" +
                        "When like star His children crowned,\n"+
                        "All in white shall wait around.\n\n\n\n\n"



        );

        // The end offset 27 equals the leading newline plus the 26 characters of the title, so the
        // red colour stops just before the blank line.
        hymn.setSpan(new ForegroundColorSpan(Color.RED) ,0,27,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(hymn);
        // Lets the text view scroll its own content by touch.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view at 39 pixels, so the first zoom-in click moves to 41.
        textSize = textView1.getTextSize();
        simpleZoomControls =  (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the view's current size rather than the field; the two only diverge if
                // something else resizes the text.
                if (textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize = textSize + SCALE_RATIO ;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound mirrors zoom-in: a click at 39 is ignored, and one at 41 returns
                // to 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow here, alongside the share menu; returning true makes the menu
        // show.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button, and true reports it as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String shareText = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Passes an empty recipient array, so no address is prefilled.
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 183");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 183..."));
        }

        // Every item, including share, goes on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);

    }
}
