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

public class Hymn175 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size kept in step with the TextView by each setTextSize call. It is set back to 39 on
     * every onCreate, so zoom does not survive recreation.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;



    /**
     * The red span set below ends at 33, which is the leading newline plus the 32 characters of
     * the title line. A changed title needs a matching end here. A shorter end leaves part of the
     * title black, a longer one colours verse text, and one past the text's length makes setSpan
     * throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 175");


        //Creating a reference for the text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Setting up the World Wide Ad banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Create a new SpannableString object and then, set the title line in red
        Spannable spannable = new SpannableString("\nHARK! A HERALD VOICE IS SOUNDING" +


                "\n\nVERSE 1" +
                "\nHark! a herald voice is sounding," +
                "\n“Christ is nigh!” It seems to say;" +
                "\n“Cast away the dreams of darkness," +
                "\nO ye children of the day!”" +


                "\n\nVERSE 2" +
                "\nStartled at the solemn warning," +
                "\nLet the earth-bound soul arise;" +
                "\nChrist her sun, all sloth dispelling," +
                "\nShines upon the morning skies." +


                "\n\nVERSE 3" +
                "\nLo! the Lamb so long expected," +
                "\nCome with pardon down from heaven;" +
                "\nLet us haste, with tears of sorrow," +
                "\nOne and all to be forgiven." +


                "\n\nVERSE 4" +
                "\nSo when next he comes with glory," +
                "\nShrouding all the earth in fear," +
                "\nMay he then as our defender," +
                "\nOn the clouds of heaven appear." +


                "\n\nVERSE 5" +
                "\nHonour, glory, virtue, merit," +
                "\nTo the Father and the Son," +
                "\nWith the co-eternal Spirit," +
                "\nWhile eternal ages run." +


                "\n\n\n\n\n");

        // Here the 1st argument is the color you want, and the 2nd and 3rd show the start and end of the colored range
        //The 4th is used to determine the portion of the text that should be affected by the color change. When flag is set to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE: The color will only apply to the exact range you specify.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text on the TextView
        textView1.setText(spannable);

        //Making the text in the TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The text starts at 39 pixels, the bottom of the
        // zoom range. textSize must be read after this so it starts at 39 too.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Getting the current text size of the TextView
        textSize  = textView1.getTextSize();

        //Creating a reference of the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Call this only once simpleZoomControls and textSize are set, because both listeners
        // depend on them.
        zooming();
    }


    public void zooming(){
        //Setting the zoom in onClickListener
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //Incrementing the TextView text size by two pixels
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    // Starting at 39 and adding 2 per click, the size reaches 69 after 15 clicks.
                    // At that point the check blocks any further increase.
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
                    // Subtracting 2 per click brings the size back to 39, where the check stops
                    // it.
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
        // Returning true marks up navigation handled; it behaves like the back key.
        return true;
    }



    //What happens when a menu item is selected
    public boolean onOptionsItemSelected(MenuItem item) {

        String  sharedText;
        // Built for every selected item. The shared text keeps the leading and trailing newlines
        // but loses the red colour.
        sharedText = textView1.getText().toString();

        //If the share button is clicked
        if(item.getItemId() == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 175");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 175..."));
        }

        // The share item also falls through to here after the chooser opens.
        return super.onOptionsItemSelected(item);
    }
}
