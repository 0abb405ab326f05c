/*
 * Displays hymn 156 with a red heading in a scrolling TextView whose text size the user can step
 * between 39 and 69 pixels. It also loads a banner ad and offers a share action that sends the
 * lyrics as plain text. onCreate sets up the view and then calls zooming to attach the zoom
 * listeners. Those listeners share the textSize field, which onCreate seeds from the view. The
 * options menu supplies the share item and turns on an up arrow that simply goes back.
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

public class Hymn156 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;

    /**
     * Size change per tap, in pixels. The step of 2 and the bounds of 39 and 69 give fifteen steps
     * from smallest to largest.
     */
    private final float SCALE_RATIO = 2.0f;						//relative zoom
    private final float MAX_SCALE_RATIO = 69.0f;				//Maximum zoom level
    private final float MIN_SCALE_RATIO = 39.0f;				//Minimum zoom level
    //TextView is the target, the current size is to track the size every time you zoom
    float textSize;												//Get defaulted txtview size
    /**
     * The one TextView holding the lyrics. Zooming and sharing both act on it.
     */
    TextView textView1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 156");




        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default ad request. Loading runs in the background and does not hold up the rest of
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        SpannableString str = new SpannableString("\nCOME LORD JESUS, THE LIGHT IS DYING\n\nCHORUS\nCome Lord Jesus, the light is dying,\nThe night keeps crying, come Lord Jesus.\n\nVERSE 1\nChrist, come quickly,\nThere's danger at the door,\nPoverty a-plenty\nHearts gone wild with war,\nThere's hunger in the city\nAnd famine on the plain.\n\nVERSE 2\nWant demands a hearing,\nIn far too many lands,\nThe sick go unattended,\nDeath deals a heavy hand\nThe dreams of all are empty,\nTheir cup of sorrow full.\n\nVERSE 3\nThe world awaits in darkness\nA mighty burst of light,\nTo set the lame man leaping,\nTo give the blind man sight,\nWe have the prophets’ promise.\nWe await the Prince of peace.\n\nVERSE 4\nThe clouds shall send a Saviour\nLike softly falling rain,\nYet mighty in his power,\nTo free us from our chains.\nHis shield will be compassion,\nHis weapon liberty.\n\n\n\n\n");
        // Index 0 is the leading newline and the heading fills indexes 1 to 35, so an end of 36
        // colours exactly the title line. A new title needs a new end index.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);
        // Needed so the long text scrolls inside the TextView itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the minimum, in pixels, so zoom out does nothing until zoom in has been tapped
        // at least once.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Copies the starting size, 39, into textSize; each tap then adds 2 to or subtracts 2 from
        // this copy.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, after the controls are found; calling it earlier would hit a null field.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The check runs before the increment, so the sizes visited are 39, 41 … 67, 69.
                // At 69 the test fails and the size stays put.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize=textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The check is on the size before subtracting: a tap at 41 yields 39, and a tap at
                // 39 changes nothing.
                if(textView1.getTextSize()>MIN_SCALE_RATIO){
                    textSize=textSize-SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // The up arrow is switched on here; onSupportNavigateUp turns its tap into Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns to the previous screen the same way the Back key does, and reports the event
        // handled.
        onBackPressed();

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read as a plain String, so the red colour is not carried into the shared text.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // No preset recipient; the chosen app asks for one if it needs it.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 156");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Wraps the intent in a chooser so the user picks the target app each time.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 156..."));
        }
        // Share or not, the super call still runs, so unhandled items get the default behaviour.
        return super.onOptionsItemSelected(item);
    }
}
