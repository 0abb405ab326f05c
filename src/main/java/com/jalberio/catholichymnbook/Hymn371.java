/*
 * Shows the words of one hymn in a scrolling text view with a red title, a banner ad, zoom buttons
 * and a share action. onCreate builds the styled text and sets the size to 39 px before it wires
 * the zoom listeners. Those listeners use the textSize field as the running size and step it by 2
 * px between 39 and 69 px. The menu shares the plain text through a chooser, and the up arrow acts
 * like Back.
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

public class Hymn371 extends AppCompatActivity {

    //fields
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Running size in pixels that both zoom listeners change; it stays equal to the view's size
     * because every change goes through setTextSize in px.
     */
    float textSize;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Bounds in pixels; the minimum is also the starting size, and fifteen zoom-in steps of 2 take
     * it from 39 to 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f, MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initializing display
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 371");

        //displays Banner ads
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannable = new SpannableString("\nLOVING MOTHER OF THE REDEEMER\n\n" +
                "Loving mother of the Redeemer,\n" +
                "gate of heaven, star of the sea,\n" +
                "assist your people who have fallen yet strive to rise again,\n" +
                "To the wonderment of nature you bore your Creator,\n" +
                "yet remained a virgin after as before,\n" +
                "You who received Gabriel's joyful greeting,\n" +
                "have pity on us poor sinners.\n\n\n\n\n");

        // Colours characters 0 to 29 red: the leading newline and the 29-letter title. It stops
        // before the newline at index 30.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //initialise default text size - 39px
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Read back after the px setter, so the zoom listeners start counting from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after both textView1 and simpleZoomControls are assigned, because the
        // listeners use both.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Tests the view's current size rather than the field. At 67 one more step gives
                // 69, after which the test fails and zoom-in does nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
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
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain and keeps the leading and
        // trailing newlines.
        String message = textView1.getText().toString();

        if(item.getItemId() == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 371");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, "Sending HYMN 371..."));
        }
        // Reached for every item, including share once the chooser has started, so the superclass
        // result is always what is returned.
        return super.onOptionsItemSelected(item);
    }
}
