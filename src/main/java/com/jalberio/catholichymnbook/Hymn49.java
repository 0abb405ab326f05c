/*
 * Displays hymn 49 as one block of lines with its title in red, under a banner ad, in a text view
 * that scrolls on its own. Text size starts at the minimum pixel value and is copied into
 * textSize. The listeners that zooming() attaches to the zoom controls step that field by 2 pixels
 * within a 39 to 69 range. The options menu shares the visible words as plain text, and the up
 * arrow behaves like back.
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

public class Hymn49 extends AppCompatActivity {

    /**
     * Step size in pixels for each zoom in or zoom out press.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper pixel bound; starting from 39 in steps of 2, the size stops at 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower pixel bound and the size every launch starts at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;
    /**
     * Current size in pixels, owned by the zoom listeners; it is kept equal to what textView1 was
     * last given.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 49"); // required TITLE

        textView1 = (TextView)findViewById(R.id.textView1);

        // Launching Ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\nCOME GOD\u2019S CHILDREN\n\n"
                + "Come God's children let us sing, alleluia.\n"
                + "Bringing gifts to praise our King, alleluia.\n"
                + "Drawing close in heart and mind, alleluia.\n"
                + "That by his aid the truth we'll find, alleluia.\n"
                + "We offer gifts of bread and wine, alleluia.\n"
                + "In Christ our Lord, the Son Divine, alleluia.\n"
                + "In joyful song our voices raise, alleluia.\n"
                + "To God above we offer praise, alleluia.\n"
                + "We must love him with all our heart, alleluia.\n"
                + "As a whole and not a part, alleluia.\n"
                + "Come God's children let us sing, alleluia.\n"
                + "Bringing gifts to praise our King, alleluia.\n\n\n\n\n");

        // The span runs from the leading newline at index 0 through "COME GOD’S CHILDREN". That
        // title is 19 characters, counting the curly apostrophe as one, so it ends at 20.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordToSpan);

        // SCROLLING IN TEXT VIEW
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Taken from the view after the pixel size is applied, so the first zoom step starts at
        // 39.
        textSize = textView1.getTextSize();

        /*
         * Now get zoom controls
         */
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Depends on simpleZoomControls having been found just above; calling it earlier would
        // leave the listeners with no control to attach to.
        zooming(); // call zoom function
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows the text only while the view is under 69 pixels; at 67 a press reaches 69
                // and the limit is hit.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks only while the view is above 39 pixels, so the size never drops below
                // the starting value.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Adds the up arrow; its presses arrive at onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Treats up like back, closing this screen instead of opening a parent.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Read on every menu selection, even when the item is not share; the span is lost in the
        // conversion.
        String hymn = textView1.getText().toString(); // hymn to be shared

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are preset for apps that use this field.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 49");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn);
            // The chooser asks the user to pick a sharing app each time, with the given title.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 49..."));
        }

        // The superclass result is returned whether or not sharing happened.
        return super.onOptionsItemSelected(item);
    }
}
