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
 * Shows hymn 223 with its title in red, lets the reader step the text size with the zoom buttons,
 * and shares the words as plain text.
 */
public class Hymn223 extends AppCompatActivity {

    //    FIELDS

    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2; //zoom 2 scale at a time
    float textSize;
    /**
     * Zoom in is refused once the size reaches this. Starting at 39 and adding 2 per click, the
     * 15th click gives exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69; //maximum text size in pixels
    private final float MIN_SCALE_RATIO = 39; //minimum and initial text size in pixels


//    FUNCTIONS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is the same one the other hymn screens load, so the ids textView1, adView and
        // simpleZoomControl must stay in it.
        setContentView(R.layout.activity_hymn1);

        //custom title bar
        setTitle("HYMN 223");

        textView1 = (TextView) findViewById(R.id.textView1);

        //google ads
        AdView myAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();//load Ad request
        myAdView.loadAd(adRequest);//display Ad

        // text to display in textView
        String text = "\nCOME DOWN, LORD\n\n" +
                "VERSE 1\n" +
                "Come down Lord, my son is ill,\n" +
                "Wracked with fever the livelong day\n" +
                "He is life to me, if you will,\n" +
                "Drive death away, drive death away,\n" +
                "Lord, do not come to my house, I’m unworthy,\n" +
                "Speak and the promise is sealed,\n" +
                "For when Your Word, O God, is spoken,\n" +
                "He shall be healed, he shall be healed.\n\n" +

                "VERSE 2\n" +
                "Come down, Lord, my soul is ill,\n" +
                "Wracked with anguish the livelong day,\n" +
                "All my sorrowing will be still,\n" +
                "If You but say, if You but say,\n" +
                "Lord, do not come to my house, I’m unworthy,\n" +
                "Speak and the promise is sealed,\n" +
                "For when Your Word, O God, is spoken,\n" +
                "I shall be healed, I shall be healed.\n\n" +

                "VERSE 3\n" +
                "Come down, Lord the world is ill,\n" +
                "Wracked with bloodshed the livelong day,\n" +
                "Man must struggle for peace until\n" +
                "You show the way, You show the way,\n" +
                "Lord, do not come to our house, we’re unworthy,\n" +
                "Speak and the promise is sealed,\n" +
                "For when Your Word, O God, is spoken,\n" +
                "We shall be healed, we shall be healed.\n\n\n\n\n";

        //get the length of the paragraph/line you want to stylize
        int start = 0;
        // This is counted by hand: 1 for the leading newline plus 15 for the title is 16, so 17
        // also colours the newline that follows. If the title changes, recount it; an end beyond
        // the text length makes setSpan throw.
        int end = 17; //end of the title line

        //convert text to spannable to be able to style/stylize string
        Spannable spanText = new SpannableString(text); //spannable a way to stylize/style strings/paragraph
        // Exclusive at both ends, so characters added later at the span edges stay uncoloured.
        spanText.setSpan(
                new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //title in red

        textView1.setText(spanText); //note the conversion from text to spannable

        textView1.setMovementMethod(new ScrollingMovementMethod()); //to set it scrollable

        // The unit is pixels, not sp, so this size ignores the user's font scale setting and
        // screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //start at the smallest size

        // The field is read after setting, so it holds 39 and matches the view before any zoom
        // click.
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
                // The view's size is compared but the field is incremented. They match only
                // because each click updates both together.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); //px is pixels
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Zoom out stops at 39, so the text never gets smaller than it was when the screen
                // opened.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //custom title share support
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item comes from menu_share. Its id must be action_share for the handler below
        // to act on it.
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

        // Converting to a String drops the red colour. The shared text is the plain hymn with its
        // blank lines.
        String share_text = textView1.getText().toString();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share) {
            //set up sharing intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain"); //the type of text you want to use in Android email
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //no preset recipients
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 223"); //put the subject
            emailIntent.putExtra(Intent.EXTRA_TEXT,share_text); //the hymn text to share
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 223..."));
        }

        // Both the share item and other items fall through here for default handling.
        return super.onOptionsItemSelected(item);
    }

}
