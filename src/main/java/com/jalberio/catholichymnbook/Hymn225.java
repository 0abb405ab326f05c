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
 * Shows hymn 225 with its title in red, lets the reader step the text size with the zoom buttons,
 * and shares the words as plain text.
 */
public class Hymn225 extends AppCompatActivity {

    //    FIELDS

    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2; //zoom 2 scale at a time
    float textSize;
    /**
     * Zoom in stops at this size. From 39 with steps of 2, 15 clicks reach exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69; //maximum text size in pixels
    private final float MIN_SCALE_RATIO = 39; //minimum and initial text size in pixels


//    FUNCTIONS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the other hymn screens. The ids textView1, adView and
        // simpleZoomControl below must exist in it.
        setContentView(R.layout.activity_hymn1);

        //custom title bar
        setTitle("HYMN 225");

        textView1 = (TextView) findViewById(R.id.textView1);

        //google ads
        AdView myAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();//load Ad request
        myAdView.loadAd(adRequest);//display Ad

        // text to display in textView
        String text = "\nFADE, FADE, EACH EARTHLY JOY\n\n" +
                "VERSE 1\n" +
                "Fade, fade, each earthly joy, Jesus is mine!\n" +
                "Break every tender tie, Jesus is mine!\n" +
                "Dark is the wilderness,\n" +
                "Earth has no resting place,\n" +
                "Jesus alone can bless, Jesus is mine!\n\n" +

                "VERSE 2\n" +
                "Tempt not my soul away, Jesus is mine!\n" +
                "Here would I ever stay, Jesus is mine!\n" +
                "Perishing things of clay,\n" +
                "Born but for one brief day,\n" +
                "Pass from my heart away! Jesu is mine!\n\n" +

                "VERSE 3\n" +
                "Farewell, ye dreams of night, Jesus is mine!\n" +
                "Lost in this dawning Light, Jesus is mine!\n" +
                "All that my soul has tried,\n" +
                "Left but a dismal void,\n" +
                "Jesus has satisfied, Jesus is mine!\n\n" +

                "VERSE 4\n" +
                "Farewell, mortality, Jesus is mine!\n" +
                "Welcome, eternity! Jesus is mine,\n" +
                "Welcome, O loved and blest,\n" +
                "Welcome, sweet scenes of rest,\n" +
                "Welcome, my saviour bless, Jesus is mine!\n\n\n\n\n";

        //get the length of the paragraph/line you want to stylize
        int start = 0;
        // This is hand-counted: the leading newline (1) plus the 28-letter title is 29, so the red
        // ends right after the title and the newline after it stays uncoloured. Recount it when
        // the title changes; an end beyond the text length makes setSpan throw.
        int end = 29; //end of the title line

        //convert text to spannable to be able to style/stylize string
        Spannable spanText = new SpannableString(text); //spannable a way to stylize/style strings/paragraph
        // Exclusive at both ends, so text inserted at the span boundaries does not take the
        // colour.
        spanText.setSpan(
                new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //title in red

        textView1.setText(spanText); //note the conversion from text to spannable

        textView1.setMovementMethod(new ScrollingMovementMethod()); //to set it scrollable

        // Raw pixels rather than sp, so this ignores the user's font scale, and the same value
        // looks smaller on denser screens.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //start at the smallest size

        // Read after the set call, so the field starts at 39 and agrees with the view.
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
                // The size is compared on the view but stepped on the field. They stay equal
                // because each click sets the field and then the view.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); //px is pixels
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The floor of 39 matches the opening size, so zoom out can only undo earlier
                // zoom-ins.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //custom title share support
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share must define an item with id action_share for the share branch below to run.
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

        // The span is lost here, so the shared text has no colour and keeps the trailing newlines.
        String share_text = textView1.getText().toString();

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share) {
            //set up sharing intent
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain"); //the type of text you want to use in Android email
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //no preset recipients
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 225"); //put the subject
            emailIntent.putExtra(Intent.EXTRA_TEXT,share_text); //the hymn text to share
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 225..."));
        }

        // Every item, share included, still goes through the default handling.
        return super.onOptionsItemSelected(item);
    }

}
