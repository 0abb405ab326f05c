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

public class Hymn176 extends AppCompatActivity {

    TextView textView1;
    /**
     * Size in pixels, mirrored to the TextView on each setTextSize. It restarts at 39 in every
     * onCreate, so zoom is not kept across recreation.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;



    /**
     * The red span set below ends at 29, which is the leading newline plus the 28 characters of
     * the title line. Any edit to the title needs this end updated. Otherwise the colour covers
     * too little or too much, and an end past the text's length makes setSpan throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 176");


        //Creating a reference for the text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Setting up the World Wide Ad banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Create a new SpannableString object and then, set the title line in red
        Spannable spannable = new SpannableString("\nHARK! THE HEARLD ANGELS SING" +



                "\n\nVERSE 1" +
                "\nHark! the herald angels sing:" +
                "\n\"Glory to the new-born King;" +
                "\nPeace on earth and mercy mild:" +
                "\nGod and sinners reconciled.\"" +
                "\nJoyful, all ye nations, rise," +
                "\nJoin the triumph of the skies;" +
                "\nWith angelic hosts proclaim," +
                "\n\"Christ is born in Bethlehem.\"" +


                "\n\nCHORUS" +
                "\nHark! the herald angels sing:" +
                "\n\"Glory to the new-born King.\"" +


                "\n\nVERSE 2" +
                "\nHail the heav'n-born Prince of Peace!" +
                "\nHail the Sun of righteousness!" +
                "\nLight and life to all He brings," +
                "\nRisen with healing in His wings." +
                "\nMild He lays His glory by," +
                "\nBorn that man no more may die;" +
                "\nBorn to raise the sons of earth," +
                "\nBorn to give them second birth." +


                 "\n\n\n\n\n");

        // Here the 1st argument is the color you want, and the 2nd and 3rd show the start and end of the colored range
        //The 4th is used to determine the portion of the text that should be affected by the color change. When flag is set to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE: The color will only apply to the exact range you specify.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text on the TextView
        textView1.setText(spannable);

        //Making the text in the TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The text opens at 39 pixels, the lower zoom
        // limit. textSize is read afterwards, so it holds 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Getting the current text size of the TextView
        textSize  = textView1.getTextSize();

        //Creating a reference of the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Both listeners use simpleZoomControls and textSize, so this call must come after they
        // are assigned.
        zooming();
    }


    public void zooming(){
        //Setting the zoom in onClickListener
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //Incrementing the TextView text size by two pixels
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    // Adding 2 per click from 39 gives 69 after 15 clicks, after which this check
                    // blocks further growth.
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
                    // The size drops by 2 per click and stops once it is back at 39.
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
        // True reports the up press as handled; the arrow works like back.
        return true;
    }



    //What happens when a menu item is selected
    public boolean onOptionsItemSelected(MenuItem item) {

        String  sharedText;
        // Read for any item. toString drops the span but keeps the blank lines at both ends.
        sharedText = textView1.getText().toString();

        //If the share button is clicked
        if(item.getItemId() == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 176");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 176..."));
        }

        // Also reached for share, after the chooser has been started.
        return super.onOptionsItemSelected(item);
    }
}
