/*
 * Shows the words of one hymn in a text view that scrolls on its own, tints the title red, loads a
 * banner ad, and offers zoom buttons, an up arrow and a share menu item. onCreate fills the view,
 * fixes the starting size at 39 pixels and then calls zooming. The zoom listeners keep the
 * textSize field and the view's pixel size in step between 39 and 69. onOptionsItemSelected sends
 * the view's current text, as plain text, through a share chooser.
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

public class Hymn151 extends AppCompatActivity {

    /**
     * Zoom button pair from the layout; its listeners are attached in zooming.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size most recently applied to textView1, changed only in steps of SCALE_RATIO.
     */
    float textSize;
    /**
     * Step size in pixels for one zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound checked before each zoom-in step. Because the size moves in steps of 2 from 39,
     * it stops at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower bound for zoom out, also used as the starting size.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity_hymn1 layout with the other hymn screens, so every view ID looked up
        // below must exist in it.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 151");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default ad request once per creation of the activity.
        mAdView.loadAd(adRequest);

        // The leading newline puts the 9-character title at indices 1 to 9, followed by a newline
        // at index 10. The four newlines at the end are part of the text, and so of what is
        // shared.
        Spannable wordtoSpan = new SpannableString("\nTHANK YOU\n" +
                "\nVERSE 1\n" +
                "Thank you for giving me the morning,\n" +
                "Thank you for ev’ry day that's new,\n" +
                "Thank you that I can know my worries\n" +
                "Can be cast on you.\n" +
                "\nVERSE 2\n" +
                "Thank you for all my brothers and sisters,\n" +
                "Thank you for all the men that live,\n" +
                "Thank you for even greatest enemies,\n" +
                "I can forgive.\n" +
                "\nVERSE 3\n" +
                "Thank you I have my occupation,\n" +
                "Thank you for ev’ry pleasure small,\n" +
                "Thank you for music, light and gladness,\n" +
                "Thank you for them all.\n" +
                "\nVERSE 4\n" +
                "Thank you for many little sorrows,\n" +
                "Thank you for every kindly word,\n" +
                "Thank you that everywhere your guidance Reaches every Land.\n" +
                "\nVERSE 5\n" +
                "Thank you, I see your Word has meaning,\n" +
                "Thank you I know your Spirit here,\n" +
                "Thank you because you love all people,\n" +
                "Those both far and near.\n" +
                "\nVERSE 6\n" +
                "Thank you, O Lord, you spoke unto us,\n" +
                "Thank you that for our words you care,\n" +
                "Thank you, O Lord, you came among us,\n" +
                "Bread and wine to share.\n" +
                "\nVERSE 7\n" +
                "Thank you, O Lord, your love is boundless,\n" +
                "Thank you that I am full of you,\n" +
                "Thank you, you made me feel so glad,\n" +
                "And thankful as I do.\n" +
                "\n\n\n\n");
        // The exclusive end 10 colours the leading newline and "THANK YOU" and stops before the
        // newline after the title. Editing the title requires a new end index.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Dragging scrolls the text inside the view itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Size given in pixels, so getTextSize then returns 39 and textSize starts in the same
        // unit that the bounds use.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once both textView1 and simpleZoomControls are assigned.
        zooming();
    }

    public void zooming(){
        //for zoom in
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares the view's actual size with the bound, then steps. Trace: 67 < 69 gives
                // 69, and the next click is refused.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //for zoom out
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trace: 41 > 39 gives 39, and further zoom-out clicks do nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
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
        // Turns on the up arrow while the menu is being built. Pressing it calls
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handles up the same way as a back press.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The span is lost in toString, so the shared text has no colour. It also holds the
        // leading newline and the trailing blank lines.
        String message = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");

            // An empty array means no recipient is filled in.
            shareintent.putExtra(Intent.EXTRA_EMAIL  , new String[]{});
            shareintent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 151");
            shareintent.putExtra(Intent.EXTRA_TEXT, message);

            // Opens a chooser with this title, so the user picks the receiving app each time.
            startActivity(Intent.createChooser(shareintent,"Sending HYMN 151..."));
        }
        // Reached for every item, including after starting the share.
        return super.onOptionsItemSelected(item);

    }
}
