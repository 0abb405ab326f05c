/*
 * Opens hymn 235 as scrollable lyrics with a red title, a banner ad, two zoom buttons and a share
 * option. The size lives in textSize and in the view together: onCreate starts both at 39 pixels.
 * zooming registers listeners that move them by 2 pixels, up to 69 or down to 39. The share item
 * sends the lyrics as plain text, and the up arrow behaves like back.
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

public class Hymn235 extends AppCompatActivity {


    TextView textView1;
    /**
     * Step in pixels per click; with the bounds 39 and 69 it gives sixteen sizes from smallest to
     * largest.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Public field assigned in onCreate; zooming reads it, so it must be set first.
     */
    public ZoomControls simpleZoomControls;

    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 235");


        textView1=(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an ad for the banner in the layout; the hymn text does not depend on the
        // result.
        mAdView.loadAd(adRequest);


        SpannableString ss1=  new SpannableString("\nHARK! HOW THE BANKS OF JORDAN RING\n\nVERSE 1\nHark! how the banks of Jordan ring,\nThe Baptist’s utterance echoing!\nYour drowsy slumbers cast away,\nThose warning accents to obey.\n\nVERSE 2\nThe conscious earth, and sea and sky,\nWelcomes his advent from on high,\nWho did their groaning fabric build,\nWith pangs of expectation thrilled.\n\nVERSE 3\nAnd shall our hearts unpurified,\nThe coming of their King abide?\nStrew all his path, and lodging meet,\nPrepare a royal guest to greet.\n\n\nVERSE 4\nJesus, our souls with health endow;\nOur strength and consolation you;\nCreatures of earth without your aid,\nWe languish like the flowers that fade.\n\nVERSE 5\nStretch out your hand, we faint no more;\nThe fallen to their feet restore,\nShow but your face, and wintry earth,\nShall bring her dallying flowers to birth.\n\nVERSE 6\nJesus, our ransomer divine,\nLet praise beyond all praise be yours;\nPraise to the Father endlessly,\nAnd his life-giving Spirit be.\n\n\n\n\n");
        // The title is 34 characters after the newline at index 0, so the exclusive end 35 stops
        // right before the newline that ends the title.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView1.setText(ss1);
        // use to make the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // scale this screen
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Comparing the view's size to 69 before adding 2 means 67 goes to 69 and nothing
                // goes beyond it.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same pattern downward: 41 becomes 39, and at 39 the check fails.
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
        // Turns on the up arrow that onSupportNavigateUp turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is taken before the item is checked, so it is read for every selection; spans
        // are dropped.
        String info=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){

            Intent share=new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_EMAIL,new String[]{});
            // The subject names the hymn; the body is the full lyrics string.
            share.putExtra(Intent.EXTRA_SUBJECT,"HYMN 235");
            share.putExtra(Intent.EXTRA_TEXT, info);
            startActivity(Intent.createChooser(share, "Sending HYMN 235..."));

        }

        // Returns the superclass's answer even after sharing, so default menu handling still runs.
        return super.onOptionsItemSelected(item);
    }
}
