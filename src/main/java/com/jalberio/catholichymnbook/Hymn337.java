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
 * One screen for one hymn. It has a red heading, a font size stepped between fixed bounds, and
 * plain-text sharing.
 */
public class Hymn337 extends AppCompatActivity {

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
     * The red span's end of 24 covers the leading newline, the 22 characters of "VENI, CREATOR
     * SPIRITUS", and the newline after it. Recount it if the heading changes, because an end past
     * the text length throws. The text is long, so the view must scroll to show it all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById. activity_hymn1 must hold textView1, adView
        // and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        //displays the title on the action bar
        setTitle("HYMN 337");

        //maps the actual textView
        textView1 = (TextView)findViewById(R.id.textView1);

        //Adds and Loads the advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Holds the hymn text
        Spannable wordtoSpan = new SpannableString("\nVENI, CREATOR SPIRITUS\n\nVERSE 1\nVeni, Creator Spiritus,\nMentes tuorum, visita,\nImple superna gratia,\nQuae tu creasti, pectora.\n\nVERSE 2\nQui diceris Paraclitus,\nAltissimi donum Dei,\nFons vivus, ignis, caritas,\nEt spiritalis unctio.\n\nVERSE 3\nTu septiformis munere,\nDigitus paternae dexterae,\nTu rite promissum Patris\nSermone ditans guttura.\n\nVERSE 4\nAccende lumen sensibus,\nInfunde amorem cordibus,\nInfirma nostri corporis\nVirtute firmans perpeti.\n\nVERSE 5\nHostem repellas longius,\nPacemque dones protinus,\nDuctore sic te praevio,\nVitemus omne noxium.\n\nVERSE 6\nPer te sciamus da Patrem,\nNoscamus atque Filium,\nTeque utriusque Spiritum\nCredamus omni tempore.\n\nVERSE 7\nDeo Patri sit gloria,\nEt Filio qui a mortuis\nSurrexit, ac Paraclito,\nIn saeculorum saecula. Amen.\n\nV. Emitte spiritum tuum et creabuntur.\nR. Et renovabis faciem terrae.\n\n\n\n\n");

        //Sets the color of the heading to a particular color.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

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
     * Sizes are raw pixels. The range 39..69 is 30 px, so a step of 2 gives 16 sizes. A step that
     * does not divide 30 would stop past the top bound.
     */
    public void zooming() {

        //An on click listeber is used for the zooming in button.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tested before stepping: at 67 the click is allowed and gives 69, and at 69 it is
                // refused.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //An on click listeber is used for the zooming out button.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 the click gives 39, and at 39 it is refused.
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
        // The up arrow acts like back, so this screen closes instead of opening a parent.
        onBackPressed();
        return true;
    }

    //Shares the hymn text through the share button on the action bar.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Maps the actual textView
        TextView tv = (TextView) findViewById(R.id.textView1);

        //gets the text from the textView
        String textToSend = tv.getText().toString();

        // The text is read from the view on every item selection. toString drops the colour span.
        if (item.getItemId() == R.id.action_share) {

            //Intent is started here
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 337");
            i.putExtra(android.content.Intent.EXTRA_TEXT, textToSend);
            // The chooser is shown even when a default share app is set.
            startActivity(Intent.createChooser(i, "Sending HYMN 337..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
