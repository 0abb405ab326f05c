/*
 * Shows hymn 240 as scrollable text with a red title, loads a banner ad, and lets the user resize
 * and share the text. onCreate builds every view before calling zooming, whose two listeners step
 * the shared textSize field between fixed pixel bounds. The menu adds a share action, and Up acts
 * as Back.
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

public class Hymn240 extends AppCompatActivity {

    /**
     * Current text size in pixels, seeded in onCreate and afterwards changed only by the zoom
     * listeners.
     */
    float textSize;
    @SuppressWarnings("FieldCanBeLocal")
    private final float SCALE_RATIO = 2;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MAX_SCALE_RATIO = 69;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 240");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString(

"\nI WILL SEEK AND FIND THEE NOW\n" +
        "\n" +
        "I will seek and find thee now,\n" +
        "Blessed Saviour teach me how,\n" +
        "I will lay my heart to rest,\n" +
        "On thy gentle loving breast.\n" +
        "\n" +
        "CHORUS\n" +
        "Thou art pure and undefiled, undefiled.\n" +
        "I am a weak and helpless child,\n" +
        "Yet thy word hath said, to me:\n" +
        "Little ones may come to Thee,\n" +
        "Yet the little ones may come to Thee.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n");

        // Index 0 is the leading newline and the 29-character title fills indices 1 to 29, so end
        // 30 reddens just the title; retitling means changing 30.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set text
        textView1.setText(word);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // original size in px
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after setting so the field starts at the view's real size, 39.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Has to follow the lookup above, since the listeners are attached to simpleZoomControls.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the view's size, not the field: at 67 a click gives 69, and at 69 clicks
                // do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From 41 one click returns to 39; later clicks are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    // ENABLE THE MENU TO SHARE THE TEXT
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // ENABLE BACK BUTTON WITH INFO AT THE ACTIONBAR ACTIVITY
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    // ENABLE NAVIGATION TO THE PARENT ACTIVITY
    @Override
    public boolean onSupportNavigateUp() {
        // Handled exactly like the Back button; returning true marks Up as consumed.
        onBackPressed();
        return true;
    }

    // SHARE THE HYMN TEXT FROM THE TOOLBAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain string, so the red span is not shared; it is read for every item, not only share.
        String hymnText = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 240");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 240..."));
        }


        // Share included, each item is also passed to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
