/*
 * Presents one hymn as red-titled, scrollable text with a banner ad, zoom buttons and a share menu
 * item. Setup happens in onCreate: the views come from the activity_hymn1 layout, the spanned text
 * and a 39 px size go into textView1, and zooming() then hooks the zoom buttons to it. The field
 * textSize tracks the current pixel size and is what the zoom listeners change between 39 and 69.
 * Sharing copies the displayed text into a plain-text send intent.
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

public class Hymn332 extends AppCompatActivity {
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
        setTitle("HYMN 332");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Find the banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Build an ad request and load it into the view
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The verses are separated by blank lines with "VERSE n" headings. The trailing newlines
        // add empty space after the last line once it is scrolled into view.
        SpannableString spanString = new SpannableString("\nPANGE LINGUA GLORIOSI\n\nVERSE 1\nPange lingua gloriosi\nCorporis Mysterium,\nSanguinisque pretiosi,\nQuem in mundi pretium,\nFructus ventris generosi\nRex effudit gentium.\n\nVERSE 2\nNobis datus, nobis natus\nEx intacta Virgine,\nEt in mundo conversatus,\nSparso verbi semine,\nSui moras incolatus\nMiro clausit ordine.\n\nVERSE 3\nIn supremae nocte coenae,\nRecumbens cum fratribus,\nObservata lege plene\nCibis in legalibus;\nCibum turbae duodenae\nSe dat suis manibus.\n\nVERSE 4\nVerbum caro, panem verum\nVerbo carnem efficit;\nFitque sanguis Christi merum;\nEt si sensus deficit,\nAd firmandum cor sincerum\nSola fides sufficit.\n\n\n\n\n");

        // The span ends before index 23. The leading newline plus the 21-character "PANGE LINGUA
        // GLORIOSI" reach index 22, and index 22 is the line break after the title, so the whole
        // title line is red.
        spanString.setSpan(new ForegroundColorSpan(Color.RED),0 , 23 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanString);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Setting 39 px here and reading it back on the next line makes the field the starting
        // point for every zoom step.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last in onCreate, because it uses simpleZoomControls, which is assigned on the
        // line above.
        zooming();
    }

    public void zooming(){
        //Method for Zoom In and Zoom Out
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows by 2 px only while the view is under 69: 67 becomes 69, and at 69 the
                // press is ignored, so 69 is the largest size reached.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks by 2 px only while the view is above 39: 41 becomes 39, and from there
                // the press is ignored.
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

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow does what the back key does. Returning true tells the framework the
        // navigation was handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString() flattens the spanned text, so the red title color is not sent.
        String text = textView1.getText().toString();
        //Set action for share button
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient array leaves any address field blank in an email app that reads
            // EXTRA_EMAIL.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 332");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Sending HYMN 332..."));
        }
        // The superclass still gets the item after a share, so default handling is not skipped.
        return super.onOptionsItemSelected(item);
    }
}
