/*
 * Displays hymn 125 as scrollable text with its title in red, next to a banner ad, zoom buttons
 * and a share item. onCreate builds and sizes the text, then zooming wires the buttons to the
 * shared textSize field, which moves 2 pixels per click between 39 and 69. The share item sends
 * the view's current words as plain text through a chooser, and the up arrow behaves like the back
 * key.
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

public class Hymn125 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and lower bound, in pixels; zoom out only acts while the size is above it.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Holds 0 until onCreate reads the view's size; afterwards it tracks the size the listeners
     * last applied.
     */
    float textSize;

    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 125");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad loading is asynchronous and does not hold up the text set below.
        mAdView.loadAd(adRequest);

        // Continuation lines start with tab characters so they sit indented under the line they
        // complete.
        Spannable wordtoSpan = new SpannableString("\nYOU ARE MY PEOPLE\n" +
                "\n" +
                "CHORUS\n" +
                "“You are my people, I am your God,\n" +
                "You are my people, close to my heart.''\n" +
                "\n" +
                "VERSE 1\n" +
                "Lord, we are thirsty, walkin' thro'\n" +
                "\t     this desert land!\n" +
                "Lord, we are thirsty, give us to drink!\n" +
                "The Lord sent water from the rock\n" +
                "\t     to give his people to drink.\n" +
                "\n" +
                "VERSE 2\n" +
                "Lord, we are hungry, walkin' thro'\n" +
                "\t     this desert land!\n" +
                "Lord, we are hungry, give us some food!\n" +
                "The Lord sent manna from the sky\n" +
                "\t     to give his people food.\n" +
                "\n" +
                "VERSE 3\n" +
                "Lord, we are weary, lost in this desert land!\n" +
                "Lord, we are weary, show us the way!\n" +
                "The Lord sent a pillar of cloud by day,\n" +
                "\t     a pillar of fire by night to show his people\n" +
                "\t             the way.\n" +
                "\n" +
                "VERSE 4\n" +
                "Still they cried out, they complained,\n" +
                "Where is the Saviour, the Anointed one?\n" +
                "The Lord sent his only Son, Christ, the Anointed.\n" +
                "\n" +
                "VERSE 5\n" +
                "I give you my body to be your food;\n" +
                "My blood I pour out that you may never thirst,\n" +
                "I give you my light: I give you my love;\n" +
                "I give you my Spirit of love.\n" +

                "\n\n\n\n");

        // Exclusive end 18 covers the leading newline plus the 17 characters of "YOU ARE MY
        // PEOPLE"; the chorus and verses below stay in the default colour.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);


        textView1.setMovementMethod(new ScrollingMovementMethod());

//        set default text size and get it
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Pixel units mean this returns 39, so textSize and the view agree before the first click.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);



        // Must run after simpleZoomControls is found, since zooming registers listeners on it
        // immediately.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v){

                // Checks the view but steps the field; they match because each change sets both.
                // 67 becomes 69, and at 69 the click is ignored.
                if (textView1.getTextSize()< MAX_SCALE_RATIO) {

                    textSize = (textSize+ SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 41 a click gives 39; at 39 nothing happens.
                if (textView1.getTextSize()> MIN_SCALE_RATIO) {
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
        // Enables the up arrow whose press reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read for every menu item; toString leaves out the red span.
        final String Words = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 125");
            email.putExtra(Intent.EXTRA_TEXT,Words);

            startActivity(Intent.createChooser(email, "Sending HYMN 125..."));
        }


        // Reached after a share as well, so the superclass handles every item and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
