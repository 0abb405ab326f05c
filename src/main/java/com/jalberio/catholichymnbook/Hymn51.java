/*
 * Shows the words of hymn 51, with verses and a chorus, under a red title in a scrolling text view
 * with a banner ad above or below. A starting pixel size is applied and copied into textSize
 * before zooming() attaches the zoom listeners. Each listener checks the view's current size
 * against fixed bounds, then moves the shared field 2 pixels and reapplies it. The action bar
 * shares the plain hymn text and uses back for the up arrow.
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

public class Hymn51 extends AppCompatActivity {

    /**
     * Size change in pixels per zoom press.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is refused at or above this pixel size; stepping 2 from 39 lands exactly on 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Minimum pixel size, also used as the initial size in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;
    /**
     * Last size the listeners applied, in pixels; it starts as the value read back from the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 51"); // required TITLE

        textView1 = (TextView)findViewById(R.id.textView1);

        // Launching Ads
        AdView mAdView = findViewById(R.id.adView);
        // Default ad request; loading happens in the background into the layout's adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\nGOD ALMIGHTY\n\n"
                + "VERSE 1\n"
                + "O children of Christ Jesus come\n"
                + "To offer your presents to God,\n"
                + "Give us this day our daily bread,\n"
                + "We ask from Thee through Jesus Christ.\n\n"
                + "CHORUS\n"
                + "God Almighty, take our offering\n"
                + "We give to Thee today on earth.\n\n\n"
                + "VERSE 2\n"
                + "Sins of the world, had made us fall\n"
                + "The wicked ones, are against us\n"
                + "O Father, take us from their hands,\n"
                + "And make us strong, to overcome them\n\n"
                + "VERSE 3\n"
                + "O Holy Spirit, make our hearts pure,\n"
                + "To be good followers of Christ,\n"
                + "Kindle in us, thy blessed light,\n"
                + "Spirit of God, remain with us.\n\n"
                + "VERSE 4\n"
                + "Praises to God, in Heaven above.\n"
                + "Praises to Christ, His only Son,\n"
                + "We pray for everlasting life,\n"
                + "All these we ask, from Thee O God.\n\n\n\n\n");

        // "GOD ALMIGHTY" is 12 characters after the leading newline at index 0, so ending at 13
        // colours just the newline and the title.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordToSpan);

        // SCROLLING IN TEXT VIEW
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units match getTextSize(), so the 39 and 69 bounds compare directly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Sets the field from the view so both start at 39.
        textSize = textView1.getTextSize();

        /*
         * Now get zoom controls
         */
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Placed last so the zoom controls and the starting size already exist when the listeners
        // are attached.
        zooming(); // call zoom function
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 a press raises the size to 69; from then on this test fails and zoom in
                // does nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 a press lowers the size to 39; below that this test fails and zoom out
                // does nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Adds the up arrow that onSupportNavigateUp answers.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Makes up behave as back, finishing this screen to show the previous one.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Converted on each menu selection, dropping the red span.
        String hymn = textView1.getText().toString(); // hymn to be shared

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No preset recipients are given.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 51");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn);
            // A chooser is shown so the user decides which app receives the hymn.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 51..."));
        }

        // Returned for all items, so the superclass still processes share and any others.
        return super.onOptionsItemSelected(item);
    }
}
