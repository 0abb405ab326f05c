/*
 * Displays a hymn with a chorus as red-titled, scrollable text under a banner ad and offers a
 * share action that sends the lyrics as plain text. onCreate fills textView1, fixes its size at
 * the lower bound and hands control to zooming. The listeners that zooming installs step the
 * shared textSize field within 39 to 69 pixels. The up button finishes the screen through
 * onBackPressed.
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

public class Hymn278 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Mirror of the view's text size in pixels; both zoom listeners read and write it, so it has
     * to be synced from the view in onCreate before they fire.
     */
    float textSize;
    TextView textView1;
    /**
     * Step per click; an odd start of 39 plus steps of 2 always yields odd sizes, so both bounds
     * are hit exactly.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound, reached after 15 zoom-in clicks from 39.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower bound and also the size the lyrics open at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 278");
       
        textView1 = (TextView) findViewById(R.id.textView1);
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A leading newline shifts the title to start at index 1; the trailing newlines add blank
        // space below the last verse.
        Spannable word = new SpannableString
                ("\nJESUS FOR ME\n" +
                     "\nVERSE 1" +
                     "\nJesus my Saviour is all things to me," +
                     "\nOh what a wonderful Saviour is He," +
                     "\nGuiding protection o'er life troubled sea," +
                     "\nMighty deliverer Jesus for me." +
                     "\n" +
                     "\nCHORUS" +
                     "\nJesus for me, Jesus for me," +
                     "\nAll the time everywhere, Jesus for me." +
                     "\n" +
                     "\nVERSE 2" +
                     "\nJesus in sickness, and Jesus in health," +
                     "\nJesus in poverty, comfort or wealth," +
                     "\nSunshine or tempest, whatever it be," +
                     "\nHe is my safety, Jesus for me." +
                     "\n" +
                     "\nVERSE 3" +
                     "\nHe is my refuge, my rock and my tower," +
                     "\nHe is my treasure, my strength and my power," +
                     "\nLife everlasting, my daysman is he," +
                     "\nBlessed Redeemer, Jesus for me." +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n");
        // End index 13 is the leading newline plus the 12 characters of the title, so the red
        // stops before the newline after it.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Without this the text view would not scroll, and the lower verses would be cut off.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Syncs the field with the view; the zoom arithmetic builds on this value.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once the zoom control has been looked up.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares the view's size to the cap before adding; the last click that passes
                // the check is at 67 and takes the size to 69.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares against the floor before subtracting; at 41 a click restores 39, after
                // which zoom out does nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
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
        //enable up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // true makes the share menu visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        //close activity if up nav
        onBackPressed();
        // Signals the navigation event is consumed after Back has finished the screen.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        String hymnText= textView1.getText().toString();

        // The shared text comes from toString(), so it carries no colour, only the characters,
        // newlines included.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Sends an empty address list, so no recipient is filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 278");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + hymnText);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 278..."));

        }

        // Runs for every item, including after a share has started the chooser.
        return super.onOptionsItemSelected(item);
    }

}
