/*
 * Shows hymn 42 in a scrollable text view with its title in red, lets zoom buttons change the text
 * size between fixed pixel bounds, and shares the lyrics as plain text through an app chooser.
 * onCreate builds the view and banner ad, applies the minimum size and then wires the zoom buttons
 * by calling zooming. The listeners change the textSize field and the view's size together. The
 * menu provides sharing and an up arrow that goes back.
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

public class Hymn42 extends AppCompatActivity {

    TextView textView1;

    public ZoomControls simpleZoomControls;

    /**
     * Pixel size mirrored from the view; each zoom click changes it by one step and applies it.
     */
    float textSize;

    private final float SCALE_RATIO = 2.0f;

    /**
     * Zoom in happens only below this value; from 39, 2 px steps stop at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;

    /**
     * Lower bound for zoom out and the size shown when the screen opens.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain textView1, adView and simpleZoomControl, because the casts
        // below rely on it.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 42");

        textView1 = (TextView) findViewById(R.id.textView1);

        // Loads a banner ad into the layout's ad view using a default request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannableText = new SpannableString(
                "\n" +
                        "THY KINGDOM COME\n" +
                        "\n" +
                        "VERSE 1\n" +
                        "Thy kingdom come, yea, bid it come,\n" +
                        "But, when thy kingdom first began\n" +
                        "On earth, thy kingdom was a home,\n" +
                        "A child, a woman, and a man.\n" +
                        "\n" +
                        "VERSE 2\n" +
                        "The child was in the midst thereof,\n" +
                        "O blessed Jesus, Holiest One\n" +
                        "The center and the fount of love,\n" +
                        "Mary and Joseph's little Son.\n" +
                        "\n" +
                        "VERSE 3\n" +
                        "Wherever on this earth shall be\n" +
                        "A child, a woman, and a man,\n" +
                        "Imaging that sweet Trinity\n" +
                        "Wherewith thy kingdom first began.\n" +
                        "\n" +
                        "VERSE 4\n" +
                        "Establish there thy kingdom, yea,\n" +
                        "And o'er that Trinity of love\n" +
                        "Send down, as in thy appointed day,\n" +
                        "The brooding spirit of thy Dove.\n" +
                        "\n\n\n\n");


        // The title "THY KINGDOM COME" is 16 characters after a leading newline, so indices 0 to
        // 16, with the end 17 exclusive, turn it red.
        spannableText.setSpan(
                new ForegroundColorSpan(Color.RED),
                0, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannableText);

        // Without a movement method the view would not scroll through the longer lyrics.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Copies the applied size so that field and view start equal, which the listener checks
        // rely on.
        textSize  = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last so the listeners find textView1, textSize and simpleZoomControls already
        // set.
        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the current size first and steps afterwards; a limit not on the 39 + 2k
                // grid would be passed by one step.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Turns on the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override  
    public boolean onSupportNavigateUp() {                                                                                   
        // Up reuses back, so the screen returns to whatever opened it.
        onBackPressed(); 
        return true;  
    }  

    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing uses the text as a plain string, so the red colour is not carried along.
        String shareBody = textView1.getText().toString();

        switch(item.getItemId())
        {
            case R.id.action_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");	//plain text
                // No address is preset, so the user picks recipients in the app they choose.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 42");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody);	//body of email
                startActivity(Intent.createChooser(shareIntent,"Sending HYMN 42..."));
                break;      
        }                                                                                                                    
        // Returns the superclass result for every item, including share, after any chooser has
        // started.
        return super.onOptionsItemSelected(item);
    }

}
