/*
 * Shows the words of hymn 15, verses with a chorus, in a scrollable text view with a red title. It
 * also loads a banner ad and offers text zoom and sharing. onCreate sets the text to 39 px, copies
 * that into textSize, and then calls zooming(). Each zoom tap checks the view's current size and
 * moves textSize by 2 px, staying between 39 and 69 px. The share action sends the lyrics as plain
 * text through an app chooser, and Up behaves like Back.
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

public class Hymn15 extends AppCompatActivity {

    /////*---Variable---*/////
    private final float SCALE_RATIO = 2;
    /**
     * Pixel bounds for the zoom buttons, with SCALE_RATIO (2 px) as the step; together they allow
     * sixteen sizes from 39 to 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    TextView textView1;
    float textSize;
    /**
     * Found in onCreate before zooming() is called, because zooming() uses it straight away.
     */
    public ZoomControls simpleZoomControls;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 15");
        textView1 = (TextView)findViewById(R.id.textView1);

        /******************** GOOGLE ADMOB ********************/

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*****************************************************/

        Spannable wordToSpan = new SpannableString("\nHOLD THE FORT\n\n" +
                "VERSE 1\n" +
                "Ho! my comrades see the signal\n\t     waving in the sky\n" +
                "Reinforcement now appearing, victory is nigh.\n\n" +
                "CHORUS\n" +
                "Hold the fort for I am coming,\n" +
                "Jesus signals still,\n" +
                "Wave the answer back to heaven,\n" +
                "By the grace, we will.\n\n" +
                "VERSE 2\n" +
                "See the mighty host advancing,\n\t     Satan leading on,\n" +
                "Mighty men around us falling courage \n\t     almost gone.\n\n" +
                "VERSE 3\n" +
                "See the glorious banner waving,\n" +
                "Hear the trumpet blow;\n" +
                "In our leaders name we triumph,\n\t     over every foe.\n\n" +
                "VERSE 4\n" +
                "Fierce and long the battle rages,\n" +
                "But our help is near.\n" +
                "Onward comes our great Commander,\n" +
                "Cheer my comrades, cheer.\n\n\n\n\n");

        // The title line is 1 newline + 13 letters = 14 chars, so span 0 to 14 (end exclusive)
        // colours only the title.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // HYMN TITLE

        textView1.setText(wordToSpan);
        // Lets the text scroll inside the TextView when it is longer than the view's height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 px, the value the zoom listeners build on.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();

    }



    public void zooming() {
        /*---ZOOM IN---*/
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows only while the displayed size is under 69, so taps from 39 stop at 69
                // after fifteen steps.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        /*---ZOOM OUT---*/
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The size may shrink only while above 39, so it never goes under the starting
                // size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /********************************************************/
    /**************** CREATING THE SHARE MENU ***************/
    /********************************************************/

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the Up arrow; its taps end in onSupportNavigateUp, which calls onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Return true to display menu
        return true;
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The lyrics as plain characters, without the red span.
        String s=textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {

            });
            // The subject line matches the screen title set in onCreate.
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 15");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);
            Intent intent = Intent.createChooser(emailIntent, "Sending HYMN 15...");
            startActivity(intent);
        }
        // Other items, and the share item too, still go to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
