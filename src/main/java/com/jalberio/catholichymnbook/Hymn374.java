/*
 * Renders one hymn's text with a red heading in a scrollable text view, alongside a banner ad,
 * zoom buttons and a share menu. onCreate loads the layout and ad, builds the spanned text and
 * sets it at 39 px. It then calls zooming, whose listeners adjust the size by 2 px within 39 to 69
 * px. The textSize field holds the running size between clicks. The menu's share item sends the
 * visible text as plain text, and up navigation falls back to Back.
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

public class Hymn374 extends AppCompatActivity {

    //fields
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Current text size in pixels, shared by both zoom listeners; it resets to 39 each time
     * onCreate runs.
     */
    float textSize;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper and lower pixel bounds for zooming; the lower one is also the size applied in
     * onCreate.
     */
    private final float MAX_SCALE_RATIO = 69.0f, MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initializing display
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 374");

        //displays Banner ads
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading a banner into the layout's ad view with a default request.
        mAdView.loadAd(adRequest);

        // The text opens with a newline and ends with five, so the title is not at the very top
        // and there is blank space after the last verse.
        Spannable spannable = new SpannableString("\nBECAUSE HE LIVES, I CAN FACE TOMORROW\n\n" +
                "VERSE 1\n" +
                "God sent His son, they called Him Jesus\n" +
                "He came to love, heal and forgive\n" +
                "He lived and died to buy my pardon\n" +
                "An empty grave is there to prove my Saviour lives.\n\n" +

                "CHORUS\n" +
                "Because He lives, I can face tomorrow\n" +
                "Because He lives, all fear is gone.\n" +
                "Because I know He holds the future\n" +
                "And life is worth the living just because He lives.\n\n" +

                "VERSE 2\n" +
                "How sweet to hold a new born baby\n" +
                "And feel the pride and joy He brings\n" +
                "But greater still the calm assurance\n" +
                "This child can face uncertain days, because He lives.\n\n" +

                "VERSE 3\n" +
                "And then one day, I'll cross the river\n" +
                "I'll fight life's final war with pain.\n" +
                "And then, as death gives way to victory\n" +
                "I'll see the lights of glory and I'll know He reigns.\n\n\n\n\n");

        // Span 0 to 38 covers exactly the leading newline and the 37-character title. It ends just
        // before the newline at index 38.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //initialise default text size - 39px
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Taken from the view after the px setter, so the field starts at 39 and matches the view.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The listeners read textView1 and simpleZoomControls, so this call comes after both
        // lookups.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The zoom-in check tests the size before adding, so 67 passes and becomes 69, and
                // 69 then blocks further steps.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The same rule applies downward: 41 passes and becomes 39, and 39 then blocks
                // further steps.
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
        onBackPressed();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain-string copy of the displayed hymn; the red span is lost in toString.
        String message = textView1.getText().toString();

        if(item.getItemId() == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 374");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, "Sending HYMN 374..."));
        }
        // Returned for every item, including share after the chooser has started.
        return super.onOptionsItemSelected(item);
    }
}
