/*
 * Displays a second hymn's lyrics with a red title, a banner ad, pixel-step zoom buttons and a
 * plain-text share action. onCreate builds the styled text and sets the initial size in pixels,
 * and only then does zooming attach listeners that adjust the textSize field. Menu creation adds
 * the share item and shows Up, which goes back. A share selection reads whatever text the view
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

public class Hymn125B extends AppCompatActivity {

    /**
     * Holds the lyrics; filled in onCreate and read by zoom and share handlers.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Step of 2 px per click, with 39 px and 69 px as the lower and upper limits of the zoom
     * range.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Tracks the size the listeners last set; both listeners change it before applying it to the
     * view.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 125B");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String myText = "\nI NEED THEE EVERY HOUR" +
                "\n\nVERSE 1" +
                "\nI need thee ev’ry hour," +
                "\nMost gracious Lord;" +
                "\nNo tender voice like" +
                "\nThine can peace afford." +
                "\n\nCHORUS" +
                "\nI need thee, O I need thee;" +
                "\nEv’ry hour I need thee;" +
                "\nO bless me now, my Saviour," +
                "\nI come to thee." +
                "\n\nVERSE 2" +
                "\nI need thee ev’ry hour," +
                "\nStay thou nearby;" +
                "\nTemptations lose their pow’r" +
                "\nWhen thou art nigh." +
                "\n\nVERSE 3" +
                "\nI need thee every hour," +
                "\nMost Holy One;" +
                "\nO make me thine indeed," +
                "\nThou blessed Son." +
                "\n\nVERSE 4" +
                "\nI need thee ev’ry hour;" +
                "\nTeach me thy will;" +
                "\nThy promises so rich" +
                "\nIn me fulfil.\n\n\n\n\n";

        Spannable str = new SpannableString(myText);
        // Index 23 covers the newline and the 22 characters of the title, ending just before the
        // blank line that precedes VERSE 1.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The unit is pixels, not scaled points, so the size does not follow the user's font-scale
        // setting.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Captured only after the size is applied, so the first zoom-in moves from 39 to 41.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Listeners go on the zoom control found just above; calling this earlier would find it
        // unset.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the view's current size, not the field, before stepping; 67 grows to
                // 69, and at 69 the click is dropped.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the 39 px floor the test fails, so the size cannot shrink below where
                // onCreate put it.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu: this adds items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    public boolean onSupportNavigateUp(){
        // Up is treated exactly like Back, and returning true marks the navigation as handled.
        this.onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Taken before checking the item id, so the plain lyrics without colour are ready for the
        // share intent.
        String message = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No preset recipients; the user picks them in the target app.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 125B");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser lets the user pick any app that accepts text/plain, with the hymn number
            // as the subject.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 125B..."));
        }
        // Every selection is also passed to the superclass, including one already handled as a
        // share.
        return super.onOptionsItemSelected(item);
    }
}
