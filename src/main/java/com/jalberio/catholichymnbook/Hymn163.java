/*
 * Shows one hymn with a chorus as scrollable text with a red heading, zoom buttons, a banner ad
 * and a share action. onCreate sets up the layout, ad, spanned lyrics and a 39-pixel starting size
 * before calling zooming. Both listeners step the shared textSize field by 2 pixels within 39 to
 * 69. The share item sends the current lyrics as plain text through a chooser.
 */
package com.jalberio.catholichymnbook;

import android.annotation.SuppressLint;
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

public class Hymn163 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel step for zooming; every setTextSize call here passes COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0F;
    /**
     * Pixel limits 15 steps of 2 apart, so both are reached exactly from the start size.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Current pixel size shared by onCreate and both listeners.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the views with the ids textView1, adView and simpleZoomControl
        // that are looked up here.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 163");
        textView1 = findViewById(R.id.textView1);
        
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default request to fill the banner.
        adView.loadAd(adRequest);
        
        // Begins with a newline and ends with five line breaks. The red span runs from index 0,
        // the newline, up to index 23, which is exclusive; if the title text changes, recount it.
        SpannableString spannable = new SpannableString("\nWE LONG TO SEE THEE SO\n\nVERSE 1\n" +
                "We long to see Thee so,\n" +
                "To see the newly Born\n" +
                "We long for Christmas morn,\n" +
                "The sands of time run slow.\n\n" +
                "CHORUS\n" +
                "O come, O come, O come,\n" +
                "Our Saviour dear to be,\n" +
                "O come, O come, O come,\n" +
                "We have no King but thee.\n\n" +
                "VERSE 2\n" +
                "We long to see Thee so,\n" +
                "To see the Angels glory,\n" +
                "To hear their midnight story,\n" +
                "And with Thee Shepherds go.\n\n" +
                "VERSE 3\n" +
                "We long to see Thee so,\n" +
                "No other joys can please us,\n" +
                "We want Thee Baby Jesus,\n" +
                "The sands of time run slow.\n\n\n\n\n");
        // Title line in red
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // Lets the TextView scroll its lyrics.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Sets 39 pixels, then mirrors that size in textSize for the listeners.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Must follow the lines above, because the listeners use textView1 and textSize.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the step: 67 becomes 69, and then the size stays at 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the step: 41 becomes 39, and then the size stays at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Adds the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does the same as back.
        onBackPressed();
        return true;
    }
    
    @SuppressLint("IntentReset")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the text without its red span.
        String Text = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            // Empty recipients; the user fills them in the chosen app.
            intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent1.putExtra(Intent.EXTRA_SUBJECT, "HYMN 163");
            intent1.putExtra(Intent.EXTRA_TEXT, Text);
            startActivity(Intent.createChooser(intent1, "Sending HYMN 163..."));
        }
        // Every item still passes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
