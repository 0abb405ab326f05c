/*
 * Shows one hymn in a scrollable text view with a red title, a banner ad, zoom buttons and a share
 * action. onCreate sets things up in a fixed order: layout, ad, styled text, starting size, and
 * then zooming(), which wires the zoom buttons to the view found earlier. The textSize field is
 * shared by both zoom listeners and has to match the view's real size. The options menu adds an up
 * arrow that acts like back, and a share item that sends the hymn as plain text.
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

public class Hymn330 extends AppCompatActivity {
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
        setTitle("HYMN 330");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Find the banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Build an ad request and load it into the view
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The leading newline puts a blank line above the title, and the trailing newlines leave
        // empty space below the last verse when the text is scrolled to its end.
        SpannableString spanString = new SpannableString("\nO SALUTARIS HOSTIA\n\nVERSE 1\nO Salutaris hostia,\nQuae coeli pandis ostium;\nBella premunt hostilia,\nDa robur fer auxilium.\n\nVERSE 2\nUni trinoque Domino,\nSit sempiterna gloria,\nQui vitam sine termino,\nNobis donet in patria. Amen.\n\n\n\n\n");

        // Red covers indices 0 up to 19, exclusive: the leading newline (1 char) plus "O SALUTARIS
        // HOSTIA" (18 chars), so the verses keep the default color.
        spanString.setSpan(new ForegroundColorSpan(Color.RED),0 , 19 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanString);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is set to 39 px before the next line reads it, so textSize starts at the same
        // value the zoom checks compare against.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is assigned above, because zooming() registers its
        // listeners on that view.
        zooming();
    }

    public void zooming(){
        //Method for Zoom In and Zoom Out
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the view's size but grows the field. Starting from 39 in 2 px
                // steps, presses give 41, 43 … 67 and then 69, where the check fails and zooming
                // in stops.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom out mirrors zoom in: from 41 one press gives 39, and at 39 further presses
                // do nothing.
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
        String text = textView1.getText().toString();
        //Set action for share button
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 330");
            // getText().toString() drops the red span, so the receiving app gets plain text. The
            // empty EXTRA_EMAIL array fills in no recipient.
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Sending HYMN 330..."));
        }
        // The base result is returned even after sharing, so every item, shared or not, still goes
        // through the superclass handling.
        return super.onOptionsItemSelected(item);
    }
}
