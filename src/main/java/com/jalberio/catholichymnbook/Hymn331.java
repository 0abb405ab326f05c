/*
 * Displays a single hymn's verses with its title in red, loads a banner ad, and lets the reader
 * resize and scroll the text. onCreate finds the views in the activity_hymn1 layout, sets the text
 * and a 39 px starting size, then calls zooming() to attach the size listeners. Both zoom
 * listeners change the shared textSize field in 2 px steps, clamped by the view's current size.
 * The menu adds an up arrow that behaves like back, and a share item that hands the hymn text to a
 * chooser.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class Hymn331 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;

    // constantly declare the SCALE_RATIO and the SCALE for min and max size
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    // current text size in pixels
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 331");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Find the banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Build an ad request and load it into the view
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SpannableString spanString = new SpannableString("\nO SANCTISSIMA\n\nVERSE 1\nO sanctissima, O piissima,\nDulcis virgo Maria!\nMater amata, intemerata,\nOra, ora pro nobis.\n\nVERSE 2\nTu solacium et refugium,\nVirgo, mater Maria!\nQuidquid optamus, per te speramus\nOra, ora pro nobis.\n\nVERSE 3 \nEcce debiles, perquam flebiles,\nSalva nos, O Maria!\nTolle languores, sana dolores,\nOra, ora pro nobis.\n\nVERSE 4\nVirgo, respice, Mater, adspice,\nAudi nos, O Maria!\nTu medicinam portas divinam,\nOra, ora pro nobis.\n\nVERSE 5\nTua gaudia et suspiria,\nluvent nos, O Maria!\nIn te speramus, ad te clamamus,\nOra, ora pro nobis.\n\n\n\n\n");

        // Indices 0 to 15, exclusive, are colored. That is the leading newline, the 13-character
        // "O SANCTISSIMA" and the line break after the title at index 14, so only the title line
        // is red.
        spanString.setSpan(new ForegroundColorSpan(Color.RED),0 , 15 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanString);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units make getTextSize on the next line return exactly 39, so the field and the
        // view agree from the start.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls already found, since the listeners are set on it.
        zooming();
    }

    public void zooming(){
        //Method for Zoom In and Zoom Out
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view's current size is compared, and only the field is incremented. The
                // two stay equal because each change writes the field back to the view, so the
                // size runs 39, 41 … 69 and then holds.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below 41 nothing changes: 41 goes to 39 and 39 is not greater than 39, so the
                // minimum stays at the starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // For action back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // action bar up button goes back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read for every menu item but is used only by the share branch. toString()
        // gives the characters without the red span.
        String text = textView1.getText().toString();
        //Set action for share button
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 331");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the receiving app. The subject line carries the hymn
            // number, and the body carries the full displayed text.
            startActivity(Intent.createChooser(intent, "Sending HYMN 331..."));
        }
        // Passing the item to the superclass even after a share keeps the default menu handling in
        // place.
        return super.onOptionsItemSelected(item);
    }
}
