/*
 * Displays this hymn's words in a scrollable text view with a red title, loads a banner ad, and
 * wires zoom buttons that grow or shrink the text by 2 pixels within 39 to 69 pixels. onCreate
 * sets the views up and then calls zooming, and both work on the shared textSize field. A share
 * menu item sends the plain words through a chooser, and the up arrow behaves like back.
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

public class Hymn67 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Step in pixels for each zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Growth stops once the view reaches this: 39 plus fifteen steps of 2 lands exactly on 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;


    /**
     * Kept in step with the view's size, because the bound is checked on the view while the new
     * value comes from here.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 67");



        textView1 = (TextView) findViewById(R.id.textView1);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Spannable s = new SpannableString

                (
                        "\nWHAT HAVE WE TO OFFER HIM?\n\n" +
                                "VERSE 1\n" +
                                "What have we to offer him,\n" +
                                "Who is God and Lord of all?\n" +
                                "We have one true sacrifice,\n" +
                                "Jesus Christ our Lord.\n\n" +
                                "VERSE 2\n" +
                                "From the Father came the Son,\n" +
                                "Crucified to save us all\n" +
                                "This our only offering,\n" +
                                "Jesus Christ our Lord.\n\n" +
                                "VERSE 3\n" +
                                "All true men are joined in him,\n" +
                                "Who for love has saved the world.\n" +
                                "Joined in one as God made man,\n" +
                                "Jesus Christ our Lord.\n\n" +
                                "VERSE 4\n" +
                                "Father, take this offering\n" +
                                "take the bread and take the wine,\n" +
                                "Take the victim now prepared,\n" +
                                "Jesus Christ our Lord.\n\n\n\n\n"
                );


        // Span 0 to 27 covers the leading newline and the 26-character title; edit the end if the
        // title changes.
        s.setSpan(new ForegroundColorSpan(Color.RED),0,27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());




        // Set in pixels to match the unit getTextSize returns, so the zoom bounds compare like for
        // like.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);


        // Runs after the zoom control is found, since both listeners are set on it.
        zooming();

    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 67 a click gives 69; from 69 it is ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }


            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 a click gives 39; at 39 it is ignored.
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
     * The up arrow acts as back; returning true reports it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Only the share item starts a send; every item then goes to the superclass, whose answer is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain string of the view's text, without the colour span, newlines included.
        final String compose = textView1.getText().toString();
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 67");
            intent.putExtra(Intent.EXTRA_TEXT, compose); // body

            // Lets the user choose the receiving app, with this text as the picker's title.
            startActivity(Intent.createChooser(intent, "Sending HYMN 67..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
