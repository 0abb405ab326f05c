/*
 * Displays hymn 99 with a red title in a scrollable, zoomable TextView, above an ad, and offers
 * sharing from the action bar. onCreate sets the text and a 39 px size and copies that size into
 * textSize before zooming attaches the listeners. The listeners change textSize by 2 px per press,
 * only between 39 and 69 px. The share item sends the plain hymn text, and up navigation acts like
 * Back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn99 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel step for each zoom press.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Largest size zoom in can reach, in pixels.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    /**
     * Initial size, and the smallest size zoom out allows.
     */
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Last size set by this screen, shared by the two zoom listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        //for actionbar
        setTitle("HYMN 99");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Google Ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an ad for the banner with no extra options.
        mAdView.loadAd(adRequest);

        // The leading newline puts the title at index 1, which the span below relies on.
        String message = "\nO LORD, I AM NOT WORTHY\n\nVERSE 1\nO Lord, I am not worthy,\nThat Thou shouldst come to me.\nBut speak the word of comfort,\nMy spirit shall be healed.\n\nVERSE 2\nI'm longing to receive Thee\nThe Bridegroom of my soul,\nNo more by sin to grieve Thee,\nOr flee Thy sweet control.\n\nVERSE 3\nO Lord, Thou art all holy,\nThe angels Thee adore;\nHow, then ought I sincerely,\nMy wrongs and sins deplore!\n\nVERSE 4\nBut when Thou soon wilt enter,\nMy heart, my sinful heart,\nThen heal me, be my shelter,\nFor Thou my Saviour art.\n\nVERSE 5\nO Lord, how can I thank Thee\nFor such a gift as this?\nA gift which truly filleth,\nMy soul with heav'nly bliss!\n\nVERSE 6\nI praise Thee, I extol Thee,\nI love Thee, O my Sire,\nTill once in joy and glory,\nIn heav'n I'll Thee admire.\n\nVERSE 7\nO Sacrament most holy,\nO Sacrament divine,\nAll praise and all thanksgiving\nBe every moment Thine.\n\n\n\n\n";

        //change the title line to red
        Spannable WordToSpan = new SpannableString(message);
        // "O LORD, I AM NOT WORTHY" is 23 characters at indices 1 to 23. End index 24 is
        // exclusive, so only the leading newline and the title turn red.
        WordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordToSpan);

        // Without this the TextView would not scroll through the verses beyond its height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel unit, matching the pixel limits of 39 and 69.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the applied size into the field that the listeners adjust.
        textSize = textView1.getTextSize();

        //ZOOM CONTROL
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Presses stop having an effect once the size is 69 px.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Presses stop having an effect once the size is back at 39 px.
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

        //for the back button
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like the Back button.
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Text is taken from the view as plain characters, without colour.
        String message = textView1.getText().toString();

        //SHARE FUNCTION
        if (item.getItemId() == R.id.action_share) {

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 99");
            i.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(i, "Sending HYMN 99..."));
        }
        // The default handling also runs after a share.
        return super.onOptionsItemSelected(item);
    }
}
