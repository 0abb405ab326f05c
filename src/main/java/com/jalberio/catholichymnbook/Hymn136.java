/*
 * Displays one hymn's lyrics in a scrollable view with a red title, a banner ad, 2-pixel zoom
 * steps between 39 and 69 pixels, and a share action. onCreate sets the text and size, stores the
 * size in textSize, then calls zooming(). Both zoom listeners read and update that field. The
 * menu's share item sends the plain lyrics, and its up arrow behaves like back.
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

public class Hymn136 extends AppCompatActivity {


    /**
     * Lyrics view, reused by the zoom and share handlers.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Ceiling for zoom-in, hit exactly after fifteen steps from 39.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Start size and zoom-out floor.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Running size in pixels shared by the listeners.
     */
    float textSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 136");

        textView1 = (TextView) findViewById(R.id.textView1);

        //For Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //lyrics and Highlighting text
        Spannable wordtoSpan = new SpannableString(
                "\n" +
                        "GLORY TO GOD, GLORY"+
                        "\n\n"+
                        "CHORUS" +
                        "\n" +
                        "Glory to God, glory," +
                        "\n" +
                        "O praise Him alleluia," +
                        "\n" +
                        "Glory to God, glory," +
                        "\n" +
                        "O praise the name of the Lord."+
                        "\n\n"+
                        "VERSE 1"+
                        "\n" +
                        "Praise Christ the Son of the living God."+
                        "\n\n"+
                        "VERSE 2"+
                        "\n" +
                        "Praise Christ the Word of the living God."+
                        "\n\n"+
                        "VERSE 3"+
                        "\n" +
                        "Praise the Light of the living God."+
                        "\n\n"+
                        "\n\n"+
                        "\n"
        );
        // End index 20 (exclusive) is the leading newline plus the 19-character title; recount it
        // if the title changes.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordtoSpan);
        // Drag scrolling happens inside the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixels, to match getTextSize and the bounds.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seed for the zoom steps.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Requires simpleZoomControls to be found first.
        zooming();
    }

    //zooming
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 69 no further zoom-in happens.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 no further zoom-out happens.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //menu

    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        MenuInflater mnu =getMenuInflater();

        // Supplies action_share for the handler below.
        mnu.inflate(R.menu.menu_share, menu);

        //Nav up button

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // True displays the menu.
        return true;
    }


    //method for navigating up

    @Override
    public boolean onSupportNavigateUp(){
        // Up acts as back, returning to the previous screen.
        onBackPressed();
        return true;
    }

    //Share
    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        // Plain text only; the span is dropped.
        String shareText = textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // No recipient is pre-filled.
            emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {}); //receiver
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 136");
            emailIntent.putExtra(Intent.EXTRA_TEXT,shareText);//set message
            // The user picks the app from a chooser.
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 136..."));
        }
        // All items, share included, reach the superclass.
        return super.onOptionsItemSelected(item);
    }
}
