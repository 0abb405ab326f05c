/*
 * Shows the words of one hymn in a scrolling text view, colours the title red, loads a banner ad,
 * and lets zoom buttons move the text size by 2 pixels within 39 to 69 pixels. onCreate builds the
 * views and ends by calling zooming, and its listeners read and change the textSize field it set.
 * The menu adds a share action that passes the plain words to a chooser and an up arrow that works
 * like back.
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

public class Hymn68 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or taken away per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Enlarging is allowed only while the view is below this, so 39 plus fifteen 2-pixel steps
     * stops at 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;


    /**
     * Has to equal the view's size, since the bound is tested on the view but the new size is
     * computed here.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 68");



        textView1 = (TextView) findViewById(R.id.textView1);


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Spannable s = new SpannableString

                (
                        "\nAMAZING GRACE (PSALM 100)\n\n" +
                                "VERSE 1\n" +
                                "Amazing grace! how sweet the sound!\n" +
                                "That saved a wretch like me;\n" +
                                "I once was lost, but now am found;\n" +
                                "Was blind, but now I see.\n\n" +
                                "VERSE 2\n" +
                                "’Twas grace that taught my heart to fear,\n" +
                                "And grace my fears relieved;\n" +
                                "How precious did that grace appear,\n" +
                                "The hour I first believed!\n\n" +
                                "VERSE 3\n" +
                                "Through many dangers, toils and snares,\n" +
                                "I have already come:\n" +
                                "’Tis grace that brought me safe thus far,\n" +
                                "And grace will lead me home.\n\n" +
                                "VERSE 4\n" +
                                "Yes, when this heart and flesh shall fail,\n" +
                                "And mortal life shall cease,\n" +
                                "I shall possess within the veil,\n" +
                                "A life of joy and peace.\n\n\n\n\n"
                );


        // End 26 covers the leading newline plus the 25-character title; it must change with the
        // title's length.
        s.setSpan(new ForegroundColorSpan(Color.RED),0,26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());




        // In pixels, the unit getTextSize returns, so the zoom bounds line up with it.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);


        // Comes after finding the zoom control, which both listeners are attached to.
        zooming();

    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 the text grows to 69; at 69 the click is ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }


            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 the text shrinks to 39; at 39 the click is ignored.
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
     * The up arrow behaves as back; true reports it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Starts a send for the share item, then passes every item to the superclass and returns its
     * answer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain text of the view, so the shared body loses the red title colour but keeps its
        // newlines.
        final String compose = textView1.getText().toString();
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 68");
            intent.putExtra(Intent.EXTRA_TEXT, compose); // body

            // Asks the user which app should receive the text, titled with this string.
            startActivity(Intent.createChooser(intent, "Sending HYMN 68..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
