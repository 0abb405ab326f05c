/*
 * Shows the lyrics of hymn 40 (Psalm 24) in a scrolling text view whose title is red, with zoom
 * buttons that step the text size and a share action that sends the lyrics as plain text. onCreate
 * sets up the view, loads a banner ad, fixes the starting pixel size and then calls zooming. The
 * listeners that zooming registers read and change the textSize field together with the view. The
 * menu adds share and an up arrow that works like back.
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

public class Hymn40 extends AppCompatActivity {

    TextView textView1;

    public ZoomControls simpleZoomControls;

    /**
     * Current pixel size kept by the zoom listeners. It is set from the view in onCreate and moved
     * only in 2 px steps.
     */
    float textSize;

    private final float SCALE_RATIO = 2.0f;

    /**
     * Upper bound checked before each zoom-in step: from 39 in steps of 2, the size reaches 69 and
     * then zoom in stops.
     */
    private final float MAX_SCALE_RATIO = 69.0f;

    /**
     * Both the size applied in onCreate and the lowest size zoom out returns to.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the ids textView1, adView and simpleZoomControl, which the casts
        // below expect.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 40");

        textView1 = (TextView) findViewById(R.id.textView1);

        // Builds a default ad request and loads it into the layout's banner.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannableText = new SpannableString(
                "\n" +
                        "THE LORD’S IS THE EARTH (PSALM 24)\n" +
                        "\n" +
                        "CHORUS 1 (First 3 Verses)\n" +
                        "Seek the face of the Lord, and yearn for Him.\n" +
                        "\n" +
                        "CHORUS 2\n" +
                        "Open wide O you gates eternal\n" +
                        "and let the King of glory enter.\n" +
                        "\n" +
                        "VERSE 1\n" +
                        "The Lord's is the earth and its fullness,\n" +
                        "The world and all its peoples,\n" +
                        "It is He who set it on the sea;\n" +
                        "On the waters He made it firm.\n" +
                        "\n" +
                        "VERSE 2\n" +
                        "Who shall climb the mountain of the Lord?\n" +
                        "Who shall stand in His holy place?\n" +
                        "The man with clean hands and pure heart,\n" +
                        "Who desires not worthless things.\n" +
                        "\n" +
                        "VERSE 3\n" +
                        "He shall receive blessings from the Lord\n" +
                        "And reward from the God who saves him.\n" +
                        "Such are the men who seek him,\n" +
                        "Seek the face of the God of Jacob.\n" +
                        "\n\n\n\n");


        // The title is 34 characters after the leading newline, so the exclusive end 35 colours
        // the newline and the whole title but not the line break after it.
        spannableText.setSpan(
                new ForegroundColorSpan(Color.RED),
                0, 35,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannableText);

        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Applied in pixels, so the later getTextSize returns the same 39 rather than a value
        // scaled for the screen.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        textSize  = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the three assignments above, since the listeners use textView1, textSize and
        // simpleZoomControls.
        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The limit is tested on the current size before adding, so the step that lands on
                // 69 is the last one allowed.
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

        // Adds the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override  
    public boolean onSupportNavigateUp() {                                                                                   
        // Treats up as back, returning to the previous screen.
        onBackPressed(); 
        return true;  
    }  

    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {
        // The spans are lost in toString, so only the plain lyrics are shared.
        String shareBody = textView1.getText().toString();

        switch(item.getItemId())
        {
            case R.id.action_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");	//plain text
                // No recipients are preset, so the sender picks them in the chosen app.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 40");
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareBody);	//body of email
                startActivity(Intent.createChooser(shareIntent,"Sending HYMN 40..."));
                break;      
        }                                                                                                                    
        // The superclass sees every item, even after the share chooser starts.
        return super.onOptionsItemSelected(item);
    }

}
