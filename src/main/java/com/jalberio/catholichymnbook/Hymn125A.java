/*
 * Shows one hymn's lyrics in a scrollable text view with the title line in red, loads a banner ad,
 * and adds zoom buttons that step the text size between fixed pixel bounds. It also offers a share
 * action that sends the plain lyrics through an app chooser. onCreate must run first: it fills the
 * view and fixes the starting size, and only then calls zooming, whose listeners read and write
 * the shared textSize field. The action bar's Up button just goes back.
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

public class Hymn125A extends AppCompatActivity {

    /**
     * Looked up in onCreate from the activity_hymn1 layout; the zoom listeners and the share
     * action both read it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed per zoom click; MAX and MIN are bounds in pixels, so reachable sizes
     * run 39, 41, ... 69.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Current size in pixels, kept equal to the view's size because only onCreate and the zoom
     * listeners set it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 125A");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String myText = "\nBLESSED ASSURANCE" +
                "\n\nVERSE 1" +
                "\nBlessed assurance, Jesus is Mine!" +
                "\nOh, what a foretaste of glory Divine!" +
                "\nHeir of salvation, purchase of God," +
                "\nBorn of His Spirit, washed in His Blood! " +
                "\n\nCHORUS " +
                "\nThis is my story, this is my song," +
                "\nPraising my Saviour, all the day long." +
                "\nThis is my story, this is my song," +
                "\nPraising my Saviour, all the day long. " +
                "\n\nVERSE 2" +
                "\nPerfect submission, perfect delight!" +
                "\nVisions of rapture now burst at my sight!" +
                "\nAngels descending bring from above" +
                "\nEchoes of mercy, whispers of love. " +
                "\n\nVERSE 3" +
                "\nPerfect submission, all is at rest." +
                "\nAnd in my Saviour, I’m happy and blessed;" +
                "\nWatching and waiting, looking above," +
                "\nFilled with His goodness, lost in His love.\n\n\n\n\n";

        Spannable str = new SpannableString(myText);
        // End index 18 is the leading newline plus the 17 title characters, so only the title line
        // turns red.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the lower bound in raw pixels, so zoom-out does nothing until zoom-in has been
        // pressed.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after setting, so the listeners count from the view's actual size of 39 px.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Must come after the lookup above, because the listeners are attached to
        // simpleZoomControls.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is tested before adding. From 67 a click gives 69, and the next click
                // is ignored; 39 plus whole steps of 2 lands exactly on 69, so the size never
                // passes it.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of zoom-in: from 41 one click reaches 39, after which 39 > 39 fails and
                // further clicks do nothing.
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
        // Up leaves this screen the same way Back does, returning to whatever was shown before.
        this.onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is the plain lyrics, including the
        // leading and trailing blank lines.
        String message = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array presets no address in the chosen app.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 125A");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 125A..."));
        }
        // Reached for every item, the share item included, so the superclass still sees each
        // selection.
        return super.onOptionsItemSelected(item);
    }
}
