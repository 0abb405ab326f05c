/*
 * Shows one hymn's lyrics on a scrollable screen with a red title, an ad banner, zoom buttons and
 * a share action. onCreate fills the shared layout, loads the ad and builds the styled text, then
 * calls zooming. zooming needs textView1, textSize and simpleZoomControls to be set before it
 * runs. Both zoom listeners change the textSize field in two-pixel steps between 39 and 69 pixels.
 * The share item sends the text shown in textView1 as plain text through a system chooser.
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

public class Hymn16 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel step added or removed on each zoom click. The bounds below are pixels too, because
     * every setTextSize call here uses COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0F;
    /**
     * Upper and lower pixel limits. Starting at 39 with steps of 2, the size moves through 39, 41
     * and so on up to 69, and reaches each end exactly after 15 clicks.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Running size in pixels that both zoom listeners change. It equals MIN_SCALE_RATIO once
     * onCreate has run.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain textView1, adView and simpleZoomControl, because the lookups
        // below expect them.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 16");
        textView1 = findViewById(R.id.textView1);
        
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // The text starts with a newline before the title and ends with five line breaks. The red
        // span ends at 18, which is exclusive: index 0 is the leading newline and indices 1 to 17
        // hold the 17-character title.
        SpannableString spannable = new SpannableString("\nLORD GOD ALMIGHTY\n\nVERSE 1\n" +
                "Holy, holy, holy! Lord God almighty!\n" +
                "Early in the morning our song shall rise to thee;\n" +
                "Holy, holy, holy! merciful and mighty!\n" +
                "God in three persons, blessed Trinity!\n\n" +
                "VERSE 2\n" +
                "Holy, holy, holy! all the saints adore thee.\n" +
                "Casting down their golden crowns\n" +
                "\t     around the glassy sea;\n" +
                "Cherubim and seraphim falling down\n" +
                "\t     before thee,\n" +
                "Which wert, and art and evermore shalt be.\n\n" +
                "VERSE 3\n" +
                "Holy, holy, holy! Lord God almighty!\n" +
                "All thy works shall praise thy name, on earth,\n" +
                "\t     and sky, and sea;\n" +
                "Holy, holy, holy! merciful and mighty!\n" +
                "God in three persons, blessed Trinity.\n\n" +
                "VERSE 4\n" +
                "Holy, holy, holy! though the darkness hide thee,\n" +
                "Though the eye of sinful man thy glory\n" +
                "\t     may not see,\n" +
                "Only thou art holy, there is none beside thee\n" +
                "Perfect in power, in love, and purity.\n\n\n\n\n");
        // Title line in red
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // ScrollingMovementMethod lets the TextView scroll its own text when it is taller than the
        // view.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Sets the starting size in pixels, then reads it back into textSize so that the listeners
        // begin at 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Must run after textView1 and textSize are set, because both listeners use them.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the size before the step: at 67 it passes and sets 69, and at 69
                // it refuses.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom in: at 41 the check passes and sets 39, and at 39 it refuses, so
                // the text never drops below its starting size.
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
        // Shows the up arrow in the action bar; onSupportNavigateUp handles the tap.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes up behave exactly like the back button.
        onBackPressed();
        return true;
    }
    
    @SuppressLint("IntentReset")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared copy is plain text.
        String Text = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            // An empty recipient array leaves the address for the receiving app to fill in.
            intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent1.putExtra(Intent.EXTRA_SUBJECT, "HYMN 16");
            intent1.putExtra(Intent.EXTRA_TEXT, Text);
            startActivity(Intent.createChooser(intent1, "Sending HYMN 16..."));
        }
        // Every item, including share, still reaches the superclass.
        return super.onOptionsItemSelected(item);
    }
}
