/*
 * Displays hymn 346 as a scrollable, zoomable text with a red title and a banner ad, and offers a
 * share action that sends the plain lyrics. onCreate sets the text, starts the size at 39 pixels
 * and stores it in textSize before zooming attaches the listeners. The zoom-in listener grows the
 * size by 2 pixels while the view reports less than 69, and the zoom-out listener shrinks it by 2
 * while the view reports more than 39. The menu callback turns on the up arrow, and
 * onSupportNavigateUp makes it act as back.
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

public class Hymn346 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Shared by both zoom listeners; it holds the size in pixels that was last applied to the
     * view.
     */
    float textSize;
    /**
     * Amount in pixels added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Size in pixels at or above which zoom in stops working.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Size in pixels at or below which zoom out stops working.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 346");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad with no extra targeting for the ad view in the layout.
        adView.loadAd(adRequest);

        // The text starts with a newline, so the title sits at index 1, not 0.
        SpannableString str = new SpannableString("\n" +
                "I COME TO THEE\n\n" +

                "VERSE 1\n" +
                "I come to thee once more my God,\n" +
                "No longer will I roam,\n" +
                "For I have sought thee wide world through\n" +
                "And never found a home.\n\n" +

                "VERSE 2\n" +
                "Though bright and many are the spots,\n" +
                "Where I have built a nest,\n" +
                "Yet in the brightest still I pined\n" +
                "For more abiding rest.\n\n" +

                "VERSE 3\n" +
                "Riches could bring me joy and power\n" +
                "And they were fair to see,\n" +
                "Yet Gold was but a sorry god\n" +
                "To serve instead of Thee.\n\n" +

                "VERSE 4\n" +
                "Then honour and world’s good word\n" +
                "Appear a nobler faith,\n" +
                "Yet could I rest on bliss that hung\n" +
                "And trembled on a breath.\n\n" +

                "VERSE 5\n" +
                "For thou hast made this wondrous soul\n" +
                "All for thyself alone,\n" +
                "Ah, send thy sweet transforming word\n" +
                "To make it more thine own.\n\n\n\n\n");
        // With a 14-character title at indices 1 to 14 and its newline at 15, the end index 16
        // colors the leading newline, the title and that newline.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // this will make the title red in color
        textView1.setText(str);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // COMPLEX_UNIT_PX sets raw pixels, matching the pixel values that getTextSize returns and
        // the bound checks use.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);// start at the minimum zoom size
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, since zooming sets listeners on it.
        zooming();
    }


    public void zooming() {


        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The check reads the view, but the step changes textSize; both stay equal because
                // the size is only set here, in the zoom-out listener and in onCreate.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {// set a maximum zoom text ratio
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // A click at 39 is ignored; a click at 43 gives 41, then 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {// set a minimum zoom text ratio
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow in the action bar once the menu exists.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Returning true makes the share menu visible.
        return true;
    }


    public boolean onSupportNavigateUp() {
        // Goes back the same way as the system back button.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        // Converts the displayed text to a plain string, dropping the red title color.
        String message = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // No preset recipient, so the user enters one in the chosen app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 346");
            email.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(email, "Sending HYMN 346..."));
        }

        // The superclass still gets every selected item after the share check.
        return super.onOptionsItemSelected(item);
    }
}
