/*
 * Displays a fifth hymn, with the chorus and eleven short verses, in a scrolling text view with a
 * red title, a banner ad, stepwise zoom and a share action. onCreate sets the lyrics and a pixel
 * text size, stores that size in textSize and only then lets zooming attach the zoom-in and
 * zoom-out listeners that update it. Both listeners test the view's current size against the
 * bounds before changing the shared field. The Up arrow returns through Back, and a share
 * selection sends the current plain text to an app the user chooses.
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

public class Hymn127 extends AppCompatActivity {

    /**
     * Assigned in onCreate; the zoom listeners and the share handler all operate on this view.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Zoom step in pixels; the max and min fields limit the size to the range 39 to 69 px.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Holds the size most recently applied, in pixels, so each click adds to or subtracts from it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 127");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Banner from the shared layout, filled by a default ad request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String myText = "\nALL OF MY LIFE" +
                "\n\nCHORUS" +
                "\nAll of my life, I will praise the living God," +
                "\nMy heart full of joy, I will bless His holy name." +
                "\n\nVERSE 1" +
                "\nBless the Lord, O my soul!" +
                "\nAnd never forget his gifts." +
                "\n\nVERSE 2" +
                "\nBless the Lord, O my soul!" +
                "\nHe pardons all our sin." +
                "\n\nVERSE 3" +
                "\nBless the Lord, O my soul!" +
                "\nHe saves us from all harm." +
                "\n\nVERSE 4" +
                "\nBless the Lord, O my soul!" +
                "\nHe fills our life with good." +
                "\n\nVERSE 5" +
                "\nBless the Lord, O my soul!" +
                "\nHe keeps us ever young." +
                "\n\nVERSE 6" +
                "\nBless the Lord, O my soul!" +
                "\nHis mercy never ends." +
                "\n\nVERSE 7" +
                "\nBless the Lord, O my soul!" +
                "\nHis kindness never ends." +
                "\n\nVERSE 8" +
                "\nBless the Lord, O my soul!" +
                "\nHis promises he keeps." +
                "\n\nVERSE 9" +
                "\nBless the Lord, O my soul!" +
                "\nHe died to bring us life." +
                "\n\nVERSE 10" +
                "\nBless the Lord, O my soul!" +
                "\nHe is the Bread of life." +
                "\n\nVERSE 11" +
                "\nBless the Lord, O my soul!" +
                "\nIn him we find all love.\n\n\n\n\n";

        Spannable str = new SpannableString(myText);
        // The title plus its leading newline is 15 characters, so ending at 16 also colours the
        // newline that follows the title; a newline shows no colour, so only the title appears
        // red.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The pixel unit makes the size independent of the system font-scale preference.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read after setting, so the field starts at exactly 39 px.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Requires simpleZoomControls to have been found on the previous line.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ceiling is tested before stepping: from 67 the size becomes 69, and at 69
                // further zoom-in clicks are skipped, so it never exceeds 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 one click returns to 39; after that the test fails and the size stays at
                // the floor.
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
        // Up acts like the Back button, and returning true reports it as handled.
        this.onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The share body is the view's text as a plain string, so it carries no colour and keeps
        // the trailing newlines.
        String message = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Sending an empty array means no preset recipients.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 127");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser's title and the subject both name this hymn, and the user picks the
            // receiving app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 127..."));
        }
        // Passed to the superclass for every item, so other menu handling still runs.
        return super.onOptionsItemSelected(item);
    }
}
