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

public class Hymn174 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current size in pixels, matched to the TextView on every change. It starts at 39 again on
     * each onCreate.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;



    /**
     * The red span set below ends at 27, which is the leading newline plus the 26 characters of
     * the title line. Editing the title means editing this end too, or the colour covers the wrong
     * characters. An end beyond the text's length makes setSpan throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 174");


        //Creating a reference for the text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Setting up the World Wide Ad banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Create a new SpannableString object and then, set the title line in red
        Spannable spannable = new SpannableString("\nGO TELL IT ON THE MOUNTAIN" +

                "\n\nCHORUS" +
                "\nGo tell it on the mountain," +
                "\nOver the hills and everywhere," +
                "\nGo tell it on the mountain," +
                "\nOur Jesus Christ is born." +


                "\n\nVERSE 1" +
                "\nWhen l was a learner," +
                "\nl sought both night and day;" +
                "\nI asked the Lord to help me," +
                "\nAnd he showed me the way." +


                "\n\nVERSE 2" +
                "\nWhile shepherds kept their watching" +
                "\nO'er wand'ring flocks at night;" +
                "\nBehold from out of heavens" +
                "\nThere came a holy light." +


                "\n\nVERSE 3" +
                "\nLo, when they had seen it," +
                "\nThey all bowed down and prayed;" +
                "\nThey travelled on together " +
                "\nTo where the babe was laid." +


                "\n\n\n\n\n");

        // Here the 1st argument is the color you want, and the 2nd and 3rd show the start and end of the colored range
        //The 4th is used to determine the portion of the text that should be affected by the color change. When flag is set to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE: The color will only apply to the exact range you specify.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text on the TextView
        textView1.setText(spannable);

        //Making the text in the TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The start size is 39 pixels, equal to the lower
        // zoom bound. textSize is read back after this, so it starts at 39 as well.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Getting the current text size of the TextView
        textSize  = textView1.getTextSize();

        //Creating a reference of the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Both listeners read simpleZoomControls and textSize, so this call must follow their
        // assignments.
        zooming();
    }


    public void zooming(){
        //Setting the zoom in onClickListener
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //Incrementing the TextView text size by two pixels
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    // From 39 in steps of 2 the size reaches 69 after 15 clicks, and then the
                    // check stops further growth.
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        //Setting the zoom out onClickListener
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //Decrementing the TextView text size by two pixels
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    // The size steps down by 2 until it reaches 39, where the check stops it.
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }



    //Telling android to display the menu
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }


    //The method that actually does the back arrow functionality
    public boolean onSupportNavigateUp(){
        //If the back arrow is clicked on the toolbar, go back to the previous screen
        onBackPressed();
        // True tells the toolbar the up press was handled.
        return true;
    }



    //What happens when a menu item is selected
    public boolean onOptionsItemSelected(MenuItem item) {

        String  sharedText;
        // Computed for any item. toString keeps the blank lines around the text and drops the
        // span.
        sharedText = textView1.getText().toString();

        //If the share button is clicked
        if(item.getItemId() == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty array leaves no recipient filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 174");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 174..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
