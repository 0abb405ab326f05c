/*
 * Displays hymn 313 as a scrollable text view whose title is coloured red, with a banner ad and
 * zoom buttons that resize the text. onCreate fills the view, fixes the size at 39 px, then hands
 * off to zooming(), whose two handlers read and update the shared textSize field. The action bar
 * has an up arrow that acts like Back and a share item that passes the whole hymn to an app
 * chooser.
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

public class Hymn313 extends AppCompatActivity {


    public ZoomControls simpleZoomControls;
    float textSize;
    TextView textView1;

    /**
     * Pixels added or removed per click; between 39 and 69 that is fifteen steps, 39, 41, ... 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        //Setting the name of the hymn whose content is displayed
        setTitle("HYMN 313");

        textView1 = (TextView) findViewById(R.id.textView1);
        //Create a banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The title sits between a leading newline and a blank line so it can be coloured on its
        // own; the trailing newlines end up in the shared text too.
        Spannable strText = new SpannableString("\nSEEK HEAVEN ALONE\n\nVERSE 1 \nOne thought only have we\nAs we journey on:\n’Tis our soul’s salvation,\nThat and that alone.\n\nCHORUS\nSeeking heav’n alone\nBrings true happiness;\nSeeking heav’n alone\nBrings true happiness;\nSeeking heav’n alone!\nSeeking heav’n alone!\n\nVERSE 2\nEach soul was created\nFor the God most high;\nNaught but God, our yearnings\nE’er can satisfy.\n\nVERSE 3\nLife on earth is passing,\nVanity and show;\nGod alone is changeless,\nGod alone is true.\n\nVERSE 4\nThough we gain the whole world,\nPoor indeed are we,\nIf we lose our Jesus\nFor eternity.\n\nVERSE 5\nSeek then, but salvation,\nSeek that peace and joy\nWhich endure forever,\nBliss without alloy.\n\nVERSE 6\nMaiden Mother, lead me\nTo my Saviour’s throne,\nKeep and guard and guide me,\nMake me all His own.\n\n\n\n\n");
        // The span covers indexes 0 to 18, end 19 being exclusive: the leading newline, the
        // 17-character title and the newline after it.
        strText.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(strText);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units match what getTextSize() returns, so textSize starts at exactly 39 and the
        // limit checks compare equal units.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Make sure textSize = MIN_SCALE_RATIO
        textSize = textView1.getTextSize();


        //Making the zoom in and zoom out buttons work
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called after textView1, textSize and simpleZoomControls are assigned, since the
        // listeners depend on all three.
        zooming();
    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The view's size is compared but the field is stepped; they match because nothing
                // else sets the size. One click from 67 reaches 69, and further clicks do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From 41 a click lands on 39, after which the test fails and the text stays at
                // the starting size.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }//end of zooming method

    //Creating the up-arrow button on top of the page
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //This creates the arrow-back button
        return true;
    }

    public boolean onSupportNavigateUp(){
        // The up arrow therefore behaves exactly like the Back button; true tells the framework it
        // was handled.
        onBackPressed();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Sharing the whole hymn text
        String textToShare = textView1.getText().toString();

        // The shared text loses the red colour because toString() keeps only the characters.
        if(item.getItemId() == R.id.action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            //Set the MIME type
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 313");
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);
            // A chooser appears for every share rather than reusing a default app.
            startActivity(Intent.createChooser(intent, "Sending HYMN 313..."));

        }

        // The superclass sees every item as well, including share, and decides the returned value.
        return super.onOptionsItemSelected(item);
    }

}
