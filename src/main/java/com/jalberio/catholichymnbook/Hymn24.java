/*
 * Shows a three-verse hymn in a scrollable text view with a red title, a banner ad, zoom buttons
 * and a share menu item. onCreate loads the layout and ad, sets the styled lyrics and a 39 px
 * size, then calls zooming(). The listeners zooming() installs read and write the shared textSize
 * field, moving it 2 px per click between 39 and 69 px. The options menu shares the view's text as
 * plain text through a chooser, and the up arrow behaves like the back button.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn24 extends AppCompatActivity {
    /**
     * Set in onCreate before anything reads it.
     */
    TextView textView1;
    /**
     * Running pixel size that both zoom listeners change.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels per zoom click.
     */
    private final float SCALE_RATIO = 2 ;
    /**
     * Zoom-in limit; reached from 39 after 15 clicks.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Zoom-out limit and also the starting size.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must set up the activity before this one sets its content.
        super.onCreate(savedInstanceState);
        // The three views cast below must exist in this layout.
        setContentView(R.layout.activity_hymn1);

        // show title
        setTitle("HYMN 24");

        // Connect textview to corresponding view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Set Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        // A request with default settings only.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Runs in the background; onCreate does not wait for the ad.
        adView.loadAd(adRequest);

        // Verses are separated by blank lines, and the trailing newlines add empty space after
        // verse 3.
        Spannable spanObj = new SpannableString(
                "\nO GOD, THY PEOPLE GATHER\n\n" +
                        "VERSE 1\n" +
                        "O God, Thy people gather,\n" +
                        "Obedient to Thy word,\n" +
                        "Around Thy holy alter,\n" +
                        "To praise Thy name, O Lord,\n" +
                        "For all Thy loving kindness,\n" +
                        "Our grateful hearts we raise,\n" +
                        "But pardon first the blindness\n" +
                        "Of all our sinful ways.\n\n" +

                        "VERSE 2\n" +
                        "Thou art our loving Father,\n" +
                        "Thou art our holiest Lord,\n" +
                        "But we have sinned against Thee,\n" +
                        "By thought and deed and word,\n" +
                        "Before the court of heaven\n" +
                        "We stand and humbly pray,\n" +
                        "Our sins may be forgiven\n" +
                        "Our faults be washed away.\n\n" +

                        "VERSE 3\n" +
                        "Though sinful, we implore Thee\n" +
                        "To turn and make us live,\n" +
                        "That so we may adore thee\n" +
                        "And our due offering give,\n" +
                        "And may the prayers and voices\n" +
                        "Of Thy glad people rise,\n" +
                        "As Thy whole Church rejoices\n" +
                        "In this great Sacrifice.\n\n\n\n\n" +
                        ""
        );
        // 'O GOD, THY PEOPLE GATHER' is 24 characters, comma included, at indices 1 to 24, so the
        // exclusive end 25 covers the leading newline and the title and stops at the newline after
        // it. A different title needs its length plus 1 here.
        spanObj.setSpan(new ForegroundColorSpan(Color.RED), 0,  25,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The Spannable keeps the color span on the title.
        textView1.setText(spanObj);

        // Enable Scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Default settings for textView
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // The field is seeded from the view so that both start at 39.
        textSize =textView1.getTextSize();

        //Connect zoom control to corresponding view
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Placed after the assignments because the listeners read all three fields.
        zooming();
    }

    //Defines zoom-in and zoom-out functions
    public void zooming(){
        // Compares the view's size and steps the field; they stay equal because every change
        // writes the field to the view.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 a click still applies and gives 69, and beyond that clicks are ignored.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    // Pixels, matching getTextSize, so the next check compares like with like.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        // Mirror of zoom-in, subtracting the step.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 a click gives 39, and then the check blocks further clicks.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater menuInflater = getMenuInflater();
        // Provides the share item checked in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_share, menu);

        //Show back arrow in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True displays the menu.
        return true;
    }

    //Back arrow
    @Override
    public boolean onSupportNavigateUp()
    {
        // Up arrow presses are turned into back presses.
        onBackPressed();
        // Tells AppCompat the up press was handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Used for the share subject and the chooser title.
        final String hymnNo = "HYMN 24";
        // toString drops the red span, so plain text is sent.
        String message = textView1.getText().toString();

        int id = item.getItemId();

        // Other items skip the intent and only reach the superclass.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // No recipient addresses are preset.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, hymnNo);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser appears each time, titled 'Sending HYMN 24...'.
            startActivity(Intent.createChooser(shareIntent, "Sending " + hymnNo + "..."));

        }
        // Runs for every item, including after a share, and returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
