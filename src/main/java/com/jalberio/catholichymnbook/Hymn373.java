/*
 * Presents one hymn in a text view that scrolls and zooms, with the title coloured red, a banner
 * ad loaded on start and a share item in the action bar. onCreate builds everything, fixes the
 * starting size at 39 px and hands off to zooming to attach the button listeners. The listeners
 * change the size in 2 px steps, bounded by 39 and 69 px, tracking it in textSize. Sharing turns
 * the displayed text into a plain string for a send chooser.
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

public class Hymn373 extends AppCompatActivity {

    //fields
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Holds the last size set, in pixels; the listeners do their arithmetic on this and then push
     * it to the view.
     */
    float textSize;

    /**
     * Size change per zoom click, in pixels, because every setter call uses COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f, MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initializing display
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 373");

        //displays Banner ads
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannable = new SpannableString("\nNEARER BLESSED LORD\n\n" +
                "VERSE 1\n" +
                "I am Thine, O Lord,\n" +
                "I have heard Thy voice, and it told Thy love to me;\n" +
                "But I long to rise in the arms of faith,\n" +
                "And be closer drawn to Thee.\n\n" +

                "CHORUS\n" +
                "Draw me nearer, nearer, blessed Lord,\n" +
                "To the cross where Thou hast died;\n" +
                "Draw me nearer, nearer, blessed Lord,\n" +
                "To Thy precious, bleeding side.\n\n" +

                "VERSE 2\n" +
                "Consecrate me now to Thy service, Lord\n" +
                "By the power of grace divine;\n" +
                "Let my soul look up with a steadfast hope,\n" +
                "And my will be lost in Thine.\n\n" +

                "VERSE 3\n" +
                "O the pure delight of a single hour\n" +
                "That before Thy throne I spend,\n" +
                "When I kneel in prayer, and with Thee, my God,\n" +
                "I commune as friend with friend! \n\n" +

                "VERSE 4\n" +
                "There are depths of love that I cannot know\n" +
                "Till I pass the narrow sea;\n" +
                "There are heights of joy that I may not reach\n" +
                "Till I rest in peace with Thee.\n\n\n\n\n");

        // Span 0 to 22 covers the leading newline, the 19-letter title at 1 to 19 and both
        // newlines at 20 and 21. Only the title shows red.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //initialise default text size - 39px
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Passing px units makes 39 a pixel size, so it matches the px values used by the zoom
        // bounds.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs last because the listeners read textView1, textSize and simpleZoomControls, all of
        // which are set above.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Compares the view's size against 69. Starting from 39 the size goes 41, 43 and
                // on to 69, and then clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The lower check stops at 39: from 41 one click gives 39, and any later click
                // does nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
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
        // The up arrow does the same as the Back key; returning true reports the navigation as
        // handled.
        onBackPressed();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read on every menu selection, not only share; toString discards the colour span.
        String message = textView1.getText().toString();

        if(item.getItemId() == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 373");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            // Subject and chooser title both carry the hymn number, matching the screen title.
            startActivity(Intent.createChooser(intent, "Sending HYMN 373..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
