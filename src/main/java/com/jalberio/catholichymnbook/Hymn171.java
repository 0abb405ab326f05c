/*
 * Presents a hymn with a red title in a scrolling text view, plus an ad banner, two zoom buttons
 * and a share option in the action bar. onCreate sets the layout, looks up the views, fills the
 * text, sets a 39 px starting size and finally calls zooming to hook up the zoom buttons. The font
 * size lives in the textSize field, which onCreate seeds and the zoom handlers change by 2 px
 * within 39 to 69. The share handler reads the current text and hands it to a send chooser, and up
 * navigation behaves like back.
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

public class Hymn171 extends AppCompatActivity  {

    /**
     * Tracks the text view's pixel size so that each zoom click can add or remove one step.
     */
    float textSize;
    TextView textView1;

    /**
     * Two pixels per click; 15 clicks cover the range from 39 to 69.
     */
    private final float SCALE_RATIO=2;
    /**
     * Ceiling for zoom-in, compared with a strict less-than, so 69 itself is reachable but not
     * exceeded.
     */
    private final float MAX_SCALE_RATIO=69;
    /**
     * Starting size after onCreate and the floor for zoom-out, compared with a strict
     * greater-than.
     */
    private final float MIN_SCALE_RATIO=39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first, since the findViewById calls need the inflated layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 171");
        textView1 = (TextView) (this.findViewById(R.id.textView1));
        // Puts a default banner ad into the layout's ad view.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A leading newline pushes the title down one line, and blank lines at the end pad the
        // bottom of the scroll.
        SpannableString s = new SpannableString("\nCOME, ROCK THE CRADLE FOR HIM\n" +
                "\n" +
                "VERSE 1\n" +
                "Come, rock the cradle for Him,\n" +
                "Come, in the crib adore Him,\n" +
                "Dull care, I pray you, bury:\n" +
                "And in the Lord make merry,\n" +
                "Sweet little Jesu, sweet little Jesu.\n" +
                "\n" +
                "VERSE 2\n" +
                "Come rock his cradle lowly,\n" +
                "The throne of God all holy:\n" +
                "Come worship and adore Him,\n" +
                "And kneel we down before Him,\n" +
                "Sweet little Jesu, Sweet little Jesu.\n" +
                "\n" +
                "VERSE 3\n" +
                "Do nothing to annoy Him,\n" +
                "But everything to joy Him:\n" +
                "For sin by night or morrow,\n" +
                "Would cause Him pain and sorrow,\n" +
                "Sweet little Jesu, sweet little Jesu.\n" +
                "\n" +
                "VERSE 4\n" +
                "So at your hour of dying,\n" +
                "This Babe in cradle lying,\n" +
                "For He is king supernal’\n" +
                "Shall grant you rest eternal,\n" +
                "Sweet little Jesu, sweet little Jesu.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Index 0 is the newline and the 29-character title fills indices 1 to 29, so the
        // exclusive end 30 leaves the line break uncoloured.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // colour the title red

        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel unit, so the view gets exactly 39 px; each onCreate resets the size to this.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize=textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // simpleZoomControls must already be assigned, since zooming sets listeners on it
        // immediately.
        zooming();

    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 67 px the check passes and the size becomes 69; at 69 it fails and
                // nothing changes.
                if (textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 41 px the size drops to 39; at 39 the check fails.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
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

    /**
     * Treats the up arrow as a back press and reports it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain text without the red span, read whichever item was chosen.
        String data = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {

            //On tapping on Action bar icon, share event will be performed.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            String[] recipients = new String[]{};

            emailIntent.setType("text/plain");
            String emailSubject = "HYMN 171";
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            this.startActivity(Intent.createChooser(emailIntent, "Sending HYMN 171..."));
        }

        // Every item, share included, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
