/*
 * Shows hymn 360 in a scrollable text view with a red title, a banner ad, zoom buttons and a share
 * menu item. onCreate loads the layout, requests the ad, sets the styled lyrics and a 39-pixel
 * font, and copies that size into textSize before calling zooming. The zoom listeners then step
 * textSize by 2 pixels, staying between 39 and 69 by checking the view's current size. The share
 * action sends the lyrics as plain text, and up acts like back.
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

public class Hymn360 extends AppCompatActivity {

    /**
     * Found in onCreate and then used by both zoom listeners and by the share handler.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Bound for zoom-in; since sizes go 39, 41 and so on up to 67, the last accepted click reaches
     * 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial font in pixels and the bound below which zoom-out will not go.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Pixel size carried between clicks; each listener changes it and applies the result.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 360");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nMOTHER AT YOUR FEET IS KNEELING\n\n" +
                "VERSE 1\n" +
                "Mother at your feet is kneeling,\n" +
                "One who love you, 'tis your child\n" +
                "Who has sighed so oft to see you.\n" +
                "Bless me Mother bless your child\n" +
                "Mother when my Jesus calls me\n" +
                "From this world so dark and drear\n" +
                "From the wily snares of Satan,\n" +
                "Shield me, Mother Mother dear\n\n" +
                "CHORUS\n" +
                "Dearest Mother tell my Jesus, \n" +
                "How I love Him fond and true\n" +
                "And oh Mary, dearest Mother\n" +
                "Tell Him I belong to you.\n\n" +
                "VERSE 2\n" +
                "Plead for me when Jesus judges,\n" +
                "Answer for me when He asks\n" +
                "How I spent so many moments \n" +
                "How perform‘d so many tasks\n" +
                "Mary, oh my dearest Mother\n" +
                "May it e'er to me be giv'n\n" +
                "As on earth I fondly love Thee\n" +
                "So, to love Thee still in Heav'n.\n\n\n\n\n");
        // Reds indices 0 to 32: the leading newline, the 31-character title and the newline that
        // follows it.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //enables scrolling
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //Sets min text size
        // Captures the 39 px just set, so the first zoom-in applies 41.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, because the listeners need both the zoom controls and the text view.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increases only while below 69 px, so the size never goes past 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO; //Increase text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decreases only while above 39 px, so the size never drops below the starting
                // size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO; //Decrease text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //For the share action at the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Makes the up arrow visible; pressing it calls onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Reuses back navigation, so up closes this screen and shows the one beneath it.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain text of the lyrics without the red span; computed for every menu item.
        String myString=textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            // When the share button is clicked
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No addresses are supplied, so the recipient is left to the user.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 360");
            sendIntent.putExtra(Intent.EXTRA_TEXT, myString);
            // Lets the user choose the target app through a chooser, each time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 360..."));
        }
        // Every selection is handed on to the superclass, and its answer is returned.
        return super.onOptionsItemSelected(item);
    }
}
