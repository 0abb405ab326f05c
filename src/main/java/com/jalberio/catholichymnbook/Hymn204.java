/*
 * Shows the lyrics of one hymn, with a red title, a banner ad, zoom buttons and a share action.
 * onCreate fills the text view and sets the starting size to 39 px. It then calls zooming(), whose
 * listeners move the shared textSize field in 2 px steps between 39 and 69. The options menu adds
 * a share item and an up button. Share sends the lyrics as plain text through a chooser, and up
 * acts like Back.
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

public class Hymn204 extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by the zoom listeners and the share handler, so it has to be
     * set before either can run.
     */
    TextView textView1;

    /**
     * The size in pixels that the zoom listeners apply. It is seeded from the view in onCreate and
     * changes only by SCALE_RATIO per tap.
     */
    float textSize;

    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed on each zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;

    //Max Textview size
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting and smallest size in pixels. The range 39 to 69 is 15 steps of 2.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_hymn1 layout, like the other hymn screens here, so that layout must
        // hold textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 204");

        textView1 = findViewById(R.id.textView1);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The leading newline puts a blank line above the title. The trailing newlines leave empty
        // space under the last verse when it is scrolled to the bottom.
        String text = "\nCHRIST AROSE\n\nVERSE 1\nLow in the grave He lay,\nJesus my Saviour!\nWaiting the coming day,\nJesus my Lord!\n\nCHORUS \nUp from the grave He arose," +
                "\nWith a mighty triumph o'er His foes;\nHe arose a victor from the dark domain,\nAnd He lives forever with His Saints to reign\n" +
                "He arose! He arose!\nAlleluia! Christ arose! \n\nVERSE 2\nVainly they watch His bed,\nJesus my Saviour!\n" +
                "Vainly they seal! the dead,\nJesus my Lord! \n\nVERSE 3\nDeath cannot keep his prey,\nJesus my Saviour!\nHe tore the bars away,\nJesus my Lord!\n\n\n\n\n";

        Spannable spannable = new SpannableString(text);
        // Index 0 is the leading newline and indexes 1 to 12 are the 12 characters of "CHRIST
        // AROSE", so the exclusive end 13 colors exactly the title. Editing the title means
        // recounting this end.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);


        //Make our textview scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Set textView default size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // COMPLEX_UNIT_PX sets raw pixels, not scaled by screen density, so the value read back
        // here is the 39 just set. The zoom checks compare against that value.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Has to run after simpleZoomControls and textSize are set, because the listeners use
        // both.
        zooming();

    }


    /**
     * Zoom in adds 2 only while the view is under 69 px, so it goes 39, 41 … 67, 69 and then
     * ignores taps. Zoom out does the same downward, stopping at 39.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Stop once maximum size of textview is reached
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    //Increment font size in textsize variable
                    textSize = textSize + SCALE_RATIO;
                    //Make textview's text to fit above set size
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound is checked before stepping, so at 41 one tap reaches 39 and the next
                // tap does nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }


    //Creating options menu and showing the up button in the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the action_share item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is sent through Back, so it returns to the screen that opened this one.
        onBackPressed();
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is the plain lyrics with their blank
        // lines.
        String content = textView1.getText().toString();
        //Sharing the hymn text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient list leaves the address for the receiving app to fill in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 204");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 204..."));

        }

        // Every item, including share, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);


    }


}
