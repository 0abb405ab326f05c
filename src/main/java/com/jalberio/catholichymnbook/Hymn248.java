/*
 * Shows hymn 248 in a single scrollable TextView with a red title, zoom buttons and a banner ad,
 * and offers sharing and up navigation in the action bar. Unlike hymns with numbered verses, the
 * lyrics run as unlabelled sections, with tab-indented continuation lines. onCreate builds the
 * text, styles it and sets the size before zooming(). zooming() needs simpleZoomControls, which is
 * assigned just before the call. The two listeners share textSize and keep it in 2 px steps from
 * 39 to 69.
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

public class Hymn248 extends AppCompatActivity{
    TextView textView1;
    /**
     * Amount in pixels each zoom tap adds or removes.
     */
    private final float SCALE_RATIO = 2F;
    /**
     * Ceiling for zoom in. From 39 it takes fifteen taps to reach it.
     */
    private final float MAX_SCALE_RATIO = 69F;
    /**
     * Floor for zoom out and the size applied in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39F;
    public ZoomControls simpleZoomControls;
    /**
     * Last size given to the view. Both listeners update it before applying it.
     */
    float textSize;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared hymn layout. The three ids looked up below must exist in it, or the following
        // calls throw.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 248");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Load ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A plain request with no options set, handed to the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The "\t" sequences indent continuation lines on screen and also appear in the shared
        // text. The text has no VERSE headings, so only the title is highlighted.
        CharSequence hymn="\nMAGNIFY AND GLORIFY\n\n" +
                "Magnify, glorify, extol and exalt the Lord;\n" +
                "Magnify, glorify His holy name for evermore;\n" +
                "Magnify, glorify, extol and exalt the Lord;\n" +
                "Exalt and glorify, magnify His name\n" +
                "\t     for ever more.\n" +
                "\n" +
                "Our feet shall stand within thy gates,\n" +
                "\t     O Jerusalem!\n" +
                "Rejoice in thy salvation,\n" +
                "Our feet shall stand... within thy gates,\n" +
                "O Jerusalem! shall stand within thy gates,\n" +
                "O Jerusalem! Magnify, glorify,\n" +
                "\t     extol and exalt the Lord:\n" +
                "Magnify, glorify His holy Name forever more;\n" +
                "Magnify glorify, extol and exalt the Lord;\n" +
                "Exalt and glorify,\n" +
                "Magnify His Name for ever more.\n" +
                "\n" +
                "Extol Him that rideth upon the heav’ns,\n" +
                "By His Name, JAH!\n" +
                "Extol Him that rideth upon the heav’ns,\n" +
                "By His name, JAH!\n" +
                "And rejoice... and rejoice... and rejoice....\n" +
                "Before Him. \n" +
                "\n" +
                "We will rejoice in your salvation,\n" +
                "And in your Name will we lift up our banners\n" +
                "And come again with singing unto Zion,\n" +
                "And obtain gladness and joy,\n" +
                "We will rejoice in your salvation,\n" +
                "And in Your Name will we set up our banners,\n" +
                "And come again with singing unto Zion,\n" +
                "And obtain gladness and joy Halleluia! Amen,\n" +
                "Alleluia! Amen! Alleluia! Alleluia! Amen.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n";

        // The span ends before index 21: 1 leading newline + 19 title characters + 1 newline = 21.
        // That colours just the title line.
        hymn = new SpannableString(hymn);
        ((Spannable)hymn).setSpan(new ForegroundColorSpan(Color.RED), 0,21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Display hymn
        textView1.setText(hymn);
        // Touch scrolling inside the TextView, which this long text needs at larger sizes.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the minimum, so the first useful tap is zoom in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back into the field the listeners use.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Placed last because it uses simpleZoomControls, which is set on the line before.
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
                // Checks the current size of the view before adding 2, so the size stops at 69 and
                // never goes past it.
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
                // Declines at 39, so the text never becomes smaller than it started.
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
        // Shows the up arrow. Its tap goes to onSupportNavigateUp.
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

        // Only the share item is handled here. All items then go to the superclass.
        if(item.getItemId() == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // No default recipients for mail apps.
            shareIntent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 248");
            // The text includes the tabs and blank lines but not the red colour.
            shareIntent.putExtra(Intent.EXTRA_TEXT,txtMessage);
            // Opens a picker of apps that accept plain text.
            startActivity(Intent.createChooser(shareIntent,"Sending HYMN 248..."));



        }
        return super.onOptionsItemSelected(item);
    }

}
