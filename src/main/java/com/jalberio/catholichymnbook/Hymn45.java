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
 * Screen for a single hymn. It shows a red title, has zoom buttons stepping in pixels and offers a
 * plain-text share action.
 */
public class Hymn45 extends AppCompatActivity {
    TextView textView1;
    /**
     * Step in px per click. With odd bounds 39 and 69, steps of 2 hit both exactly (39 + 15 * 2 =
     * 69).
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    /**
     * Size in px that the zoom listeners step. It must equal the view's size, because the bound
     * checks read the view instead.
     */
    float textSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared layout; it must provide textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 45");
        textView1 = (TextView) findViewById(R.id.textView1);
        /* Google Ads */
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        SpannableString ss1=  new SpannableString("\nALMIGHTY FATHER, TAKE THIS BREAD\n\n" +
                "Almighty Father take this bread\n" +
                "\t     your people offer you;\n" +
                "Where sins divide us take instead,\n" +
                "\t     one fold, one family.\n\n" +
                "The wine we offer soon will be Christ's blood,\n" +
                "\t     redemption's price:\n" +
                "Receive it Holy Trinity, this holy sacrifice\n\n" +
                "O God, by angels' choir adored,\n" +
                "\t     your name be praised on earth;\n" +
                "On all men be that peace outpoured\n" +
                "\t     once promised at his birth.\n\n\n\n\n"

        );
        // End index is 1 plus the title length: the newline and the 32 characters of "ALMIGHTY
        // FATHER, TAKE THIS BREAD" make 33.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sharing uses toString of this text. The tabs, the leading newline and the trailing blank
        // lines go out, but the red colour does not.
        textView1.setText(ss1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the 39 px minimum on every onCreate, recreation included.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after the lookup above, which supplies the control the listeners attach to.
        zooming();
    }

    /**
     * Bounds are checked before each 2 px step, so the size stays within 39 to 69. Bounds not a
     * whole number of steps from 39 would let it pass them by one step.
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
        // The up arrow does the same as Back.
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
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 45");
            // Putting the hymn text in the intent
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Showing a chooser of apps that can handle ACTION_SEND
            Intent actualIntent = Intent.createChooser(emailIntent, "Sending HYMN 45...");
            // Opening the intent
            startActivity(actualIntent);

        }
        // Sharing falls through to this call as well, so the superclass decides the return value
        // for every item.
        return super.onOptionsItemSelected(item);
    }

}
