/*
 * Shows the words of hymn 254 in a scrollable, zoomable text view with a banner ad, and lets the
 * user share the text or go back. onCreate fills the shared hymn layout, colours the title red and
 * sets the starting size to 39 pixels. It then calls zooming, which attaches the zoom listeners
 * that step the size by 2 pixels between 39 and 69. The share menu item copies the displayed text
 * into a plain-text send intent.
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

public class Hymn254 extends AppCompatActivity {

    /**
     * Assigned in onCreate before zooming runs; zooming uses it straight away, so the lookup must
     * come first.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Step, in pixels, that each zoom click adds or removes.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound in pixels. Starting at 39 and stepping by 2, the size only takes odd values from
     * 39 to 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Holds the current pixel size. Each zoom listener changes it and pushes it to the view in the
     * same step, so it always matches the view.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 254");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra settings; loadAd fetches the ad in the background and
        // the view fills when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Using Spannable
        Spannable word = new SpannableString("\nMY TIMES ARE IN THY HAND" +
                "\n\nVERSE 1\nMy times are in Thy Hands,\n" +
                        "My God, I wish them there;\n" +
                        "My life, my friends, my soul I leave\nEntirely to Thy care.\n\n" +
                "VERSE 2\nMy times are in Thy Hand,\n" +
                        "Whatever they may be,\n" +
                        "Pleasing or painful, dark or bright,\n" +
                        "As best may seem to Thee.\n\n" +
                "VERSE 3\nMy times are in Thy Hand,\n" +
                        "Why should I doubt or fear?\n" +
                        "A Father's Hand will never cause\n" +
                        "His child a needless tear.\n\n" +
                "VERSE 4\nMy times are in Thy Hand,\n" +
                        "Jesus the crucified;\n" +
                        "The Hand my cruel sins hand pierced\n" +
                        "Is now my guard and guide.\n\n" +
                "VERSE 5\nMy times are in Thy Hand,\n" +
                        "I'll always trust in Thee,\n" +
                        "And after death at Thy right Hand\n" +
                        "I shall for ever be.\n\n\n\n\n");
        // Colours characters 0 to 25 red: the leading newline plus the 24-character title,
        // stopping just before the blank line that follows.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the text view scroll its own content, since the hymn is longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units, so this value matches the pixel bounds the zoom listeners compare against.
        // The size restarts at the minimum on every onCreate, including when the activity is
        // recreated.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back in pixels (39) as the base for the first zoom step.
        textSize = textView1.getTextSize();

        //ZoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because the listeners use textView1, textSize and simpleZoomControls, all
        // set above.
        zooming();
    }//End of onCreate


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares the view's current size with the bound. At 67 the check passes and the
                // size becomes 69; at 69 it fails and nothing changes.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 a zoom-out gives 39; at 39 the check fails, so the size never goes below
                // where it started.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }//End of ZoomControls

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        //Back button on the ActionBar/toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true lets the inflated menu be shown.
        return true;
    }//End of action bar back button

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts like Back, finishing this screen and returning to whatever opened it.
        onBackPressed();
        return true;
    }//End of toolbar/action bar back button code

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // toString drops the red span, so the shared text is plain and keeps the leading newline
        // and trailing blank lines.
        String shareBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient list means a mail app opens with no address filled in.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 254");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 254..."));
        }

        // The share branch does not return early, so every item ends with the superclass result.
        return super.onOptionsItemSelected(item);
    }//End of onOptionsItemSelected   
}//End of Hymn Class
