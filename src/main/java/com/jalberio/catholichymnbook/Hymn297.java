/*
 * Presents a four-verse hymn in a scrollable text view with a red heading and loads an ad into the
 * shared layout. onCreate sets the text and a starting size of 39 pixels, stores that size in
 * textSize, finds the zoom control and only then calls zooming. The two zoom listeners share
 * textSize: each click first checks the view's current size against 69 or 39, then adds or
 * subtracts 2 and applies the new value. The options menu adds a share action that sends the words
 * as plain text through a chooser, and up navigation works as back.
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

public class Hymn297 extends AppCompatActivity {
    TextView textView1;
    /**
     * Shared pixel size; only the zoom listeners change it after onCreate sets it, and each change
     * is applied to textView1 straight away.
     */
    float textSize;
    /**
     * Two pixels per click, so moving from 39 to 69 takes 15 zoom-in clicks.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Both the starting size and the floor for zoom-out, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;/////////////declares zoomcontrol

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout so the findViewById calls below can find their views.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 297");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the banner with a plain ad request.
        mAdView.loadAd(adRequest);
        Spannable word = new SpannableString("\nHAIL, THOU STAR OF OCEAN" +

                "\n\nVERSE 1" +
                "\nHail, thou star of ocean," +
                "\nPortal of the sky;" +
                "\nEver Virgin Mother" +
                "\nOf the Lord most high." +
                "\nOh! by Gabriel’s Ave, Utter’d long ago," +
                "\nEva’s name reversing," +
                "\n’Stablish peace below." +

                "\n\nVERSE 2" +
                "\nBreak the captive’s fetter:" +
                "\nLight on blindness pour;" +
                "\nAll our ills expelling," +
                "\nEvery bliss implore." +
                "\nShow thyself a mother;" +
                "\nOffer him our sighs," +
                "\nWho for us incarnate" +
                "\nDid not thee despise." +

                "\n\nVERSE 3" +
                "\nVirgin of all virgins," +
                "\nTo thy shelter take us;" +
                "\nGentlest of the gentle," +
                "\nChaste and gentle make us." +
                "\nStill, as on we journey," +
                "\nHelp our weak endeavour;" +
                "\nTill with thee and Jesus" +
                "\nWe rejoice forever." +

                "\n\nVERSE 4" +
                "\nThrough the highest heaven," +
                "\nTo the almighty Three," +
                "\nFather, Son and Spirit," +
                "\nOne same glory be.\n\n\n\n\n");
        // The heading with its leading newline is 25 characters, so the span from 0 to 27 also
        // takes the two newlines before "VERSE 1"; that label and the verses keep the default
        // colour.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Scrolling inside the text view lets the whole hymn be read on a small screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Default text size in pixels (px)
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Remember the current size and get the text zoom control buttons
        textSize = textView1.getTextSize();
        // The listeners in zooming() attach to this control, so the lookup must come before that
        // call.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    public void zooming() {
        /** Called when the user clicks the ZoomIn button */
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom-in works only below 69: from 39, fifteen clicks reach 69, after which
                // clicks do nothing.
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
                // Zoom-out works only above 39, so from any size reached by zoom-in it steps back
                // down and stops at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share action to the toolbar menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show the back arrow in the title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Goes back to the previous screen, as the back button does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String str;
        // Reads the words without the red span, including the blank lines before and after them.
        str = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            //share the text in a different app
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            // An empty address list, so mail apps start with no recipient.
            share_intent.putExtra(Intent.EXTRA_EMAIL,new String[]{});//this is for email
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 297");//this is for email subject
            share_intent.putExtra(Intent.EXTRA_TEXT,str);
            // Lets the user pick the app each time, under a title naming the hymn.
            startActivity(Intent.createChooser(share_intent, "Sending HYMN 297..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
