/*
 * Shows the words of hymn 48 in a scrollable text view with a red title, loads a banner ad, and
 * lets the reader resize or share the text. onCreate builds the styled text and sets the starting
 * size. It copies that size into textSize and only then calls zooming(), whose two listeners step
 * the shared field up or down between fixed pixel limits. The action bar adds a share item and an
 * up arrow that acts like the back button.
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

public class Hymn48 extends AppCompatActivity {

    /**
     * Pixels added or removed per zoom press; starting from 39, sizes move through odd values 41,
     * 43 and so on.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the view reaches this pixel size, which takes fifteen presses from the
     * start (39 + 15 × 2 = 69).
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting text size in pixels, and the floor for zooming out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;
    /**
     * Running size in pixels, stepped by the zoom listeners and written back to textView1 on each
     * press.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 48"); // required TITLE

        textView1 = (TextView)findViewById(R.id.textView1);

        // Launching Ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\nBRING THEM IN\n\n"
                + "VERSE 1\n"
                + "Hark! ’tis the shepherd's voice I hear,\n"
                + "Out in the desert dark and dreary,\n"
                + "Calling the sheep who've gone astray,\n"
                + "Far from the shepherd's fold away.\n\n"
                + "CHORUS\n"
                + "Bring them in, bring them in,\n"
                + "Bring them in from the fields of sin.\n"
                + "Bring them in, bring them in,\n"
                + "Bring the wandering ones to Jesus.\n\n"
                + "VERSE 2\n"
                + "Who'll go and help this shepherd kind,\n"
                + "Help Him the wandering ones to find?\n"
                + "Who'll bring the lost ones to the fold\n"
                + "Where they'll be sheltered from the cold?\n\n"
                + "VERSE 3\n"
                + "Out in the desert hear their cry,\n"
                + "Out on the mountains wild and high.\n"
                + "Hark! ’tis the Master speaks to thee,\n"
                + "“Go find my sheep where-e'er they be.”\n\n\n\n\n");

        // Index 0 is the leading newline and "BRING THEM IN" has 13 characters, so the exclusive
        // end 14 colours exactly the newline plus the title red.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordToSpan);

        // SCROLLING IN TEXT VIEW
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Raw pixels are used so the limits compare directly with getTextSize(), which also
        // reports pixels.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back from the view so the field and the view hold the same value before the first
        // zoom.
        textSize = textView1.getTextSize();

        /*
         * Now get zoom controls
         */
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Must run after simpleZoomControls and textSize are set, because both listeners use them.
        zooming(); // call zoom function
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the view's current size rather than the field; at 67 one more press gives
                // 69, and later presses do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom in: at 41 one press returns to 39, and further presses are ignored.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Routes the up arrow to back handling, so the user returns to whichever screen opened
        // this one.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // toString() drops the red span, so the shared text is plain.
        String hymn = textView1.getText().toString(); // hymn to be shared

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient list, so no address is filled in beforehand.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 48");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 48..."));
        }

        // Reached for every item, including share, so the superclass still gets to handle it.
        return super.onOptionsItemSelected(item);
    }
}
