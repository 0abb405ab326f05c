/*
 * Shows the Confiteor in English and Latin as colored, scrollable text with a banner ad, resizable
 * through zoom buttons and shareable as plain text. onCreate sets up the view and the starting
 * pixel size, then zooming attaches listeners that change the textSize field in 2-pixel steps
 * within 39 to 69. The share menu item sends the view's text through a chooser, and the up arrow
 * acts as back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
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

public class Confess extends AppCompatActivity {

    /**
     * Pixel step for each zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper limit: growing from 39 by 2 stops once the size reaches 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting size in pixels and the lower limit for shrinking.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Running pixel size shared by both zoom listeners.
     */
    float textSize;
    TextView textView1;

    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("I CONFESS (ENGLISH/LATIN)");


        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable s = new SpannableString("\nI CONFESS (ENGLISH)\n\nI confess to almighty God \nand to you, my brothers and sisters,\nthat I have greatly sinned,\nin my thoughts and in my words,\nin what I have done and in what I have failed to do, (and striking their breast, they say:)\nThrough my fault, through my fault,\nthrough my most grievous fault,\ntherefore I ask blessed Mary ever-Virgin,\nall the Angels and Saints,\nand you, my brothers and sisters,\nto pray for me to the Lord our God.\n\n"+
                "CONFITEOR (LATIN)\n\nConfiteor Deo omnipotenti et vobis, fratres,\nQuia peccavi nimis\ncogitatione, verbo, opere et omissione:\n(et, percutiens sibi pectus, dicit:)\nmea culpa, mea culpa, mea maxima culpa.\nIdeo precor beatam Mariam semper Virginem,\nOmnes Angelos et Sanctos,\net vos, fratres, orare pro me\nad Dominum Deum nostrum.\n\n\n\n\n");
        // The offsets are fixed positions in the text above and must be updated whenever the text
        // changes. Range 0-20 covers the leading newline plus the English heading.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Red colors one passage inside the English text, chosen purely by its character
        // positions.
        s.setSpan(new ForegroundColorSpan(Color.RED), 199, 237, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // This blue range marks the Latin heading that starts the second half of the string.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 444, 463, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 569, 605, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Setting pixels here and reading them back keeps textSize equal to 39, matching the
        // limits.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        //scale buttons
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls assigned first, since zooming sets listeners on it.
        zooming();
    }


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The size grows only while the view reports less than 69: 67 becomes 69, then
                // clicks stop.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The size shrinks only while it is above 39: 41 becomes 39, then clicks stop.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the up arrow handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes back to the previous screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Spans are lost in toString, so the shared copy is uncolored.
        String data = textView1.getText().toString();

        if (id == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I CONFESS (ENGLISH/LATIN)");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            // Lets the user pick the target app, with this line as the chooser title.
            startActivity(Intent.createChooser(intent, "Sending I CONFESS (ENGLISH/LATIN)..."));
        }
        // The superclass result is returned even when the share action ran.
        return super.onOptionsItemSelected(item);
}}
