/*
 * Displays one hymn's lyrics in a scrollable text view with a red title, a banner ad, pixel-based
 * zoom buttons and a share action. onCreate fills the view, sets the starting size and only then
 * calls zooming, because the listeners need the views already looked up. The zoom listeners and
 * onCreate share textSize, which mirrors the view's size in pixels. The options menu sends the
 * plain lyric text through a chooser, and the up arrow behaves like back.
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

public class Hymn169 extends AppCompatActivity  {

    /**
     * Current font size in pixels, seeded from the view in onCreate and moved by SCALE_RATIO on
     * each zoom click.
     */
    float textSize;
    TextView textView1;

    /**
     * Pixels per zoom click; between the bounds the size steps 39, 41, ... 69.
     */
    private final float SCALE_RATIO=2;
    /**
     * Zoom-in runs only while the size is below 69, so a click at 67 reaches exactly 69 and the
     * next click does nothing.
     */
    private final float MAX_SCALE_RATIO=69;
    /**
     * Starting size and zoom-out floor: a click at 41 gives 39, and a click at 39 does nothing.
     */
    private final float MIN_SCALE_RATIO=39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 169");
        textView1 = (TextView) (this.findViewById(R.id.textView1));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        SpannableString s = new SpannableString("\nBETHLEHEM! OF NOBLEST CITIES\n" +
                "\n" +
                "VERSE 1\n" +
                "Bethlehem! Of noblest cities,\n" +
                "None can once with thee compare;\n" +
                "Thou alone, the Lord from heaven,\n" +
                "Didst for us incarnate bear.\n" +
                "\n" +
                "VERSE 2\n" +
                "Fairer than the sun at morning,\n" +
                "Was the star that told His birth;\n" +
                "To the lands their God announcing,\n" +
                "Hid beneath a form of earth.\n" +
                "\n" +
                "VERSE 3\n" +
                "By its lambent beauty guided,\n" +
                "See, the eastern kings appear;\n" +
                "See them bend, their gifts to offer,\n" +
                "Gifts of incense, gold, and myrrh.\n" +
                "\n" +
                "VERSE 4\n" +
                "Solemn things of mystic meaning!\n" +
                "Incense doth the God disclose;\n" +
                "Gold a royal Child proclaimeth;\n" +
                "Myrrh a future tomb foreshows.\n" +
                "\n" +
                "VERSE 5\n" +
                "Holy Jesus, in thy brightness,\n" +
                "To the gentile world display’d,\n" +
                "With the Father and the Spirit,\n" +
                "Endless praise to thee be paid.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Index 0 is the leading newline and the 28-character title fills indices 1 to 28, so the
        // exclusive end 29 stops just before the line break.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // colour the title red

        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The pixel unit makes 39 mean 39 px; this runs on every onCreate, so the size always
        // restarts here.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize=textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls assigned on the line above, since zooming uses it at once.
        zooming();

    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the view's size but updates the field; the two stay equal because only
                // onCreate and these listeners set the size.
                if (textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so the shared text is plain.
        String data = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {

            //On tapping on Action bar icon, share event will be performed.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            // No recipients are given, so the user enters the address in the chosen app.
            String[] recipients = new String[]{};

            emailIntent.setType("text/plain");
            String emailSubject = "HYMN 169";
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            this.startActivity(Intent.createChooser(emailIntent, "Sending HYMN 169..."));
        }

        // The share item also falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
