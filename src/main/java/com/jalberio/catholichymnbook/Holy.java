/*
 * Shows the Sanctus in English and Latin as scrollable text with blue headings under a banner ad.
 * The text can be zoomed and shared. onCreate starts the text at 39 pixels and calls zooming,
 * whose listeners move the shared textSize field by 2 pixels, staying between 39 and 69. The share
 * menu item sends the plain text through a chooser, and the up arrow behaves as back.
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

public class Holy extends AppCompatActivity {

    /**
     * Pixel change per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound: from 39 in steps of 2, growth stops at 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial pixel size and lower bound for shrinking.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Pixel size shared by the zoom listeners.
     */
    float textSize;
    TextView textView1;

    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HOLY, HOLY, HOLY!");


        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable s = new SpannableString("\nHOLY, HOLY, HOLY! (ENGLISH)\n\nHoly, Holy, Holy, \nLord God of hosts.\nHeaven and earth are full of your glory.\nHosanna in the highest.\nBlessed is he who comes in the name of the Lord.\nHosanna in the highest.\n\nSANTUS, SANTUS, SANTUS! (LATIN)\n\nSanctus, Sanctus, Sanctus,\nDominus Deus Sabaoth.\nPleni sunt caeli et terra gloria tua.\n"+
                "Hosanna in excelsis.\nBenedictus qui venit in nomine Domini.\nHosanna in excelsis.\n\n\n\n\n");
        // Range 0-28 spans the leading newline and the English heading. The offsets are counted by
        // hand, so any text edit requires new values.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colors the Latin heading by position after the English verses.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 207, 238, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Sets the size in pixels so that textSize reads back as exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        //scale buttons
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Requires simpleZoomControls to be found beforehand.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Growth is allowed only below 69: 67 becomes 69, then clicks stop.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shrinking is allowed only above 39: 41 becomes 39, then clicks stop.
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

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up returns to the previous screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Shares plain text, since toString drops the color spans.
        String data = textView1.getText().toString();

        if (id == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HOLY, HOLY, HOLY!");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            startActivity(Intent.createChooser(intent, "Sending HOLY, HOLY, HOLY!..."));
        }
        // Returns the superclass result, even after the share action ran.
        return super.onOptionsItemSelected(item);
}}
