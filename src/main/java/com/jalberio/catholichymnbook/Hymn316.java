/*
 * Displays hymn 316 in a scrolling text view with its title in red, a banner ad and zoom buttons
 * for resizing. onCreate sets the text and a 39 px size and only then calls zooming(), whose
 * listeners update the shared textSize field. The action bar carries an up arrow that works like
 * Back and a share item that hands the full hymn to an app chooser as plain text.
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

public class Hymn316 extends AppCompatActivity {


    public ZoomControls simpleZoomControls;
    float textSize;
    TextView textView1;

    /**
     * Pixel step for each zoom click; the size moves from 39 to 69 in fifteen steps.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        //Setting the name of the hymn whose content is displayed
        setTitle("HYMN 316");

        textView1 = (TextView) findViewById(R.id.textView1);
        //Create a banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The title comes first, between a leading newline and a blank line, so the span can
        // target it; the trailing newlines are part of the shared text as well.
        Spannable strText = new SpannableString("\nYES, I SHALL ARISE\n\nCHORUS\nYes, I shall arise and return to my father.\n\nVERSE 1\nTo you, O Lord, I lift up my soul;\nIn you, O my God, I place all my trust.\n\nVERSE 2\nLook down on me, have mercy, O Lord;\nForgive me my sins, behold all my grief.\n\nVERSE 3\nMy heart and soul shall yearn for your face;\nBe gracious to me and answer my plea.\n\nVERSE 4\nDo not withhold your goodness from me;\nO Lord, may your love be deep in my soul.\n\nVERSE 5\nTo you I pray, have pity on me;\nMy God, I have sinned against your great love.\n\nVERSE 6\nMercy I cry, O Lord, wash me clean;\nAnd whiter than snow my spirit shall be.\n\nVERSE 7\nGive me again the joy of your help;\nNow open my lips, your praise I will sing.\n\nVERSE 8\nHappy is he forgiven by God;\nHis sins blotted out, his guilt is no more.\n\nVERSE 9\nYou are my joy, my refuge and strength;\nLet all upright hearts give praise to the Lord.\n\nVERSE 10\nMy soul will sing, my heart will rejoice;\nThe blessing of the God will fill all my days.\n\n\n\n\n");
        // End index 19 is exclusive, so indexes 0 to 18 turn red: the leading newline and the
        // 18-character title, while the newline after the title keeps the default colour.
        strText.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(strText);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixels are the unit getTextSize() returns, so textSize becomes exactly 39 and the zoom
        // limits measure the same thing.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Make sure textSize = MIN_SCALE_RATIO
        textSize = textView1.getTextSize();


        //Making the zoom in and zoom out buttons work
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Placed last since the listeners read textView1, textSize and simpleZoomControls, which
        // must already be set.
        zooming();
    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The view's size is tested and the field is stepped; they stay equal because only
                // these handlers resize the text. From 67 a click gives 69, beyond which the test
                // fails.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 41 a click gives 39; once at 39 the test fails, so the text never gets
                // smaller than it started.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }//end of zooming method

    //Creating the up-arrow button on top of the page
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //This creates the arrow-back button
        return true;
    }

    public boolean onSupportNavigateUp(){
        // The up arrow thereby does what Back does; returning true signals it was handled.
        onBackPressed();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Sharing the whole hymn text
        String textToShare = textView1.getText().toString();

        // Only the share item is acted on; toString() yields the characters alone, without the red
        // span.
        if(item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            //Set the MIME type
            intent.setType("text/plain");
            // No recipients are filled in, leaving that to the receiving app.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 316");
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);
            // Using createChooser, the list of apps is shown on every share.
            startActivity(Intent.createChooser(intent, "Sending HYMN 316..."));

        }

        // Each item, share included, is also handed to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

}
