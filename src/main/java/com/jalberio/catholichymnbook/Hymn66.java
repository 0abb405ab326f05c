/*
 * Shows one hymn's words in a scrolling text view with the title in red, loads a banner ad, and
 * lets two zoom buttons resize the text in 2-pixel steps between 39 and 69 pixels. onCreate fills
 * the views and then calls zooming, whose listeners share the textSize field with it. The menu
 * adds a share action that sends the plain words through a chooser, and an up arrow that acts like
 * back.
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

public class Hymn66 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in runs only while the view is below this, so from 39 in 2-pixel steps the size tops
     * out at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;


    /**
     * Must stay equal to the view's size: the listeners test the view but compute the new size
     * from this field.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 66");



        textView1 = (TextView) findViewById(R.id.textView1);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Spannable s = new SpannableString

                (
                        "\nWE PLOUGH THE FIELDS\n\n" +
                                "VERSE 1\n" +
                                "We plough the fields, and scatter \n" +
                                "the good seed on the land,\n" +
                                "But it is fed and water'd by God's Almighty hand;\n" +
                                "He sends the snow in winter,\n" +
                                "The warmth to swell the grain,\n" +
                                "The breezes, and the sunshine,\n" +
                                "And soft refreshing rain.\n\n" +
                                "CHORUS\n" +
                                "All good gifts around us\n" +
                                "\t     are sent from Heav’n above.\n" +
                                "Then thank the Lord, O thank the Lord,\n" +
                                "\t     for all His Love.\n\n" +
                                "VERSE 2\n" +
                                "He only is the Maker of all things near and far;\n" +
                                "He paints the wayside flower,\n" +
                                "He lights the evening star;\n" +
                                "The winds and waves obey Him,\n" +
                                "By Him the birds are fed;\n" +
                                "Much more to us, His Children,\n" +
                                "He gives our daily bread.\n\n" +
                                "VERSE 3\n" +
                                "We thank Thee then, O then, O Father,\n" +
                                "For all things bright and good,\n" +
                                "The seed time and the harvest,\n" +
                                "Our life, our health, our food;\n" +
                                "Accept the gifts we offer\n" +
                                "\t     for all Thy love imparts.\n" +
                                "And, what Thou most desirest,\n" +
                                "Our humble, thankful hearts.\n\n\n\n\n"
                );



        // Colours the leading newline plus the 20-character title, indices 0 to 20; a new title
        // needs the end changed to its length plus one.
        s.setSpan(new ForegroundColorSpan(Color.RED),0,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());




        // Raw pixels, so the bounds compare directly with getTextSize, which also reports pixels.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);


        // Must come after the zoom control lookup just above, since the listeners are attached to
        // that view.
        zooming();

    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 the check passes and the size becomes 69; at 69 nothing changes.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }


            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 the size drops back to 39; at 39 the click does nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }


            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        //Showing back button in Actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    /**
     * Sends the up arrow through the back behaviour; true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds a share intent for the share item, then passes every item, that one included, to the
     * superclass and returns its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so the body is plain text with the leading and trailing
        // newlines kept.
        final String compose = textView1.getText().toString();
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 66");
            intent.putExtra(Intent.EXTRA_TEXT, compose); // body

            // Shows an app picker titled with this text rather than sending straight to one app.
            startActivity(Intent.createChooser(intent, "Sending HYMN 66..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
