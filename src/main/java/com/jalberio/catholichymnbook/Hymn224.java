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
 * Shows hymn 224 with its title in red, lets the reader step the text size with the zoom buttons,
 * and shares the words as plain text.
 */
public class Hymn224 extends AppCompatActivity {

    //    FIELDS

    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2; //zoom 2 scale at a time
    float textSize;
    /**
     * The zoom-in limit. From 39 in steps of 2 the size reaches exactly 69 after 15 clicks, and
     * the next click does nothing.
     */
    private final float MAX_SCALE_RATIO = 69; //maximum text size in pixels
    private final float MIN_SCALE_RATIO = 39; //minimum and initial text size in pixels


//    FUNCTIONS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves every hymn screen here, so it must provide textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        //custom title bar
        setTitle("HYMN 224");

        textView1 = (TextView) findViewById(R.id.textView1);

        //google ads
        AdView myAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();//load Ad request
        myAdView.loadAd(adRequest);//display Ad

        // text to display in textView
        String text = "\nDEAR ANGEL, EVER AT MY SIDE\n\n" +
                "VERSE 1\n" +
                "Dear angel, ever at my side,\n" +
                "How loving must thou be,\n" +
                "To leave thy home in heaven to guard\n" +
                "A sinful child like me!\n\n" +

                "VERSE 2\n" +
                "For I have felt thee in my thoughts\n" +
                "Fighting with sin for me;\n" +
                "And when my heart loves God,\n" +
                "I know the sweetness is from thee.\n\n" +

                "VERSE 3\n" +
                "And when, dear spirit, I kneel down\n" +
                "Morning and night to prayer,\n" +
                "Something there is within my heart\n" +
                "Which tells me thou art there.\n\n" +

                "VERSE 4\n" +
                "Yet! when I pray thou prayest too,\n" +
                "Thy prayer is all for me;\n" +
                "But when I sleep thou sleepest not,\n" +
                "But watchest patiently.\n\n" +

                "VERSE 5\n" +
                "Then, for thy sake\n" +
                "More humble will I be;\n" +
                "But I am weak, and when I fall,\n" +
                "O weary not of me.\n\n\n\n\n";

        //get the length of the paragraph/line you want to stylize
        int start = 0;
        // This is hand-counted: the leading newline (1) plus the 27-letter title is 28, so 29 also
        // colours the newline after the title. Recount it when editing the title, because an end
        // larger than the text length makes setSpan throw.
        int end = 29; //end of the title line

        //convert text to spannable to be able to style/stylize string
        Spannable spanText = new SpannableString(text); //spannable a way to stylize/style strings/paragraph
        // Exclusive flags keep text inserted later at either edge from turning red.
        spanText.setSpan(
                new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //title in red

        textView1.setText(spanText); //note the conversion from text to spannable

        textView1.setMovementMethod(new ScrollingMovementMethod()); //to set it scrollable

        // Pixels, not sp, so the apparent size varies with screen density and ignores the system
        // font scale.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //start at the smallest size

        // Taken after setTextSize, so the field is 39 and the zoom handlers step from the same
        // value the view shows.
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
                // The limit test reads the view while the step uses the field. Writing both on
                // each click keeps them equal.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); //px is pixels
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Zooming out cannot go below 39, the opening size.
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
        // The up arrow acts exactly like the back button.
        onBackPressed();
        return true;
    }

    //share button on title bar
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the characters are shared; the red span is lost in toString().
        String share_text = textView1.getText().toString();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share) {
            //set up sharing intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain"); //the type of text you want to use in Android email
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //no preset recipients
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 224"); //put the subject
            emailIntent.putExtra(Intent.EXTRA_TEXT,share_text); //the hymn text to share
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 224..."));
        }

        // The default handling runs for all items, share included.
        return super.onOptionsItemSelected(item);
    }

}
