/*
 * Shows hymn 89 in a scrolling TextView with a red title, a banner ad, zoom controls and a share
 * menu item. onCreate builds the Spannable lyrics and fixes the start size at 39 px. Only then
 * does it call zooming, whose listeners need simpleZoomControls already assigned. Both listeners
 * and onCreate write the shared textSize field, keeping it equal to the view's size in 2 px steps
 * from 39 to 69 px. onOptionsItemSelected shares the plain lyric text through a chooser, while the
 * up arrow simply goes back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn89 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Step size per zoom tap. It keeps the size on odd values, so each bound is reached exactly
     * rather than overshot.
     */
    private final float SCALE_RATIO = 2; // px
    private final float MAX_SCALE_RATIO = 69.0f; //px
    private final float MIN_SCALE_RATIO = 39.0f; //px
    /**
     * Mirrors the TextView size in pixels; the zoom handlers add to or subtract from it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_hymn1 layout must contain textView1, adView and simpleZoomControl for the
        // lookups below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 89");
        textView1 =(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each verse repeats its first line three times, marked (3X) in the text rather than
        // written out.
        Spannable word1 = new SpannableString("\n" +
                "IN YOUR BODY, LORD" +
                "\n\nVERSE 1\n" +
                "In your Body, Lord, we are one (3X)\n" +
                "O Lord, we are one." +
                "\n\nVERSE 2\n" +
                "For your Church, Lord, intercede; (3X)\n" +
                "O Lord, intercede." +
                "\n\nVERSE 3\n" +
                "Undivided, Lord, we shall stand (3X)\n" +
                "O Lord, we shall stand." +
                "\n\nVERSE 4\n" +
                "To all men, Lord, grant your peace (3X)\n" +
                "O Lord, grant your peace." +
                "\n\nVERSE 5\n" +
                "Give thy Spirit, Lord, to us all (3X)\n" +
                "O Lord, to us all." +
                "\n\nVERSE 6\n" +
                "Make our hearts, Lord, great like Thine (3X)\n" +
                "O Lord, great like Thine." +
                "\n\nVERSE 7\n" +
                "In this banquet, Lord, we find strength, (3X)\n" +
                "O Lord, we find strength." +
                "\n\nVERSE 8\n" +
                "Draw us nearer, Lord, each to each (3X)\n" +
                "O Lord, each to each." +
                "\n\nVERSE 9\n" +
                "Fill our hearts, Lord, with your care (3X)\n" +
                "O Lord, with your care." +
                "\n\nVERSE 10\n" +
                "Bless us, Lord, with your love (3X)\n" +
                "O Lord, with your love." +
                "\n\n\n" +
                "\n\n" +
                "");
        // The span runs from 0 to 19: one leading newline plus the 18 characters of the title.
        // Verse text stays the default colour.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        // Lets the TextView scroll its own long text without an enclosing scroll container.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 px after the explicit pixel size above, giving the zoom arithmetic its
        // starting point.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound is tested against the view's current size before stepping: 67 becomes
                // 69, and at 69 the tap is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lower bound test: 41 becomes 39, and at 39 nothing happens, so the text never
                // shrinks below the starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates menu_share; returning true lets the menu appear.
        menuInflater.inflate(R.menu.menu_share, menu);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp(){
        // Treats the up arrow as the back key, returning to whichever screen opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A plain String without the colour span, taken on every item selection before the item id
        // is checked.
        String temp = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // No preset recipients are given to the receiving app.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 89");
            i.putExtra(android.content.Intent.EXTRA_TEXT, temp);
            // The chooser asks the user to pick a target app on each share.
            startActivity(Intent.createChooser(i, "Sending HYMN 89..."));
        }
        // Falls through to the superclass for all items, including after starting the share.
        return super.onOptionsItemSelected(item);
    }
}
