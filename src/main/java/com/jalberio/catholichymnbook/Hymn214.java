/*
 * Displays a single hymn in a scrollable text view with a red title, loads a banner ad, and lets
 * zoom buttons grow or shrink the lyrics. onCreate prepares the text and size first and then wires
 * the zoom buttons through zooming. Those listeners keep textSize in step with the view, moving it
 * 2 px at a time between 39 and 69 px. From the options menu, a share item hands the lyrics to a
 * chooser as plain text, and the up arrow goes back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn214 extends AppCompatActivity {

    /**
     * Lyrics view. onCreate, both zoom listeners and the share action all use it.
     */
    TextView textView1;

    /**
     * Pixel size last applied by this class. Each zoom click builds the next size from this value.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Size change per zoom click, in pixels.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Pixel limits for the lyrics text. The text starts at the lower one, 39, and zoom in stops
     * once 69 is reached.
     */
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, since they search this layout.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 214");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannable = new SpannableString("\nSEE THE PARACLETE DESCENDING\n\n" +

                "VERSE 1\n" +
                "See the Paraclete descending,\n" +
                "Burning with celestial fire,\n" +
                "Grace and truth on Him attending,\n" +
                "Man with heavenly love inspire.\n" +
                "\n" +
                "CHORUS\n" +
                "Let us alleluia singing\n" +
                "Offer him grateful lays\n" +
                "He all heavenly graces bringing\n" +
                "Merits everlasting praise.\n" +
                "\n" +
                "VERSE 2\n" +
                "Timid souls no longer fearing,\n" +
                "Now the greatest danger scorn\n" +
                "Midst their sorrows persevering\n" +
                "Show themselves in Christ new born.\n" +


                "\n\n\n\n");
        // Paints indices 0 to 28 red: the opening newline plus the 28-character title "SEE THE
        // PARACLETE DESCENDING". The exclusive end 29 leaves the following blank line uncoloured.
        // Changing the title means recounting this end.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Lets the lyrics scroll inside the text view when they are longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back the 39 px just set, so textSize and the view begin equal.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();

    }


    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size tested is the view's own. Steps run 39, 41 … 67, 69, and once at 69 the
                // test fails, so further clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 a click goes to 39, and from 39 nothing happens, so the text stays at or
                // above its opening size.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the actionbar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        //enable the back button
        ActionBar actionBar = getSupportActionBar();
        // Turns on the up arrow, which onSupportNavigateUp handles.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up the same as pressing back.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Built before the item check and flattened to plain text, so the red colour is not part
        // of what is shared.
        String s = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent it = new Intent(android.content.Intent.ACTION_SEND);
            it.setType("text/plain");
            // No preset recipients.
            it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 214");
            it.putExtra(android.content.Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(it, "Sending HYMN 214..."));

        }

        // Runs for every item, the share item included, and returns the default handling's result.
        return super.onOptionsItemSelected(item);

    }


}
