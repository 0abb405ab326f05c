/*
 * Shows hymn 107 as a scrollable block of lyrics with a red title, a banner ad, zoom buttons and a
 * share menu. onCreate loads the ad, sets the coloured lyrics and a 39-pixel starting size, then
 * calls zooming, which attaches listeners that step the shared textSize field by 2 pixels between
 * 39 and 69. The share item sends the plain lyrics through the system chooser, and the up arrow
 * behaves like back.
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

public class Hymn107 extends AppCompatActivity {
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in acts only while the view's size is below this, so 69 is the largest size reached
     * from 39 in 2-pixel steps.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and zoom-out floor in pixels.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Tracks the current pixel size; the zoom listeners add to or subtract from it before applying
     * it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 107");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //Ad ends here

        Spannable wordtoSpan = new SpannableString("\nSERMON ON THE MOUNT\n\nVERSE 1\nBlessed are the poor in spirit; (3X)\nTheirs is the kingdom of God.\n\nCHORUS\nOn that mountain,\nJesus talking with us;\nOn that mountain,\nJesus walking with us;\nOn that mountain, halleluia!\nHalle, - halleluia.\nSing out all you children of the Lord.\n\nVERSE 2\nBlessed is the man who is humble; (3X)\nhe'll win possession of the land.\n\nVERSE 3\nBlessed are the ones now in mourning; (3X)\nthey'll have their comfort one day.\n\nVERSE 4\nBlessed all who thirst for justice; (3X)\nfor they will soon be satisfied.\n\nVERSE 5\nBlessed is the man of mercy; (3X)\nhe will have mercy in his turn.\n\nVERSE 6\nBlessed are the clean of heart; (3X)\nthey will see the face of the lord.\n\nVERSE 7\nBlessed are the peacemakers; (3X)\nthey are the children of their God.\n\nVERSE 8\nBlessed are the sons of justice; (3X)\ntheirs is the kingdom of the Lord.\n\n\n\n\n");
        // 20 characters: the leading newline plus the 19-character title "SERMON ON THE MOUNT",
        // exclusive end, so the newline after it keeps the default colour.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units here keep the size in the same unit as the bounds and as getTextSize.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view so both start at 39.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after the zoom control is found, since zooming attaches listeners to it at once.
        zooming();
    }

    public void zooming(){
        // perform on Zoom In Click listener Event
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 67 this passes and gives 69; at 69 it fails, so the size stays put.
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
                // From 41 one tap gives 39, after which zoom-out does nothing.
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
        // Enables the up arrow handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the colour, so the share carries the plain lyrics, blank lines included.
        String mytext = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty recipient array, so no address is filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 107");
            shareIntent.putExtra(Intent.EXTRA_TEXT, mytext);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 107..."));

        }
        // All items, share included, also reach the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
