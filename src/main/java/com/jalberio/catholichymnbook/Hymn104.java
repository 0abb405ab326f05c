/*
 * Shows hymn 104 in the same way: one scrollable lyrics block whose title is coloured red, a
 * banner ad above or beside it, zoom buttons and a share menu item. onCreate fills and sizes the
 * text and then calls zooming, which wires both zoom buttons to the textSize field. The share item
 * packs the plain lyrics into a send intent, and the up arrow acts as back.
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

/**
 * The pixel bounds below are compared against the view's current size, while the step is applied
 * to the textSize field, so both must start equal.
 */
public class Hymn104 extends AppCompatActivity {
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in acts only while the size is under 69; with a 2-pixel step from 39 the largest
     * reachable size is exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 104");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra options; each onCreate asks the ad view to load a fresh
        // banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //Ad ends here

        Spannable wordtoSpan = new SpannableString("\nPRAISE TO THE HOLIEST\n\nVERSE 1\nPraise to the holiest in the height\nAnd in the depth be praised,\nIn all his words most wonderful,\nMost sure in all his ways.\n\nVERSE 2\nO loving wisdom of our God!\nWhen all was sin and shame,\nA second Adam to the fight\nAnd to the rescue came.\n\nVERSE 3\nO wisest love! that flesh and blood\nWhich did in Adam fail,\nShould strive afresh against their foe,\nShould strive and should prevail.\n\nVERSE 4\nAnd that a higher gift than grace\nShould flesh and blood refine,\nGod's presence and his very self,\nAnd essence all divine.\n\nVERSE 5\nO generous love! that he who smote\nIn man for man the foe,\nThe double agony in man\nFor man should undergo.\n\nVERSE 6\nAnd in the garden secretly,\nAnd on the cross on high,\nShould teach his brethren, and inspire\nTo suffer and to die.\n\nVERSE 7\nPraise to the holiest in the height\nAnd in the depth be praise,\nIn all his words most wonderful,\nMost sure in all his ways.\n\n\n\n\n");
        // End index 22 is the leading newline plus the 21-character title "PRAISE TO THE HOLIEST";
        // the exclusive end leaves the following newline uncoloured.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets the text view scroll its own content by dragging, since the lyrics run longer than
        // the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // zooming dereferences simpleZoomControls, so it has to run after the lookup above.
        zooming();
    }

    public void zooming() {
        // perform on Zoom In Click listener Event
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });

        // perform on Zoom Out Click listener Event
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirror of zoom-in: one tap from 41 gives 39, and at 39 no further change
                // happens.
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
        // Shows the up arrow, which onSupportNavigateUp turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String mytext = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty recipient array, so the receiving app opens with no address filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 104");
            shareIntent.putExtra(Intent.EXTRA_TEXT, mytext);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 104..."));

        }
        return super.onOptionsItemSelected(item);
    }
}
