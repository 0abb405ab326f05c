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

/**
 * One screen for one hymn. It shows the text with a red heading, lets the reader step the font
 * size between fixed bounds, and shares the text as plain text.
 */
public class Hymn335 extends AppCompatActivity {

    //We declare the TextView class
    TextView textView1;

    //we declare the zoomcontrols class
    public ZoomControls simpleZoomControls;

    //we set the scale ratio to be 2
    private final float SCALE_RATIO = 2;

    //We set the maximum zoom in to be 69 font size
    private final float MAX_SCALE_RATIO = 69;

    //We set the maximum zoom out to be 39 font size
    private final float MIN_SCALE_RATIO = 39;

    //This declares that the value of the font size is a floating point.
    float textSize;

    /**
     * The font starts at MIN_SCALE_RATIO (39 px), so zoom out does nothing until zoom in is
     * pressed. The red span's end of 13 covers the leading newline plus the 12 characters of
     * "SALVE REGINA". Recount it if the heading changes, because an end past the text length
     * throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call. This screen reuses activity_hymn1,
        // so that layout must hold textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        //displays the title on the action bar
        setTitle("HYMN 335");

        //maps the actual textView
        textView1 = (TextView)findViewById(R.id.textView1);

        //Adds and Loads the advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Holds the hymn text
        Spannable wordtoSpan = new SpannableString("\nSALVE REGINA\n\nSalve, Regina, Mater misericordiae;\nVita, dulcedo, et spes nostra, salve.\nAd te clamamus, exsules filii havae,\nAd te suspiramus,\nGementes et flentes\nIn hac lacrimarum valle.\n\nEia ergo, advocate nostra,\nIllos tuos misericordes oculos\nAd nos converte;\nEt Iesum, benedictum fructum ventris tui,\nNobis post hoc exsilium ostende,\nO clemens, O pia, dulcis Virgo Maria.\n\n\n\n\n");

        //Sets the color of the heading to a particular color.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Sets the text on the TextView
        textView1.setText(wordtoSpan);

        //Makes the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Sets the default size of the font in pixels
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //gets the size of the font
        textSize = textView1.getTextSize();

        //Maps the actual zoom image button
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        //calls the zooming() method.
        zooming();
    }

    /**
     * Sizes here are raw pixels (COMPLEX_UNIT_PX), so the same value looks smaller on denser
     * screens.
     */
    public void zooming() {

        //An on click listeber is used for the zooming in button.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The bound is tested before the step is added. The top is only hit exactly when
                // the step divides the range: 39 + 15 × 2 = 69 lands on it, but a step of 4 would
                // go from 67 to 71.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //An on click listeber is used for the zooming out button.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From 41 one click gives 39, and the next click is refused.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the up button on the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Shares the hymn text through the share button on the action bar.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Maps the actual textView
        TextView tv = (TextView) findViewById(R.id.textView1);

        //gets the text from the textview
        String textToSend = tv.getText().toString();

        // toString drops the red span, so the shared text is plain, with its leading and trailing
        // newlines.
        if (item.getItemId() == R.id.action_share) {

            //Intent is started here
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 335");
            i.putExtra(android.content.Intent.EXTRA_TEXT, textToSend);
            // The chooser is shown even if the user has a default share app.
            startActivity(Intent.createChooser(i, "Sending HYMN 335..."));
        }
        // Reached for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
