/*
 * Displays the Psalm 108 chorus in a scrolling text view, colours its heading red, shows a banner
 * ad and offers text zoom and sharing. onCreate sets the layout, fills the text, fixes the size at
 * 39 px and only then wires the zoom buttons through zooming. The textSize field carries the size
 * from one tap to the next, with the zoom listeners as its only writers after onCreate. Sharing
 * sends the lyrics as plain text through a chooser, and Up simply goes back.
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

public class Hymn21 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel size applied on the last change; starts at 39 and moves in steps of 2.
     */
    float textSize;

    /**
     * Step in pixels for each zoom tap.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in stops once the view reaches this size.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 21");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a default ad request and asks the banner to fill itself.
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nI WANT TO SING (PSALM 108:1-5)\n\nCHORUS\nI want to sing, I want to shout your praise,\nO Lord!\nAwake and sing my soul;\nAwake and play, my harp and zither!\nLet the dawning day join in praise.\nMy heart is ready to praise you, O Lord;\nTo bless you, God of my salvation, alleluia!\nFor great and wonderful your glory, my God;\nYour name is great above the heavens, alleluia\nLord, your mercy over-shadows the earth;\nYour glory lights the firmament on high,\nAlleluia.\n\n\n\n\n");

        // End index 31 is exclusive: one leading newline plus the 30-character heading, so exactly
        // the heading turns red.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units mean the value is used as given, without scaling by screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookup above, since zooming attaches listeners to simpleZoomControls.
        zooming();

    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                // Compares the view's real size with 69; sizes step 39, 41 … 69, and a tap at 69
                // changes nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Below-bound guard: a tap at 39 is ignored, so the size never drops under the
                // start.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the action bar's Up arrow; a tap on it reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Treats Up as the back key, returning to whatever screen opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Reads the text on every menu tap; the string holds the lyrics without the colour span.
        String hymnBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 21");
            emailIntent.putExtra(Intent.EXTRA_TEXT, hymnBody);
            // The chooser lists every app that accepts a plain-text send, with the given title.
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 21..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
