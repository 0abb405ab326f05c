/*
 * Renders one hymn, including its chorus, as red-titled scrollable text with an ad, zoom buttons
 * and sharing. onCreate sets the shared layout, requests a banner ad, applies the spanned lyrics
 * and a 39-pixel starting size, then calls zooming. The two zoom listeners keep textSize and the
 * TextView in step within 39 to 69 pixels. The options menu adds a share item that passes the
 * plain lyrics to a chooser. The up arrow behaves like back.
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

public class Hymn161 extends AppCompatActivity {
    TextView textView1;
    /**
     * Step in pixels for each zoom click; the sizes are pixels because COMPLEX_UNIT_PX is passed
     * everywhere.
     */
    private final float SCALE_RATIO = 2.0F;
    /**
     * Pixel limits that the zoom listeners test before each step. They are 15 steps of 2 apart.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Shared between onCreate and both listeners; it always holds the last size that was set, in
     * pixels.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the layout having views with the ids textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 161");
        textView1 = findViewById(R.id.textView1);
        
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading a default banner ad request into adView.
        adView.loadAd(adRequest);
        
        // The string opens with a newline and closes with five line breaks. Span end 33 is
        // exclusive: index 0 is the newline and indices 1 to 32 are the 32-character title, so
        // exactly the title turns red.
        SpannableString spannable = new SpannableString("\nO COME, THOU WISDOM WHOSE DECREE\n\nVERSE 1\n" +
                "O come, thou wisdom whose decree,\n" +
                "Doth govern all things peacefully,\n" +
                "The way of prudence here below,\n" +
                "And life hereafter deign to show.\n\n" +
                "CHORUS\n" +
                "Rejoice, rejoice Emmanuel,\n" +
                "Is born to save thee, Israel.\n\n" +
                "VERSE 2\n" +
                "O come, thou everlasting Lord,\n" +
                "Who once by Israel's host adored,\n" +
                "Thy dread commandment madest known,\n" +
                "In majesty of glory show.\n\n" +
                "VERSE 3\n" +
                "O Rod of Jesse, mystic bough,\n" +
                "From Satan's cruel snares do thou,\n" +
                "From death's grim dungeon, we implore\n" +
                "And hell's abyss thine own restore.\n\n" +
                "VERSE 4\n" +
                "O come, thou Key of David's store,\n" +
                "Unlock the heavenly gates once more;\n" +
                "Safe journey to thy courts bestow,\n" +
                "And shut the way that leads below.\n\n" +
                "VERSE 5\n" +
                "O come, thou Daystar seen on high,\n" +
                "With healing for our hearts draw nigh;\n" +
                "Do thou the mists of night dispel,\n" +
                "And death's foreboding darkness quell.\n\n" +
                "VERSE 6\n" +
                "O come, of Gentile hearts the King,\n" +
                "A world that needs thee ransoming,\n" +
                "And save thy servants, who confess\n" +
                "With humbled hearts their faithlessness.\n\n" +
                "VERSE 7\n" +
                "O come, o come, Emmanuel,\n" +
                "Redeem thy captive Israel,\n" +
                "That doth in exile homeless mourn,\n" +
                "Until her Saviour Christ be born.\n\n\n\n\n");
        // Title line in red
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // Lets the lyrics scroll inside the TextView itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Applies 39 pixels and copies it into textSize, the value the listeners start from.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Called last, because the listeners depend on textView1 and textSize already holding
        // values.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 the check passes and sets 69; at 69 the size stays unchanged.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 the check passes and sets 39; at 39 the size stays unchanged, so zooming
                // out never goes past the start.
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
        // Enables the up arrow; onSupportNavigateUp handles the press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is treated the same as pressing back.
        onBackPressed();
        return true;
    }
    
    @SuppressLint("IntentReset")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copies the visible lyrics without spans; the red colour is not part of the shared text.
        String Text = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            // An empty EXTRA_EMAIL array leaves the recipients blank for the user.
            intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent1.putExtra(Intent.EXTRA_SUBJECT, "HYMN 161");
            intent1.putExtra(Intent.EXTRA_TEXT, Text);
            startActivity(Intent.createChooser(intent1, "Sending HYMN 161..."));
        }
        // Hands every selection on to the superclass, whether or not share was handled.
        return super.onOptionsItemSelected(item);
    }
}
