/*
 * Shows the lyrics of hymn 345 with a red title, a banner ad, a scrollable text view and zoom
 * buttons, and shares the lyrics as plain text from the menu. onCreate fills the view, starts it
 * at 39 pixels, copies that size into textSize and then calls zooming to wire the zoom-in and
 * zoom-out listeners. Each listener compares the view's current size with its bound before
 * stepping the shared textSize field by 2 pixels and applying it, so the size stays between 39 and
 * 69. The up arrow, enabled with the menu, simply behaves like the back button.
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

public class Hymn345 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size kept in step with the view; it is the value the listeners add to or subtract
     * from.
     */
    float textSize;
    /**
     * Pixel increment per zoom click rather than a scale factor.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound in pixels for the zoom-in check.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower bound in pixels, and also the size the text starts at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 345");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a default ad request and loads it into the banner from the shared layout.
        adView.loadAd(adRequest);

        // Tab-indented lines carry on the verse line above; the five trailing newlines leave blank
        // space after the last verse when scrolled to the end.
        SpannableString str = new SpannableString("\n" +
                "HOWL MY SOUL\n\n" +

                "VERSE 1\n" +
                "Howl, you, for the day of the Lord is near,\n" +
                "Howl, my soul, for the day of the Lord is here,\n" +
                "Let every knee be bent, ev’ry head be bowed,\n" +
                "For He will come like thunder\n" +
                "\t     tearing up the cloud.\n" +
                "Howl, my soul, tremble, my soul, in fear.\n\n" +

                "VERSE 2\n" +
                "Weep, you, for he comes to judge the land,\n" +
                "Weep, my soul, for none but the just shall stand,\n" +
                "He will come in a whirl-wind to uproot the trees,\n" +
                "Yet He will rock my soul,\n" +
                "\t     for the judgment is at hand.\n\n" +

                "VERSE 3\n" +
                "Sing, you, for the Lord was born of men,\n" +
                "Sing, my soul, for the Lord returns again,\n" +
                "He will breath new Spirit into old dry bones,\n" +
                "Trade a heart of flesh for a heart of stone,\n" +
                "Sing, my soul, sing my soul. Amen.\n\n" +

                "VERSE 4\n" +
                "Peace, you, there’s no need to be afraid,\n" +
                "Peace, my soul, for He knows\n" +
                "\t     of what you’re made,\n" +
                "Though mountains crumble\n" +
                "\t     when He bares His breast,\n" +
                "In the crook of His arm I will lie to rest,\n" +
                "Peace, my soul, it is the moment\n" +
                "\t     for which you’ve prayed.\n\n\n\n\n");
        // The span ends at 14 because the leading newline is index 0, the 12-letter title fills 1
        // to 12 and its newline is 13.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // this will make the title red in color
        textView1.setText(str);
        // Needed for the text view to scroll by itself when the four verses are taller than the
        // screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);// start at the minimum zoom size
        // getTextSize reports pixels, so this reads back the 39 just set.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }


    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Starting from 39, clicks raise the size to 41, 43 and so on; at 67 one more
                // click gives 69, after which the check blocks growth.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {// set a maximum zoom text ratio
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Stops shrinking at 39: a size of 41 passes and drops to 39, which then fails the
                // check.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {// set a minimum zoom text ratio
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow once the share menu is inflated.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }


    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back behaviour instead of a parent activity.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        // Read each time an item is picked, so the message is the current text without its color
        // span.
        String message = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            // ACTION_SEND with a text/plain type lets any app that accepts shared text receive the
            // lyrics.
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 345");
            email.putExtra(Intent.EXTRA_TEXT, message);

            // Wrapping in a chooser makes the system ask which app to use each time.
            startActivity(Intent.createChooser(email, "Sending HYMN 345..."));
        }

        // Always passes the item to the superclass, whether or not it was the share action.
        return super.onOptionsItemSelected(item);
    }
}
