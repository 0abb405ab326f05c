/*
 * Shows a four-verse hymn in a scrollable text view with a red title, a banner ad, zoom buttons
 * and a share menu item. onCreate loads the layout and ad, sets the styled lyrics and a starting
 * size of 39 px, then calls zooming() to attach the zoom listeners. Those listeners and the share
 * handler share textView1, and the listeners also share the textSize field, which they move in 2
 * px steps between 39 and 69 px. Sharing sends the view's text as plain text through a chooser,
 * and the up arrow behaves like back.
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

public class Hymn237 extends AppCompatActivity {
    /**
     * Set in onCreate; the zoom listeners and onOptionsItemSelected both depend on it being
     * assigned first.
     */
    TextView textView1;
    /**
     * Pixel size the listeners step up or down; it only changes through the zoom clicks.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed per click.
     */
    private final float SCALE_RATIO = 2 ;
    /**
     * With a step of 2 from 39, zoom-in reaches 69 after 15 clicks and then stops.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Both the floor for zoom-out and the size set in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run before setContentView.
        super.onCreate(savedInstanceState);
        // The casts below expect this layout to hold textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        // show title
        setTitle("HYMN 237");

        // Connect textview to corresponding view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Set Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        // A default request with no added options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the ad load; the rest of onCreate continues without waiting for it.
        adView.loadAd(adRequest);

        // The title is preceded by one newline, which shifts every title character one index to
        // the right and sets up the span below.
        Spannable spanObj = new SpannableString(
                "\nHOLY GOD WE PRAISE YOUR NAME\n\n" +

                        "VERSE 1\n" +
                        "Holy God, we praise your name;\n" +
                        "Lord of all, we bow before you!\n" +
                        "All on earth your sceptre claim,\n" +
                        "All in heaven above adore you,\n" +
                        "Infinite your vast domain,\n" +
                        "Everlasting is your reign!\n\n" +

                        "VERSE 2\n" +
                        "Hark! the loud celestial hymn,\n" +
                        "Angel choirs above are raising!\n" +
                        "Cherubim and Seraphim,\n" +
                        "In unceasing chorus praising,\n" +
                        "Fill the heavens with sweet accord,\n" +
                        "Holy, holy, holy, Lord!\n\n" +

                        "VERSE 3\n" +
                        "Holy Father, Holy Son!\n" +
                        "Holy Spirit, Three we name you,\n" +
                        "While in essence only One,\n" +
                        "Undivided God we ’claim you,\n" +
                        "And adoring bend the knee,\n" +
                        "While we own the mystery.\n\n" +

                        "VERSE 4\n" +
                        "Spare your people, Lord, we pray,\n" +
                        "By a thousand snares surrounded;\n" +
                        "Keep us without sin today;\n" +
                        "Never let us be confounded,\n" +
                        "Lo, I put my trust in you –\n" +
                        "Never Lord, abandon me.\n\n\n\n\n" +
                        ""
        );
        // Spans index 0 (the newline) through 28: 'HOLY GOD WE PRAISE YOUR NAME' is 28 characters,
        // so the exclusive end is 28 + 1 = 29. A longer end would tint the newline that follows,
        // and a shorter one would leave the last letters black.
        spanObj.setSpan(new ForegroundColorSpan(Color.RED), 0,  29,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Passing the Spannable keeps the red color on the title.
        textView1.setText(spanObj);

        // Enable Scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Default settings for textView
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // The field is seeded from the view so that the zoom steps begin at exactly the size the
        // view reports.
        textSize =textView1.getTextSize();

        //Connect zoom control to corresponding view
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called after the field assignments because the listeners read textView1, textSize and
        // simpleZoomControls.
        zooming();
    }

    //Defines zoom-in and zoom-out functions
    public void zooming(){
        // Each listener keeps no state of its own; both read and write the activity's textSize
        // field.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is strict, so 67 still passes and becomes 69; at 69 the click is
                // ignored.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    // Raw pixels, the same unit getTextSize returns, so the next comparison sees
                    // this exact value.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 one click gives 39; at 39 the check fails and the size stays put.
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
        // Provides the action_share item checked in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_share, menu);

        //Show back arrow in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true displays the menu.
        return true;
    }

    //Back arrow
    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation is routed to the back handling instead of a parent screen.
        onBackPressed();
        // True marks the up press as handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Used as both the email subject and part of the chooser title.
        final String hymnNo = "HYMN 237";
        // Converting to String discards the color span, so receivers get plain text.
        String message = textView1.getText().toString();

        int id = item.getItemId();

        // Other items skip the intent and go straight to the superclass.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // No recipients are preset.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, hymnNo);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser is shown each time, titled 'Sending HYMN 237...'.
            startActivity(Intent.createChooser(shareIntent, "Sending " + hymnNo + "..."));

        }
        // Runs after a share too; the superclass decides the return value for every item.
        return super.onOptionsItemSelected(item);
    }

}
