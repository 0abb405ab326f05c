/*
 * Loads one hymn into a scrolling text view, colours its title red, shows a banner ad, and lets
 * the user zoom the text in two-pixel steps or share it. In onCreate the order matters: the layout
 * first, then lookups, the ad, the styled text, the starting size, and finally zooming() for the
 * listeners. The listeners share the textSize field and clamp it to the range 39–69 pixels. Up
 * navigation and a share chooser come from the options menu handlers.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn76 extends AppCompatActivity{
    TextView textView1;
    /**
     * Step size in pixels for each zoom click.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Smallest size and starting size. With the 2-pixel step and the 69 ceiling, there are fifteen
     * possible zoom-in steps.
     */
    private final float MIN_SCALE_RATIO = 39f;
    float textSize;
    public ZoomControls simpleZoomControls;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 76");
        // Cast without a null check, so R.id.textView1 must exist in activity_hymn1.
        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Inserting lyrics to the screen
        String string = "\nGLORY TO GOD ON HIGH\n\nCHORUS\nGlory to God on high;\nPeace to all good men.\n" +
                "Honour and praise Him all of our days\nand love Him in all mankind.\n" +
                "\nVERSE 1\n" +
                "Sing out praise to God\nFor his wond'rous deed;\n" +
                "Know for sure that in his love\n" + "He answers all our needs.\n\n" +
                "VERSE 2\n" +
                "Praise the Lord in prayer,\nPraise the Lord in song,\n" +
                "Praise the Lord in all we do,\n" + "And we can't go far wrong.\n" +
                "\nVERSE 3\n" + "Seek and you will find;\nAsk and He will give;\n" +
                "Trust the Lord with all our might,\n" + "And then we'll always live.\n" +
                "\nVERSE 4\n" + "Let us give Him thanks\nFor sending us His Son,\n" +
                "Who taught us all the way to love,\n" + "And the joy that's to be won.\n" +
                "\nVERSE 5\n" + "God gave one command\nSo the Scriptures tell,\n" +
                "For in the love of all mankind\n" + "We love our God as well.\n" +
                "\nVERSE 6\n" + "To the Father now give praise,\nAnd praise be to the Son,\n" +
                "And by His Spirit's love in us\n" + "We know that God is One.\n\n\n\n\n";
        Spannable spannable = new SpannableString(string);
        // The span covers indices 0–20: one newline plus the 20 characters of the title. The title
        // is the only red text.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //Font scrolling code

        // Sets the initial size in raw pixels. The zoom limits are also in pixels.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // getTextSize returns pixels, so textSize now equals 39.
        textSize = textView1.getTextSize();

        //Code for Zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners are attached only after the zoom control is found. Calling this earlier would
        // dereference a null field.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the view's live size, then increments the shared field and applies it,
                // so the two stay in step.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 39, which keeps the text from shrinking below its starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Shows the Up arrow in the support action bar whenever the menu is created.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Hands Up to the Back handling, so it closes this screen instead of navigating to a
        // declared parent.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converted to a plain String, without the colour span, before sharing.
        String s = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //Recipient email
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 76"); //Subject
            sendIntent.putExtra(Intent.EXTRA_TEXT, s); //Hymn body
            // Starts the chooser. Nothing is sent until the user picks an app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 76...")); //Intent title
        }
        // Always defers to the superclass afterwards, even when share was handled.
        return super.onOptionsItemSelected(item);
    }
}
