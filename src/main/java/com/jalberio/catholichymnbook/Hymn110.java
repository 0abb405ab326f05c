/*
 * Presents the three verses of one hymn in a scrolling text view, with a red heading and an ad
 * banner. onCreate builds the text, colours the heading and sets a 39-pixel starting size that
 * seeds textSize. It then calls zooming, whose two listeners move the size by 2 pixels within 39
 * to 69. The action bar gets a share item, which sends the text as plain text, and an up arrow
 * that goes back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn110 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current size in pixels, changed by the zoom listeners together with the view.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower bound in pixels, also the starting size; the upper bound is 69 with the same 2-pixel
     * step.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 110");

        textView1 =(TextView)findViewById(R.id.textView1);

        //Loading adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The final line is split with a newline and a tab so its second half appears indented on
        // a new line.
        String text = "\nSOUL OF MY SAVIOUR\n\n" +
                "VERSE 1\nSoul of my Saviour, sanctify my breast;\n" +
                "Body of Christ, be Thou my saving Guest;\n"+
                "Blood of my saviour, bathe me in thy tide;\n"+
                "Wash me with waters, flowing from thy side.\n\n" +
                "VERSE 2\nStrength and protection, may thy passion be,\n" +
                "O Blessed Jesus, hear and answer me.\n" +
                "Deep in thy wounds Lord, hide and shelter me,\n" +
                "So shall I never, never part from Thee.\n\n" +
                "VERSE 3\nGuard and defend me, from the foe malign;\n" +
                "In death’s dread moments, make me only thine;\n" +
                "Call me and bid me, come to Thee on high.\n" +
                "Where I may praise Thee,\n\t     with thy saints for aye.\n\n\n\n\n";

        Spannable word = new SpannableString(text);
        // End index 19 equals one leading newline plus the 18-character title, so the red stops
        // exactly at the heading's end.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Using pixels keeps the value read back by getTextSize at exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //initiate zoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs after both views are looked up, since its listeners depend on them.
        zooming();

    }

    public void zooming(){
        //perform click event on ZoomIn icon
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // The view's size must be under 69; 15 clicks from 39 reach 69, and the next click
                // does nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform click event on ZoomOut icon
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                if(textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    // Only runs while the size is above 39, so the text cannot shrink past its
                    // start.
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = getSupportActionBar();
        // Back button on the toolbar
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Returning true is required for the inflated menu to appear.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handles the up arrow the same way as the device back key.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain string of the displayed text, with the red styling dropped.
        String text = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:

                Intent myIntent = new Intent(Intent.ACTION_SEND);

                myIntent.setType("text/plain");
                // No recipients are set, so the user enters any address.
                myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                myIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 110");
                myIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(myIntent, "Sending HYMN 110..."));
                break;
        }

        // After the switch, all items reach the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
