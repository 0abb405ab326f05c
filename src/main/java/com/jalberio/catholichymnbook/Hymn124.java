/*
 * Shows hymn 124, a chorus and eight verses, as scrollable text with a red title, alongside a
 * banner ad, zoom buttons and a share action. onCreate fills and sizes the text view, finds the
 * zoom control and only then calls zooming, whose listeners share the textSize field with
 * onCreate. Text size is kept in pixels from 39 to 69 in steps of 2. onOptionsItemSelected shares
 * the current text through a chooser, and onSupportNavigateUp makes the up arrow act as back.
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

public class Hymn124 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixels added or removed per zoom click; with 39 and 69 both odd, steps of 2 land on the
     * bounds exactly.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Current size in pixels; the listeners change it and then apply it, so it must equal the
     * view's size for the bounds checks to line up.
     */
    float textSize;

    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 124");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nWHATSOEVER YOU DO\n" +
                "\n" +
                "CHORUS\n" +
                "Whatsoever you do to the least of my brothers\n" +
                "That you do unto me.\n" +
                "\n" +
                "VERSE 1\n" +
                "When I was hungry you gave me to eat,\n" +
                "When I was thirsty you gave me to drink,\n" +
                "Now enter into the home of my Father.\n" +
                "\n" +
                "VERSE 2\n" +
                "When I was homeless you opened your door,\n" +
                "When I was naked you gave me your coat,\n" +
                "Now enter into the home of my Father.\n" +
                "\n" +
                "VERSE 3\n" +
                "When I was weary you helped me find rest,\n" +
                "When I was anxious you calmed all my fears,\n" +
                "Now enter into the home of my Father.\n" +
                "\n" +
                "VERSE 4\n" +
                "When I was restless, you listened and cared,\n" +
                "When I was lonely you gave me your love,\n" +
                "Now enter into the home of my Father.\n" +
                "\n" +
                "VERSE 5\n" +
                "When in a prison you came to my cell,\n" +
                "When on a sick bed, you cared for my needs,\n" +
                "Now enter into the home of my Father.\n" +
                "\n" +
                "VERSE 6\n" +
                "In a strange country you made me at home,\n" +
                "Seeking employment you found me a job,\n" +
                "Now enter into the home of my Father.\n" +
                "\n" +
                "VERSE 7\n" +
                "Hurt in the battle, you bound up my wounds,\n" +
                "Searching for kindness you held out your hand,\n" +
                "Now enter into the joy of my Father.\n" +
                "\n" +
                "VERSE 8\n" +
                "When I was laughed at, you stood at my side,\n" +
                "When I was happy, you shared in my joy,\n" +
                "Now enter into the home of my Father.\n\n\n\n\n");

        // Exclusive end 18 = 1 leading newline + 17 characters of "WHATSOEVER YOU DO", so the
        // chorus heading and verses keep the default colour.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);


        // Lets the TextView scroll itself through text taller than its height.
        textView1.setMovementMethod(new ScrollingMovementMethod());

//        set default text size and get it
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);



        // Called last, once simpleZoomControls is assigned, because zooming uses it straight away.
        zooming();

    }

    /**
     * Attaches one listener per button; each click is guarded by the view's current size before
     * textSize moves.
     */
    public void zooming()
    {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v){

                // Example: starting at 39, fifteen clicks reach 69; the sixteenth fails this check
                // and changes nothing.
                if (textView1.getTextSize()< MAX_SCALE_RATIO) {

                    textSize = (textSize+ SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of zoom in: 41 goes to 39, and clicks at 39 are ignored.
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
        // Shows the up arrow; its press arrives in onSupportNavigateUp.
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

        // toString drops the red span, so the shared text is plain.
        final String Words = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty array puts no recipients in the message.
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 124");
            email.putExtra(Intent.EXTRA_TEXT,Words);

            startActivity(Intent.createChooser(email, "Sending HYMN 124..."));
        }


        // Runs after a share too, so the superclass handles every item and supplies the return
        // value.
        return super.onOptionsItemSelected(item);
    }
}
