/*
 * Shows the lyrics of one hymn ("Standing on the Promises of God") in a scrolling text view, with
 * the title in red, a banner ad, zoom buttons for text size and a share item in the action bar.
 * onCreate works in order: it loads the layout, sets the title, requests the ad, sets the styled
 * lyrics and a starting size, then calls zooming() to attach the zoom buttons. The zoom listeners
 * share the textSize field and textView1, and the share handler reads textView1's text. The text
 * size is not kept in savedInstanceState, so each time onCreate runs the size starts again at the
 * minimum.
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

public class Hymn353 extends AppCompatActivity {

    /**
     * Lyrics view found in onCreate; the zoom listeners resize it and the share item reads its
     * text.
     */
    TextView textView1;
    /**
     * Current text size in pixels. It stays equal to the view's size because only onCreate and the
     * two zoom listeners change either one.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed per zoom click. Starting at 39 and moving in steps of 2, the size
     * lands exactly on 69 after 15 clicks and exactly on 39 going back down.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 353");
        textView1 = (TextView) findViewById(R.id.textView1);
        //banner advert
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Lyrics are one string: title, then labelled verses and chorus separated by blank lines.
        // Tabs plus spaces indent the wrapped continuation lines, and the trailing newlines leave
        // four empty lines below the last verse.
        Spannable spannableString = new SpannableString(
                "\nSTANDING ON THE PROMISES OF GOD\n\n" +
                        "VERSE 1\n" +
                        "Standing on the promises of Christ my King,\n" +
                        "Through eternal ages let His praises ring;\n" +
                        "Glory in the highest, I will shout and sing,\n" +
                        "Standing on the promises of God.\n\n" +
                        "CHORUS\n" +
                        "Stand\u2026ing\u2026stand\u2026ing,\u2026\n" +
                        "Standing on the promises of God my Saviour;\n" +
                        "Stand\u2026ing\u2026stand\u2026ing,\u2026\n" +
                        "I'm standing on the promises of God.\n\n" +
                        "VERSE 2\n" +
                        "Standing on the promises cannot fail,\n" +
                        "When the howling storms\n" +
                        "\t     of doubt and fear assail,\n" +
                        "By the living Word of God I shall prevail,\n" +
                        "Standing on the promises of God.\n\n" +
                        "VERSE 3\n" +
                        "Standing on the promises I now can see\n" +
                        "Prefect, present cleansing in the blood for me;\n" +
                        "Standing in the liberty where Christ makes\n" +
                        "free,\n" +
                        "Standing on the promises of God.\n\n" +
                        "VERSE 4\n" +
                        "Standing on the promises of Christ the Lord,\n" +
                        "Bound to Him eternally by love's strong word\n" +
                        "Overcoming daily with the Spirit's sword,\n" +
                        "Standing on the promises of God.\n\n" +
                        "VERSE 5\n" +
                        "Standing on the promises I cannot fall,\n" +
                        "Listening every moment to the Spirit's call,\n" +
                        "Resting in my Saviour as my all in all,\n" +
                        "Standing on the promises of God.\n\n\n\n\n");
        // Red covers indices 0 to 31: the leading newline plus the 31-character title, so the span
        // ends at 32. If the title changes, this end index must be recounted; an end past the
        // string length makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannableString);
        // ScrollingMovementMethod lets the TextView scroll the long text itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //sets default size to the minimum
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back, so textSize starts at 39 px, the same value the zoom bounds compare
        // against.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is looked up, because zooming() registers listeners
        // on it.
        zooming();
    }

    /**
     * Registers the zoom-in and zoom-out handlers. Each checks the view's current size against a
     * bound, then changes textSize by SCALE_RATIO and applies it in raw pixels.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Grows only while the size is below 69 px: a click at 67 gives 69, and clicks
                // after that do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shrinks only while the size is above 39 px, so a click at 41 gives 39 and the
                // size never drops below the starting value.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow; pressing it is handled by onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    public boolean onSupportNavigateUp(){
        // Up acts like the back button for this screen. Returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String bodyText;
        // The text is read for every menu item, share or not. toString drops the red span, so
        // plain text is what gets shared.
        bodyText = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share){
            Intent sendIntent;
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Sends an empty recipient list and a fixed subject; the lyrics go in EXTRA_TEXT.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 353");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
            // createChooser makes the system show an app picker each time instead of going to a
            // default app.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 353..."));
        }
        // After sharing, control still passes to the superclass, and its result is returned for
        // every item.
        return super.onOptionsItemSelected(item);
    }

}
