package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * Screen for a single hymn. It shows a red title, has pixel zoom buttons and offers a share action
 * sending plain text.
 */
public class Hymn46 extends AppCompatActivity {
    TextView textView1;
    /**
     * Px added or removed per click. Since 69 - 39 = 30 = 15 * 2, the size lands exactly on both
     * bounds.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    /**
     * Zoom size in px. The bound checks read the view while the step changes this field, so both
     * must always match.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hymn layout shared by these screens; it must contain textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 46");
        textView1 = (TextView) findViewById(R.id.textView1);
        /* Google Ads */
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);

        SpannableString ss1=  new SpannableString("\nALL THAT I AM\n\n" +
                "All that I am, all that I do,\n" +
                "All that I'll ever have I offer now to you\n" +
                "All that I dream, all that I pray,\n" +
                "All that I'll ever make, I give to you today\n"+
                "Take and sanctify these gifts\n" +
                "\t     for your honour Lord.\n" +
                "Knowing that I love and serve you\n" +
                "\t     is enough reward.\n\n" +
                "All that I am, all that I do,\n" +
                "All that I'll ever have I offer now to you.\n" +
                "Take and sanctify these gifts\n" +
                "\t     for your honour Lord.\n" +
                "Knowing that I love and serve you\n" +
                "\t     is enough reward.\n\n" +
                "All that I dream, all that I pray,\n" +
                "All that I'll ever make I give to you today.\n\n\n\n\n"
        );
        // End is 1 plus the title length: the leading newline and the 13 characters of "ALL THAT I
        // AM" give 14. If the title changes, the end must be recounted.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sharing reads this text back with toString. The colour is dropped, but the tabs, the
        // leading newline and the trailing newlines are kept.
        textView1.setText(ss1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // On every onCreate, recreation included, the size resets to the 39 px minimum because
        // savedInstanceState is never read.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Copies the view's px size so the field and view start equal.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after simpleZoomControls is found, because the listeners are set on it.
        zooming();
    }


    /**
     * Each click compares the view's size with a bound before stepping. Zoom in halts at 69 and
     * zoom out at 39; bounds not a whole number of steps from 39 would be overshot.
     */
    public void zooming (){
        //perform zoom in function
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View zoomControls) {
                // Change the scale ratio by step value of 2
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    // Change the size of textView
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform zoom out function
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View zoomControls) {
                // Change the scale ratio by step value of 2
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    // Change the size of textView
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    /* Creating the Action Bar*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu items from menu_share.xml
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly as Back does.
        onBackPressed();
        return true;
    }
    /* SHARING HYMN */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Storing the Text in a string variable
        final String text = textView1.getText().toString();
        // Getting the id of the menu item selected
        int id = item.getItemId();
        // Performing some operation depending on menu item selected
        if (id == R.id.action_share) {
            // Creating an intent to open a dialog to send data
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Specifying the type of content being opened
            emailIntent.setType("text/plain");
            // Putting an empty array of email addresses
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[0]);
            // Putting the subject of the email in the intent
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 46");
            // Putting the hymn text in the intent
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Showing a chooser of apps that can handle ACTION_SEND
            Intent actualIntent = Intent.createChooser(emailIntent, "Sending HYMN 46...");
            // Opening the intent
            startActivity(actualIntent);

        }
        // Sharing also reaches this line, so the superclass supplies the return value for every
        // item.
        return super.onOptionsItemSelected(item);
    }

}
