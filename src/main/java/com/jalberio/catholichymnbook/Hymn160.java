/*
 * Displays the lyrics of a single hymn with a red heading, scrolling, pixel-based zoom, a banner
 * ad and a share menu item. onCreate inflates the common layout, starts the ad request, sets the
 * spanned lyrics and fixes the starting text size. Only then does it call zooming, which attaches
 * two listeners that share the textSize field. onOptionsItemSelected reads the lyrics back from
 * textView1 and passes them to a send chooser. onSupportNavigateUp sends the up arrow to back
 * handling.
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

public class Hymn160 extends AppCompatActivity {
    TextView textView1;
    /**
     * Zoom increment in pixels. All sizes in this class are set with COMPLEX_UNIT_PX, so this is a
     * raw pixel count.
     */
    private final float SCALE_RATIO = 2.0F;
    /**
     * Pixel ceiling and floor for zooming; 69 minus 39 is 30, which is exactly 15 steps of 2.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Current size in pixels, written by onCreate and then stepped by the zoom listeners.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource must supply the ids textView1, adView and simpleZoomControl that the
        // calls below look up.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 160");
        textView1 = findViewById(R.id.textView1);
        
        AdView adView = findViewById(R.id.adView);
        // A default AdRequest with no extra targeting is loaded straight into the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        SpannableString spannable = new SpannableString("\nHAIL O MARY FULL OF GRACE\n\nVERSE 1\n" +
                        "Hail O Mary full of grace,\n" +
                        "Daughter true of David\u2019s race,\n" +
                        "Thou of women first and best,\n" +
                        "Art beyond all others blest.\n\n" +
                        "VERSE 2\n" +
                        "Fear not, thou shalt bear a Son,\n" +
                        "Aided by the Holy One,\n" +
                        "Greater than the greatest,\n" +
                        "He Son of God most high shall be.\n\n" +
                        "VERSE 3\n" +
                        "Thus the Holy Angel said.\n" +
                        "Blessed Mary bowed her head,\n" +
                        "Lo! the handmaid of the Lord,\n" +
                        "With His word may all accord.\n\n" +
                        "VERSE 4\n" +
                        "So to hearts still undefiled,\n" +
                        "Comes this promise of a Child,\n" +
                        "Full of joy akin to tears,\n" +
                        "Full of hope, yet full of tears.\n\n" +
                        "VERSE 5\n" +
                        "Happy she who answers still,\n" +
                        "Be it Lord at thy sweet will,\n" +
                        "All I am to thee I owe,\n" +
                        "All thy purpose thou dost know.\n\n" +
                        "VERSE 6\n" +
                        "What thou givest to be mine,\n" +
                        "May it ne\u2019er be aught but mine,\n" +
                        "Be it good or be it ill,\n" +
                        "Still be all at thy sweet will.\n\n" +
                        "VERSE 7\n" +
                        "Holy Mary, taught by thee,\n" +
                        "Let us vain forboding flee,\n" +
                        "God is giving fear must cease,\n" +
                        "In His will is perfect peace.\n\n\n\n\n");
        // Title line in red
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // Without this movement method the TextView would not scroll, and the lower verses could
        // not be reached.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The start size is set from MIN_SCALE_RATIO and read back, so textSize starts at 39
        // rather than at whatever size the layout gave.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Wires the zoom buttons only after textView1 and textSize exist.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the size before stepping, so the largest size reached is 67 plus 2,
                // which is 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the size before stepping down: 41 becomes 39, and at 39 further clicks
                // do nothing.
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
        // Turns on the action bar up arrow next to the share menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up runs back-press handling rather than opening another screen.
        onBackPressed();
        return true;
    }
    
    @SuppressLint("IntentReset")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read on every menu selection, including items other than share.
        String Text = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            // The recipient list is empty, so the user picks or types the address in the chosen
            // app.
            intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent1.putExtra(Intent.EXTRA_SUBJECT, "HYMN 160");
            intent1.putExtra(Intent.EXTRA_TEXT, Text);
            // The chooser asks the user which app sends the plain-text copy of the lyrics.
            startActivity(Intent.createChooser(intent1, "Sending HYMN 160..."));
        }
        // The superclass also sees the share item after the chooser starts.
        return super.onOptionsItemSelected(item);
    }
}
