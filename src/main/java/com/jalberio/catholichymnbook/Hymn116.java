/*
 * Renders hymn 116, with its heading in red, inside a scrolling text view on the activity_hymn1
 * layout, and loads a banner ad. The text begins at 39 px; zoom-in and zoom-out listeners set up
 * by zooming() change the textSize field by 2 px and apply it, so that field and the view's own
 * size move together between 39 and 69. A share menu item sends the words as plain text through a
 * chooser, and the up arrow returns like the back button.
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

public class Hymn116 extends AppCompatActivity {

    TextView textView1;
    /**
     * Holds the current pixel size; it is seeded from the view in onCreate and updated by each
     * zoom click.
     */
    float textSize;
    /**
     * Step of 2 px per click, so the 30 px range is covered in 15 clicks.
     */
    private final float SCALE_RATIO = 2;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel ceiling: zoom-in stops once the size reaches it.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Pixel floor and starting size: zoom-out stops once the size is back to it.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before findViewById, or the lookups below would return null.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 116");
        //Displays Text
        textView1 = (TextView)findViewById(R.id.textView1);
        //Initialize Ad Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads in the background; the hymn is shown whether or not an ad arrives.
        mAdView.loadAd(adRequest);
        //Hymn text with the title in red

        Spannable wordtoSpan = new SpannableString("\nTHE LORD IS MY SHEPHERD (PSALM 23)\n\nCHORUS 1\nHis goodness shall follow me always\n\t     to the end of my days.\n\nCHORUS 2\nMy shepherd is the Lord,\n\t     nothing indeed shall I want.\n\nCHORUS 3\nThe Lord is my shepherd,\n\t     nothing shall I want.\nHe leads me by safe paths,\n\t     nothing shall I fear.\n\nVERSE 1\nThe Lord is my shepherd,\nThere is nothing I shall want.\nFresh and green are the pastures\nWhere he gives me repose.\nNear restful waters he leads me\nTo revive my drooping spirit.\n\nVERSE 2\nHe guides me along the right path,\nHe is true to his name.\nIf I should walk in the valley of darkness,\nNo evil would I fear.\nYou are there with your crook and your staff:\nWith these you give me comfort.\n\nVERSE 3\nYou have prepared a banquet for me\nIn the sight of my foes.\nMy head you have anointed with oil,\nMy cup is overflowing.\n\nVERSE 4\nSurely goodness and kindness shall follow me\nAll the days of my life.\nIn the Lord's own house shall I dwell,\nForever and ever.\n\nVERSE 5\nTo the Father and Son give glory,\nGive glory to the Spirit.\nTo God who is, who was, and who will be \nForever and ever.\n\n\n\n\n");
        // "THE LORD IS MY SHEPHERD (PSALM 23)" is 33 characters, at indices 1 to 33 after the
        // leading newline. The exclusive end 35 also takes index 34, the newline after the title,
        // so the red covers the newline, title and line break.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Makes the long text scrollable by touch within the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Initial Text Size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , MIN_SCALE_RATIO);
        // Copies the 39 px start into textSize for the listeners.
        textSize = textView1.getTextSize();
        //Button Enlarge
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs last because it attaches listeners to simpleZoomControls, found just above.
        zooming();
    }
    //Method to Enlarge and Reduce Font Size
    public void zooming() {
        //Enlarges Text Size
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 39, clicks step 41, 43 and on to 69; at 69 the test fails and the size
                // holds.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
        //Reduces Text Size
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 69 the size steps down by 2 to 39 and stops there, since 39 is not above
                // the floor.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
    }
    //Menu to Share Hymn
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow whose press reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up is treated as back, leaving this screen for the one beneath it.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taken before the item id is checked, so the text is converted for any item; toString
        // drops the span.
        String words = textView1.getText().toString();
        int Id = item.getItemId();
        if(Id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // Passing an empty array sets no recipients, so the user enters them in the chosen
            // app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 116");
            email.putExtra(Intent.EXTRA_TEXT,words);
            startActivity(Intent.createChooser(email, "Sending HYMN 116..."));
        }
        // The superclass still gets every item and decides the returned value.
        return super.onOptionsItemSelected(item);
    }
}
