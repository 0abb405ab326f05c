/*
 * Shows the lyrics of hymn 344 in a scrollable text view with a red title, a banner ad, zoom
 * buttons that change the text size in 2-pixel steps between 39 and 69 pixels, and a share action
 * that sends the lyrics as plain text. onCreate builds the text, sets the starting size, copies it
 * into textSize, then calls zooming, which needs simpleZoomControls to have been found first. Both
 * zoom listeners check the view's current size against a bound, then change the shared textSize
 * field and apply it.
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

public class Hymn344 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Working size in pixels that the zoom listeners change and then apply; it must be read back
     * from the view after the first setTextSize so both start equal.
     */
    float textSize;
    /**
     * Used as a pixel step, not a multiplier: each zoom click adds or removes 2 px.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Sizes move from 39 in steps of 2, so the largest size actually reached is 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 344");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner with a default ad request; the ad view comes from the shared
        // activity_hymn1 layout.
        adView.loadAd(adRequest);

        // The leading newline and trailing blank lines are part of the text, so they also appear
        // in the shared message.
        SpannableString str = new SpannableString("\n" +
                "HE BOUGHT THE WHOLE FIELD\n\n" +

                "CHORUS\n" +
                "He bought the whole field for joy,\n" +
                "He bought the whole field for sheer joy.\n" +
                "A man found a treasure,\n" +
                "it was hidden in a field,\n" +
                "He bought the whole field for joy.\n\n" +

                "VERSE 1\n" +
                "Paul was a Hebrew by birth,\n" +
                "He left his land to inherit the earth.\n" +
                "He sowed God’s word,\n" +
                "And when the seed gave yield\n" +
                "\t     in the hearts of a few,\n" +
                "He bought the whole field.\n\n" +

                "VERSE 2\n" +
                "A rich young man searching for truth,\n" +
                "Who kept his commandments\n" +
                "\t     the whole of his youth,\n" +
                "Was promised a kingdom,\n" +
                "If he gave all he had.\n" +
                "But he did not have the vision of Paul,\n" +
                "Who bought the whole field for joy.\n\n\n\n\n");
        // Indices 0 to 27 (exclusive) cover the leading newline, the 25-character title at 1 to 25
        // and the newline at 26.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // this will make the title red in color
        textView1.setText(str);
        // Lets the text view scroll its own content, since the lyrics are set directly on it
        // rather than inside a scroll container.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);// start at the minimum zoom size
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }


    public void zooming() {


        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                // Trace: 39, 41, up to 67 each pass the check and grow by 2; at 69 the check
                // fails, so further clicks do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {// set a maximum zoom text ratio
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // From 41 downward each click subtracts 2; once the size is back at 39 the check
                // fails.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {// set a minimum zoom text ratio
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow when the menu is built; taps on it reach onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        return true;
    }


    public boolean onSupportNavigateUp() {
        // Makes the up arrow act like the back button; returning true marks the event handled.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so the message is the plain lyrics, leading newline
        // included.
        String message = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty recipient list leaves the address for the user to fill in within the chosen
            // app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 344");
            email.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(email, "Sending HYMN 344..."));
        }

        // Reached for every item, including after sharing, so the superclass still sees each
        // selection.
        return super.onOptionsItemSelected(item);
    }
}
