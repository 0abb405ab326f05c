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

public class Hymn173 extends AppCompatActivity {

    TextView textView1;
    /**
     * Size in pixels, kept equal to the TextView's size by every setTextSize call. It is reset to
     * 39 in each onCreate, so the zoom level is lost when the activity is recreated.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;



    /**
     * The red span set below ends at 28, which is the leading newline plus the 27 characters of
     * the title line. If the title changes, this end must change with it. Otherwise the colour
     * spills into the verses, or setSpan throws when the end passes the text's length.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 173");


        //Creating a reference for the text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Setting up the World Wide Ad banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Create a new SpannableString object and then, set the title line in red
        Spannable spannable = new SpannableString("\nGOOD CHRISTIAN MEN, REJOICE" +


                "\n\nVERSE 1" +
                "\nGood Christian men, rejoice" +
                "\nWith heart and soul and voice;" +
                "\nGive you heed to what we say: news, news." +
                "\nJesus Christ is born today!" +
                "\nOx and ass before him bow," +
                "\nAnd He’s in the manger now." +
                "\nChrist is born today: Christ is born today!" +

                "\n\nVERSE 2" +
                "\nGood Christian men, rejoice" +
                "\nWith heart and soul and voice;" +
                "\nNow you hear of endless bliss: joy, joy." +
                "\nJesus Christ was born for this!" +
                "\nHe hath opened heaven’s door." +
                "\nAnd man is blessed evermore." +
                "\nChrist was born for this!" +
                "\nChrist was born for this!" +


                "\n\nVERSE 3" +
                "\nGood Christian men, rejoice" +
                "\nWith heart and soul and voice;" +
                "\nNow you need not fear the grave: peace, peace." +
                "\nJesus Christ was born to save!" +
                "\nCalls you one and calls you all" +
                "\nTo gain His everlasting hall." +
                "\nChrist was born to save!" +
                "\nChrist was born to save!" +


                "\n\n\n\n\n");

        // Here the 1st argument is the color you want, and the 2nd and 3rd show the start and end of the colored range
        //The 4th is used to determine the portion of the text that should be affected by the color change. When flag is set to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE: The color will only apply to the exact range you specify.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text on the TextView
        textView1.setText(spannable);

        //Making the text in the TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The text starts at 39 pixels, the lower zoom
        // bound. textSize is read only after this call, so it also starts at 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Getting the current text size of the TextView
        textSize  = textView1.getTextSize();

        //Creating a reference of the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // This must come after simpleZoomControls and textSize are assigned, because both
        // listeners use them.
        zooming();
    }


    public void zooming(){
        //Setting the zoom in onClickListener
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //Incrementing the TextView text size by two pixels
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    // Steps of 2 from 39 reach 69 after 15 clicks. At 69 the check fails, so 69 is
                    // the largest size.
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
                    // From 69 the size steps back down by 2 and stops at 39.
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
        // Returning true marks the up navigation as handled; the arrow acts like the back key.
        return true;
    }



    //What happens when a menu item is selected
    public boolean onOptionsItemSelected(MenuItem item) {

        String  sharedText;
        // Read for every menu item, not only share. toString drops the red colour but keeps the
        // leading and trailing newlines.
        sharedText = textView1.getText().toString();

        //If the share button is clicked
        if(item.getItemId() == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 173");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 173..."));
        }

        // Reached for the share item too, after the chooser has been started.
        return super.onOptionsItemSelected(item);
    }
}
