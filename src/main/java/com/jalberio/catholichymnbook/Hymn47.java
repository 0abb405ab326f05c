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
 * share action that sends plain text.
 */
public class Hymn47 extends AppCompatActivity {
    TextView textView1;
    /**
     * Size change in px per click. With 39 and 69 both odd, a step of 2 reaches each bound exactly
     * (39 + 15 * 2 = 69).
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    /**
     * Zoom size in px. It must match the view's size, since the checks read the view but the step
     * changes this field.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout shared with the other hymn screens; it must contain textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 47");
        textView1 = (TextView) findViewById(R.id.textView1);
        /* Google Ads */
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        SpannableString ss1=  new SpannableString("\nBRINGING IN THE SHEAVES\n\n" +
                "VERSE 1\n" +
                "Sowing in the morning,\n" +
                "\t     sowing seeds of kindness\n" +
                "Sowing in the noontide and the dewy eves,\n" +
                "Waiting for the harvest and the time of reaping,\n" +
                "We shall come rejoicing,\n" +
                "\t     bringing in the sheaves.\n\n" +
                "CHORUS\n" +
                "Bringing in the sheaves,\n" +
                "\t     bringing in the sheaves,\n" +
                "We shall come rejoicing,\n" +
                "\t     bringing in the sheaves.\n" +
                "Bringing in the sheaves,\n" +
                "\t     bringing in the sheaves,\n" +
                "We shall come rejoicing,\n" +
                "\t     bringing in the sheaves. \n\n" +
                "VERSE 2\n" +
                "Sowing in the sunshine, sowing in the shadows,\n" +
                "Fearing neither clouds nor winter's\n" +
                "\t     chilling breeze,\n" +
                "By and by the harvest and the labour ended,\n" +
                "We shall come rejoicing,\n" +
                "\t     bringing in the sheaves.\n\n\n\n\n"

        );
        // The end index is the leading newline plus the 23 characters of "BRINGING IN THE
        // SHEAVES", giving 24. A new title needs a recount.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sharing sends toString of this text. The tabs, the line breaks and the trailing blank
        // lines go out, but the red colour does not.
        textView1.setText(ss1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Resets to the 39 px minimum on every onCreate, including recreation, as
        // savedInstanceState is not read.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Takes the px size back from the view so the field and the view start equal.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the control lookup, since the listeners attach to simpleZoomControls.
        zooming();
    }


    /**
     * The bound check comes before each 2 px step, keeping the size between 39 and 69. Bounds not
     * a whole number of steps from 39 would let the size pass them by up to one step.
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
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 47");
            // Putting the hymn text in the intent
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Showing a chooser of apps that can handle ACTION_SEND
            Intent actualIntent = Intent.createChooser(emailIntent, "Sending HYMN 47...");
            // Opening the intent
            startActivity(actualIntent);

        }
        // Sharing also falls through to here, so the superclass decides the return value for every
        // menu item.
        return super.onOptionsItemSelected(item);
    }

}
