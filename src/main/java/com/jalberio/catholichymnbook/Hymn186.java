/*
 * Displays a five-verse hymn in a scrollable text view with its heading in red, loads a banner ad,
 * and adds zoom and share controls. onCreate sets the text and a 39-pixel starting size before
 * zooming registers the zoom-in and zoom-out listeners. Those listeners keep the textSize field
 * and the view's size equal while moving between 39 and 69 pixels. The menu adds a share item that
 * passes the plain lyrics to a chosen app and an up arrow handled like back.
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

public class Hymn186 extends AppCompatActivity {

    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    float textSize;
    /**
     * Public, but assigned only in onCreate and used by zooming.
     */
    public ZoomControls simpleZoomControls;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 186");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView ad = (AdView) findViewById(R.id.adView);
        AdRequest ad1 = new AdRequest.Builder().build();
        // Loads an ad built from a default request into the layout's ad view.
        ad.loadAd(ad1);

        Spannable hymn = new SpannableString(
                "\nSLEEP HOLY BABE\n\n" +
                        "VERSE 1\n" +
                        "Sleep Holy Babe,\n" +
                        "Upon thy Mother's breast,\n" +
                        "Great Lord of earth and sea and sky,\n" +
                        "How sweet it is to see Thee lie\n" +
                        "In such a place of rest.\n\n" +

                        "VERSE 2\n" +
                        "Sleep Holy Babe,\n" +
                        "Thine angels watch around;\n" +
                        "All bending low with folded wings,\n" +
                        "Before th\u2019 Incarnate King of Kings,\n" +
                        "In reverent awe profound.\n\n" +

                        "VERSE 3\n" +
                        "Sleep Holy Babe,\n" +
                        "While I with Mary gaze,\n" +
                        "In joy upon that face awhile,\n" +
                        "Upon the loving Infant smile,\n" +
                        "Which there divinely plays.\n\n" +

                        "VERSE 4\n" +
                        "Sleep Holy Babe,\n" +
                        "Ah, take thy brief repose;\n" +
                        "Too quickly will thy slumbers break\n" +
                        "And thou to lengthened pains awake,\n" +
                        "That death alone shall close.\n\n" +

                        "VERSE 5\n" +
                        "O Lady blest,\n" +
                        "Sweet Virgin hear my cry;\n" +
                        "Forgive the wrong that I have done\n" +
                        "To Thee, in causing thy dear Son\n" +
                        "Upon the Cross to die.\n\n\n\n\n"



        );

        // The heading here is 15 characters, so offsets 0 to 17 take in the leading newline, the
        // title and the newline after it, stopping before the blank line.
        hymn.setSpan(new ForegroundColorSpan(Color.RED) ,0,17,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(hymn);
        // Without this movement method the text view would not scroll through the verses by touch.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Captures 39 as the base for the 2-pixel steps.
        textSize = textView1.getTextSize();
        simpleZoomControls =  (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting from 39, the sizes visited are 41, 43 and so on up to 69, where this
                // check stops further growth.
                if (textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize = textSize + SCALE_RATIO ;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping down stops at 39 because the check fails once the view is back at the
                // starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enabling the up arrow here means it appears with the menu; its press reaches
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen the same way back does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The full lyric text, read on every menu selection and sent as plain characters.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            // The subject and chooser title repeat the label set by setTitle.
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 186");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 186..."));
        }

        // The return value is left to the superclass for every item.
        return super.onOptionsItemSelected(item);

    }
}
