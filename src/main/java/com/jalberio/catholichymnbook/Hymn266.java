/*
 * Renders one hymn as red-titled, scrollable lyrics beside a banner ad, with zoom buttons and a
 * share menu. onCreate fills the text view and starts the size at MIN_SCALE_RATIO pixels. It then
 * hands over to zooming(), whose listeners change the shared textSize field by 2 pixels at a time
 * within 39 to 69. The share item sends the visible lyrics as plain text through a chooser, and
 * the up arrow goes back.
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

public class Hymn266 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Running text size in pixels shared by both zoom listeners; it starts at the value the view
     * reports after the initial size is set.
     */
    float textSize;
    /**
     * Size change in pixels for one click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in stops once the view reaches this size. Starting at 39 in steps of 2, the largest
     * size reached is 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Size used on opening and the smallest size zoom out will go to.
     */
    private final float MIN_SCALE_RATIO = 39;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        //name the activity
        setTitle("HYMN 266");

        textView1 = (TextView) findViewById(R.id.textView1);
        //banner ad
        AdView ad = (AdView) findViewById(R.id.adView);
        // Loads a banner with a default request into the AdView from the layout.
        ad.loadAd(new AdRequest.Builder().build());

        // The span from 0 to 26 colours the leading newline and the 25-character title, but not
        // the following newline. Because the offset is a fixed number, it must be recounted if the
        // title changes.
        Spannable word = new SpannableString("\nTHE FUTURE LIES BEFORE ME\n\nVERSE 1\nOh! I often sit and ponder,\nWhen the sun is sinking low,\nWhere shall yonder future find me\nDoes but God in Heaven know,\nShall I be among the living,\nShall I mingle with the free,\nWheresoe'er my path be leading,\nSaviour, keep my heart with Thee.\n\nCHORUS\nOh! the future lies before me,\nAnd I know not where I'll be,\nBut where'er my path be leading,\nSaviour, keep my heart with Thee.\n\nVERSE 2\nShall I be at work with Jesus,\nWhilst He Leads me by the hand,\nAnd to those around be saying,\nCome and join this happy band.\nCome for all things now are ready\nCome His faithful followers be,\nOh where'er my path be leading,\nSaviour, keep my heart with Thee.\n\nVERSE 3\nBut perhaps my work for Jesus,\nSoon in future may be done,\nAll my earthly trials ended,\nAnd my crown in heaven won,\nThen forever with the ransom'd\nThro’ eternity l’d be\nChanting hymns to Him who bought me,\nWith His Blood shed on the Tree.\n\n\n\n\n");
        // colour the title line
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the TextView scroll its own text so the three verses and chorus all fit.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back the size just set, so later clicks add to or subtract from 39.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Registers the zoom listeners; this needs simpleZoomControls from the line above.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Example: at 67, 67 < 69 passes and the size
                                                            // becomes 69. At 69 the test fails and the click is
                                                            // ignored.
                                                            if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                                                                textSize = textSize + SCALE_RATIO;
                                                                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                                            }
                                                        }
                                                    }
        );

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 41, 41 > 39 passes and the size becomes 39. At 39 nothing changes.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow, whose press lands in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up reuses the back behaviour instead of navigating to a parent screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text of the view, without the red colouring, becomes the shared message body.
        String body = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            //share the hymn text
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // No recipient is preset; the user chooses one in the receiving app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 266");
            email.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(email, "Sending HYMN 266..."));
        }
        // The superclass result is returned for every item so default menu handling is kept.
        return super.onOptionsItemSelected(item);
    }
}
