/*
 * Shows the words of hymn 73 in a scrolling text view, with a red title and a banner ad. The user
 * can resize the text with zoom buttons, staying inside fixed pixel bounds. onCreate sets the view
 * and the starting size, then calls zooming, whose listeners update the shared textSize field and
 * the view together. The share action reads the current text and sends it through a chooser.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class Hymn73 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Change in pixels for each zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * The size must be under this value for zoom in to act, so 69 is the largest size the clicks
     * reach.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size, and the value zoom out will not go below.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Last size applied, in pixels, which the listeners add to or subtract from.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids textView1, adView and simpleZoomControl must exist in this layout, because the
        // results are used without checks.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 73");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asks the banner view to load an ad from a default request.
        adView.loadAd(adRequest);

        // Repeats are marked in the text itself with (2X), not by the code.
        String str = "\nBREAD YOU HAVE GIVEN US\n\nCHORUS\nBread you have given us, Lord,\nThat we may see;\nWine you have shared with us,\nLord that we may see;\nYour heart and your flesh\nAre forever one with us\nLord that we may see,\nLord that we may see.\n\nVERSE 1\nWe come to sing at the table of love, (2X)\nWe come to sing all the songs we know,\nTo bring our love, to bring our love.\n\nVERSE 2\nWe come to laugh at the table of love, (2X)\nWe come to laugh at the joy we know,\nTo bring our love, to bring our love.\n\nVERSE 3\nWe come to die at the table of love, (2X)\nWe come to die all the death we know,\nTo bring our love, to bring our love.\n\nVERSE 4\nWe come to be at the table of love, (2X)\nWe come to be all the life we know,\nTo bring our love, to bring our love.\n\nVERSE 5\nI come with you to the table of love, (2X)\nI come with you whom I long to know,\nTo bring our love, to bring our love.\n\n\n\n\n";
        SpannableString ss = new SpannableString(str);
        // Index 0 is the leading newline and indices 1 to 23 hold the 23-character title, so the
        // span ends, exclusively, at 24.
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(ss);
        // Lets the long lyrics scroll within the text view.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel units match what getTextSize returns, so the start size and the bounds stay
        // comparable.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The field takes its start value from the view, which is 39 here.
        textSize = textView1.getTextSize();

        // initiate the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs after every view and value that its listeners need is ready.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for zoom in
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    // Adds one step; from 39, fifteen clicks reach 69.
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        // perform click event listener on zoom out button
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for zoom out
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    // Takes off one step, and stops once the size is back at 39.
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    // hook in the menu class for the sharing
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // define the behaviour for the up button
    @Override
    public boolean onSupportNavigateUp() {
        // Up returns to the previous screen in the same way as the back button.
        onBackPressed();
        return true;
    }

    // the app would know if the user requested to share
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copies the lyrics as plain text, leaving the red colour behind.
        String str = textView1.getText().toString();

        String subject = "HYMN 73";

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, str);
            // Opens a chooser titled with this text so the user can pick where to send the lyrics.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 73..."));
        }
        // The superclass also receives every menu item after the share check.
        return super.onOptionsItemSelected(item);
    }
}
