/*
 * Displays one hymn in a scrollable text view whose heading is coloured red, with an ad banner
 * loaded from the shared layout. During onCreate the text is set, its size is set to 39 pixels,
 * that size is copied into textSize, and zooming then attaches the zoom-button listeners. Those
 * listeners read the view's size to test the 39 to 69 pixel limits and change textSize by 2 per
 * click. The share menu item hands the words to another app as plain text, and the up arrow
 * returns to the previous screen as back does.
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

public class Hymn296 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel size shared by both zoom listeners; it starts equal to the view's size and is written
     * back to the view on each change, so the two stay equal.
     */
    float textSize;
    /**
     * Step per click in pixels; 39 plus any number of 2-pixel steps stays odd, and it reaches 69
     * exactly.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper limit in pixels; zoom-in stops once the view's size reaches it.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;/////////////declares zoomcontrol

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first so the later findViewById calls can locate textView1, the ad view and
        // the zoom control.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 296");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the ad banner with a default request.
        mAdView.loadAd(adRequest);
        Spannable word = new SpannableString("\nHAIL QUEEN OF THE HEAVENS" +

                "\n\nVERSE 1" +
                "\nHail Queen of the Heavens," +
                "\n\t     hail Mistress of earth," +
                "\nHail Virgin most pure of immaculate birth," +
                "\nClear star of the morning in beauty enshrined," +
                "\nO Mary make speed to the help of mankind," +
                "\nClear star of the morning in beauty enshrined," +
                "\nO Mary make speed to the help of mankind." +

                "\n\nVERSE 2" +
                "\nHail Mother most pure, hail Virgin renown’d, " +
                "\nHail Queen with the stars as diadem crown’d," +
                "\nAbove all the angels in glory untold," +
                "\nStanding next to the King in a vesture of gold," +
                "\nAbove all the angels in glory untold," +
                "\nStanding next to the King in a vesture of gold." +

                "\n\nVERSE 3" +
                "\nO Mother of mercy, O Star of the sea," +
                "\nO Hope of the guilty, O light of the grave," +
                "\nThro’ thee may we come to the Heaven of rest," +
                "\nAnd see Heaven’s King" +
                "\n\t     in the courts of the Blest," +
                "\nThro’ thee may we come to the Heaven of rest," +
                "\nAnd see Heaven’s King." +
                "\n\t     in the courts of the Blest.\n\n\n\n\n");
        // The title string is 26 characters counting its leading newline, so the span from 0 to 27
        // also covers the next newline; the red stops before "VERSE 1".
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Gives the text view its own scrolling, needed because the three verses overflow the
        // screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Default text size in pixels (px)
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Remember the current size and get the text zoom control buttons
        textSize = textView1.getTextSize();
        // zooming() attaches listeners to this control, so the lookup has to come before that
        // call.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    public void zooming() {
        /** Called when the user clicks the ZoomIn button */
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 67 the test passes and the size becomes 69; at 69 it fails, so repeated
                // clicks leave it at 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        /** Called when the user clicks the ZoomOut button */
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 41 the test passes and the size drops to 39; at 39 it fails, so the size
                // never goes below 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share item; the up arrow is turned on in the next step.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show the back arrow in the title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Behaves as back, finishing this screen and showing the one beneath it.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String str;
        // The text is read as a plain string, so the red colour is lost and blank lines at both
        // ends are kept.
        str = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            //share the text in a different app
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            // Passes no recipients, so a mail app opens with the To field empty.
            share_intent.putExtra(Intent.EXTRA_EMAIL,new String[]{});//this is for email
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 296");//this is for email subject
            share_intent.putExtra(Intent.EXTRA_TEXT,str);
            // A chooser appears each time, titled with the hymn number, instead of a saved default
            // app.
            startActivity(Intent.createChooser(share_intent, "Sending HYMN 296..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
