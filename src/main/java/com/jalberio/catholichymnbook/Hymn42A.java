/*
 * Shows hymn 42A in a scrolling text view with a red title, with zoom buttons that move the text
 * size between two pixel limits and a share action that sends the lyrics as plain text. onCreate
 * sets the layout, loads a banner ad, sets the text and its starting size, and then calls zooming
 * to hook up the buttons. The listeners keep the textSize field in line with the view. The options
 * menu adds a share item and an up arrow handled as back.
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

public class Hymn42A extends AppCompatActivity {

    TextView textView1;

    public ZoomControls simpleZoomControls;

    /**
     * Holds the pixel size last applied; both zoom listeners read and write it.
     */
    float textSize;

    /**
     * Fixed pixel increment, so each click changes the size by 2 px in either direction.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Zoom-in bound tested before each step: 39, 41, ... 69, and at 69 further clicks do nothing.
     */
    private final float MAX_SCALE_RATIO = 69.0f;

    /**
     * Used both as the initial size and as the point below which zoom out stops.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout name used by other hymn screens, which must provide textView1, adView
        // and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 42A");

        textView1 = (TextView) findViewById(R.id.textView1);

        // Fetches a banner ad with a default request and shows it in the layout's ad view.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The shorter verses end with ellipses; the text is shown exactly as written, and several
        // trailing newlines add blank space below the last verse.
        Spannable spannableText = new SpannableString(
                "\n" +
                        "ABBA, FATHER\n" +
                        "\n" +
                        "VERSE 1\n" +
                        "Abba, Father, send your Spirit\n" +
                        "Glory, Jesus Christ\n" +
                        "Abba, Father, send your Spirit\n" +
                        "Glory, Jesus Christ\n" +
                        "\n" +
                        "CHORUS\n" +
                        "Glory, Hallelujah! Glory Jesus Christ,\n" +
                        "Glory, Hallelujah! Glory Jesus Christ.\n" +
                        "\n" +
                        "VERSE 2\n" +
                        "I will give you living water\n" +
                        "Glory, Jesus Christ (2X)\n" +
                        "\n" +
                        "VERSE 3\n" +
                        "If you seek me, you will find me...\n" +
                        "\n" +
                        "VERSE 4\n" +
                        "If you listen, you will hear me…\n" +
                        "\n" +
                        "VERSE 5\n" +
                        "Come, my children, I will teach you...\n" +
                        "\n" +
                        "VERSE 6\n" +
                        "I am your shepherd, I will lead you...\n" +
                        "\n" +
                        "VERSE 7\n" +
                        "Peace I leave you, peace I give you...\n" +
                        "\n" +
                        "VERSE 8\n" +
                        "I'm your life and resurrection...\n" +
                        "\n" +
                        "VERSE 9\n" +
                        "Glory Father, glory Spirit...\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n");


        // "ABBA, FATHER" is 12 characters after the leading newline, so the exclusive end 13
        // colours the newline and title and nothing after them.
        spannableText.setSpan(
                new ForegroundColorSpan(Color.RED),
                0, 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannableText);

        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Starts at the lower limit in pixels, so zoom out does nothing until zoom in has been
        // used.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Read back from the view so later steps start from the size actually set.
        textSize  = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after textView1, textSize and simpleZoomControls are assigned, since the
        // listeners use them.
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
                // At 41 one click gives 39; at 39 the test fails and the size stays put.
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

        // Shows the up arrow; taps on it arrive at onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override  
    public boolean onSupportNavigateUp() {                                                                                   
        // Up returns to the previous screen exactly as back would.
        onBackPressed(); 
        return true;  
    }  

    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taken before the switch, so it is built for every menu item, with spans dropped by
        // toString.
        String shareBody = textView1.getText().toString();

        switch(item.getItemId())
        {
            case R.id.action_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");	//plain text
                // An empty address array, so a mail app opens with no recipient filled in.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 42A");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody);	//body of email
                startActivity(Intent.createChooser(shareIntent,"Sending HYMN 42A..."));
                break;      
        }                                                                                                                    
        // Every item falls through to the superclass, and its result is what the method returns.
        return super.onOptionsItemSelected(item);
    }

}
