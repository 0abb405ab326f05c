/*
 * Renders one hymn's lyrics as a scrollable text view with a red heading, zoom buttons and a share
 * action. onCreate sets the layout, loads an ad, fills the text and fixes the starting pixel size
 * before zooming() registers the zoom handlers. Those handlers share the textSize field and keep
 * it between 39 and 69 in steps of 2. The menu shares the lyrics as plain text, and the up arrow
 * acts as back.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn14 extends AppCompatActivity {


    /**
     * Pixel font size that zoom taps adjust; it is pushed to textView1 after each change.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Ceiling checked before each enlargement; from 39 in steps of 2 the largest reached is
     * exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Floor for zoom out and the starting size, so the first useful tap is zoom in.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must hold textView1, adView and simpleZoomControl, which are looked up by id below.
        setContentView(R.layout.activity_hymn1);

            setTitle("HYMN 14");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request does not block; the text setup continues straight away.
        adView.loadAd(adRequest);



        // The trailing newlines let the last verse scroll up clear of the bottom edge.
        Spannable spannable = new SpannableString
                ("\nHERE WE ARE" +
                        "\n\nCHORUS" +
                        "\nHere we are, all together;" +
                        "\nAs we sing our song joyfully;" +
                        "\nHere we are, joined together," +
                        "\nAs we pray we'll always be." +

                        "\n\nVERSE 1" +
                        "\nJoin we now as friends, and celebrate" +
                        "\nThe brotherhood we share, all as one." +
                        "\nKeep the fire burning, kindle it with care," +
                        "\nAnd we'll all join in and sing.  " +


                        "\n\nVERSE 2" +
                        "\nLet us make the world an alleluia," +
                        "\nLet us make the world a better place." +
                        "\nKeep a smile handy, have a helping hand," +
                        "\nLet us all join in and sing.\n\n\n\n\n");

// Sets the color for the first 12 chs
        spannable.setSpan(
                new ForegroundColorSpan(Color.RED), 0, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span above ends at 12: one leading newline plus the 11 characters of HERE WE ARE. A
        // different title needs a matching end index.
        textView1.setText(spannable);
        // Allows the text view to scroll its own content by dragging.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Starts the field at 39, matching the view.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs the zoom control assigned just above, since the listeners attach to it.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Growth stops at the bound: 67 becomes 69, and at 69 the tap is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Shrinking stops at the floor: 41 becomes 39, and at 39 the tap is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
// Back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    /**
     * Makes the up arrow close this screen the same way as the back button.
     */
    public boolean onSupportNavigateUp() {

        onBackPressed(); //  will handle going back
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain characters only; the colour span is lost in the shared copy.
        String hymnText = textView1.getText().toString();

        switch (item.getItemId())
        {
            case R.id.action_share:
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                // Recipients start empty and are chosen in the receiving app.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 14");
                shareIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
                // Forces the app picker on every share.
                startActivity(Intent.createChooser(shareIntent, "Sending HYMN 14..."));
                break;

        }
        // The base class sees every item, including after sharing.
        return super.onOptionsItemSelected(item);
    }
}
