/*
 * Presents hymn 148 as scrollable lyrics with the heading drawn in red, along with a banner ad,
 * zoom buttons and a share action. onCreate sets the starting 39 px size, reads it into textSize,
 * then calls zooming(). The zoom buttons then adjust that shared value in 2 px steps within 39 to
 * 69 px. Sharing sends the view's plain text with the subject "HYMN 148" to an app the user picks,
 * and Up acts like Back.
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

public class Hymn148 extends AppCompatActivity {
    /////*---Variable---*/////
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    TextView textView1;
    float textSize;
    /**
     * Looked up in onCreate; it must be set before zooming() runs, because zooming() attaches the
     * listeners to it.
     */
    public ZoomControls simpleZoomControls;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 148");
        textView1 = (TextView)findViewById(R.id.textView1);

        /******************** GOOGLE ADMOB ********************/

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with nothing added; loadAd fetches the ad in the background while the
        // screen keeps building.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*****************************************************/

        Spannable wordToSpan = new SpannableString("\nPRAISE THE LORD; YOU HEAV’NS\n\n" +
                "VERSE 1\n" +
                "Praise the Lord; you heav’ns adore Him;\n" +
                "Praise Him, angels in the height;\n" +
                "Sun and moon rejoice before Him,\n" +
                "Praise Him all you stars and light,\n" +
                "Praise the Lord for He has spoken;\n" +
                "Worlds His mighty voice obeyed;\n" +
                "Laws which never shall be broken\n" +
                "for their guidance He has made.\n\n" +
                "VERSE 2\n" +
                "Praise the Lord, for He is glorious:\n" +
                "Never shall His promise fail,\n" +
                "God has made His Saints victorious;\n" +
                "Sin and death shall not prevail,\n" +
                "Praise the God of our salvation,\n" +
                "Hosts on high his pow’r proclaim;\n" +
                "Heav’n and earth and all creation,\n" +
                "Praise and magnify His name.\n\n\n\n\n");

        // End index 29 = one leading newline + 28 heading characters, with the curly apostrophe in
        // HEAV’NS counting as one char. Editing the heading means recounting this.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // HYMN TITLE

        textView1.setText(wordToSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The pixel unit makes the text start at exactly the lower bound, 39 px.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();
    }

    public void zooming() {
        /*---ZOOM IN---*/
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the view's real size, then grows the tracked size: 65 → 67 → 69, after
                // which further taps do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        /*---ZOOM OUT---*/
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Shrinks by the same step while above 39; at 41 one tap gives 39 and later taps
                // are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /********************************************************/
    /**************** CREATING THE SHARE MENU ***************/
    /********************************************************/

    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the share item defined in menu_share to the action bar menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Return true to display menu
        return true;
    }

    public boolean onSupportNavigateUp() {
        // The Up arrow ends up here and behaves like the Back button.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Read before the item check, so it runs on every menu selection; toString() keeps the
        // words but not the red colour.
        String s=textView1.getText().toString();

        // Only the share item builds an intent; other items go straight to the superclass call
        // below.
        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {

            });
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 148");
            // The full lyrics, heading included, become the message body.
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);
            Intent intent = Intent.createChooser(emailIntent, "Sending HYMN 148...");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
