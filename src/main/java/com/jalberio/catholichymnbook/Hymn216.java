/*
 * Displays a hymn's lyrics, with the title coloured red, in a text view that scrolls. A banner ad
 * sits alongside, and zoom buttons adjust the lettering. onCreate sets the text, its colour and a
 * 39 px start size, then calls zooming to attach the zoom buttons. The buttons move the shared
 * textSize by 2 px up to 69 and down to 39. The menu's share item sends the lyrics as plain text
 * through a chooser, and up returns as back does.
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

public class Hymn216 extends AppCompatActivity {

    /**
     * The lyrics view. It is read in onCreate, in both zoom listeners and when sharing.
     */
    TextView textView1;

    /**
     * Holds the size in pixels last set on the view. Each zoom step is computed from it.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Pixel change for a single zoom click.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Limits in pixels for the lyrics size. The smaller one is the starting size as well as the
     * zoom-out floor.
     */
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout first, since every later findViewById depends on it.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 216");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading an ad into the banner with a plain request that has no options added.
        mAdView.loadAd(adRequest);

        // Lines that continue a sentence begin with a tab and spaces so they show indented under
        // the line before. The four newlines at the end leave empty lines after the final verse.
        Spannable spannable = new SpannableString("\nTODAY HE’S RISEN FROM THE DEAD\n\n" +

                "VERSE 1\n" +
                "Today He’s risen, death no more\n" +
                "\t     shall bind him to the grave,\n" +
                "No more can hell or sin’s foul pow’r\n" +
                "\t     o’er him dominion have,\n" +
                "He likened to our sinful form,\n" +
                "Once doom’d himself to die,\n" +
                "That he by death might death o’ercome,\n" +
                "Its deadly sting destroy.\n" +
                "\n" +
                "CHORUS\n" +
                "Alleluia, Alleluia, Alleluia, Alleluia, (dc)\n" +
                "\n" +
                "VERSE 2\n" +
                "O death: where’s now your moral sting,\n" +
                "Who triumphed over you,\n" +
                "Not triumphed for himself alone,\n" +
                "But by His mighty power,\n" +
                "Taught us to triumph in our turn,\n" +
                "Nor dread your terrors more.\n" +
                "\n" +
                "VERSE 3\n" +
                "I know that my Redeemer lives,\n" +
                "And reigns above the skies,\n" +
                "He will revive my dust again,\n" +
                "And bid my body rise,\n" +
                "Then clothed in my own glorious flesh,\n" +
                "I shall behold His face,\n" +
                "That sweet hope in my bosom glows,\n" +
                "And cheers my ling’ring days.\n" +
                "\n\n\n\n");
        // Reddens positions 0 to 30: the leading newline plus the 30-character title "TODAY HE’S
        // RISEN FROM THE DEAD", in which the curly apostrophe counts as one char. The exclusive
        // end 31 leaves the next blank line alone. A new title needs this recounted.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at 39 px. Reading it back returns that same pixel value, so the view and textSize
        // match from the start.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Requires simpleZoomControls to be set already, which the previous line does.
        zooming();

    }


    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the view's actual size in the test. Clicks from 39 go 41, 43 … 67, then 69.
                // At 69 the check fails and the size holds.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counting down, 41 goes to 39. At 39 the check fails, so clicks cannot shrink the
                // text past its opening size.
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
        // Makes the up arrow visible in the action bar. onSupportNavigateUp handles its tap.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen the same way back does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Flattened with toString, so the shared text carries the title and lyrics without the red
        // colouring.
        String s = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent it = new Intent(android.content.Intent.ACTION_SEND);
            it.setType("text/plain");
            // No recipients are filled in.
            it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 216");
            it.putExtra(android.content.Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(it, "Sending HYMN 216..."));

        }

        // Also runs after the share branch, so every item goes to the default handling, and its
        // result is returned.
        return super.onOptionsItemSelected(item);

    }


}
