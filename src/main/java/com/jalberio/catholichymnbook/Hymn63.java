/*
 * Presents one hymn in a scrolling text view with a red title and a banner ad request. onCreate
 * installs the text and a starting size of 39 pixels, records that size in the textSize field,
 * then calls zooming(). The zoom-in and zoom-out listeners it sets both change that field by 2
 * pixels and apply it to the view, stopping at 69 and 39 respectively. From the action bar the
 * lyrics can be shared as plain text, and up returns like Back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn63 extends AppCompatActivity {

    TextView textView1;
    /**
     * Tracks the applied font size in pixels; only onCreate and the two zoom listeners write it.
     */
    float textSize;
    /**
     * Step size per click; sizes stay odd numbers from 39 up to 69.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Ceiling check value: at 69 the zoom-in test 69 < 69 is false, so growth stops.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Floor and initial size: the zoom-out test 39 > 39 is false, so shrinking stops there.
     */
    private final float MIN_SCALE_RATIO = 39f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 63");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    //-----------------------------------------TEXT-----------------------------------------
        Spannable spannable = new SpannableString
            ("\nWE GATHER TOGETHER\n\nVERSE 1\n" +
                "We gather together,\n" +
                "To sing the Lord's praises,\n" +
                "To worship the Father,\n" +
                "Through Jesus, His Son.\n" +
                "In this celebration,\n" +
                "All sing with jubilation,\n" +
                "We are His holy people,\n" +
                "Whose freedom He won.\n\n" +
                "VERSE 2\n" +
                "We greet our Lord present,\n" +
                "Within our assembly,\n" +
                "We hear His good news,\n" +
                "Announced clearly to all,\n" +
                "Our priest is presiding,\n" +
                "In Christ we are abiding,\n" +
                "As we invoke God's blessing,\n" +
                "And answer His call.\n\n" +
                "VERSE 3\n" +
                "Since Christ is the vine,\n" +
                "And his people the branches,\n" +
                "In Him we give praise,\n" +
                "To the Father above,\n" +
                "He brings every nation,\n" +
                "To learn of His salvation,\n" +
                "That all may grow in knowledge,\n" +
                "In faith, hope and love.\n\n\n\n\n");

        // Index 19 ends the red span right after the title: one leading newline plus 18 title
        // characters.
        spannable.setSpan(
                // Set the text color for TextView
                new ForegroundColorSpan(Color.RED),
                0,           // Start
                19,      // End
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE              // Span modifier
        );
        textView1.setText(spannable);
        // Scrolling is handled by the text view itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Begins at the smallest allowed size.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // The field now holds 39, matching the view, which the zoom steps rely on.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Attaches the listeners once everything they read is in place.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the view's size as the bound check, then advances the field by 2 and
                // applies it.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors zoom-in: the bound is checked first, then 2 pixels are removed and
                // applied.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf = this.getMenuInflater();
        inf.inflate(R.menu.menu_share, menu);
        // Turns on the up arrow for this screen.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
}

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back, closing back to whatever screen opened this one.
        this.onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected (MenuItem menuItem){
        // The lyrics are flattened to a plain String, losing the red color.
        String text=textView1.getText().toString();
        switch (menuItem.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                String q[] = new String[0];
                // An empty array leaves the email recipients blank.
                share.putExtra(Intent.EXTRA_EMAIL, q);
                share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 63");
                share.putExtra(android.content.Intent.EXTRA_TEXT, text);
                // Shows an app picker titled with the hymn number.
                startActivity(Intent.createChooser(share, "Sending HYMN 63..."));
                break;

        }
        // Share does not consume the event; the superclass handles every item too.
        return super.onOptionsItemSelected(menuItem);
    }

}
