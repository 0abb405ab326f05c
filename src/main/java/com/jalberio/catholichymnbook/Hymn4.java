/*
 * Shows the lyrics of hymn 4 in a scrolling text view with a red title, lets the reader change the
 * text size with zoom buttons, and offers a share action that sends the lyrics as plain text.
 * onCreate builds the screen, loads a banner ad, sets the starting size, and only then calls
 * zooming. The two click listeners that zooming registers share the textSize field with the view.
 * The options menu adds the share item and an up arrow that acts like the back button.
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

public class Hymn4 extends AppCompatActivity {

    TextView textView1;

    public ZoomControls simpleZoomControls;

    /**
     * Pixel size that the zoom listeners step up or down. It starts as the view's own size, so it
     * matches getTextSize as long as nothing else resizes the text.
     */
    float textSize;

    /**
     * Pixels added or removed per click; it is a fixed step, not a multiplier.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Zoom in is allowed only while the size is below this, so sizes run 39, 41, ... 67, 69 and
     * then stop.
     */
    private final float MAX_SCALE_RATIO = 69.0f;

    /**
     * Starting size and the floor for zoom out: a click at 41 drops to 39, and a click at 39 does
     * nothing.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below cast the ids textView1, adView and simpleZoomControl, so this layout
        // must hold all three.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 4");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannableText = new SpannableString(
                "\nCOME, LET US SING\n" +
                        "\n" +
                        "VERSE 1\n" +
                        "Come, let us sing songs of glory,\n" +
                        "Let us clap our hands and shout for joy.\n" +
                        "From day to day God will show the way:\n" +
                        "\n" +
                        "CHORUS\n" +
                        "Glory! sing glory! glory,\n" +
                        "Give the glory due and sing:\n" +
                        "Glory unto God the King.\n" +
                        "\n" +
                        "VERSE 2\n" +
                        "God is our King and our Father;\n" +
                        "He's a mighty God and King of Kings.\n" +
                        "He filled the seas, and He made the trees.\n" +
                        "\n" +
                        "VERSE 3\n" +
                        "Ours is the joy of His people;\n" +
                        "We can walk in safety at his side\n" +
                        "In stormy night, He will give us light.\n" +
                        "\n" +
                        "VERSE 4\n" +
                        "Let us remain ever faithful,\n" +
                        "Let us always know that He is near,\n" +
                        "Light from above, teaching us to love.\n" +
                        "\n\n\n\n");


        // Colours indices 0 to 17, which are the leading newline plus the 17-character title. The
        // end index is exclusive, so it must be the title length plus one.
        spannableText.setSpan(
                new ForegroundColorSpan(Color.RED),
                0, 18,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannableText);

        textView1.setMovementMethod(new ScrollingMovementMethod());

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Reads back the pixel size just set, so the zoom steps start from the value the view
        // really holds.
        textSize  = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs last because its listeners read textView1, textSize and simpleZoomControls.
        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tests before stepping, so a limit that 2 px steps from 39 cannot hit exactly
                // would let the size end one step past it.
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

        // Shows the up arrow; a tap on it reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override  
    public boolean onSupportNavigateUp() {                                                                                   
        // Up behaves like back and returns to whatever screen lies below this one.
        onBackPressed(); 
        return true;  
    }  

    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the body is plain lyrics, trailing blank lines included.
        String shareBody = textView1.getText().toString();

        switch(item.getItemId())
        {
            case R.id.action_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");	//plain text
                // An empty recipient list, so a mail app opens with no address filled in.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 4");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody);	//body of email
                startActivity(Intent.createChooser(shareIntent,"Sending HYMN 4..."));
                break;      
        }                                                                                                                    
        // Every item, the share item included, still goes to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
