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
 * Shows hymn 222 with its title in red, lets the reader step the text size with the zoom buttons,
 * and shares the words as plain text.
 */
public class Hymn222 extends AppCompatActivity {

    //    FIELDS

    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2; //zoom 2 scale at a time
    float textSize;
    /**
     * Zoom in stops once the size reaches this. From 39 in steps of 2 that is 15 clicks (39, 41
     * ... 69), so it lands exactly on 69.
     */
    private final float MAX_SCALE_RATIO = 69; //maximum text size in pixels
    private final float MIN_SCALE_RATIO = 39; //minimum and initial text size in pixels


//    FUNCTIONS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other hymn screens use this same layout, so it must keep the ids textView1, adView
        // and simpleZoomControl used below.
        setContentView(R.layout.activity_hymn1);

        //custom title bar
        setTitle("HYMN 222");

        textView1 = (TextView) findViewById(R.id.textView1);

        //google ads
        AdView myAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();//load Ad request
        myAdView.loadAd(adRequest);//display Ad

        // text to display in textView
        String text = "\nCHILDREN IN THY PRESENCE MET\n\n" +
                "VERSE 1\n" +
                "Children in thy presence met,\n" +
                "Fill our hearts with holy fear,\n" +
                "Father, be compassionate,\n" +
                "God of mercy, hear.\n\n" +

                "VERSE 2\n" +
                "Though we do not yet by sight,\n" +
                "God most high, behold thy face,\n" +
                "Pour into our minds the light\n" +
                "Of thy saving grace.\n\n" +

                "VERSE 3\n" +
                "Tender Father, gracious friends,\n" +
                "Mighty one, tremendous Lord,\n" +
                "Unto all the ages’ end\n" +
                "Be thy name adored.\n\n" +

                "VERSE 4\n" +
                "Glory to the Father be,\n" +
                "To the uncreated Son,\n" +
                "Blessed Spirit, praise to thee,\n" +
                "God for ever One.\n\n\n\n\n";

        //get the length of the paragraph/line you want to stylize
        int start = 0;
        // This is hand-counted: the leading newline (1) plus the 28-letter title makes 29, so 30
        // also colours the newline after the title. Recount it if the title changes, because an
        // end past the text length makes setSpan throw.
        int end = 30; //end of the title line

        //convert text to spannable to be able to style/stylize string
        Spannable spanText = new SpannableString(text); //spannable a way to stylize/style strings/paragraph
        // The span is exclusive at both ends, so text inserted later at either edge does not pick
        // up the red.
        spanText.setSpan(
                new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //title in red

        textView1.setText(spanText); //note the conversion from text to spannable

        textView1.setMovementMethod(new ScrollingMovementMethod()); //to set it scrollable

        // Sizes here and in the zoom handlers are raw pixels, not scaled sp, so the same numbers
        // look smaller on denser screens.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //start at the smallest size

        // The size is read back after it is set, so the field starts at 39 and matches the view.
        // The zoom handlers step from this field.
        textSize = textView1.getTextSize();//get the initial size of the textView.

        //zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    //textView zooming functions
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This checks the view's size, not the field. The two stay equal because every
                // change writes the field first and then the view.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); //px is pixels
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //custom title share support
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        //for back button on title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    //back button functionality on title bar
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    //share button on title bar
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString() drops the red span, so only the plain words are shared, trailing blank lines
        // included.
        String share_text = textView1.getText().toString();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share) {
            //set up sharing intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain"); //the type of text you want to use in Android email
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //no preset recipients
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 222"); //put the subject
            emailIntent.putExtra(Intent.EXTRA_TEXT,share_text); //the hymn text to share
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 222..."));
        }

        // This runs for every item, share included, so the default handling still applies.
        return super.onOptionsItemSelected(item);
    }

}
