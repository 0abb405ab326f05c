/*
 * Shows the hymn "O Sacrament most holy" in a scrollable text view with a red title, a banner ad
 * and zoom buttons, and shares the text through a send chooser. onCreate sets the text, fixes its
 * size at 39 pixels and calls zooming, whose listeners move textSize and the view's size together
 * in 2-pixel steps between 39 and 69. The menu adds sharing and an up arrow that acts as back.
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

public class Hymn102 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel step per zoom click; it and both bounds are applied with COMPLEX_UNIT_PX, so they are
     * pixel values.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only below this, so from 39 in steps of 2 the size ends at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Current size in pixels, copied from the view in onCreate and then changed only by the zoom
     * listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the first hymn's layout, which must hold the ids textView1, adView and
        // simpleZoomControl used below.
        setContentView(R.layout.activity_hymn1);

        //action bar
        setTitle("HYMN 102");

        textView1 = (TextView)findViewById(R.id.textView1);

        //insert adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, separate from the text setup that follows.
        mAdView.loadAd(adRequest);

        // Title, blank line and four verses, the last repeating the first; trailing newlines leave
        // space below the end.
        CharSequence s = "\nO SACRAMENT MOST HOLY\n\n" +
                "VERSE 1\n" +
                "O Sacrament most holy,\n" +
                "O Sacrament divine!\n" +
                "All praise and all thanksgiving\n" +
                "Be every moment thine.\n\n" +

                "VERSE 2\n" +
                "Now come, all you who labour\n" +
                "In sorrow and in pain,\n" +
                "Come, eat this bread from heaven;\n" +
                "Thy peace and strength regain.\n\n" +

                "VERSE 3\n" +
                "Lord Jesus, we adore thee,\n" +
                "Our Victim and our Priest,\n" +
                "Whose precious blood and body\n" +
                "Become our sacred feast.\n\n" +

                "VERSE 4\n" +
                "O Sacrament most holy,\n" +
                "O Sacrament divine!\n" +
                "All praise and all thanksgiving\n" +
                "Be every moment thine.\n\n\n\n\n";

        Spannable spannable = new SpannableString(s);
        // Colours indices 0 to 21 red: the leading newline and the 21-character title, so only the
        // title is red.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //scrolling the textview
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //default property
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 pixels so the field matches the view before any click.
        textSize = textView1.getTextSize();

        //zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called after textView1 and textSize are set, since the listeners read both.
        zooming();
    }


    public void zooming() {
        simpleZoomControls
                .setOnZoomInClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Tests the view's size but adds to the field; they move together, 41, 43
                        // … 69, and a click at 69 does nothing.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

        simpleZoomControls
                .setOnZoomOutClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Each click takes 2 pixels off until 39, keeping the size within 39 to
                        // 69.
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
        // Adds the up arrow; onSupportNavigateUp handles its taps.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does the same as back; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the colour span, so the shared text is plain.
        String hymn_text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});

            //share hymn title
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 102");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn_text);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 102..."));
        }

        // Reached for every item, including after a share, so the superclass decides the result.
        return super.onOptionsItemSelected(item);
    }
}
