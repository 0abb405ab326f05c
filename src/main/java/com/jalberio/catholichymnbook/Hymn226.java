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
 * Shows hymn 226 with its title in red, lets the reader step the text size with the zoom buttons,
 * and shares the words as plain text.
 */
public class Hymn226 extends AppCompatActivity {

    //    FIELDS

    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2; //zoom 2 scale at a time
    float textSize;
    /**
     * The zoom-in ceiling. Starting from 39 and adding 2 per click, the 15th click lands exactly
     * on 69 and further clicks are ignored.
     */
    private final float MAX_SCALE_RATIO = 69; //maximum text size in pixels
    private final float MIN_SCALE_RATIO = 39; //minimum and initial text size in pixels


//    FUNCTIONS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All hymn screens load this one layout, so it must keep the ids textView1, adView and
        // simpleZoomControl looked up below.
        setContentView(R.layout.activity_hymn1);

        //custom title bar
        setTitle("HYMN 226");

        textView1 = (TextView) findViewById(R.id.textView1);

        //google ads
        AdView myAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();//load Ad request
        myAdView.loadAd(adRequest);//display Ad

        // text to display in textView
        String text = "\nFAITH OF OUR FATHERS\n\n" +
                "VERSE 1\n" +
                "Faith of our fathers, living still,\n" +
                "In spite of dungeon, fire and sword:\n" +
                "Oh, how our hearts beat high with joy,\n" +
                "Whene'er we hear that glorious word!\n" +
                "Faith of our fathers! holy faith!\n" +
                "We will be true to thee till death. \n\n" +

                "VERSE 2\n" +
                "Our fathers, chained in prisons dark,\n" +
                "Were still in heart and conscience free.\n" +
                "How sweet would be their children's fate\n" +
                "If they, like them, could die for thee!\n" +
                "Faith of our fathers! holy faith!\n" +
                "We will be true to thee till death.\n\n" +

                "VERSE 3\n" +
                "Faith of our fathers, we will strive,\n" +
                "To win all Nations unto thee;\n" +
                "And through the truth that comes from God,\n" +
                "Mankind shall then be truly free.\n" +
                "Faith of our fathers! holy faith!\n" +
                "We will be true to thee till death.\n\n" +

                "VERSE 4\n" +
                "Faith of our fathers, we will love\n" +
                "Both friend and foe in all our strife,\n" +
                "And preach thee too, as love knows how,\n" +
                "By kindly words and virtuous life.\n" +
                "Faith of our fathers! holy faith!\n" +
                "We will be true to thee till death.\n\n\n\n\n";

        //get the length of the paragraph/line you want to stylize
        int start = 0;
        // This is counted by hand: the leading newline (1) plus the 20-letter title is 21, so the
        // red covers exactly that and not the newline after the title. Recount it if the title
        // changes, because an end past the text length makes setSpan throw.
        int end = 21; //end of the title line

        //convert text to spannable to be able to style/stylize string
        Spannable spanText = new SpannableString(text); //spannable a way to stylize/style strings/paragraph
        // With exclusive flags, text inserted later at the span edges stays uncoloured.
        spanText.setSpan(
                new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //title in red

        textView1.setText(spanText); //note the conversion from text to spannable

        textView1.setMovementMethod(new ScrollingMovementMethod()); //to set it scrollable

        // The unit is pixels, not sp, so the size ignores the system font scale and looks smaller
        // on denser screens.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //start at the smallest size

        // The field is read back after the set call, so it holds 39 and the first zoom click steps
        // from the size the view shows.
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
                // The view's size is checked while the field is stepped. Both change together on
                // every click, so they never drift apart.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); //px is pixels
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Zoom out stops at 39, the size the screen opens with.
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
        // The up arrow simply behaves as the back button.
        onBackPressed();
        return true;
    }

    //share button on title bar
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString() keeps only the words. The red title colour is not part of what gets shared.
        String share_text = textView1.getText().toString();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share) {
            //set up sharing intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain"); //the type of text you want to use in Android email
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //no preset recipients
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 226"); //put the subject
            emailIntent.putExtra(Intent.EXTRA_TEXT,share_text); //the hymn text to share
            // The chooser offers every app that accepts plain text, not only email apps.
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 226..."));
        }

        // The default handling runs for every item, share included.
        return super.onOptionsItemSelected(item);
    }

}
