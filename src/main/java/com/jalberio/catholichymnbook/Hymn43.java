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
 * share action that sends the text as plain text.
 */
public class Hymn43 extends AppCompatActivity {
    TextView textView1;
    /**
     * This is the pixel step per zoom click. Both bounds are odd, so a step of 2 lands exactly on
     * each of them (39 + 15 * 2 = 69).
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    /**
     * Current size in px, kept equal to the view's own size. The zoom checks read the view but add
     * to this field, so the two must start and stay equal.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout shared by these hymn screens; it must contain textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 43");
        textView1 = (TextView) findViewById(R.id.textView1);
        /* Google Ads */
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        SpannableString ss1=  new SpannableString("\nACCEPT ALMIGHTY FATHER\n\n" +
                "VERSE 1\n" +
                "Accept almighty Father,\n" +
                "These gifts of wine and bread,\n" +
                "Now offered at the altar\n" +
                "To you through Christ our Head\n" +
                "In humble reparation\n" +
                "For sins and failings dread;\n" +
                "To gain life everlasting\n" +
                "For living and for dead.\n\n" +
                "VERSE 2\n" +
                "O God, by this co-mingling\n" +
                "Of water and of wine\n" +
                "May he who took our nature\n" +
                "Give us His life divine\n" +
                "Come then, and make us holy,\n" +
                "Receive this sacrifice;\n" +
                "Into your favour take us,\n" +
                "In Christ may we arise.\n\n\n\n\n"

        );
        // Span end is 1 plus the title length: the leading newline plus the 22 characters of
        // "ACCEPT ALMIGHTY FATHER" give 23. Retitling means recounting.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sharing reads this text back with toString. The red colour is dropped, but the leading
        // newline and the trailing blank lines are sent.
        textView1.setText(ss1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Every onCreate, recreation included, starts at the 39 px minimum, since
        // savedInstanceState is never read.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after the lookup above, because the listeners are attached to
        // simpleZoomControls.
        zooming();
    }

    /**
     * The check runs before the step. Zoom in stops once the size reaches 69 and zoom out stops at
     * 39. Bounds that are not a whole number of steps from 39 would be overshot by up to one step.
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
        // The up arrow behaves like Back, returning to the previous screen.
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
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 43");
            // Putting the hymn text in the intent
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Showing a chooser of apps that can handle ACTION_SEND
            Intent actualIntent = Intent.createChooser(emailIntent, "Sending HYMN 43...");
            // Opening the intent
            startActivity(actualIntent);

        }
        // Share also falls through here, so the return value for every item comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

}
