/*
 * Shows the hymn "Happy indeed is the man" in a scrollable text view with a red title, a banner ad
 * and zoom buttons, and shares its text through a send chooser. onCreate loads the shared hymn
 * layout, fills the view, fixes its start size at 39 pixels and then calls zooming to attach the
 * listeners. Those listeners alone change textSize and the view's size together, in 2-pixel steps
 * kept between 39 and 69. The menu supplies a share item and an up arrow that behaves like back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn10 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel step per zoom click; it and both bounds are used with COMPLEX_UNIT_PX, so they are
     * pixel values rather than ratios.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the size reaches this; from 39 in steps of 2 it lands on 69 exactly after
     * fifteen clicks.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Current size in pixels, set from the view in onCreate and then changed only by the zoom
     * listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the same layout as the first hymn screen; the ids textView1, adView and
        // simpleZoomControl looked up below must exist in it.
        setContentView(R.layout.activity_hymn1);

        //action bar
        setTitle("HYMN 10");


        textView1 = (TextView)findViewById(R.id.textView1);

        //insert adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request runs asynchronously and does not hold up the text setup that follows.
        mAdView.loadAd(adRequest);

        // Title, blank line, chorus and verses; the tab plus spaces indent the continuation line
        // in verse 3, and the trailing newlines leave room below the last verse when scrolled.
        CharSequence s = "\nHAPPY INDEED IS THE MAN (PSALM 1)\n\n" +
                "CHORUS\n" +
                "Blessed is he who delights\n" +
                "in the law of the Lord.\n\n" +

                "VERSE 1\n" +
                "Happy indeed is the man who follows\n" +
                "Not the counsel of the wicked,\n" +
                "Not lingers in the way of sinners\n" +
                "Not lingers in the way of sinners,\n" +
                "Nor sits in the company of scorners,\n" +
                "But whose delight is the law of the Lord\n" +
                "And who ponders his law day and night.\n\n" +

                "VERSE 2\n" +
                "He is like a tree that is planted\n" +
                "Beside the flowing waters,\n" +
                "That yields its fruit in due season\n" +
                "And whose leaves shall never fade;\n" +
                "And all that he does shall proper.\n" +
                "Not so are the wicked, not so!\n\n" +

                "VERSE 3\n" +
                "For they like winnowed chaff\n" +
                "Shall be driven away by the wind.\n" +
                "When the wicked are judged,\n" +
                "\t     they shall not stand,\n" +
                "Nor find room among those who are just,\n" +
                "For the Lord guards the way of the just,\n" +
                "But the way of the wicked leads to doom.\n\n" +

                "VERSE 4\n" +
                "Give praise to the Father Almighty,\n" +
                "To his Son, Jesus Christ, the Lord,\n" +
                "To the Spirit who dwells in our hearts,\n" +
                "Both now and forever. Amen.\n\n\n\n\n";


        Spannable spannable = new SpannableString(s);
          // Colours indices 0 to 35 red: the leading newline, the 33-character title and the two
          // newlines after it, so the red covers the title line and the blank line below it.
          spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        textView1.setMovementMethod(new ScrollingMovementMethod());

        //default property
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 pixels so the field starts equal to the view's size before any zoom click.
        textSize = textView1.getTextSize();

        //zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because its listeners read textView1 and textSize, which are set above.
        zooming();
    }


    public void zooming() {
        simpleZoomControls
                .setOnZoomInClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Tests the view but adds to the field; both hold the same value, so sizes
                        // go 39, 41 … 69 and a click at 69 does nothing.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

        simpleZoomControls
                .setOnZoomOutClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Reverse of zoom in: each click takes 2 pixels off until 39, where the
                        // test fails, keeping the size within 39 to 69.
                        if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                            textSize -= SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow; its taps are handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as back and returns true so the event counts as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String drops the colour span, so the shared text is plain.
        String hymn_text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are filled in; the chooser only picks which app receives the text.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});

            //share hymn title
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 10");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn_text);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 10..."));
        }

        // Reached for every item, even after a share, so the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }

}
