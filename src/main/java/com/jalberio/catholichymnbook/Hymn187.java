/*
 * Shows hymn 187 on one screen, with scrollable lyrics, zoom buttons, a banner ad and a share
 * action. onCreate loads the shared hymn layout, requests an ad, puts the lyrics into textView1
 * with only the title in red, sets the starting size to the minimum and then wires the zoom
 * buttons. The zoom handlers share the textSize field, which holds the size last written to
 * textView1. The options menu adds a share item and an up arrow. Sharing sends the plain lyrics
 * through a chooser, and up acts like back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn187 extends AppCompatActivity {

    /**
     * Pixels added or removed per zoom press; over the 39 to 69 range, 15 presses go from smallest
     * to largest.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in runs only while the view is below this size, so in steps of 2 from 39 the size stops
     * at exactly 69: 67 passes the check and becomes 69, then 69 fails it.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Both the starting size in pixels and the floor for zoom-out, which runs only while the size
     * is above it.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * The zoom handlers change this value and then copy it into textView1, so it always equals the
     * size last set.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 187");
        textView1 = (TextView) findViewById(R.id.textView1);
        // The banner comes from the layout and gets a default request each time the activity is
        // created.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable wordtoSpan = new SpannableString("\nTHE FIRST NOEL\n" +
                "\nVERSE 1\nThe first Noel, the angel did say,\n" +
                "Was to certain poor shepherds,\n" +
                "In fields as they lay,\n" +
                "In fields where they lay keeping their sheep,\n" +
                "On a cold winter's night,\n" +
                "That was so deep.\n" +
                "\nCHORUS \n" +
                "Noel, Noel, Noel, Noel,\n" +
                "Born is the King of Israel. \n" +
                "\nVERSE 2\n" +
                "They look'd above and there saw a star,\n" +
                "That shone in the east beyond them afar,\n" +
                "And which to earth did give great light,\n" +
                "And so it continued by day and night. \n" +
                "\nVERSE 3\n" +
                "And by the light of that same Star,\n" +
                "Three wise men came from country far;\n" +
                "To seek for a King was their intent,\n" +
                "And to follow the star wherever it went. \n" +
                "\nVERSE 4\n" +
                "This star drew near to the north-west,\n" +
                "At length over Bethlehem seemed to rest,\n" +
                "And there it stayed by night and by day,\n" +
                "Right over the place where Jesus lay. \n" +
                "\nVERSE 5\n" +
                "Then entered in those wise men three\n" +
                "Most reverently with bended knee;\n" +
                "And offered there in His presence,\n" +
                "Both gold and myrrh with frankincense. \n" +
                "\nVERSE 6\n" +
                "Then let us all with one accord,\n" +
                "Sing praises to our heavenly Lord,\n" +
                "That made both heaven and earth of nought,\n" +
                "And with His blood mankind has bought.\n\n\n\n\n");
        // The end index 15 is exclusive and covers the leading newline plus the 14 characters of
        // the title, so the red stops just before the newline after it.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units keep this value directly comparable with getTextSize, which reports pixels;
        // it must be set before the size is read back into textSize.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called only after simpleZoomControls is found, because zooming uses it straight away.
        zooming();

    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the view's current size rather than the field; the two match because each
                // change writes the field into the view.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // The up arrow is turned on when the menu is built rather than in onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed to the back action, so it returns to whatever opened this screen.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the colour span, so the shared text is the plain title and lyrics with
        // the trailing blank lines.
        final String textToBeShared = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 187");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToBeShared);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 187..."));
        }

        // Every item, share included, still goes to the superclass, and its answer is returned.
        return super.onOptionsItemSelected(item);
    }
}
