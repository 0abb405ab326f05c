/*
 * Presents hymn 41 as a scrolling text with a red title, zoom buttons that change the font size,
 * and a share action that hands the lyrics to other apps as plain text. onCreate loads the layout
 * and a banner ad, fills the view, applies the starting size and ends by calling zooming. The zoom
 * listeners keep the textSize field and the view's size in step. The options menu supplies the
 * share item and an up arrow that goes back.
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

public class Hymn41 extends AppCompatActivity {

    TextView textView1;

    public ZoomControls simpleZoomControls;

    /**
     * Shared by both zoom listeners; it holds the size most recently applied to textView1, in
     * pixels.
     */
    float textSize;

    /**
     * Step size in pixels for each zoom click.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Ceiling for zoom in: 39 plus fifteen 2 px steps gives 69, where further clicks are ignored.
     */
    private final float MAX_SCALE_RATIO = 69.0f;

    /**
     * Starting size and the floor for zoom out; sizes below 39 are never reached by clicks.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout declaring textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 41");

        textView1 = (TextView) findViewById(R.id.textView1);

        // Requests and shows a banner ad using a default request with no extra settings.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannableText = new SpannableString(
                "\n" +
                        "THIS IS THE DAY\n" +
                        "\n" +
                        "VERSE 1\n" +
                        "This is the day that the Lord has made;\n" +
                        "Let us be glad and rejoice in it!\n" +
                        "Let us be glad and rejoice!\n" +
                        "This is the day that the Lord has made.\n" +
                        "\n" +
                        "CHORUS\n" +
                        "Alleluia, alleluia!\n" +
                        "Alleluia is our song of joy!\n" +
                        "Sing the song we will sing forever:\n" +
                        "Alleluia, alleluia!\n" +
                        "\n" +
                        "VERSE 2\n" +
                        "This is the day when the Lord arose;\n" +
                        "Let us be glad and rejoice in it!\n" +
                        "Let us be glad and rejoice!\n" +
                        "This is the day when the Lord arose.\n" +
                        "\n" +
                        "VERSE 3\n" +
                        "This is the day when we rise with Him;\n" +
                        "Let us be glad and rejoice in it!\n" +
                        "Let us be glad and rejoice!\n" +
                        "This is the day when we rise with Him!\n" +
                        "\n" +
                        "VERSE 4\n" +
                        "This is the day all the world is new;\n" +
                        "Let us be glad and rejoice in it!\n" +
                        "Let us be glad and rejoice!\n" +
                        "This is the day all the world is new!\n" +
                        "\n\n\n\n");


        // "THIS IS THE DAY" has 15 characters; with the leading newline at index 0, the exclusive
        // end 16 colours exactly the title.
        spannableText.setSpan(
                new ForegroundColorSpan(Color.RED),
                0, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannableText);

        // Lets the text view scroll on its own so the full set of verses can be read.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Starting point for the zoom steps, read back in pixels to match the unit the listeners
        // use.
        textSize  = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Comes after the view, field and control are set, because the listeners depend on all
        // three.
        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The size is checked before the step, so at 41 a click still goes to 39, and at
                // 39 nothing changes.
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

        // Enables the up arrow in the action bar; tapping it calls onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override  
    public boolean onSupportNavigateUp() {                                                                                   
        // Up simply acts as back, so the screen beneath this one is shown again.
        onBackPressed(); 
        return true;  
    }  

    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is converted to a plain string, dropping the colour, before it is sent.
        String shareBody = textView1.getText().toString();

        switch(item.getItemId())
        {
            case R.id.action_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");	//plain text
                // Leaves the recipient list empty so no address is preset.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 41");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody);	//body of email
                startActivity(Intent.createChooser(shareIntent,"Sending HYMN 41..."));
                break;      
        }                                                                                                                    
        // Passes every selection on to the superclass and returns its result, even after a share.
        return super.onOptionsItemSelected(item);
    }

}
