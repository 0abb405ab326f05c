/*
 * Shows one hymn's lyrics in a scrollable TextView with a red title, a banner ad, zoom buttons and
 * a share action. onCreate builds the screen and ends by calling zooming, whose listeners change
 * the text size in 2 px steps between 39 and 69 px through the shared textSize field. The toolbar
 * menu adds a share item and an up arrow. The share item sends the displayed lyrics as plain text,
 * and the up arrow behaves like the back key.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn42B extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixels added or removed per zoom tap. It is applied with COMPLEX_UNIT_PX, so it acts as an
     * offset, not a multiplier.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in ceiling in pixels. Starting at 39 and stepping by 2, the size reaches exactly 69
     * after 15 taps.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Current size in pixels, shared by onCreate and both zoom listeners so each tap builds on the
     * last.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 42B");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Google Play Services
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable spanText = new SpannableString("\nCOME, PRAISE THE LORD\n\n" +
                "VERSE 1\n" +
                "Come, praise the Lord, you\n" +
                "Children of the Lord,\n" +
                "Come raise your voice in\n" +
                "Joyous song\n" +
                "Alleluia, alleluia, alleluia.\n\n" +
                "VERSE 2\n" +
                "Come, bless His name, you\n" +
                "Children of the Lord,\n" +
                "Come, sing His praise and let\n" +
                "The trumpet sound. Alleluia...\n\n" +
                "VERSE 3\n" +
                "Rejoice in God,\n" +
                "His love descends on us,\n" +
                "Life up voice and sound\n" +
                "His name afar. Alleluia...\n\n\n\n\n");
        // Colours only the title. The span runs from index 0, the leading newline, to exclusive
        // index 22, which is 1 plus the 21 characters of "COME, PRAISE THE LORD". The newline
        // after the title is left uncoloured.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the floor, so zoom-out has no effect until zoom-in has been used.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so textSize matches the view before any step is added.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after simpleZoomControls is assigned, because zooming uses that field.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Tests the view's size, which always equals textSize because every change writes
                // textSize in pixels. At 67 a tap gives 69; at 69 the test fails and taps are
                // ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 a tap gives 39; at 39 the test fails, so the size never drops below its
                // start.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    //share toolbar icon
    //initialize toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //share toolbar icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the colour span, so the shared text is plain lyrics, including the title
        // and trailing blank lines.
        String sharetext = textView1.getText().toString();
        switch(item.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
                share.putExtra (android.content.Intent.EXTRA_SUBJECT, "HYMN 42B");
                share.putExtra (android.content.Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(share, "Sending HYMN 42B..."));
                break;
        }
        // Every item, share included, is also handed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
