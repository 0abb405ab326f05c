/*
 * Shows hymn 191 as scrollable text with a red title, along with a banner ad, zoom buttons and a
 * share menu. onCreate builds the styled text and sets a 39-pixel starting size. Only then does it
 * call zooming, whose two listeners share the textSize field and step it by SCALE_RATIO between
 * MIN_SCALE_RATIO and MAX_SCALE_RATIO. The share action sends the view's plain words through a
 * chooser, and the up arrow acts like the back button.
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

public class Hymn191 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Current size in pixels, changed only by the zoom listeners.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    /**
     * Zoom in is allowed only while the size is below this, so 69 px itself can be reached.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must hold views with ids textView1, adView and simpleZoomControl, which are
        // looked up below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 191");

        //creating a textView object
        textView1 = (TextView) findViewById(R.id.textView1);

        //Loading an ad into the AdView.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The string must open with exactly the text of firstLine, because the red span is sized
        // from firstLine's length.
        String hymnText = "\nALL YOU WHO SEEK A COMFORT SURE\n\n"
                + "VERSE 1\n"
                + "All you who seek a comfort sure\n"
                + "In trouble and distress, \n"
                + "Whatever sorrow vex the mind, \n"
                + "Or guilt the soul oppress.\n\n"

                + "CHORUS\n"
                + "Jesus, who gave Himself for you \n"
                + "Upon the Cross to die, \n"
                + "Opens to you His Sacred Heart; \n"
                + "Oh, to that heart draw nigh. \n\n"

                + "VERSE 2\n"
                + "You hear how kindly He invites; \n"
                + "You hear His words so blest: \n"
                + "\"All you that labour, come to Me, \n"
                + "And I will give you rest.\" \n\n"

                + "VERSE 3\n"
                + "What meeker than the Saviour's heart\n"
                + "As on the Cross He lay?\n"
                + "It did His murderers forgive\n"
                + "And for their pardon pray.\n\n\n\n\n";

        //The title, with its leading newline, is the part to colour.
        String firstLine = "\nALL YOU WHO SEEK A COMFORT SURE";

        //Creating a SpannableString.
        SpannableString SpannableString
                = new SpannableString(hymnText);

        // Colouring the title.
        ForegroundColorSpan redSpan
                = new ForegroundColorSpan(Color.RED);
        // firstLine is 32 characters, a newline plus the 31-character title, so indexes 0 to 31
        // turn red.
        SpannableString.setSpan(redSpan, 0,
                firstLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text to the textview.
        textView1.setText(SpannableString);

        //Allow the textview to be scrollable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // COMPLEX_UNIT_PX sets raw pixels, so 39 looks smaller on denser screens.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //Using the ZoomControls on a TextView.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after textView1 and textSize are set, because the listeners read both.
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The check comes before the step: at 67 px the size becomes 69, and at 69 px the
                // click is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        // Mirror of zoom in: from 41 px a click gives 39, and at 39 further clicks do nothing.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Creating a method for inflating the menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);

        // enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // handle the up navigation on the actionbar
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the action bar the up press was handled.
        onBackPressed();
        return true;
    }

    //Creating a method for sharing options.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Creating a string variable.
        final String text1 = textView1.getText().toString() ;

        if (item.getItemId() == R.id.action_share){
            //Creating an instance of intent for sharing hymn.
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 191");
            // toString drops the red span, so only plain text, with its blank lines, is shared.
            intent.putExtra(Intent.EXTRA_TEXT, text1);

            //Calling the intent.
            startActivity(Intent.createChooser(intent, "Sending HYMN 191..."));
        }
        // Reached for every item, share included, so the result always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }
}
