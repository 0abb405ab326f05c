/*
 * Shows one hymn's lyrics in a scrolling text view, with the title line in red, a banner ad, and
 * zoom buttons that resize the text. onCreate builds the styled text and sets the starting size.
 * It then calls zooming, which needs simpleZoomControls to be looked up first. Both zoom listeners
 * share the textSize field and move it in 2 px steps between 39 and 69 px. The options menu has a
 * share action that sends the lyrics as plain text, and the action bar's up arrow acts as back.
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

public class Hymn213 extends AppCompatActivity {

    /**
     * Lyrics view from the layout. The zoom listeners and the share action read it again after
     * onCreate.
     */
    TextView textView1;

    /**
     * Current text size in pixels. onCreate seeds it and only the zoom listeners change it
     * afterwards.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Number of pixels added or removed on each zoom click.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Pixel bounds for the text. 39 is the size set when the screen opens and the floor for zoom
     * out. 69 is the ceiling for zoom in.
     */
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because every view looked up below
        // comes from it.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 213");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an ad for the banner using a request built with no extra options.
        mAdView.loadAd(adRequest);

        Spannable spannable = new SpannableString("\nOUR LORD IS RISEN\n\n" +

                "VERSE 1\n" +
                "Our Lord is risen from the dead,\n" +
                "Our Jesus is gone up on high,\n" +
                "The powers of hell are captive led,\n" +
                "Dragged to the portals of the sky.\n" +
                "\n" +
                "CHORUS\n" +
                "Who is the King of glory?\n" +
                "The Lord that all his foes o‘ercame,\n" +
                "The world, sin, death and hell o‘erthrew,\n" +
                "And Jesus is the conqueror’s name,\n" +
                "And Jesus is the conqueror’s name.\n" +
                "\n" +
                "VERSE 2\n" +
                "There his triumphal chariot waits\n" +
                "And angels chant the solemn lay,\n" +
                "Lift up your heads ye heavenly gates,\n" +
                "Ye everlasting doors give way.\n" +
                "\n" +
                "VERSE 3\n" +
                "Loose all your hearts in massy light,\n" +
                "And wide unfold the etherial scene,\n" +
                "He claims these mansions as his right,\n" +
                "Receive the King of glory in.\n" +


                "\n\n\n\n");
        // Colours characters 0 to 17 red: the leading newline plus the 17-character title "OUR
        // LORD IS RISEN". The exclusive end index 18 stops just before the blank line. A title of
        // a different length needs this number changed.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts the text at 39 px. Reading the size back with getTextSize returns that pixel
        // value, which seeds textSize.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs only after simpleZoomControls is assigned, so the listeners have a control to
        // attach to.
        zooming();

    }


    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the view's real size against 69. From 39 the clicks give 41, 43 … 67, and
                // the click at 67 gives 69. After that, zoom in does nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom in. At 41 a click gives 39, and at 39 the check fails, so the size
                // never drops below the opening size.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the actionbar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        //enable the back button
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow in the action bar. onSupportNavigateUp decides what a tap on it does.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves the same as the back button and leaves this screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so the shared text is the plain lyrics, including the title
        // and the trailing blank lines.
        String s = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent it = new Intent(android.content.Intent.ACTION_SEND);
            it.setType("text/plain");
            // The empty array presets no recipient addresses.
            it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 213");
            it.putExtra(android.content.Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(it, "Sending HYMN 213..."));

        }

        // Also reached after sharing, so the share item still goes through the default handling,
        // and that result is returned.
        return super.onOptionsItemSelected(item);

    }


}
