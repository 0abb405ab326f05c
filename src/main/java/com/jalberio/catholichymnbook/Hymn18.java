/*
 * Presents a psalm-based hymn in a scrollable text view under a banner ad, with a red title line,
 * zoom buttons and a share menu item. onCreate loads the ad, sets the styled text and a 39 px
 * size, stores that size in textSize, and then calls zooming() to attach zoom-in and zoom-out
 * listeners. Those listeners adjust the size by 2 px within 39 to 69 px. Selecting share builds a
 * plain-text send intent from whatever the view currently shows.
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

public class Hymn18 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel size the zoom listeners build on; it must mirror textView1 so the bound checks and the
     * applied size agree.
     */
    float textSize;
    /**
     * Size change per click in pixels; nine zoom-in clicks from 39 reach 57.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Ceiling in pixels; at 69 the zoom-in condition fails and further clicks are ignored.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Initial size and floor in pixels used by onCreate and the zoom-out check.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdRequest adRequest;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 18");
        textView1 = (TextView)findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Unlike the other hymns, the chorus comes before the first verse. The trailing blank
        // lines follow the last verse and are shared too.
        final String words = "\nHOW GREAT IS YOUR NAME (PSALM 8)\n" +
                "\nCHORUS\nHow great is your name, O Lord our God\nThrough all the earth!\n" +
                "\nVERSE 1\nYour majesty is praised above the heaven;\non the lips of children and of babes\n" +
                "you have found praise to foil your enemy,\nto silence the foe and the rebel.\n" +
                "\nVERSE 2\nWhen I see the heavens, the work of your hands,\nthe moon and the stars which you arranged,\nwhat is man that you should keep him in mind mortal man that you care for him?\n" +
                "\nVERSE 3\nYet you have made him little less than a god;\ngave him power over the works of your hand,\nput all things under his feet.\n" +
                "\nVERSE 4\nAll of them sheep and cattle,\nyes, even the savage beasts,\nbirds of the air, and fish\nthat make their way through the waters.\n" +
                "\nVERSE 5\nGive glory to the Father Almighty,\nto his Son, Jesus Christ, the Lord,\nto the Spirit who dwells in our hearts,\nboth now and forever. Amen.\n" +
                "\n\n\n\n";


        Spannable wordtoSpan = new SpannableString(words);
        // End index 33 spans the leading newline and the 32-character title, including "(PSALM
        // 8)", and stops before the newline that follows. Changing the title means recounting this
        // index.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Gives the text view its own touch scrolling.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Captures the size actually applied so later zoom steps start from it.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called only once simpleZoomControls has been looked up, since it registers listeners on
        // that view.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard on the live view size; the increment goes to the field, which stays equal
                // to it because only these listeners resize the text.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom out is blocked at 39, so the text never shrinks below its starting size.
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
        // Reading as a String loses the red colouring, and this happens for any menu item, not
        // just share.
        final String converterText = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The recipient array is empty, so no recipients are supplied.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 18");
            intent.putExtra(Intent.EXTRA_TEXT, converterText);
            // The chooser lets the user choose which app sends the hymn, titled with its number.
            startActivity(Intent.createChooser(intent, "Sending HYMN 18..."));
        }
        // The superclass result is returned in every case, including after a share.
        return super.onOptionsItemSelected(item);
    }
}
