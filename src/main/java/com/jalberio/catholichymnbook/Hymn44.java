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

/**
 * Screen for a single hymn. It shows a red title, has pixel-stepped zoom buttons and offers a
 * share action that sends plain text.
 */
public class Hymn44 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel step per click. With odd bounds 39 and 69, a step of 2 lands exactly on both (39 + 15
     * * 2 = 69).
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    /**
     * Current size in px. The zoom checks read the view but step this field, so both must hold the
     * same value.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared hymn layout; it must contain textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 44");
        textView1 = (TextView) findViewById(R.id.textView1);
        /* Google Ads */
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        SpannableString ss1=  new SpannableString("\nALL MAN\u2019S LABOUR\n\n" +
                "VERSE 1\n" +
                "All man's labour can produce,\n" +
                "You have given for our use,\n" +
                "Take, O Lord, this offering.\n\n" +
                "CHORUS\n" +
                "May this lowly, bread and wine\n" +
                "Be the sacrifice divine\n" +
                "Of our Saviour Jesus Christ,\n" +
                "Of our Saviour Jesus Christ\n" +
                "On this gift of bread and wine,\n" +
                "Of our sacrifice a sign,\n" +
                "Father, look with favour now.\n" +
                "May this food which strength imparts\n" +
                "Bring refreshment to our hearts,\n" +
                "And a taste of joy to come.\n\n\n\n\n"

        );
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sharing reads this back with toString, so the colour is lost while the leading and
        // trailing newlines are kept.
        textView1.setText(ss1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Each onCreate, including recreation, resets to the 39 px minimum; savedInstanceState is
        // not read.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls assigned first, since the listeners are attached to it.
        zooming();
    }

    /**
     * Each click checks the bound before stepping. Zoom in stops at 69 and zoom out at 39; bounds
     * not a whole number of steps from 39 would be overshot by one step.
     */
    public void zooming (){
        //perform zoom in function
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View zoomControls) {
                // Change the scale ratio by step value of 2
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    // Change the size of textView
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform zoom out function
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View zoomControls) {
                // Change the scale ratio by step value of 2
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    // Change the size of textView
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    /* Creating the Action Bar*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu items from menu_share.xml
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as Back and returns to the previous screen.
        onBackPressed();
        return true;
    }
    /* SHARING HYMN */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Storing the Text in a string variable
        final String text = textView1.getText().toString();
        // Getting the id of the menu item selected
        int id = item.getItemId();
        // Performing some operation depending on menu item selected
        if (id == R.id.action_share) {
            // Creating an intent to open a dialog to send data
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Specifying the type of content being opened
            emailIntent.setType("text/plain");
            // Putting an empty array of email addresses
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[0]);
            // Putting the subject of the email in the intent
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 44");
            // Putting the hymn text in the intent
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Showing a chooser of apps that can handle ACTION_SEND
            Intent actualIntent = Intent.createChooser(emailIntent, "Sending HYMN 44...");
            // Opening the intent
            startActivity(actualIntent);

        }
        // Reached after sharing too, so the superclass decides the return value for every item.
        return super.onOptionsItemSelected(item);
    }

}
