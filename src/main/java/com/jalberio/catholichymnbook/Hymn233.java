/*
 * Presents hymn 233's lyrics in a scrolling TextView, colours the title red, requests a banner ad,
 * and offers text zoom and sharing. The zoom listeners set up by zooming compare the view's
 * current size against fixed limits and move the textSize field two pixels at a time. Sharing
 * converts the shown text to a plain string and hands it to a chooser, and the up arrow falls back
 * to back navigation.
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

public class Hymn233 extends AppCompatActivity {


    TextView textView1;
    private final float SCALE_RATIO = 2;
    /**
     * Upper bound: zoom in is only allowed while the view's size is below 69 pixels.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 233");


        textView1=(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        SpannableString ss1=  new SpannableString("\nHAIL HOLY JOSEPH\n\nVERSE 1\nHail, holy Joseph, hail!\nHusband of Mary, hail!\nChaste as the lily flower\nIn Eden’s peaceful vale.\n\nVERSE 2\nHail, holy Joseph, hail!\nFather of Christ esteemed,\nFather be thou to those\nThy foster Son redeemed.\n\nVERSE 3\nHail, holy Joseph, hail!\nPrince of the house of God,\nMay his blest grace be\nBy thy pure hands bestowed.\n\nVERSE 4\nHail, holy Joseph, hail!\nComrade of angels, hail!\nCheer thou the hearts that faint,\nAnd guide the steps that fail.\n\nVERSE 5\nHail, holy Joseph, hail!\nGod’s Choice wert thou alone;\nTo thee  the word made flesh\nWas subject as a Son.\n\nVERSE 6\nMother of Jesus, bless,\nAnd bless, ye Saints on high,\nAll meek and simple souls\nThat to Saint Joseph cry.\n\n\n\n\n");
        // End 17 is exclusive: index 0 is the newline and indices 1 to 16 hold HAIL HOLY JOSEPH,
        // so only the title line turns red.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView1.setText(ss1);
        // use to make the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // scale this screen
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Keeps textSize in step with the 39 pixels just applied, so the first zoom in sets 41.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){

        // Each zoom in needs the view below 69; starting at 39 that allows fifteen clicks, ending
        // at 69.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Zoom out stops once the view is back at 39, so the size never drops below the
                // starting value.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //--------------------based on the user click
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow in the action bar when the menu is created.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button
    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed to back handling, and true reports the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String info=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){

            Intent share=new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_EMAIL,new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT,"HYMN 233");
            share.putExtra(Intent.EXTRA_TEXT, info);
            // Subject and chooser title name the hymn so the shared message identifies it.
            startActivity(Intent.createChooser(share, "Sending HYMN 233..."));

        }

        return super.onOptionsItemSelected(item);
    }
}
