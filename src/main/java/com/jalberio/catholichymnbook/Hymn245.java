/*
 * Shows the words of hymn 245 in a text view that scrolls and zooms, under a banner ad, and lets
 * the user share them as plain text. onCreate builds the lyrics, colours the title red and sets
 * the starting size before it calls zooming(). zooming() needs simpleZoomControls already
 * assigned. Both zoom listeners share the textSize field and move it in 2 px steps between 39 and
 * 69 px. The action bar has a share item and an up arrow that acts like the back button.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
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

public class Hymn245 extends AppCompatActivity{
    TextView textView1;
    private final float SCALE_RATIO = 2F;
    /**
     * Upper bound in pixels. Zoom in acts only while the size is below it, so from 39 the steps
     * run 41, 43 … 67, 69 and stop exactly here.
     */
    private final float MAX_SCALE_RATIO = 69F;
    /**
     * Lower bound in pixels and also the size set in onCreate, so zoom out does nothing until the
     * user has zoomed in.
     */
    private final float MIN_SCALE_RATIO = 39F;
    public ZoomControls simpleZoomControls;
    /**
     * Current size in pixels, shared by both listeners. Each change is made here first and then
     * pushed to textView1.
     */
    float textSize;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain textView1, adView and simpleZoomControl. findViewById returns
        // null for a missing id, and the calls below would then throw.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 245");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Load ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        CharSequence hymn="\nLORD, FOR TOMORROW AND ITS NEEDS\n\n" +
                "VERSE 1\n" +
                "Lord, for tomorrow and its needs,\n" +
                "I do not pray;\n" +
                "Keep me, my God, from stain of sin,\n" +
                "Just for today.\n" +
                "\n" +
                "VERSE 2\n" +
                "Let me be slow to do my will,\n" +
                "Prompt to obey;\n" +
                "Help me to mortify my flesh,\n" +
                "Just for today.\n" +
                "\n" +
                "VERSE 3\n" +
                "Let me both diligently work,\n" +
                "And duly pray;\n" +
                "Let me be kind in word and deed,\n" +
                "Just for today.\n" +
                "\n" +
                "VERSE 4\n" +
                "Let me no wrong or idle word,\n" +
                "Unthinking say;\n" +
                "Set thou a seal upon my lips,\n" +
                "Just for today.\n" +
                "\n" +
                "VERSE 5\n" +
                "Let me in season, Lord, be grave,\n" +
                "In season, gay;\n" +
                "Let me be faithful to thy grace,\n" +
                "Just for today.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n";
        // The red span runs from index 0 up to, but not including, 34. That covers the leading
        // newline (1), the 32-character title and one newline: 1 + 32 + 1 = 34. If the title
        // changes, this end must be recounted.
        hymn = new SpannableString(hymn);
        ((Spannable)hymn).setSpan(new ForegroundColorSpan(Color.RED), 0,34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Display hymn
        textView1.setText(hymn);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Raw pixels, so 39 gives different physical sizes on screens of different density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so the zoom field starts from the value the view actually holds.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        zooming();
    }
    // Button for zooming in and out
    public void zooming()
    {
        //Set a ClickListener for Zoom In Button
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Checks the view's current size before adding 2. At 67 it grows to 69, and at 69
                // the test fails, so 69 is never passed.
                if (textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //Set a ClickListener for Zoom Out Button
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // At 39 px the test fails, so the size never goes below the starting value.
                if (textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    // Function for sharing and backbutton
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow. Its tap is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    // Function for the back button
    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
    // Function for sharing
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //pass the share-data to the sub-activity via intent.putExtra()
        String txtMessage = textView1.getText().toString();

        // Only the share item builds an intent. Every item, this one included, still reaches the
        // superclass at the end.
        if(item.getItemId() == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty recipient list, so mail apps open with no address filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 245");
            // toString() drops the red span, so receiving apps get bare text, blank lines
            // included.
            shareIntent.putExtra(Intent.EXTRA_TEXT,txtMessage);
            // createChooser shows the app picker each time instead of using a remembered default.
            startActivity(Intent.createChooser(shareIntent,"Sending HYMN 245..."));



        }
        return super.onOptionsItemSelected(item);
    }

}
