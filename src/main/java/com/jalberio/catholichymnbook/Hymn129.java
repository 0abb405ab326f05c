/*
 * Shows the canticle numbered 129 in a scrolling text view with a red title, a banner ad, zoom
 * buttons and a share menu item. onCreate builds the spanned text and sets the view to 39 px, then
 * reads that size into textSize and calls zooming(). Its listeners share the textSize field and
 * change it by 2 px within 39 to 69 px. The share item sends the view's current text through a
 * chooser, and the Up arrow is routed to Back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn129 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Applied as a 2 px change per click, despite the name.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower zoom bound and the starting size, both in px.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Running size in px; it is kept equal to the view's size because both are changed together in
     * the listeners.
     */
    float textSize;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_hymn1 layout, which has to contain the textView1, adView and
        // simpleZoomControl ids looked up below.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 129");

        // Display text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Using Adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default request with no extra options to the banner in the layout.
        mAdView.loadAd(adRequest);

        final String musicSheetName = "CANTICLE OF THE THREE CHILDREN";
        final String displayText =
                "\nCANTICLE OF THE THREE CHILDREN\n\n"+
                        "VERSE 1\n"+
                        "O all you works of the Lord, bless the Lord:\n\nCHORUS\nTo him be highest glory and praise forever.\n\n"+
                        "VERSE 2\n"+
                        "And you, angels of the Lord, bless the Lord:\n\n"+
                        "VERSE 3\n"+
                        "And you, heavens of the Lord, bless the Lord:\n\n"+
                        "VERSE 4\n"+
                        "And you, sun and moon, bless the Lord:\n\n"+
                        "VERSE 5\n"+
                        "And you, stars of heav'ns, bless the Lord:\n\n"+
                        "VERSE 6\n"+
                        "And you, showers and rain, bless the Lord:\n\n"+
                        "VERSE 7\n"+
                        "And you, all breezes and winds, bless the Lord:\n\n"+
                        "VERSE 8\n"+
                        "And you, cold and heat, bless the Lord:\n\n"+
                        "VERSE 9\n"+
                        "And you, night-time and day, bless the Lord:\n\n"+
                        "VERSE 10\n"+
                        "And you, mountains and hills, bless the Lord:\n\n"+
                        "VERSE 11\n"+
                        "And you, all plants of the earth, bless the Lord:\n\n"+
                        "VERSE 12\n"+
                        "And you, rivers and seas, bless the Lord:\n\n"+
                        "VERSE 13\n"+
                        "And you, creatures of the sea, bless the Lord:\n\n"+
                        "VERSE 14\n"+
                        "And you, ev'ry bird in the sky, bless the Lord:\n\n"+
                        "VERSE 15\n"+
                        "And you, wild beasts and tame, bless the Lord:\n\n"+
                        "VERSE 16\n"+
                        "And you, children of men, bless the Lord:\n\n"+
                        "VERSE 17\n"+
                        "And you, Priests of the Lord, bless the Lord:\n\n"+
                        "VERSE 18\n"+
                        "And you, servants of the Lord, bless the Lord:\n\n\n\n\n";

        final Spannable spannables1 = new SpannableString(displayText);  // Colour the title red.
        // The end index is exclusive: the title has 30 characters, so end 31 colours index 0 (the
        // leading newline) through 30 (the last title letter), and the newline after it stays
        // uncoloured.
        spannables1.setSpan(new ForegroundColorSpan(Color.RED), 0, musicSheetName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannables1);
        // Lets the text view scroll its own content, which the long text needs.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Setting the initial text size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the size just set, so the field starts at 39 px and matches the bounds.
        textSize = textView1.getTextSize();

        // for zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because the listeners read simpleZoomControls and textSize, which must
        // already be assigned.
        zooming();

    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps run 39, 41, … 69; once the view reports 69 the check fails and nothing
                // changes.
                if(textView1.getTextSize() < MAX_SCALE_RATIO ) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse of zoom in: a click at 41 px gives 39 px, and at 39 px clicks do
                // nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO ) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = this.getSupportActionBar();

        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String msg;
        // Read on every item selection, so it holds the full text as plain characters without the
        // colour span.
        msg = textView1.getText().toString();

        // Only the share item is acted on here; any other item skips straight to the superclass
        // call.
        if(item.getItemId()== R.id.action_share)
        {
            Intent i=new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty recipient array, so the receiving app gets no address filled in.
            i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            i.putExtra(Intent.EXTRA_SUBJECT,"HYMN 129");
            i.putExtra(Intent.EXTRA_TEXT,msg);
            // The subject and chooser title both carry the hymn number.
            startActivity(Intent.createChooser(i,"Sending HYMN 129..."));
        }


        // Reached after sharing too, so the superclass still sees the share item.
        return super.onOptionsItemSelected(item);
    }

}
