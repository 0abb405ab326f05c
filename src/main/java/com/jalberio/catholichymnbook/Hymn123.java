/*
 * Presents hymn 123 as scrollable text whose title is coloured red, together with a banner ad,
 * buttons to enlarge or shrink the text and a share item in the action bar. After onCreate sets
 * the size to 39 pixels and stores it in textSize, zooming attaches listeners that move it by 2
 * pixels, never past 69 or below 39. Sharing sends the view's words as plain text; the up arrow
 * acts as back.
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

public class Hymn123 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    float textSize;

    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain textView1, adView and simpleZoomControl; a missing id makes
        // findViewById return null and the next call on that view throws.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 123");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The leading newline gives a blank line above the title and the trailing newlines leave
        // space under the last verse when scrolled to the end.
        Spannable wordtoSpan = new SpannableString("\nWHAT HAPPINESS\n" +
                "\n" +
                "VERSE 1\n" +
                "What happiness can equal mine?\n" +
                "I have found the object of my love,\n" +
                "My Saviour and my Lord Divine;\n" +
                "Is come to me from Heaven above.\n" +
                "\n" +
                "VERSE 2\n" +
                "He makes my heart His own abode;\n" +
                "His flesh becomes my daily bread,\n" +
                "He pours on me His healing Blood,\n" +
                "And with His life my soul is fed.\n" +
                "\n" +
                "VERSE 3\n" +
                "Dear Jesus now my heart is Thine,\n" +
                "Oh, may it never from thee fly;\n" +
                "My God be thou forever mine,\n" +
                "And I Thine own eternally.\n" +

                "\n\n\n\n");

        // End 15 is exclusive: the leading newline plus the 14 characters of "WHAT HAPPINESS", so
        // only the title turns red.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);


        textView1.setMovementMethod(new ScrollingMovementMethod());

//        set default text size and get it
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39, as the size was set in pixels, so the field matches the view before any
        // click.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v){

                // With 2-pixel steps from 39 every size is odd, so the bound is hit exactly: 67
                // becomes 69 and further clicks do nothing.
                if (textView1.getTextSize()< MAX_SCALE_RATIO) {

                    textSize = (textSize+ SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 39, the size set in onCreate.
                if (textView1.getTextSize()> MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up navigation reuses the back behaviour; true marks it handled.
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read on every menu selection, before the id is checked; toString leaves out the red
        // span.
        final String Words = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 123");
            email.putExtra(Intent.EXTRA_TEXT,Words);

            startActivity(Intent.createChooser(email, "Sending HYMN 123..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
