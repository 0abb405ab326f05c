/*
 * Displays the Latin antiphon listed as hymn 370 as a scrollable, zoomable page with a banner ad
 * and a share menu. onCreate styles the text, sets the minimum size and calls zooming() to attach
 * the listeners that move textSize between the two limits. Sharing sends the current text through
 * the system chooser, and Up behaves as Back.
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

public class Hymn370 extends AppCompatActivity {
    /**
     * Pixel units: the text size moves by 2 per click between 39 and 69.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 370");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The accented letters are ordinary characters in the string, and each counts toward the
        // span indices below.
        Spannable text = new SpannableString("\n" +
                "ALMA REDEMPTÓRIS MATER\n" +
                "\n" +
                "Alma Redemptóris Mater, quae pérvia caeli\n" +
                "porta manes, et stella maris, succúrre cadénti,\n" +
                "súrgere qui curat pópulo: tu quae genuísti,\n" +
                "natúra miránte, tuum sanctum Genitórem\n" +
                "Virgo prius ac postérius, Gabriélis ab ore\n" +
                "Sumens illud Ave, peccatórum miserére.\n" +
                "\n\n\n\n");
        // The span starts at index 0 with the leading newline and covers the title line. Its end
        // index must be updated if the title text changes.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 24,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(text);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Stored so that the listeners add to and subtract from the size the view actually shows.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 69 the test fails, so repeated zoom-in clicks stop there. Below 69 each click
                // adds 2.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 nothing happens, so the text cannot shrink below its starting size.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taken from the view, so the shared text matches what is displayed but without the red
        // span.
        String shareBody = textView1.getText().toString();
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 370");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 370..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
