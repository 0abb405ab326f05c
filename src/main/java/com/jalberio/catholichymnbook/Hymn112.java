/*
 * Shows the words of hymn 112 in a scrolling text view with the heading in red, lets the reader
 * step the font size up and down with zoom buttons, and shares the words as plain text from the
 * action bar menu. onCreate fills the activity_hymn1 layout, starts a banner ad load, sets the
 * text at 39 px, and then wires the zoom listeners through zooming(). The textSize field holds the
 * pixel size that both listeners change.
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

public class Hymn112 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current text size in pixels; it starts equal to the size read back from the view in
     * onCreate, and the zoom listeners keep the two in step.
     */
    float textSize;
    /**
     * Pixel step for each zoom click; the 39 to 69 range is 30 px, an even 15 steps, so the size
     * lands exactly on both bounds.
     */
    private final float SCALE_RATIO = 2;
    public ZoomControls simpleZoomControls;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 112");
        //Displays Text
        textView1 = (TextView)findViewById(R.id.textView1);
        //Initialize Ad Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd fetches the banner in the background, so onCreate goes on without waiting for it.
        mAdView.loadAd(adRequest);
        //Hymn text with the title in red

        Spannable wordtoSpan = new SpannableString("\nTAKE ME AS I AM\n\nVERSE 1\nJesus, my Lord, to Thee I cry;\nUnless Thou help me, I must die!\nOh, bring Thy free salvation nigh,\nAnd take me as I am.\n\nCHORUS\nAnd take me as I am, and take me as I am,\nMy only plea – Christ died for me!\nOh, take me as I am.\n\nVERSE 2\nHelpless I am, and full of guilt;\nBut yet for me Thy blood was spilt,\nAnd Thou canst make me what Thou wilt,\nAnd take me as I am.\n\nVERSE 3\nNo preparation can I make,\nMy best resolves I only break,\nYet save me for Thine own name's sake,\nAnd take me as I am.\n\nVERSE 4\nBehold me, Saviour at thy feet;\nDeal with me as Thou see-est me;\nThy work begin, Thy work complete,\nAnd take me as I am.\n\n\n\n\n");
        // The end index 16 is exclusive, so the red covers indices 0 to 15: the leading newline
        // plus the 15 letters and spaces of the title. If the title text changes, this index must
        // change with it.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Initial Text Size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , MIN_SCALE_RATIO);
        // Reading the size back seeds textSize with 39, the value the zoom-in listener grows from.
        textSize = textView1.getTextSize();
        //Button Enlarge
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // zooming() uses simpleZoomControls, so it has to run after the lookup above.
        zooming();
    }
    //Method to Enlarge and Reduce Font Size
    public void zooming() {
        //Enlarges Text Size
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's live size is tested before adding 2: from 39 the clicks give 41, 43
                // and so on up to 69, where the test fails and the size stays put.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize);}
            }
        });
        //Reduces Text Size
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 45, three clicks give 43, 41 and 39; a fourth click does nothing because 39
                // is not above the minimum.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like the back button; returning true reports the event as handled.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is the plain words, heading and trailing
        // blank lines included.
        String words = textView1.getText().toString();
        int Id = item.getItemId();
        if(Id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty recipient array leaves the address for the user to fill in inside the
            // chosen app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 112");
            email.putExtra(Intent.EXTRA_TEXT,words);
            startActivity(Intent.createChooser(email, "Sending HYMN 112..."));
        }
        // Every item, share included, still goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
