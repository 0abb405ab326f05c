/*
 * Shows one hymn's words in a scrollable text view with the title in red, loads a banner ad, and
 * hooks zoom buttons that resize the text by 2 pixels between 39 and 69 pixels. onCreate fills the
 * views and finally calls zooming, whose listeners share and update the textSize field. The menu
 * supplies a share action that sends the plain words through a chooser and an up arrow that goes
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

public class Hymn69 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Pixel change for each zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zooming in works only below this, so from 39 in 2-pixel steps the size ends exactly at 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;


    /**
     * Must track the view's size, since the listeners check the view but step this value.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 69");



        textView1 = (TextView) findViewById(R.id.textView1);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Spannable s = new SpannableString

                (
                        "\n“ARE YE ABLE?” SAID THE MASTER\n\n" +
                                "VERSE 1\n" +
                                "“Are ye able'' said the Master,\n" +
                                "“To be crucified with Me?”\n" +
                                "“Yea,'' the conquering Christians answered,\n" +
                                "“To the death, we follow Thee.”\n\n" +
                                "CHORUS\n" +
                                "Lord, we are able, our Spirits are Thine,\n" +
                                "Remould them, make us like Thee, divine:\n" +
                                "Thy guiding radiance above us shall be,\n" +
                                "A beacon to God, to love and loyalty.\n\n" +
                                "VERSE 2\n" +
                                "O heart! thou joy of saints on high!\n" +
                                "Thou hope of sinners here.\n" +
                                "Attracted by those loving words,\n" +
                                "To thee I lift my prayer.\n\n" +
                                "VERSE 3\n" +
                                "Wash thou my wounds in that dear blood\n" +
                                "Which forth from thee doth flow;\n" +
                                "New grace, new hope inspire, a new\n" +
                                "And better hear bestow.\n\n\n\n\n"
                );



        // Covers the leading newline and the 30-character title, curly quotes each counting as one
        // character; update 31 if the title changes.
        s.setSpan(new ForegroundColorSpan(Color.RED),0,31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());




        // Pixels, matching what getTextSize reports, so the bounds compare directly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);


        // Placed after the zoom control lookup, since the listeners are set on that view.
        zooming();

    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 67 a click reaches 69; at 69 it has no effect.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }


            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 a click reaches 39; at 39 it has no effect.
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
     * Handles the up arrow as back; true marks it done.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The share item triggers a send; afterwards every item, that one too, goes to the superclass,
     * whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString yields plain text, so the red span is dropped while the newlines stay in the
        // shared body.
        final String compose = textView1.getText().toString();
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 69");
            intent.putExtra(Intent.EXTRA_TEXT, compose); // body

            // Lets the user pick the target app, showing this text as the picker title.
            startActivity(Intent.createChooser(intent, "Sending HYMN 69..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
