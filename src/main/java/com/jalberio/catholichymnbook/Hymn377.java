/*
 * Shows one hymn's lyrics in a scrollable text view with a red title, loads a banner ad, lets the
 * reader resize the text in fixed pixel steps, and offers a share action that sends the lyrics as
 * plain text. onCreate builds the text and sets the starting size, then calls zooming, whose
 * listeners read and write the textSize field it seeded. onCreateOptionsMenu inflates the share
 * item, which onOptionsItemSelected turns into a send intent.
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

public class Hymn377 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed per zoom click; across the 39 to 69 range that gives 15 steps.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in stops once the size is no longer below 69, for example 67 becomes 69 and the next
     * click is ignored.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_hymn1);
        setTitle ("HYMN 377");

        textView1 = (TextView) findViewById (R.id.textView1);

        AdView mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ()
                .build ();
        mAdView.loadAd (adRequest);

        Spannable spannable = new SpannableString("\nALL HAIL THE POWER OF JESUS’ NAME\n\n" +

                "VERSE 1\n" +
                "All hail the power of Jesus' name!\n" +
                "Let angels prostrate fall.\n" +
                "Bring forth the royal diadem,\n" +
                "And crown Him Lord of all.\n" +
                "Bring forth the royal diadem,\n" +
                "and crown Him Lord of all!\n\n" +

                "VERSE 2\n" +
                "Ye chosen seed of Israel's race\n" +
                "Ye ransomed from the fall,\n" +
                "Hail Him who saves you by His grace,\n" +
                "And crown Him Lord of all.\n" +
                "Hail Him who saves you by His grace,\n" +
                "And crown Him Lord of all!\n\n" +

                "VERSE 3\n" +
                "Let every kindred, every tribe,\n" +
                "on this terrestrial ball,\n" +
                "To Him all majesty ascribe,\n" +
                "And crown Him Lord of all.\n" +
                "To Him all majesty ascribe,\n" +
                "And crown Him Lord of all!\n\n" +

                "VERSE 4\n" +
                "Oh, that with yonder sacred throng\n" +
                "We at His feet may fall!\n" +
                "We'll join the everlasting song\n" +
                "And crown Him Lord of all.\n" +
                "We'll join the everlasting song\n" +
                "And crown Him Lord of all.\n\n\n\n\n");
        // Colours indices 0 to 34, end exclusive: the leading newline plus the 33 title
        // characters, where the curly apostrophe counts as one character. Editing the title means
        // recounting this end.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod (new ScrollingMovementMethod ());
        // Pixel units keep the starting size in the same units as the zoom bounds.
        textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field the zoom listeners add to and subtract from.
        textSize = textView1.getTextSize ();

        simpleZoomControls = (ZoomControls) findViewById (R.id.simpleZoomControl);
        // Runs after the zoom controls are found, since the listeners are attached to that field.
        zooming ();
    }




    /**
     * Both listeners compare the view's actual size with a bound before changing the textSize
     * field by SCALE_RATIO and applying it in pixels, so the size stays between 39 and 69.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener (new View.OnClickListener () {

            public void onClick(View v) {
                // Zoom out only acts above 39, so from 41 the size returns to 39 and further
                // clicks are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }




    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater menuInflater = getMenuInflater ();
        menuInflater.inflate (R.menu.menu_share, menu);
        // Enables the up arrow that onSupportNavigateUp handles.
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        return true;
    }



    @Override
    public boolean onSupportNavigateUp () {
        onBackPressed ();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        String sharedTitle = "HYMN 377";
        String sharedBody = textView1.getText().toString ();
        switch(item.getItemId()) {
            case R.id.action_share:
                Intent sharingIntent = new Intent (Intent.ACTION_SEND);
                sharingIntent.setType ("text/plain");
                // An empty recipient list leaves the address field blank in apps that read it.
                sharingIntent.putExtra (Intent.EXTRA_EMAIL, new String[] {});
                sharingIntent.putExtra (Intent.EXTRA_SUBJECT, sharedTitle);
                sharingIntent.putExtra (Intent.EXTRA_TEXT, sharedBody);
                // The chooser is titled "Sending HYMN 377..." and lists apps that accept
                // text/plain.
                startActivity (Intent.createChooser (sharingIntent, "Sending " + sharedTitle + "..."));
                break;
        }
        // Reached for every item, so the share case also returns the superclass result.
        return super.onOptionsItemSelected (item);
    }
}
