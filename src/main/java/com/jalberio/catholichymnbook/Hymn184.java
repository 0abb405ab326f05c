/*
 * Renders a hymn with a chorus and five verses as scrollable text with a red heading, plus a
 * banner ad, zoom buttons and a share action. onCreate applies the heading colour and starting
 * size, then calls zooming to attach the zoom listeners. Those listeners and onCreate share the
 * textSize field. Selecting share builds a plain-text send intent from whatever the text view
 * currently holds.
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

public class Hymn184 extends AppCompatActivity {

    /**
     * Holds the lyrics; read by the zoom listeners and by the share action.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting size and zoom-out floor in pixels; zoom-in stops once the size reaches
     * MAX_SCALE_RATIO.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    float textSize;
    public ZoomControls simpleZoomControls;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 184");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView ad = (AdView) findViewById(R.id.adView);
        AdRequest ad1 = new AdRequest.Builder().build();
        ad.loadAd(ad1);

        Spannable hymn = new SpannableString(
                "\nSEE AMID THE WINTER'S SNOW\n\n" +
                        "CHORUS\n" +
                        "Hail thou ever-blessed morn,\n" +
                        "Hail redemption's happy dawn,\n" +
                        "Sing through all Jerusalem,\n" +
                        "Christ is born in Bethlehem.\n" +
                        "Sing through all Jerusalem,\n"+
                        "Christ is born in Bethlehem.\n\n" +

                        "VERSE 1\n" +
                        "See, amid the winter's snow,\n" +
                        "Born for us on earth below,\n" +
                        "See, the tender Lamb appears,\n" +
                        "Promised from eternal years.\n\n" +

                        "VERSE 2\n" +
                        "Lo, within a manger lies,\n" +
                        "He, who built the starry skies,\n" +
                        "He, who throned in height sublime,\n" +
                        "Sits amid the Cherubim.\n\n" +

                        "VERSE 3\n" +
                        "Say, ye holy shepherds, say,\n" +
                        "What your joyful news today,\n" +
                        "Wherefore have ye left your sheep,\n" +
                        "On the lonely mountain steep.\n\n" +

                        "VERSE 4\n" +
                        "As we watched at dead of night,\n" +
                        "Lo, we saw a wondrous light,\n" +
                        "Angels singing \u201cpeace on earth,\n" +
                        "Told us of the Saviour's birth.\"\n\n" +

                        "VERSE 5\n" +
                        "Sacred Infant, all divine,\n" +
                        "What a tender love was thine,\n" +
                        "Thus to come from highest bliss,\n" +
                        "Down to such a world as this.\n\n\n\n\n"



        );

        // The 27-character range is the leading newline plus the 26-character title, so the chorus
        // label and lyrics keep the default colour.
        hymn.setSpan(new ForegroundColorSpan(Color.RED) ,0,27,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(hymn);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starting at the minimum means zoom-out does nothing until zoom-in has been used at least
        // once.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        // Looked up before zooming is called, because the listeners attach to this reference.
        simpleZoomControls =  (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fifteen clicks take the size from 39 to 69 in steps of 2. The sixteenth finds 69
                // not below the limit and is ignored.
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
                // Each click subtracts 2 while the size is above 39, so the size never falls below
                // the starting value.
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
        // Enables the up arrow, whose press is routed to onSupportNavigateUp below.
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

        // Taken before checking the item; toString keeps the characters but not the red colour.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The text/plain type lets any app that accepts plain text receive the lyrics.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 184");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            // The chooser title and the subject both repeat the label set by setTitle.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 184..."));
        }

        // The superclass decides the return value whether or not sharing happened.
        return super.onOptionsItemSelected(item);

    }
}
