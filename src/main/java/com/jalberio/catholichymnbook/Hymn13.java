/*
 * Shows hymn 13 in a scrolling text view with a red title, a banner ad, zoom buttons and a share
 * action. onCreate builds the text, sets its size to 39 px and copies that into textSize before it
 * calls zooming(). The two listeners keep the view and the field in step, moving by 2 px between
 * 39 and 69 px. Sharing sends the current text as plain text, and the Up arrow goes through
 * onBackPressed.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn13 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Step in pixels for each zoom click, not a multiplier.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound in px; zoom in stops once the view reaches it.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Pixel size that both listeners change; it starts equal to the view's size, and each change
     * is written straight back to the view.
     */
    float textSize;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 13");

        // Display text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Using Adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default ad request into the banner from the layout.
        mAdView.loadAd(adRequest);

        final String musicSheetName = "HEAR US, O LORD";
        // Lines that carry on a verse line begin with a tab and spaces so they show indented under
        // it.
        final String displayText =
                "\nHEAR US, O LORD\n\n"+
                        "VERSE 1\n"+
                        "King high exalted, all the world's redeemer,\n"+
                        "To thee thy children lift their eyes with weeping;\n"+
                        "Christ, we implore thee, hear our supplications.\n\nCHORUS\nHear us, O Lord, and have mercy upon us,\n"+
                        "For we have sinned against thee.\n\n"+
                        "VERSE 2\n" +
                        "Right hand of Godhead, headstone of the corner,\n"+
                        "Path of salvation, gate of heaven's kingdom,\n"+
                        "Cleanse thou thy people,\n"+
                        "\t     stained with their transgressions.\n\n"+
                        "VERSE 3\n" +
                        "We, they eternal majesty entreating,\n"+
                        "Make lamentation in thy holy hearing;\n"+
                        "Gracious, grant thou to our sins indulgence.\n\n" +
                        "VERSE 4\n" +
                        "Humbly confess we,\n"+
                        "\t     who have sinned against thee,\n"+
                        "All our misdoings, hidden now no longer,\n"+
                        "May thy redeeming mercy find us pardon.\n\n" +
                        "VERSE 5\n" +
                        "Led away captive, guiltless, unresisting,\n"+
                        "Brought by false witness unto death for sinners,\n"+
                        "Christ do thou keep us whom thy blood \n"+
                        "\t     hath ransomed.\n\n\n\n\n";

        final Spannable spannables = new SpannableString(displayText);  // Colour the title red.
        // The end index is exclusive: "HEAR US, O LORD" is 15 characters, so end 16 colours the
        // leading newline at 0 and the title at 1 to 15.
        spannables.setSpan(new ForegroundColorSpan(Color.RED), 0, musicSheetName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannables);
        // Without this movement method the text view would not scroll through the five verses.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Setting the initial text size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Taken after the size is set so the field begins at 39 px, equal to the lower bound.
        textSize = textView1.getTextSize();

        // for zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The listeners use simpleZoomControls and textSize, so this call has to come after both
        // are assigned.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is checked on the view before the step: from 67 px one click gives 69
                // px, and after that clicks do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO ) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 px the check fails, so the text never shrinks below its starting size.
                if(textView1.getTextSize() > MIN_SCALE_RATIO ) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = this.getSupportActionBar();

        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Returning true keeps the share item and the Up arrow on screen.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returns true to mark Up as handled once Back has run.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String msg;
        // getText() returns the spanned text; toString() keeps only the characters, so no colour
        // goes with the share.
        msg = textView1.getText().toString();

        // Any item other than share skips this block.
        if(item.getItemId()== R.id.action_share)
        {
            Intent i=new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            // Subject line uses the same label as the title set in onCreate.
            i.putExtra(Intent.EXTRA_SUBJECT,"HYMN 13");
            i.putExtra(Intent.EXTRA_TEXT,msg);
            startActivity(Intent.createChooser(i,"Sending HYMN 13..."));
        }


        // There is no early return after sharing, so the superclass also gets the share item and
        // its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
