/*
 * Shows the short text of hymn 22 in a scrollable view with a red title, a banner ad, zoom buttons
 * and a share action. onCreate sets everything up and ends by calling zooming(), whose listeners
 * move the textSize field between 39 and 69 pixels. The menu handlers add sharing and an Up arrow
 * that acts like Back.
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

public class Hymn22 extends AppCompatActivity {
    /**
     * All three values are pixel amounts, because the text size is always set with
     * COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the other hymn screens is used, and it must provide the three ids
        // found below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 22");

        //Variables
        textView1 = findViewById(R.id.textView1);

        //AdMob Implementation
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*Changing color of the first line*/
        String content = "\nLET THE HEAVENS BE GLAD\n\nLet the heavens be glad and the earth rejoice,\nBefore the Lord, for he comes, for he comes,\nfor he comes.\n\n\n\n\n";
        Spannable word =
                new SpannableString(content);

        // The title "LET THE HEAVENS BE GLAD" is 23 characters long, so with the leading newline
        // the span ends at index 24, just before the following line break.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        /*Making the text view vertically and horizontally scrollable*/
        textView1.setMovementMethod(new ScrollingMovementMethod());

        /*Basic setting of the textView*/
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This gives 39, the starting value for the zoom steps.
        textSize = textView1.getTextSize();

        //Setting up the zoom controls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // This must follow the lookups above, because the listeners read both view fields.
        zooming();
    }

    /*Defining the class variables*/
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks take the size from 39 through 41, 43 and so on to 69. The check uses the
                // view's size, and textSize holds the value that is set.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shrinking stops once the size is back at 39, so no click takes it below the
                // minimum.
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
        // This makes the Up arrow visible, and onSupportNavigateUp handles its press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pressing Up does what Back does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String removes the red colour, so the share sends plain text.
        String value = textView1.getText().toString();
        //it shares only the text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The subject is the hymn number, and the body is the displayed text.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 22");
            sendIntent.putExtra(Intent.EXTRA_TEXT, value);
            this.startActivity(Intent.createChooser(sendIntent, "Sending HYMN 22..."));
        }
        // The base class still receives every item, including share.
        return super.onOptionsItemSelected(item);
    }
}
