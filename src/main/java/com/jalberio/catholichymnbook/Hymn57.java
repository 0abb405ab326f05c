/*
 * Shows one hymn's text in a scrolling TextView with a red title line, a banner ad, zoom buttons
 * that resize the text, and a menu action that shares the text. onCreate builds the screen in a
 * fixed order: layout, view lookups, ad request, styled text, starting size, and then zooming()
 * wires the zoom listeners. The current size is kept in two places, the textSize field and the
 * TextView itself, and each zoom click updates both in pixel units. Sharing sends whatever the
 * TextView holds at that moment as plain text through the system chooser.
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
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn57 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;
    /**
     * Sizes are in pixels. Text starts at MIN_SCALE_RATIO (39), and each zoom click moves it by
     * SCALE_RATIO (2), so it steps through 39, 41 and on up to 69, which is fifteen clicks from
     * smallest to largest.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, and it must contain the
        // textView1, adView and simpleZoomControl ids used below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 57");

        textView1 = (TextView) findViewById(R.id.textView1);

        //configuring our adView request / displaying our adView
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //creating and configuring our spannable string
        Spannable word = new SpannableString("\nO GIVE THE LORD, YOU SONS OF GOD (PSALM 29)\n\nCHORUS\nBring to the Lord your offerings;\n\t " +
                "    adore Him in His holy place.\n\nVERSE 1\nO give the Lord you children of God,\ngive the Lord glory and power;\ngive the Lord the glory of His name;\n" +
                "adore the Lord in His holy court.\n\nVERSE 2\nThe Lord's voice resounding on the waters\nthe Lord on the immensity of waters;\n" +
                "the voice of the Lord full of power,\nthe voice of the Lord, full of splendour.\n\nVERSE 3\nThe Lord's voice shattering the cedars,\n" +
                "the Lord shatters the cedars of Lebanon;\nHe makes Lebanon leap like a calf\nand Sirion like a young wild-ox.\n\nVERSE 4\n" +
                "The Lord's voice shaking the wilderness,\nthe Lord shakes the wilderness of Kadesh;\nthe Lord's voice rending the oak tree\n" +
                "and stripping the forest bare.\n\nVERSE 5\nThe God of glory thunders.\nIn his temple they all cry: “Glory!” \nThe Lord sat enthroned over the flood;\n" +
                "the Lord sits as king forever.\n\nVERSE 6\nGive glory to the Father Almighty,\nto his Son, Jesus Christ, the Lord,\n" +
                "to the Spirit who dwells in our hearts,\nboth now and forever. Amen.\n\n\n\n\n");
        // End index 44 is the leading newline plus the 43-character title, so only the title line
        // turns red; SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncolored.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        //configuring TextView to scroll and move vertically
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Setting the size in pixel units means getTextSize, which reports pixels, reads back the
        // same 39, so the field and the view start out equal.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This runs last because the listeners read textView1 and textSize, and both are assigned
        // above.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check reads the view's size but adds to the field; the two stay equal
                // because each change writes the field back into the view. At 67 one more click
                // gives 69, after which the test fails and further clicks do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirror of zoom in: at 41 a click lands on the floor of 39, and later clicks are
                // ignored.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        //displays our menu bar items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true makes the inflated share menu visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow enabled above acts like Back, returning to whichever screen opened this
        // one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This is read for every menu item, not only share; toString drops the red span, so the
        // shared text carries no styling.
        String shareBody = textView1.getText().toString();

        if(item.getItemId()==R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // An empty recipient list leaves the address for the user to fill in.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 57");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // The chooser lists every app that accepts a text/plain send, not only mail apps.
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 57..."));
        }
        // Control reaches the superclass even after sharing, so the share item's return value
        // comes from the default handling.
        return super.onOptionsItemSelected(item);
    }
}
