/*
 * Shows one hymn's lyrics in a scrolling text view with the title in red, a banner ad, zoom
 * buttons that resize the lyrics, and a share item in the action bar. onCreate builds the layout,
 * starts the ad load, sets the text at a 39 px starting size, and then calls zooming() to attach
 * the zoom listeners. Those listeners read and update the shared textSize field.
 * onOptionsItemSelected sends the displayed text as plain text through a chooser, and
 * onSupportNavigateUp hands the up arrow to the back behaviour.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn178 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Current size in pixels, kept in step with textView1 so each zoom click adds to or subtracts
     * from the last applied value.
     */
    float textSize;
    /**
     * Pixels added or removed per zoom click; between 39 and 69 the size moves through the odd
     * values 39, 41 ... 69, sixteen sizes in all.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Upper bound in pixels: zoom in is allowed only while the size is below it, so 67 becomes 69
     * and 69 stays.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Serves as both the starting size and the lower bound in pixels; zoom out stops once the size
     * is back at 39.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdRequest adRequest;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 178");
        textView1 = (TextView)findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The ad load runs asynchronously, so the lyrics set up below do not wait for it.
        mAdView.loadAd(adRequest);

        // The four trailing newlines leave empty space after the final verse and are also part of
        // the shared text.
        final String words = "\nJOY TO THE WORLD\n" +
                "\nVERSE 1\n" +
                "Joy to the world! the Lord is come;\n" +
                "Let earth receive her King.\n" +
                "Let ev’ry heart prepare Him room,\n" +
                "And heav'n and nature sing,\n" +
                "And heav'n and nature sing,\n" +
                "And heav'n and heav'n and nature sing. \n" +
                "\nVERSE 2\n" +
                "Joy to the world! the Saviour reigns;\n" +
                "Let men their songs employ.\n" +
                "While fields and floods, rocks, hills and plains,\n" +
                "Repeat the sounding joy,\n" +
                "Repeat the sounding joy,\n" +
                "Repeat, repeat the sounding joy. \n" +
                "\nVERSE 3\n" +
                "He rules the world, with truth and grace,\n" +
                "And makes the nations prove,\n" +
                "The glories of his righteousness,\n" +
                "And wonders of his love,\n" +
                "And wonders of his love,\n" +
                "And wonders, and wonders of his love.\n" +
                "\n\n\n\n";


        Spannable wordtoSpan = new SpannableString(words);
        // Colours characters 0 to 16 red: the leading newline plus the 16-character title "JOY TO
        // THE WORLD", stopping before the next newline. The end index must change if the title
        // does.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after setting, so the field starts from the size actually applied.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is assigned, because the listeners are attached to
        // that view.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the view's current size but computes the new size from textSize; the two
                // agree because only these listeners change the size after onCreate.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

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

    //startup share menu that hosts the share feature
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //support the back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //called when the back button is pressed
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //share the hymn text
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String drops the red span, so the shared text is plain. It is read for
        // whichever item is selected, not only share.
        final String converterText = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Supplies an empty recipient list, so no address is passed along.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 178");
            intent.putExtra(Intent.EXTRA_TEXT, converterText);
            startActivity(Intent.createChooser(intent, "Sending HYMN 178..."));
        }
        // Returns the superclass result even after sharing.
        return super.onOptionsItemSelected(item);
    }
}
