/*
 * Shows hymn 106 as scrollable lyrics whose title is coloured red, with a banner ad, zoom buttons
 * and a share option. onCreate sets the text and its starting size, then calls zooming so that the
 * two zoom buttons step the shared textSize field by 2 pixels within the 39 to 69 range. Choosing
 * share sends the lyrics as plain text through a chooser, and the up arrow acts as back.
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

public class Hymn106 extends AppCompatActivity {
    /**
     * Pixel step per tap; together with the bounds below it allows fifteen steps from 39 up to 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 106");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loads a banner with a default request each time the screen is created.
        mAdView.loadAd(adRequest);
        //Ad ends here

        Spannable wordtoSpan = new SpannableString("\nROCK OF AGES\n\nVERSE 1\nRock of ages, cleft for me,\nLet me hide myself in Thee\nLet the Water and the Blood,\nFrom Thy riven side which flowed,\nBe of sin the double cure,\nSave me from its guilt and power.\n\nVERSE 2\nNot the labour of my hands\nCan fulfil Thy law's demands;\nCould my zeal no respite know,\nCould my tears for ever flow,\nAll for sin could not atone:\t\nThou must save, and Thou alone.\n\nVERSE 3\nNothing in my hand I bring,\nSimply to The Cross I cling!\nNaked, come to Thee for dress;\nHelpless, look to Thee for grace;\nFoul, I to the fountain fly;\nWash me, Saviour, or I die.\n\nVERSE 4\nWhile I draw this fleeting breath,\nWhen my eyelids close in death,\nWhen I soar to worlds unknown,\nSee Thee on Thy judgment throne,\nRock of ages, cleft for me,\nLet me hide myself in Thee.\n\n\n\n\n");
        // Index 13 is the leading newline plus the 12-character title "ROCK OF AGES"; since the
        // end is exclusive, a longer title would need a larger index.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Without a movement method the text view would not scroll through lyrics longer than the
        // screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The unit is raw pixels, so 39 means the same pixel height on every screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the zoom control lookup, because zooming uses that reference straight away.
        zooming();
    }

    public void zooming(){
        // perform on Zoom In Click listener Event
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test reads the view while the step changes the field; both hold 39 at start,
                // so 67 is the last size that can grow, to 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });

        // perform on Zoom Out Click listener Event
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // At 39 the test fails, so the size never goes below the value onCreate set.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString strips the red span, so the shared text is plain, leading newline and trailing
        // blank lines included.
        String mytext = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 106");
            shareIntent.putExtra(Intent.EXTRA_TEXT, mytext);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 106..."));

        }
        // Share is also passed on to the superclass, and its result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
