/*
 * Renders one hymn as scrollable text beneath a banner ad, with the title coloured red and zoom
 * buttons for resizing. onCreate must finish setting the text and recording the 39 px size in
 * textSize before zooming() registers its listeners. After that, each click moves the size by 2 px
 * inside the 39 to 69 px range. The options menu adds share and an up arrow: share hands the
 * visible text to a chooser, and up defers to the back behaviour.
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
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn180 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Holds the pixel size last pushed to textView1; the zoom-out listener subtracts from it, the
     * zoom-in listener adds to it.
     */
    float textSize;
    /**
     * Two-pixel step per click; going from the 39 floor to the 69 ceiling takes fifteen zoom-in
     * clicks.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in continues only while the size is below this, making 69 the largest size.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * The text begins at this size, and zoom out refuses to go below it.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdRequest adRequest;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 180");
        textView1 = (TextView)findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, so the text set-up that follows is not delayed by it.
        mAdView.loadAd(adRequest);

        // The chorus is written out once, after the first verse; four newlines at the end add
        // blank space that is also shared.
        final String words = "\nMARY'S BOY CHILD\n" +
                "\nVERSE 1\n" +
                "Long time ago in Bethlehem\n" +
                "So the Holy Bible says,\n" +
                "Mary's Boy Child Jesus Christ,\n" +
                "Was born on Christmas Day.\n" +
                "\nCHORUS\n" +
                "Hark now hear the angels sing,\n" +
                "A new King born today,\n" +
                "And man will live for evermore,\n" +
                "Because of Christmas Day.\n" +
                "\nVERSE 2\n" +
                "While shepherds watched their flocks by night,\n" +
                "They saw a bright new shining star,\n" +
                "They heard a choir sing,\n" +
                "The music seemed to come from afar.\n" +
                "\nVERSE 3\n" +
                "Now Joseph and his wife Mary,\n" +
                "Came to Bethlehem that night,\n" +
                "She found no place to bear her child,\n" +
                "Not a single room was in sight.\n" +
                "\nVERSE 4\n" +
                "By and by they found a little nook,\n" +
                "In a stable all forlorn,\n" +
                "And in a manger cold and dark,\n" +
                "Mary's little boy was born.\n" +
                "\n\n\n\n";


        Spannable wordtoSpan = new SpannableString(words);
        // Red runs from index 0 to 16: the leading newline plus the 16-character title "MARY'S BOY
        // CHILD", with the newline after it left uncoloured. Retitling requires recounting this
        // index.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Allows the text view itself to scroll through the verses.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Stores the applied size so the first zoom step starts from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Has to follow the lookup above, because the listeners are set on simpleZoomControls.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's size decides whether to grow, but the field supplies the new value;
                // they stay equal because only these listeners change it.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks only above 39, so a click at the starting size has no effect.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //startup share menu that hosts the share feature
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //support the back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //called when the back button is pressed
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //share the hymn text
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain conversion drops the title colour. The text is fetched on every item selection,
        // whether or not it is share.
        final String converterText = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // No recipients are provided; the array is empty.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 180");
            intent.putExtra(Intent.EXTRA_TEXT, converterText);
            // Wraps the send intent in a chooser labelled with the hymn number.
            startActivity(Intent.createChooser(intent, "Sending HYMN 180..."));
        }
        // Passes on the superclass result regardless of whether sharing happened.
        return super.onOptionsItemSelected(item);
    }
}
