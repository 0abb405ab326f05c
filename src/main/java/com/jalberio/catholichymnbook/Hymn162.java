/*
 * Presents one hymn's verses in a scrollable TextView with a red heading, two-pixel zoom steps, a
 * banner ad and a share action. onCreate wires the layout and ad, sets the spanned text and a
 * starting pixel size, then calls zooming. The zoom listeners read and write the textSize field
 * and textView1. The share handler copies the current text into a plain-text send intent shown
 * through a chooser.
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

public class Hymn162 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixels added or removed per zoom click; COMPLEX_UNIT_PX makes every size in this class a
     * pixel value.
     */
    private final float SCALE_RATIO = 2.0F;
    /**
     * Bounds in pixels; from 39 in steps of 2, fifteen clicks reach 69.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Pixel size stepped by the zoom listeners; it starts at MIN_SCALE_RATIO.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below with the ids textView1, adView and simpleZoomControl must
        // exist in this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 162");
        textView1 = findViewById(R.id.textView1);
        
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default ad request into the banner.
        adView.loadAd(adRequest);
        
        // A newline leads the title, and five line breaks follow the last verse. Span end 22 is
        // exclusive: the newline at index 0 and the 21-character title at indices 1 to 21 are red.
        SpannableString spannable = new SpannableString("\nTHE COMING OF OUR GOD\n\nVERSE 1\n" +
                "The coming of our God\n" +
                "Our thought must now employ,\n" +
                "Then let us meet him on the road\n" +
                "With songs of holy joy.\n\n" +
                "VERSE 2\n" +
                "The co-eternal Son\n" +
                "A maiden's offspring see,\n" +
                "A servant's form Christ put on\n" +
                "To set his people free.\n\n" +
                "VERSE 3\n" +
                "Daughter of Sion, rise\n" +
                "To greet thine infant King,\n" +
                "Nor let thy stubborn heart despise\n" +
                "The pardon he doth bring.\n\n" +
                "VERSE 4\n" +
                "In glory from his throne\n" +
                "Again will Christ descend,\n" +
                "And summon all that are his own\n" +
                "To joys that never end.\n\n" +
                "VERSE 5\n" +
                "Let deeds of darkness fly\n" +
                "Before the approaching morn,\n" +
                "For unto sin 'tis ours to die\n" +
                "And serve the Virgin born.\n\n" +
                "VERSE 6\n" +
                "Our joyful praise sing\n" +
                "To Christ, that set us free,\n" +
                "Like tribute to the Father bring,\n" +
                "And Holy Ghost, to thee.\n\n\n\n\n");
        // Title line in red
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // Makes the TextView scroll its own content.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Sets 39 pixels and reads it back, so textSize matches the view before any zoom click.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Listeners are attached only after textView1 and textSize are ready.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is tested before the step, so 67 grows to 69 and 69 stays put.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is tested before the step, so 41 shrinks to 39 and 39 stays put.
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
        // Shows the up arrow beside the share menu item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up runs the normal back handling.
        onBackPressed();
        return true;
    }
    
    @SuppressLint("IntentReset")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain copy of the lyrics; spans are not carried over.
        String Text = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            // Recipients start empty and are chosen in the receiving app.
            intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent1.putExtra(Intent.EXTRA_SUBJECT, "HYMN 162");
            intent1.putExtra(Intent.EXTRA_TEXT, Text);
            startActivity(Intent.createChooser(intent1, "Sending HYMN 162..."));
        }
        // The superclass handles every item afterwards, including share.
        return super.onOptionsItemSelected(item);
    }
}
