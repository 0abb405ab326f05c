/*
 * Lays out a hymn with a chorus in a scrollable text view, colours the heading red and loads an ad
 * banner from the shared layout. After the text is set, its size is set to 39 pixels and that
 * value is copied into textSize. zooming, called last in onCreate, attaches two listeners that
 * share textSize and move it in 2-pixel steps, checking the view's size against 39 and 69 before
 * each step. Selecting the share item sends the words through an app chooser, and the up arrow
 * acts like back.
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

public class Hymn298 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel size kept in step with textView1; zoom clicks change this value and then apply it.
     */
    float textSize;
    /**
     * Each click changes the size by 2 pixels; the gap from 39 to 69 is a whole number of steps.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in is refused once the view's size reaches this value.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;/////////////declares zoomcontrol

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first lets the lookups below find textView1 and the other views.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 298");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the banner with a default ad request.
        mAdView.loadAd(adRequest);
        Spannable word = new SpannableString("\nHOLY QUEEN! WE BEND BEFORE THEE" +

                "\n\nVERSE 1" +
                "\nHoly Queen! we bend before thee," +
                "\nQueen of purity divine!" +
                "\nMake us love thee, we implore thee;" +
                "\nMake us truly to be thine." +

                "\n\nCHORUS" +
                "\nTeach, oh teach us Holy Mother;" +
                "\nHow to conquer ev\'ry sin;" +
                "\nHow to love and help each other;" +
                "\nHow the prize of life to win." +

                "\n\nVERSE 2" +
                "\nThou to whom a child was given," +
                "\nGreater than the sons of men," +
                "\nComing down from highest heaven," +
                "\nTo create the world again." +

                "\n\nVERSE 3" +
                "\nOh by that almighty Maker," +
                "\nWhom thyself a Virgin bore!" +
                "\nOh by thy supreme Creator;" +
                "\nLink'd with Thee for evermore!" +

                "\n\nVERSE 4" +
                "\nBy the hope thy name inspires," +
                "\nBe our doom reversed through thee," +
                "\nHelp us, Queen of Angel-Choirs," +
                "\nTo a blest eternity!\n\n\n\n\n");
        // The heading, counting its leading newline, is exactly 32 characters, so the red span
        // from 0 to 32 ends right at the heading and no newline after it is coloured.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Scrolls the text view itself, which the four verses and chorus need.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Default text size in pixels (px)
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Remember the current size and get the text zoom control buttons
        textSize = textView1.getTextSize();
        // This lookup must come before zooming(), which attaches its listeners to the control.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    public void zooming() {
        /** Called when the user clicks the ZoomIn button */
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sizes run 39, 41 … 69; at 69 the test is false and the click is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        /** Called when the user clicks the ZoomOut button */
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sizes run back down by 2; at 39 the test is false and the text stops shrinking.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the share item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show the back arrow in the title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up acts like back and leaves for whatever screen lies below in the back stack.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String str;
        // Gets the text without colour; this happens before the item check, for every menu item.
        str = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            //share the text in a different app
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            // No recipients are given, so a mail app opens with the To field empty.
            share_intent.putExtra(Intent.EXTRA_EMAIL,new String[]{});//this is for email
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 298");//this is for email subject
            share_intent.putExtra(Intent.EXTRA_TEXT,str);
            // Shows an app picker titled with the hymn number each time.
            startActivity(Intent.createChooser(share_intent, "Sending HYMN 298..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
