/*
 * Shows the words of hymn 219 in a scrollable text view with a red title, a banner ad, zoom
 * buttons and a share action. onCreate fills and tints the text, sets the size to 39 pixels, finds
 * the zoom buttons and then calls zooming(). The listeners change the shared textSize field, and
 * the menu handlers add sharing and an Up arrow that acts as Back.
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

public class Hymn219 extends AppCompatActivity {
    /**
     * The step and both limits are in pixels, because each setTextSize call here uses
     * COMPLEX_UNIT_PX, so sizes do not follow screen density.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other hymn screens and must hold textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 219");

        //Variables
        textView1 = findViewById(R.id.textView1);

        //AdMob Implementation
        AdView adView = findViewById(R.id.adView);
        // The ad request is built with no options set before the banner loads it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*Changing color of the first line*/
        String content = "\nALLELUIA, PRAISE THE LORD\n\nAlleluia, Alleluia, Alleluia,\nPraise the Lord for it’s good.\nBelieve in God, Alleluia,\nPraise the Lord for it’s good.\nFor He is the Lord, Lord God of all;\nAlleluia; praise the Lord for it’s good.\n\nAdore the Lord, alleluia.\nAlleluia; praise the Lord for it’s good.\n\nAll you His creatures, alleluia.\nAlleluia; praise the Lord for it’s good.\n\nAsk His forgiveness, alleluia\nAlleluia; praise the Lord for it’s good.\n\nFor his mercy is without end.\nAlleluia; praise the Lord for it’s good.\n\nGive thanks to God, alleluia.\nAlleluia; praise the Lord for it’s good.\n\nFor all His favours to all mankind.\nAlleluia; praise the Lord for it’s good.\n\nAsk for your need, alleluia\nAlleluia; praise the Lord for it’s good.\n\nAsk you shall receive; \nknock, He shall open;\nSeek you shall find;\nPraise the Lord, for it’s good.\nGlory be to the Father and to the Son,\nand to the Spirit, now for ever more, alleluia.\n\n\n\n\n";
        Spannable word =
                new SpannableString(content);

        // The end index 26 covers the leading newline plus the 25 characters of "ALLELUIA, PRAISE
        // THE LORD", stopping just before its line break.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        /*Making the text view vertically and horizontally scrollable*/
        textView1.setMovementMethod(new ScrollingMovementMethod());

        /*Basic setting of the textView*/
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This is 39 after the call above, and it is the base that each zoom click adds to or
        // subtracts from.
        textSize = textView1.getTextSize();

        //Setting up the zoom controls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // This call must come after both views are found, because the click listeners use
        // textView1 and simpleZoomControls.
        zooming();
    }

    /*Defining the class variables*/
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The limit is checked against the view's real size, and the step is applied to
                // textSize. Starting at 39, fifteen clicks reach 69, and then the test fails, so
                // the size stops there.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Steps of 2 from 69 come back down to 39, where the test stops further shrinking.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // This enables the Up arrow, whose press arrives at onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up runs the same handling as the Back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The red span is lost when the text becomes a String, so only plain words are sent.
        String value = textView1.getText().toString();
        //it shares only the text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array leaves no address filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 219");
            sendIntent.putExtra(Intent.EXTRA_TEXT, value);
            // A chooser titled with the hymn number asks the user which app receives the text.
            this.startActivity(Intent.createChooser(sendIntent, "Sending HYMN 219..."));
        }
        // The item is passed to the base class even after sharing, and its return value is used.
        return super.onOptionsItemSelected(item);
    }
}
