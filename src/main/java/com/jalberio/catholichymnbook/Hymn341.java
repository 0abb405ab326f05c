/*
 * Presents hymn 341 in a scrolling text view whose heading is coloured red, with an ad banner,
 * zoom controls and a share option. onCreate finds the views, fills the text, sets a starting size
 * of 39 pixels, copies it into textSize, and then calls zooming(), which needs the zoom controls
 * and text view already found. Each zoom click moves textSize by 2 pixels and applies it to the
 * view, within 39 to 69 pixels. onOptionsItemSelected turns the share item into a plain-text send
 * through a chooser, and the up arrow acts as back.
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

public class Hymn341 extends AppCompatActivity {
    /**
     * Each click changes the size by this many pixels, as setTextSize is called with
     * COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f; //smallest original textSize
    /**
     * Kept equal to the view's size: set from it in onCreate and rewritten with it on every zoom
     * step.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 341");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Initialize Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //To display the title in red
        Spannable spannable = new SpannableString("\nCOME TO ME, BELOVED\n\nVERSE 1\nCome to me, Beloved\nBabe of Bethlehem;\nLay aside thy sceptre\nAnd thy diadem.\n\nVERSE 2\nBid all fear and doubting\nFrom my soul depart,\nAs I feel the beating\nOf thy human heart.\n\nVERSE 3\nLook upon me sweetly\nWith thy human eyes;\nWith thy human finger\nPoint me to the skies.\n\nVERSE 4\nGuide me, ever guide me\nWith thy pierced hand,\nTill I reach the borders\nOf the pleasant land.\n\nVERSE 5\nThen, my own beloved,\nTake me home to rest,\nWhisper words of comfort,\nLay me on thy breast.\n\nVERSE 6\nBy the quiet waters\nSweetest Jesus, lead;\n\u2019Mid the Virgin lilies\nPurest Jesus, feed.\n\nVERSE 7\nOnly thee, Beloved,\nOnly thee I seek,\nThee, the man Christ Jesus\nStrength in flesh made weak.\n\n\n\n\n");
        // The 19-character heading sits at indexes 1 to 19 after the newline at 0, and index 20 is
        // the following newline; end 21 is exclusive, so the verses stay uncoloured.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 21,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //for scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //For Zooming
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize(); //To know the size of the text initially
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, since both listeners read textView1 and the call needs simpleZoomControls
        // set.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks before adding, so the largest size reached is 69: 39 plus fifteen steps
                // of 2.
                if  (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Checks before subtracting, so the size never goes under 39 and returns there
                // exactly, as 69 minus fifteen steps of 2 is 39.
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
        // Enables the up arrow, whose press lands in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Built on every menu selection; toString() keeps only the characters, not the red colour.
        String shareBody = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // An empty address array, so the receiving app leaves the recipient blank.
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 341");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "Sending HYMN 341..."));
                break;
            default:
                break;
        }
        // The superclass result is returned whether or not share was chosen.
        return super.onOptionsItemSelected(item);
    }
}
