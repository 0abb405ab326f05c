/*
 * Shows a four-verse hymn of eight lines per verse in a scrollable TextView with a red heading,
 * plus an ad banner, zoom controls and a share action. onCreate sets up the view, colours the text
 * and sets the starting size. Only after that does it call zooming(), whose two listeners share
 * the textSize field and step it by 2 px between 39 and 69. The share item sends the displayed
 * text through a chooser.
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

public class Hymn203 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * The step, maximum and minimum are in pixels. Odd bounds and an even step keep every size odd
     * and let each bound be hit exactly.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Written only by onCreate and the two listeners in zooming(). It tracks the size last applied
     * to textView1.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shared layout has to contain the three ids looked up in this method.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 203");
        //Textview displaying hymn content
        textView1 = (TextView)findViewById(R.id.textView1);
        //loading advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent without waiting, so the text setup continues straight away.
        mAdView.loadAd(adRequest);
        //editing code
        Spannable WordtoSpan = new SpannableString("\nAT THE LAMB’S HIGH FEAST WE SING\n\n" +
                "VERSE 1\n" +
                "At the Lamb’s high feast we sing,\n" +
                "Praise to our victorious King,\n"+
                "Who hath washed us in the tide,\n" +
                "Flowing from his pierced side,\n"+
                "Praise we him whose love divine,\n" +
                "Gives the guest his blood for wine,\n"+
                "Gives his body for the feast,\n" +
                "Love the victim, love the priest.\n\n"+
                "VERSE 2\n" +
                "Where the Paschal blood is poured,\n" +
                "Death’s dark angel sheathes his sword;\n" +
                "Israel’s hosts triumphant go,\n" +
                "Through the wave that drowns the foe,\n" +
                "Christ, the Lamb whose blood was shed,\n" +
                "Paschal victim, Paschal bread,\n" +
                "With sincerity and love,\n" +
                "Eat we manna from above.\n\n" +
                "VERSE 3\n" +
                "Mighty Victim from thy sky,\n" +
                "Powers of hell beneath thee lie;\n" +
                "Death is conquered in the fight;\n" +
                "Thou halt brought us life and light;\n" +
                "Now thy banner thou dost wave;\n" +
                "Vanquished Satan and the grave;\n" +
                "Angels join his praise to tell —\n" +
                "See o’erthrown the prince of hell.\n\n" +
                "VERSE 4\n" +
                "Paschal triumpth, Paschal joy,\n" +
                "Only sin can this destroy;\n" +
                "From the death of sin set free,\n" +
                "Souls re-born, dear Lord, in thee;\n" +
                "Hymns of glory, songs of praise,\n" +
                "Father, unto thee we raise;\n" +
                "Risen Lord, all praise to thee,\n" +
                "Ever with the Spirit be.\n\n\n\n\n");
        // 33 = 1 leading newline + 32 characters of "AT THE LAMB’S HIGH FEAST WE SING", so exactly
        // the heading is red. Any change to the heading text must be matched here.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        // With thirty-two lines of verse the text usually overflows, and this makes it scrollable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The view starts at 39 px, the lower bound, so zoom-in is the only button with an effect
        // at first.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This stores the starting 39 px so the listeners step from the size actually applied.
        textSize = textView1.getTextSize();
        //zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listener setup depends on simpleZoomControls, which is found just above, so this call
        // has to follow it.
        zooming();


    }
    /**
     * Registers listeners only; sizes change later, when the buttons are clicked. The field and
     * the view must both be set before that happens.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size grows while the view is under 69 px: 39, 41, … 67, 69. At 69 further
                // zoom-in clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinking is allowed only above 39 px: 41 becomes 39, and at 39 the click does
                // nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true shows the inflated share menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses back-button behaviour and leaves this screen.
        onBackPressed();
        return true;
    }
    //Defining option item for the toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This runs for every selected item. The shared string keeps every line and the ’
        // characters, but not the red span.
        String Sharetext = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share)
        {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty address list fills in no recipients.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 203");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, Sharetext);
            // The chooser title and the subject above both name this hymn.
            startActivity(Intent.createChooser(intent, "Sending HYMN 203..."));
        }
        // Whether or not a share started, the superclass handles the item and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
