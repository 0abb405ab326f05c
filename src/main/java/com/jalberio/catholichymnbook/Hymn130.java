/*
 * Shows hymn 130 in a scrolling text view with a red title, a banner ad, zoom buttons and a share
 * action. onCreate sets the text and its 39 px size, stores that size in textSize and then calls
 * zooming(). Its listeners move that shared size by 2 px between 39 and 69 px. The menu's share
 * item sends the text through a chooser, and Up acts as Back.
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

public class Hymn130 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel amount added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Both the starting size and the floor for zooming out, in px.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Current size in px; the listeners update it and then apply it to the view, so the two stay
     * equal.
     */
    float textSize;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 130");

        // Display text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Using Adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final String musicSheetName = "CHRIST BE WITH ME";
        // The lines of the single verse are split by blank lines, and the five newlines at the end
        // leave empty space after the last line.
        final String displayText =
                "\nCHRIST BE WITH ME\n\n"+
                        "VERSE 1\n"+
                        "Christ be with me, Christ within me,\n\n"+
                        "Christ behide me, Christ before me,\n\n"+
                        "Christ beside me, Christ to win me,\n\n"+
                        "Christ to comfort and restore me,\n\n"+
                        "Christ beneath me, Christ above me,\n\n"+
                        "Christ in quiet, Christ in danger,\n\n"+
                        "Christ in hearts of all that love me,\n\n"+
                        "Christ in mouth of friend and stranger.\n\n\n\n\n";

        final Spannable spannables = new SpannableString(displayText);  // Colour the title red.
        // The end index is exclusive: "CHRIST BE WITH ME" is 17 characters, so end 18 colours the
        // leading newline and the title.
        spannables.setSpan(new ForegroundColorSpan(Color.RED), 0, musicSheetName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannables);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Setting the initial text size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so the field starts at 39 px, the same value the bounds use.
        textSize = textView1.getTextSize();

        // for zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookups above, since the listeners use simpleZoomControls and textSize.
        zooming();

    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sizes go 39, 41, … 69 px; the view's size is checked before each step, so zoom
                // in stops at 69.
                if(textView1.getTextSize() < MAX_SCALE_RATIO ) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One click from 41 px gives 39 px, and then the check stops further shrinking.
                if(textView1.getTextSize() > MIN_SCALE_RATIO ) {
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

        ActionBar actionBar = this.getSupportActionBar();

        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String msg;
        // The displayed text is turned into a plain string, so the red span is not shared.
        msg = textView1.getText().toString();

        if(item.getItemId()== R.id.action_share)
        {
            Intent i=new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            i.putExtra(Intent.EXTRA_SUBJECT,"HYMN 130");
            i.putExtra(Intent.EXTRA_TEXT,msg);
            // The chooser lets the user pick which app receives the hymn text.
            startActivity(Intent.createChooser(i,"Sending HYMN 130..."));
        }


        // Share falls through to here as well, so the superclass handles every item.
        return super.onOptionsItemSelected(item);
    }
}
