/*
 * Presents a six-verse hymn in a scrolling text view with a red title, a banner ad, zoom buttons
 * and a share menu entry. onCreate sets up the ad and text, sets the starting size to the minimum
 * in pixels and copies it into textSize before zooming attaches listeners to the zoom buttons.
 * Those listeners keep textSize and the view in step as the size moves between 39 and 69 pixels.
 * Sharing reads the displayed text back out of the view and hands it to the system chooser as
 * plain text.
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

public class Hymn279 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Pixel size shared by both zoom listeners; it only stays correct because every change goes
     * through setTextSize in pixels, so the view and the field never diverge.
     */
    float textSize;
    TextView textView1;
    /**
     * Two pixels per click; with 39 as the start, sizes run 39, 41, … up to 69.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Cap checked before each zoom-in step.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Floor checked before each zoom-out step, and the opening size.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 279");
       
        textView1 = (TextView) findViewById(R.id.textView1);
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString
                ("\nJESUS, GENTLEST SAVIOUR\n" +
                     "\nVERSE 1" +
                     "\nJesus, gentlest Saviour," +
                     "\nGod of might and power," +
                     "\nThou thyself art dwelling" +
                     "\nIn us at this hour." +
                     "\n" +
                     "\nVERSE 2" +
                     "\nNature cannot hold thee," +
                     "\nHeaven is all too straight," +
                     "\nFor thine endless glory," +
                     "\nAnd thy royal state." +
                     "\n" +
                     "\nVERSE 3" +
                     "\nYet the hearts of children," +
                     "\nHold what worlds cannot" +
                     "\nAnd the God of wonders," +
                     "\nLoves the lowly\u0020spot." +
                     "\n" +
                     "\nVERSE 4" +
                     "\nJesus, gentlest Saviour," +
                     "\nThou art in us now;" +
                     "\nFill us full of goodness," +
                     "\nTill our hearts o\u2019erflow." +
                     "\n" +
                     "\nVERSE 5" +
                     "\nPray the prayer within us," +
                     "\nThat to heaven shall rise;" +
                     "\nSing the song that angels" +
                     "\nSing above the skies." +
                     "\n" +
                     "\nVERSE 6" +
                     "\nMultiply our graces," +
                     "\nChiefly love and fear," +
                     "\nAnd dear Lord, the chiefest," +
                     "\nGrace to persevere." +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n");
        // End 25 covers the leading newline (1), the 23-character title and the newline right
        // after it, so the red colour stops at the blank line before VERSE 1.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Six verses overflow most screens, so the view is made scrollable instead of the layout.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the applied size so later increments start from the view's real value.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls assigned on the line above, or the listener calls would hit a
        // null reference.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The test uses the view's size; at 67 it passes and the size becomes 69, and at
                // 69 it fails, so growth stops there.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 the test passes and the size returns to 39; at 39 it fails and nothing
                // shrinks.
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
        // Returning true makes the inflated share menu appear.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        //close activity if up nav
        onBackPressed();
        // Marks up-navigation as handled; onBackPressed has already closed the activity.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        String hymnText= textView1.getText().toString();

        // Only the share item is acted on here; the text was read before the check, so it is read
        // for every item.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are prefilled; the array is empty.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 279");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + hymnText);
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 279..."));

        }

        // Returned for every item, whether or not a share was started.
        return super.onOptionsItemSelected(item);
    }

}
