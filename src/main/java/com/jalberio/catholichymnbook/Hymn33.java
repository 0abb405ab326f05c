/*
 * Shows the four English verses of hymn 33 with a red heading in a scrollable TextView, alongside
 * a banner ad, zoom buttons and sharing. onCreate sets the coloured text and a starting pixel
 * size, then hands control to zooming(). The zoom listeners there share the textSize field and
 * keep it between two pixel bounds. The options menu shares the hymn as plain text via a chooser,
 * and pressing up is treated as back.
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

public class Hymn33 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * The pixel size the zoom buttons change; it is set from the view in onCreate before any
     * listener can run.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting and minimum size in pixels. Zoom steps of 2 keep the size odd, from 39 up to 69.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 33");

        textView1 = (TextView) findViewById(R.id.textView1);

        // load the banner ad
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        //setASpan to the text
        Spannable spannable = new SpannableString("\nSING TO GOD ALL PEOPLE (PSALM 100)\n\nVERSE 1\nSing to God all people,\nserve him with joy,\nCome before him singing,\nHe is our God.\n\nVERSE 2\nHe is our Creator;\nShepherd and Lord,\nThrong his holy temple,\ngrateful and glad.\n\nVERSE 3\nPraise him, serve him, bless him,\nhow good is God,\nKind and gentle ever,\nGreat is his love.\n\nVERSE 4\nGlory to the Father,\npraise to the Son,\nto the Holy Spirit,\nGlory and praise.\n\n\n\n\n");
        // End index 35 stops right after the 34-character title plus the leading newline. Unlike a
        // span that also covers the trailing newline, it colours only the title line itself.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units, so the 39 to 69 range is the same raw size on every screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        // initiate simpleZoomControls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Listeners read textView1 and textSize, so this call comes after both are set.
        zooming();

    }

    public void zooming() {

        //Call on zoom controls listeners when enabling the ZoomControl.

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 67 the check passes and the size becomes 69; at 69 it fails, capping growth.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors zoom-in: steps of 2 down from 69 stop once the size is back at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    // Share Text
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //Back button will return to the parent activity
    @Override
    public boolean onSupportNavigateUp() {
        // Up pops this screen through the normal back handling.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent emailIntent;
        String shareBody;
        // The body is read from the view when the menu is used, as unstyled text.
        shareBody = textView1.getText().toString();
        String shareSub = "HYMN 33";
        if (item.getItemId() == R.id.action_share) {

            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            // The chooser title reads "Sending HYMN 33...".
            startActivity(Intent.createChooser(emailIntent, "Sending " + shareSub + "..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
