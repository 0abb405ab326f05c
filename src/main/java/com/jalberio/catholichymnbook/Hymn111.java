/*
 * Displays a four-verse hymn in a scrollable text view with a red title and an ad banner. Setup in
 * onCreate runs in a fixed order: find the text view, load the ad, set the coloured text, enable
 * scrolling, fix the size at 39 pixels and store it in textSize. Only then does it find the zoom
 * controls and call zooming. zooming's listeners raise or lower the size by 2 pixels, guarded by
 * the view's current size so it stays between 39 and 69. The options menu adds a share item, which
 * sends the hymn as plain text through a chooser, and an up arrow that acts like back.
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

public class Hymn111 extends AppCompatActivity {

    TextView textView1;
    /**
     * Shared by both zoom listeners; it starts at the view's 39-pixel size and is written back to
     * the view on every accepted click.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper limit in pixels; reached exactly because 69 minus 39 is a whole number of 2-pixel
     * steps.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 111");

        // Assigned first because every later step and both listeners use this view.
        textView1 =(TextView)findViewById(R.id.textView1);

        //Loading adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Four verses of seven lines each; the five trailing newlines leave space after the last
        // verse.
        String text = "\nSWEET SACRAMENT DIVINE\n\n" +
                "VERSE 1\nSweet Sacrament divine,\n" +
                "Hid in your earthly home,\n"+
                "Lo! round thy lowly shrine,\n"+
                "With suppliant hearts we come,\n"+
                "Jesus, to you our voice we raise,\n"+
                "In songs of love and heartfelt praise,\n"+
                "Sweet Sacrament divine.\n\n"+
                "VERSE 2\nSweet Sacrament of peace,\n"+
                "Dear home of every heart,\n"+
                "Where restless yearnings cease,\n"+
                "And sorrows all depart,\n"+
                "There in your ear, all trustfully\n"+
                "We tell our tale of misery\n"+
                "Sweet Sacrament of peace.\n\n"+
                "VERSE 3\nSweet Sacrament of rest,\n"+
                "Ark from the ocean's roar,\n"+
                "Within your shelter blest\n"+
                "Soon may we reach the shore,\n"+
                "Save us for still the tempest raves;\n"+
                "Save, lest we sink beneath the waves;\n"+
                "Sweet Sacrament of rest.\n\n"+
                "VERSE 4\nSweet Sacrament divine,\n"+
                "Earth's light and jubilee,\n"+
                "In thy far depths doth shine\n"+
                "The Godhead's majesty,\n"+
                "Sweet light, so shine on us, we pray\n"+
                "That earthly joys may fade away,\n"+
                "Sweet Sacrament divine.\n\n\n\n\n";

        Spannable word = new SpannableString(text);
        // End index 23 is one leading newline plus the 22-character title, so only the heading is
        // red.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        // Lets the view scroll its long text by itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel units mean the value read back below is exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view so both start equal.
        textSize = textView1.getTextSize();

        //initiate zoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called last, once simpleZoomControls is no longer unassigned.
        zooming();

    }

    public void zooming(){
        //perform click event on ZoomIn icon
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Checked against the view's size: 67 grows to 69, and at 69 the test fails and
                // the click is ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    // The field gets the new value and is then pushed to the view, so the next
                    // check sees it.
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform click event on ZoomOut icon
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Blocks shrinking at 39, the starting size, since 39 > 39 is false.
                if(textView1.getTextSize() > MIN_SCALE_RATIO)
                {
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

        // Fetches the support action bar so the back arrow can be turned on.
        ActionBar actionBar = getSupportActionBar();
        // Back button on the toolbar
        actionBar.setDisplayHomeAsUpEnabled(true);


        // True tells the framework to show the menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses back navigation, and true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read for every item, as plain text without the colour span.
        String text = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:

                Intent myIntent = new Intent(Intent.ACTION_SEND);

                myIntent.setType("text/plain");
                // An empty recipient array, leaving the address to the user.
                myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                myIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 111");
                myIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser lists the apps that accept plain text for the user to pick.
                startActivity(Intent.createChooser(myIntent, "Sending HYMN 111..."));
                break;
        }

        // Every item, share included, is then passed to the superclass, whose result becomes the
        // return value.
        return super.onOptionsItemSelected(item);
    }
}
