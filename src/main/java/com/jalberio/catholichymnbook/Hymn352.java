/*
 * Presents hymn 352 with a red title, a banner ad and scrollable lyrics whose size can be changed
 * with zoom buttons, and can share the lyrics as plain text. onCreate sets up the text, starts its
 * size at 39 pixels, copies that size into textSize and only then calls zooming, which attaches
 * the listeners to the zoom controls found just before. The zoom-in listener adds 2 pixels while
 * the view's size is under 69; the zoom-out listener removes 2 while it is over 39. Up navigation
 * is turned on with the menu and behaves like back.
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

public class Hymn352 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size shared by both listeners; each click updates this value first and then applies it
     * to the view.
     */
    float textSize;
    /**
     * Pixels added or removed by one zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Pixel size that zoom in cannot go past; from 39 in steps of 2 it is reached exactly.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Pixel size the text starts at and that zoom out never goes below.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 352");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default ad request to the banner found in the shared layout.
        adView.loadAd(adRequest);

        // The quoted lines use curly quotation marks inside the Java string; they are shown and
        // shared as they are.
        SpannableString str = new SpannableString("\n" +
                "SONG OF TRUST\n\n" +

                "CHORUS\n" +
                "Of how much more value are you than these!\n" +
                "Of how much more value are you than these!\n\n" +

                "VERSE 1\n" +
                "Look at the sparrow: he neither sows nor reaps;\n" +
                "he has no barn, no storehouse,\n" +
                "yet your Father feeds him.\n\n" +

                "VERSE 2\n" +
                "Look at the lily: she neither toils nor spins;\n" +
                "yet not even Solomon in all his glory\n" +
                "was arrayed like one of them.\n\n" +

                "VERSE 3\n" +
                "Look at the green grass: see how it\n" +
                "flourishes in the fields.\n\n" +

                "VERSE 4\n" +
                "So, don’t worry, don’t be anxious, saying,\n" +
                "“What shall we eat?” or “What shall we drink?”\n" +
                "“What shall we put on today?”\n" +
                "Your Father knows you need these things.\n\n" +

                "VERSE 5\n" +
                "So, give all, and be empty,\n" +
                "then be filled with all good things.\n\n\n\n\n");
        // Span end 15 covers the leading newline, the 13-character title at 1 to 13 and the
        // newline at 14.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // this will make the title red in color
        textView1.setText(str);
        // Without this the text view would not scroll, and verses beyond the screen could not be
        // read.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);// start at the minimum zoom size
        // Reads back the pixel size just set, 39, so the listeners start from the displayed size.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }


    public void zooming() {


        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                // Growth path: 39, 41, and so on up to 67, then 69; once at 69 the check fails and
                // the size holds.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {// set a maximum zoom text ratio
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Shrink path mirrors zoom in, ending at 39, where the check fails.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {// set a minimum zoom text ratio
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow once the share menu has been inflated.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        return true;
    }


    public boolean onSupportNavigateUp() {
        // Finishes navigation through the back behaviour; true reports the up event as handled.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        // Captured before the item check, as a plain string without the title color.
        String message = textView1.getText().toString();


        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty recipient array means no address is filled in for the user.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 352");
            email.putExtra(Intent.EXTRA_TEXT, message);

            // The chooser title names the hymn being sent and lets the user choose the target app.
            startActivity(Intent.createChooser(email, "Sending HYMN 352..."));
        }

        // Every item, shared or not, still goes through the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
