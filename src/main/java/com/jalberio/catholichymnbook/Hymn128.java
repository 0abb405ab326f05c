/*
 * Shows the words of hymn 128 in a scrolling text view with a red title, a banner ad, zoom buttons
 * and a share action. onCreate fills the text and sets its starting size before it calls
 * zooming(). The zoom listeners then step the shared textSize field up or down by 2 px, between 39
 * and 69 px. The options menu adds a share item that sends the shown text as plain text, and the
 * Up arrow runs the same path as Back.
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

public class Hymn128 extends AppCompatActivity{
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Used as a pixel step, not a ratio: each zoom click changes the size by 2 px.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Also the starting size in onCreate, so the text can never be zoomed out below where it
     * began.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Pixel size that the listeners change and write back; the bounds are checked against the
     * view's size, so this field must stay equal to it.
     */
    float textSize;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 128");

        // Display text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Using Adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final String musicSheetName = "BLESSED BE GOD";
        final String displayText =
                "\nBLESSED BE GOD\n\n"+
                        "VERSE 1\n" +
                        "Blessed be God. Amen.\n\n" +
                        "VERSE 2\n" +
                        "Blessed be His Holy name. Amen\n\n" +
                        "VERSE 3\n" +
                        "Blessed be His Holy angels. Amen.\n\n" +
                        "VERSE 4\n" +
                        "May the power of His name be upon us. Amen.\n\n" +
                        "VERSE 5\n" +
                        "Blessed be His angels forever and ever. Amen.\nAlleluia.\n\n\n\n\n";

        final Spannable spannables = new SpannableString(displayText);  // Colour the title red.
        // The end index is exclusive: "BLESSED BE GOD" has 14 characters, so the span covers
        // indices 0 to 15, which are the leading newline, the title and the newline after it.
        spannables.setSpan(new ForegroundColorSpan(Color.RED), 0, musicSheetName.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannables);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Setting the initial text size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after it is set, so the field starts at 39 px, the same value the zoom bounds
        // compare against.
        textSize = textView1.getTextSize();

        // for zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls and textSize are assigned, because the listeners use
        // both.
        zooming();

    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sizes go 39, 41, … 67, 69; at 69 the check fails, so 69 px is the largest size.
                if(textView1.getTextSize() < MAX_SCALE_RATIO ) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 px one click gives 39 px, after which the check fails and the size stays
                // there.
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
        // toString() keeps the characters but drops the red span, so the shared text has no
        // colour.
        msg = textView1.getText().toString();

        if(item.getItemId()== R.id.action_share)
        {
            Intent i=new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            i.putExtra(Intent.EXTRA_SUBJECT,"HYMN 128");
            i.putExtra(Intent.EXTRA_TEXT,msg);
            // The chooser lets the user pick the receiving app, and the subject matches the screen
            // title.
            startActivity(Intent.createChooser(i,"Sending HYMN 128..."));
        }


        // The share branch doesn't return early, so every item, share included, also reaches the
        // superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
