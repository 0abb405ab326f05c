/*
 * Presents the lyrics of hymn 359 with a red heading, a banner ad, zoom buttons and a share
 * action. onCreate loads the layout, fills and styles the text, fixes the starting font at 39
 * pixels, and only then calls zooming to wire the zoom controls. Both zoom listeners update the
 * shared textSize field and keep the font between 39 and 69 pixels. The share item sends the
 * lyrics as plain text, and the up arrow goes back.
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

public class Hymn359 extends AppCompatActivity {


    /**
     * Referenced by onCreate, the zoom listeners and the share handler; it has no value until
     * onCreate finds it.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound checked before each increase; with a step of 2 from 39, the largest size reached
     * is 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting pixel size and the lower bound for zoom-out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Tracks the size the listeners apply, starting from the view's size read in onCreate.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 359");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nON THIS DAY, O BEAUTIFUL MOTHER\n\n" +
                "CHORUS   " +
                "\nOn the day, O beautiful Mother, \nOn this day we give Thee our love. \nNear they, Madonna, fondly we hover, \nTrusting thy gentle care to prove. \n\n" +
                "VERSE 1\n" +
                "On this day we ask to share, \nDearest Mother, thy sweet care. \nAid us ere our feet astray \nWander from thy guiding way.  \n\nVERSE 2   \n" +
                "Queen of angels, deign to hear \nLisping children's humble pray'r, \nYoung hearts gain, O Virgin pure, \nSweetly to thyself allure. \n\n\n\n\n");
        // Colours the first 32 characters red: the opening newline plus the 31-character title.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //enables scrolling
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //Sets min text size
        // Copies the size just set, so textSize begins at 39 px.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners are attached last, once the controls and the text view have both been looked
        // up.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only grows below 69 px; a click at 69 leaves the size unchanged.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO; //Increase text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shrinks above 39 px, so 41 becomes 39 and then the click has no effect.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO; //Decrease text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //For the share action at the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow; its handling is in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Uses the back behaviour, so up leaves this screen the same way the back button does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Converting to String keeps the characters but not the colour span.
        String myString=textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            // When the share button is clicked
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The recipient list is empty, so the user fills in any address.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 359");
            sendIntent.putExtra(Intent.EXTRA_TEXT, myString);
            // The user picks the app through a chooser titled with the hymn number.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 359..."));
        }
        // Falls through to the superclass for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
