/*
 * Shows hymn 88 as a scrolling text screen with a red heading, a banner ad, zoom buttons and a
 * share action. onCreate builds the lyrics into a Spannable and sets the starting size. It then
 * calls zooming, which must come after simpleZoomControls is looked up because it attaches
 * listeners to it. The zoom listeners share the textSize field with onCreate and step it 2 px at a
 * time between 39 and 69 px. The share item sends the shown text as plain text, and the up arrow
 * acts like back.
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

public class Hymn88 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls ;
    /**
     * Pixels added or removed per zoom tap. Starting from 39, sizes stay odd, so the 69 and 39
     * bounds are hit exactly.
     */
    private final float SCALE_RATIO = 2; // px
    private final float MAX_SCALE_RATIO = 69.0f; //px
    private final float MIN_SCALE_RATIO = 39.0f; //px
    /**
     * Running size in pixels, seeded from the view in onCreate and changed only by the zoom
     * listeners.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 88");

        textView1 =(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // A leading newline comes first, then the title, then verses separated by blank lines. The
        // trailing newlines leave empty space below the last verse.
        Spannable word1 = new SpannableString("\n" +
                "IN CHRIST THERE IS NO EAST OR WEST" +
                "\n\nVERSE 1\n" +
                "In Christ there is no East or West,\n" +
                "In Him no South or North,\n" +
                "But one great fellowship of love\n" +
                "Throughout the whole wide earth." +
                "\n\nVERSE 2\n" +
                "In Him shall true hearts everywhere\n" +
                "Their high communion find;\n" +
                "His service is the golden cord\n" +
                "Close binding all mankind." +
                "\n\nVERSE 3\n" +
                "Join hands then, brothers of the faith,\n" +
                "Whate\u2019er your race may be!\n" +
                "Who serves my Father as a son\n" +
                "Is surely kin to me." +
                "\n\nVERSE 4\n" +
                "In Christ now meet both East and West.\n" +
                "In him meet South and North,\n" +
                "All Christly souls are one in Him,\n" +
                "Throughout the whole wide earth." +
                "\n\n\n" +
                "\n\n" +
                "");
        // The end index 35 is the leading newline (1 char) plus the 34-character title, so only
        // the heading is red. Editing the title means recounting this number.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starts at the 39 px minimum, so getTextSize returns 39 and textSize begins there.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 39, 15 taps reach 69 (39 + 15 × 2). At 69 the check 69 < 69 fails, so extra
                // taps do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 41 one tap gives 39. At 39 the check 39 > 39 fails, so the size never drops
                // below the minimum.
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
        menuInflater.inflate(R.menu.menu_share, menu);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, which onSupportNavigateUp turns into a back press.
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String drops the red span but keeps the leading and trailing newlines.
        // This runs for every menu item, not only share.
        String temp = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty recipient array, so the receiving app opens with no address filled in.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 88");
            i.putExtra(android.content.Intent.EXTRA_TEXT, temp);
            startActivity(Intent.createChooser(i, "Sending HYMN 88..."));
        }
        // The superclass result is returned for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
