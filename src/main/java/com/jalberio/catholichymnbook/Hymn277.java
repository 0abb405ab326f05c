/*
 * Shows one hymn's lyrics in a scrolling, zoomable text view under a banner ad, and lets the user
 * share them as plain text through the system chooser. onCreate builds the lyrics, colours the
 * title red, sets the starting size to the minimum and then calls zooming. zooming wires the two
 * zoom buttons to the shared textSize field. The options menu adds a share action and an up button
 * that closes the screen the same way Back does.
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

public class Hymn277 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Current text size in pixels; the zoom handlers step this value and push it back to
     * textView1, so it must start equal to the view's real size.
     */
    float textSize;
    TextView textView1;
    /**
     * Pixels added or removed per zoom click; starting from the odd value 39, each step keeps the
     * size odd, so it lands exactly on 69 after 15 clicks.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Also used as the starting size, applied in pixels in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 277");
       
        textView1 = (TextView) findViewById(R.id.textView1);
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The first newline pushes the title to index 1, which the red span below relies on.
        Spannable word = new SpannableString
                ("\nJESUS ETERNAL TRUTH SUBLIME\n" +
                     "\nVERSE 1" +
                     "\nJesus eternal truth sublime," +
                     "\nThrough endless years the same," +
                     "\nThou crown of those who through all time," +
                     "\nConfess Thy holy name." +
                     "\n" +
                     "\nVERSE 2" +
                     "\nThy suppliant people through the prayers," +
                     "\nOf thy blessed saints forgive," +
                     "\nFor his dear sake thy wrath forbear," +
                     "\nAnd bid our spirit live." +
                     "\n" +
                     "\nVERSE 3" +
                     "\nAgain returns the sacred day," +
                     "\nWith heavenly glory bright," +
                     "\nWho saw Him go upon his way," +
                     "\nInto the beams of light." +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n");
        // The span ends at 28: the leading newline plus the 27 characters of the title, so it
        // stops just before the newline that follows the title.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the text view scroll its own content when the lyrics are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back from the view so the field holds exactly what the view uses before any zoom
        // click.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls and textSize are set, because both listeners use them.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The guard tests the view's size, not the field; at 67 one more click gives 69,
                // and further clicks then do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirrors zoom in: from 41 a click returns to 39, and at 39 clicks are ignored.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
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
        //enable up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        //close activity if up nav
        onBackPressed();
        // Reports the up action as handled once Back has closed the screen.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        String hymnText= textView1.getText().toString();

        // getText().toString() drops the red span, so the shared text is plain, including the
        // title and its padding newlines.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array, so no address is prefilled.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 277");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + hymnText);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 277..."));

        }

        // Also reached after sharing, so every item, share included, returns the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }

}
