/*
 * Shows the words of hymn 155 in a scrollable, zoomable TextView under a banner ad, and lets the
 * user share those words as plain text. onCreate fills the view, colours the title red, and fixes
 * the starting size at 39 px. It then calls zooming, which attaches the two zoom listeners. The
 * textSize field carries the current size from one tap to the next. The menu callbacks add the
 * share item and the up arrow, and the up arrow acts as Back.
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

public class Hymn155 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;

    /**
     * Pixel step per tap. With the 39 and 69 bounds below, sizes run 39, 41, … 69, sixteen sizes
     * in all.
     */
    private final float SCALE_RATIO = 2.0f;						//relative zoom
    private final  float MAX_SCALE_RATIO = 69.0f;				//Maximum zoom level
    private final  float MIN_SCALE_RATIO = 39.0f;				//Minimum zoom level
    //TextView is the target, the current size is to track the size every time you zoom
    float textSize;												//Get defaulted txtview size
    /**
     * Found in onCreate, then read by both zoom listeners and by the share action.
     */
    TextView textView1;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 155");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Builds a default request; loadAd returns without waiting, so the hymn appears whether or
        // not an ad arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The leading newline and the title take indexes 0 to 44, so the span end of 45 colours
        // exactly that heading. Changing the title means recounting this index.
        SpannableString str = new SpannableString("\nWONDERFUL IS YOUR HANDIWORK (PSALM 8: 1 – 4)\n\nCHORUS\nWhen I look at the work of your hands,\nWonderful, wonderful is your handiwork.\n\nVERSE 1\nLord, our God, glorious is your name,\nBlazoned through all the earth.\nEven the infants your power proclaim\nAnd babes at new birth.\n\nVERSE 2\nWhen I look at the heavens above,\nThe moon and the stars you have set,\nWhat is man that you show him love\nAnd never forget? \n\nVERSE 3\nYour dominion you let him share,\nOf creatures of field and stall.\nFish of the sea and birds of the air,\nFor him you made all.\n\n\n\n\n");
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);
        // Lets the TextView scroll its own text when the lyrics are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is set in raw pixels before it is read back, so textSize starts at 39 and
        // matches what the bound checks later read from the view.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is assigned, since zooming uses it at once.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The bound is tested before adding, so a tap at 67 gives 69 and the next tap does
                // nothing. The view's size and textSize stay equal because only these listeners
                // change the size.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize=textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Mirror of zoom in: a tap at 41 gives 39, and taps at 39 are ignored.
                if(textView1.getTextSize()>MIN_SCALE_RATIO){
                    textSize=textSize-SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // The up arrow is enabled when the menu is built; its tap is handled by
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back.
        onBackPressed();

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain, blank lines included.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // An empty recipient list leaves the address to the receiving app.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 155");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 155..."));
        }
        // Every item, share included, still falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
