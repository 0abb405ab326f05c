/*
 * Shows hymn 351 in a scrollable text view with a red title and banner ad, lets the user resize
 * the text with zoom buttons, and shares the lyrics through a chooser. onCreate prepares the text
 * and sets the size to 39 pixels, saves it in textSize, then calls zooming to attach the zoom
 * listeners. Each listener guards on the view's current size, so growth stops at 69 and shrinking
 * stops at 39, moving 2 pixels per click. The share action sends the displayed text as plain text
 * with the hymn number as subject.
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

public class Hymn351 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Last applied size in pixels; it is changed by the zoom listeners and mirrored in the view.
     */
    float textSize;
    /**
     * Zoom step in pixels for each click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only while the view's size is below this pixel value.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Zoom out is allowed only while the view's size is above this pixel value.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 351");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default ad request into the banner from the layout.
        adView.loadAd(adRequest);

        // The two verses end with several newlines, leaving blank space under the last line when
        // the text is scrolled down.
        SpannableString str = new SpannableString("\n" +
                "O HOLY LORD\n\n" +

                "VERSE 1\n" +
                "O holy Lord, by all adored,\n" +
                "Our trespasses confessing,\n" +
                "To you this day your children pray,\n" +
                "Our holy faith professing,\n" +
                "Accept O King, the gifts we bring,\n" +
                "Our songs of praise,\n" +
                "The prayer we raise,\n" +
                "And grant us Lord, your blessing.\n\n" +

                "VERSE 2\n" +
                "To God on high be thanks and praise,\n" +
                "Who deigns our bonds to sever,\n" +
                "His care shall guide us all our days,\n" +
                "And harm shall reach us never,\n" +
                "On Him we rest with faith assured:\n" +
                "Of all that live,\n" +
                "He is the Lord,\n" +
                "Forever and forever.\n\n\n\n\n");
        // End index 13 covers the leading newline at 0, the 11-character title at 1 to 11 and the
        // newline at 12.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // this will make the title red in color
        textView1.setText(str);
        // Allows the text view itself to scroll through lyrics longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);// start at the minimum zoom size
        // Seeds the working size from the view, which gives back 39 pixels here.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }


    public void zooming() {


        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                // Example: at 67 the check passes and the size becomes 69; the next click sees 69,
                // fails the check and leaves it unchanged.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {// set a maximum zoom text ratio
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Example: at 41 the size drops to 39; at 39 the click is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {// set a minimum zoom text ratio
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The up arrow is enabled here, when the options menu is created.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        return true;
    }


    public boolean onSupportNavigateUp() {
        // Sends the user back as if the back button had been pressed.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        // The message is taken as plain text, so the red span is not sent.
        String message = textView1.getText().toString();


        // Only the share item builds and starts the send intent; other items fall through to the
        // superclass.
        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 351");
            email.putExtra(Intent.EXTRA_TEXT, message);

            // Opens the system chooser so the user picks the app that receives the lyrics.
            startActivity(Intent.createChooser(email, "Sending HYMN 351..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
