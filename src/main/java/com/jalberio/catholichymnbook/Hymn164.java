/*
 * Shows one hymn's lyrics in a scrollable text view with a red title, a banner ad and a pair of
 * zoom buttons, and offers the lyrics through a share menu item. onCreate builds the styled text
 * and sets the view to 39 px. It copies that size into textSize and only then calls zooming, whose
 * two listeners step the field by 2 px within 39 to 69 px. onOptionsItemSelected sends the plain
 * lyrics to a share chooser, and the Up arrow behaves like Back.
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

public class Hymn164 extends AppCompatActivity {

    TextView textView1;

    /**
     * Current size in pixels, changed only by the zoom listeners and pushed into textView1 after
     * each step.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * A pixel step, not a multiplier; because 69 - 39 is a multiple of 2, stepping from either
     * bound lands exactly on the other.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with other hymn screens and must contain the textView1, adView and
        // simpleZoomControl ids looked up below.
        setContentView(R.layout.activity_hymn1);

        this.setTitle("HYMN 164");

        this.textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        Spannable spannable = new SpannableString("\n" +
                        "WHEN HE COMES BACK\n\n" +

                "CHORUS\n" +
                "When he comes back, (2x)\n" +
                "Our lamps will be burning to welcome him\n" +
                "When he comes back.\n\n" +

                "VERSE 1\n" +
                "The Master has promised that he will return\n" +
                "On a night when there's no one expecting\n\t     to see him at all,\n" +
                "Keep oil in the lamps so they're ready to burn\n" +
                "On the night of his secret,\n\t     when those who are waiting he'll call.\n\n" +

                "VERSE 2\n" +
                "Look not for the Master in heaven's dark space,\n" +
                "By the light of our living on earth\n" +
                "we'll discover his face,\n" +
                "The face of the Master is always at hand:\n" +
                "In the face of the stranger, the poor,\n" +
                "in the face of a man.\n\n" +

                "VERSE 3\n" +
                "This stranger will search for his home\n\t     in the night;\n" +
                "And then how will he find it\n\t     unless all the windows are bright?\n" +
                "But if we are waiting – why then he'll come in\n" +
                "And there'll be a homecoming\n\t     with dancing and singing within.\n" +


                "\n\n\n\n");


        // Colors characters 0 to 19: the leading newline plus the 18-character title, ending
        // before the newline that follows it.
        spannable.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        0, "\nWHEN HE COMES BACK".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.textView1.setText(spannable);

        //this is used to make the text scrollable
        this.textView1.setMovementMethod(new ScrollingMovementMethod());


        // Sets raw pixels so the size matches the px units the listeners use; since this runs in
        // onCreate, a recreated screen starts at 39 again.
        this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        this.textSize = this.textView1.getTextSize();


        //inits the zoom control
        this.simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // performs the zooming in and out operations on the text
        this.zooming();
    }


    /**
     * Needs simpleZoomControls and textSize set first, which onCreate does before calling it; each
     * listener checks the view's size but steps the field.
     */
    public void zooming(){

        // this initiates the zooming in
        this.simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: 39, 41, … 67 all pass and the last step gives 69; at 69 the check fails,
                // so 15 clicks reach the cap.
                if (Hymn164.this.textView1.getTextSize() < MAX_SCALE_RATIO) {
                    Hymn164.this.textSize += SCALE_RATIO;

                    Hymn164.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn164.this.textSize);
                }
            }
        });

        // this initiates the zooming out
        this.simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 69 each click removes 2 until the size is 39, where this check stops
                // further shrinking.
                if (Hymn164.this.textView1.getTextSize() > MIN_SCALE_RATIO) {
                    Hymn164.this.textSize -= SCALE_RATIO;

                    Hymn164.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn164.this.textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_share, menu);

        //shows up button
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Finishes this screen the same way the Back key does instead of navigating to a declared
        // parent.
        this.onBackPressed();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read for every menu item, not only share; toString drops the red span, so only plain
        // text is sent.
        String bodyText = this.textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 164");
            shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

            this.startActivity(Intent.createChooser(shareIntent, "Sending HYMN 164..."));
        }


        // Also reached after sharing, so the superclass still sees every item and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


}
