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

public class Hymn177 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current size in pixels, kept equal to the TextView's size by every setTextSize call. It is
     * reset to 39 on each onCreate, so any zoom is lost when the activity is recreated.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;



    /**
     * The red span set below ends at 29, which is the leading newline plus the 28 characters of
     * the title line. If the title text changes, this end must be recounted. Too short leaves part
     * of the title uncoloured, too long colours the next heading, and an end past the text's
     * length makes setSpan throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 177");


        //Creating a reference for the text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Setting up the World Wide Ad banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Create a new SpannableString object and then, set the title line in red
        Spannable spannable = new SpannableString("\nHEROD, WHY THRILLS THY HEART" +


                "\n\nVERSE 1" +
                "\nHerod, why thrills thy heart with fear?" +
                "\nThe royal Babe thou seekest here" +
                "\nEnvies no earthly toys, for he" +
                "\nA heavenly crown doth offer thee." +


                "\n\nVERSE 2" +
                "\nIn haste to Bethlehem that day" +
                "\nThe wise men took their star-led way," +
                "\nTheir light to seek, where light doth shew," +
                "\nGifts on the Giver to bestow." +


                "\n\nVERSE 3 " +
                "\nKilled at the tyrant’s anxious call," +
                "\nFor Christ a thousand victims fall;" +
                "\nAnd mothers’ hearts the piteous tale" +
                "\nOf murdered innocents bewail." +


                "\n\nVERSE 4" +
                "\nLo, dipped in Jordan’s cleansing stream," +
                "\nThe Lamb of God would whiter seem;" +
                "\nYet ’twas our sins, in foul array," +
                "\nHe bore, and bearing washed away." +


                "\n\nVERSE 5" +
                "\nMarvels the Pharisees refute" +
                "\nThat would his heavenly birth dispute;" +
                "\nThe sick no more with fever burn," +
                "\nAnd at his voice the dead return." +


                "\n\nVERSE 6" +
                "\nNew evidence of Wondrous power" +
                "\nBehold in Cana’s marriage-dower;" +
                "\nSwift its own nature to resign," +
                "\nThe water blushes into wine." +


                 "\n\n\n\n\n");

        // Here the 1st argument is the color you want, and the 2nd and 3rd show the start and end of the colored range
        //The 4th is used to determine the portion of the text that should be affected by the color change. When flag is set to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE: The color will only apply to the exact range you specify.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text on the TextView
        textView1.setText(spannable);

        //Making the text in the TextView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The initial size is 39 pixels, the same as the
        // lower zoom bound. textSize is read only after this call, so it starts at 39 as well.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //Getting the current text size of the TextView
        textSize  = textView1.getTextSize();

        //Creating a reference of the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // The listeners use simpleZoomControls and textSize, so this must run after both are
        // assigned.
        zooming();
    }


    public void zooming(){
        //Setting the zoom in onClickListener
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                //Incrementing the TextView text size by two pixels
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    // In steps of 2 from 39 the size reaches 69 after 15 clicks. After that the
                    // check refuses further increases.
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
                    // Each click removes 2 until the size is back at 39, where the check stops it.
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
        // Returning true marks up navigation handled; the arrow then behaves like the back key.
        return true;
    }



    //What happens when a menu item is selected
    public boolean onOptionsItemSelected(MenuItem item) {

        String  sharedText;
        // Computed for every selected item, not only share. The string keeps the leading and
        // trailing newlines but not the red colour.
        sharedText = textView1.getText().toString();

        //If the share button is clicked
        if(item.getItemId() == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The empty array prefills no recipient.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 177");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 177..."));
        }

        // The share item also reaches this return after the chooser starts.
        return super.onOptionsItemSelected(item);
    }
}
