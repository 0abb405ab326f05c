/*
 * Displays hymn 255 in a text view that scrolls and zooms, under a banner ad, with a share action
 * and an Up arrow that goes back. onCreate builds the hymn text, colours its heading red, sets the
 * size to 39 pixels and reads that size into textSize. Only after that does it call zooming, whose
 * two listeners raise or lower textSize by 2 pixels within 39 to 69. Sharing sends the current
 * text as plain text through an app chooser.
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

public class Hymn255 extends AppCompatActivity {

    /**
     * Must be found in onCreate before zooming attaches listeners to it.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Pixel amount applied per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lower bound in pixels, equal to the starting size, so zooming out can only undo earlier
     * zoom-ins.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Current size in pixels. It is changed only inside the listeners, together with the view's
     * size, so the two never differ.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 255");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Built with default settings; the ad loads in the background and appears when ready.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Using Spannable
        Spannable word = new SpannableString("\nNOW THAT THE DAY-STAR GLIMMERS" +
                "\n\nVERSE 1\nNow that the day-star glimmers bright,\n" +
                        "We suppliantly pray\n" +
                        "That he, the uncreated light,\n" +
                        "May guide us on our way.\n\n" +
                "VERSE 2\nNo sinful word, nor deed of wrong,\n" +
                        "Nor thoughts that idly rove;\n" +
                        "But simple truth be on our tongue,\n" +
                        "And in our hearts be love.\n\n" +
                "VERSE 3\nAnd, while the hours in order flow,\n" +
                        "O Christ, securely fence\n" +
                        "Our gates, beleaguer’d by the foe: -\n" +
                        "The gate of every sense.\n\n" +
                "VERSE 4\nAnd grant that to thine honour, Lord,\n" +
                        "Our daily toil may tend;\n" +
                        "That we begin it at thy word,\n" +
                        "And in thy blessing end.\n\n" +
                "VERSE 5\nAnd, lest the flesh in its excess\n" +
                        "Should loard it o’er the soul,\n" +
                        "Let taming abstinence repress\n" +
                        "The rebel, and control.\n\n" +
                "VERSE 6\nTo God the Father glory be,\n" +
                        "And to his only Son,\n" +
                        "And to the Spirit, One in Three,\n" +
                        "While endless ages run.\n\n\n\n\n");
        // Colours the first 32 characters red: the leading newline, the 30-character title and the
        // newline after it. A red newline draws nothing, so only the title looks coloured.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Without a movement method the text view would not scroll, and verses past the screen
        // edge could not be reached.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the size in raw pixels to 39, the minimum, so every new or recreated screen starts
        // fully zoomed out.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // getTextSize returns pixels, so textSize starts at 39 in the same unit the listeners use.
        textSize = textView1.getTextSize();

        //ZoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after textView1, textSize and simpleZoomControls are set, since the listeners read
        // all three.
        zooming();
    }//End of onCreate


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the view's real size: at 65 the size becomes 67, at 67 it becomes 69, and
                // at 69 further clicks do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirror of the zoom-in check: from 43 two clicks reach 39, and a third is
                // ignored.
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
        // True makes the share menu appear.
        return true;
    }//End of action bar back button

    @Override
    public boolean onSupportNavigateUp() {
        // Treats Up like the system Back button, so this screen closes and the one that launched
        // it returns.
        onBackPressed();
        return true;
    }//End of toolbar/action bar back button code

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Built before the item is checked, so it is read on every menu click. Converting to a
        // String removes the colour span.
        String shareBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // No recipients are preset for mail apps.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 255");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // Opens a chooser titled for this hymn so the user picks which app receives the text.
            startActivity(Intent.createChooser(intent, "Sending HYMN 255..."));
        }

        // Reached for the share item too; the method returns whatever the superclass gives.
        return super.onOptionsItemSelected(item);
    }//End of onOptionsItemSelected   
}//End of Hymn Class
