/*
 * Shows the text of hymn 220 in a scrollable view with a red title, a banner ad, zoom buttons and
 * a share action. onCreate fills the text, sets it to 39 pixels and then calls zooming(), whose
 * two listeners step the textSize field by 2 within the 39–69 pixel range. The menu code adds a
 * share item and makes Up behave like Back.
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

public class Hymn220 extends AppCompatActivity {
    /**
     * The step and both limits are raw pixels, because every setTextSize call here passes
     * COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shared layout must contain textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 220");

        //Variables
        textView1 = findViewById(R.id.textView1);

        //AdMob Implementation
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*Changing color of the first line*/
        String content = "\nARISE AND SHINE\n\nArise and shine for the Lord is coming,\nArise and shine for the Lord is coming,\nArise and shine for the Lord is coming,\nOh! Oh! Oh! Oh!\nThe Lord is coming.\nOh! Oh! Oh! Oh!\nThe Lord is coming.\n\n\n\n\n";
        Spannable word =
                new SpannableString(content);

        // "ARISE AND SHINE" is 15 characters, so indices 0 to 15 cover the leading newline and the
        // title, and only the heading is tinted.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        /*Making the text view vertically and horizontally scrollable*/
        textView1.setMovementMethod(new ScrollingMovementMethod());

        /*Basic setting of the textView*/
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The value read back is 39, which is what the zoom listeners start from.
        textSize = textView1.getTextSize();

        //Setting up the zoom controls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // This must be called after both views are assigned, because the listeners use them.
        zooming();
    }

    /*Defining the class variables*/
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check reads the view's size while textSize takes the step. 67 grows to 69,
                // and after that the test fails and clicks are ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shrinking follows the same pattern, so 41 becomes 39 and the size goes no lower.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // This shows the Up arrow, which onSupportNavigateUp then handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled exactly as a Back press.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The styled text becomes a plain String, so the red span is not shared.
        String value = textView1.getText().toString();
        //it shares only the text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array is passed, so no address is preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 220");
            sendIntent.putExtra(Intent.EXTRA_TEXT, value);
            // The user picks the receiving app from a chooser titled with the hymn number.
            this.startActivity(Intent.createChooser(sendIntent, "Sending HYMN 220..."));
        }
        // Share still falls through to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
