/*
 * Shows hymn 257, O Happy Day, as scrollable text with a red heading, zoom buttons, a banner ad
 * and a share action. onCreate sets up the layout, ad, text and a 39-pixel starting size, reads
 * that size into textSize, and then calls zooming. zooming attaches listeners that change the size
 * in 2-pixel steps while staying between 39 and 69. Choosing share sends the text as plain text
 * through a chooser, and Up returns as Back does.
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

public class Hymn257 extends AppCompatActivity {

    /**
     * Found in onCreate; zooming relies on it being set first.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Step size in pixels per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Size ceiling in pixels, reached from 39 after 15 steps of 2.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Pixel size shared by both listeners; each write is immediately applied to the view, keeping
     * the two equal.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 257");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default banner ad in the background.
        mAdView.loadAd(adRequest);

        // Using Spannable
        Spannable word = new SpannableString("\nO HAPPY DAY" +
                "\n\nVERSE 1\nO happy day, that fixed my choice,\n" +
                        "On Thee, my Saviour and my God!\n" +
                        "Well may this glowing heart rejoice,\n" +
                        "And tell its raptures all abroad.\n\n" +
                "CHORUS\nHappy day! Happy day!\n" +
                        "When Jesus washed my sins away!\n" +
                        "He taught me how to watch and pray\n" +
                        "And live rejoicing every day:\n" +
                        "Happy day! Happy day!\n" +
                        "When Jesus washed my sins away!\n\n" +
                "VERSE 2\n’Tis done, the great transaction’s done\n" +
                        "I am my Lord’s and He is mine;\n" +
                        "He drew me, and I followed on,\n" +
                        "Charmed to confess the voice Divine.\n\n" +
                "VERSE 3\nNow rest, my long-divided heart,\n" +
                        "Fixed on this blissful centre, rest;\n" +
                        "Nor ever from thy Lord depart,\n" +
                        "With Him of every good possessed.\n\n" +
                "VERSE 4\nHigh Heaven, that heard the solemn vow\n" +
                        "That vow renewed shall daily hear,\n" +
                        "Till in life’s latest hour I bow,\n" +
                        "And bless in death a bond so dear.\n\n\n\n\n");
        // Colours the first 13 characters red: the leading newline, the 11-character title and the
        // newline after it. Only the title shows the colour.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the view scroll its text itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starting size in pixels equals the lower bound, so the screen always opens at its
        // smallest zoom, even after recreation.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the view's pixel size (39) into the field so the listeners step from the real
        // value.
        textSize = textView1.getTextSize();

        //ZoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Placed last so the listeners find textView1, textSize and simpleZoomControls already
        // set.
        zooming();
    }//End of onCreate


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Guards the ceiling using the view's size: 67 becomes 69, and 69 stays as it is.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Guards the floor: a zoom-out works only above 39, so 41 becomes 39 and stops
                // there.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }//End of ZoomControls

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        //Back button on the ActionBar/toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True makes the options menu appear.
        return true;
    }//End of action bar back button

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow runs Back handling, closing this screen and returning to the one that
        // started it.
        onBackPressed();
        return true;
    }//End of toolbar/action bar back button code

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Taken on every menu click before the id check. toString discards the span, and the curly
        // quotes in the text are kept as they are.
        String shareBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Presets no recipients for mail apps.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 257");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // Shows an app chooser each time, titled for this hymn.
            startActivity(Intent.createChooser(intent, "Sending HYMN 257..."));
        }

        // Shared and other items alike return the superclass result.
        return super.onOptionsItemSelected(item);
    }//End of onOptionsItemSelected   
}//End of Hymn Class
