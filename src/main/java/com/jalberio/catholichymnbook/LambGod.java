/*
 * Shows the Lamb of God prayer in English and Latin with two blue headings, a banner ad,
 * pixel-step zoom buttons and a plain-text share action, built the same way as the other prayer
 * screens on the activity_hymn1 layout.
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

public class LambGod extends AppCompatActivity {
    /**
     * Each zoom click moves the size by this many raw pixels.
     */
    private final float SCALE_RATIO = 2F;

    /**
     * Zoom-in runs only while the size is below this, so from 39 in steps of 2 it stops at 69.
     */
    private final float MAX_SCALE_RATIO = 69F;

    /**
     * Starting size in pixels and the floor below which zoom-out will not go.
     */
    private final float MIN_SCALE_RATIO = 39F;

    public ZoomControls simpleZoomControls;

    TextView textView1;

    /**
     * Running size that the zoom handlers change; seeded from the view in onCreate.
     */
    float textSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("LAMB OF GOD");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Span offsets below count characters from the leading newline of this literal, so editing
        // any line shifts them.
        Spannable spannedText1 = new SpannableString(
                "\n" +
                        "LAMB OF GOD (ENGLISH)\n" +
                        "\n" +
                        "Lamb of God,\n" +
                        "you take away the sins of the world,\n" +
                        "\t     have mercy on us.\n" +
                        "Lamb of God,\n" +
                        "you take away the sins of the world,\n" +
                        "\t     have mercy on us.\n" +
                        "Lamb of God,\n" +
                        "you take away the sins of the world,\n" +
                        "\t     grant us peace.\n" +
                        "\n" +
                        "AGNUS DEI (LATIN)\n" +
                        "\n" +
                        "Agnus Dei, qui tollis peccata mundi:\n" +
                        "\t     miserere nobis.\n" +
                        "Agnus Dei, qui tollis peccata mundi:\n" +
                        "\t     miserere nobis.\n" +
                        "Agnus Dei, qui tollis peccata mundi:\n" +
                        "\t     dona nobis pacem.\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "");


        //font colors
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Traced through the literal, the English part ends at index 245, where the blank line's
        // newline sits, so 245 to 263 covers "AGNUS DEI (LATIN)" plus its newline; the first span,
        // 0 to 24, covers the leading newline, the English heading and the next two newlines.
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 245, 263, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView1.setText(spannedText1);

        //Making The Text Scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());


        //Start of Zoom In And Zoom Out
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the size before the step, so the last step from 67 lands exactly on 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The step from 41 lands on 39, after which this check blocks further shrinking.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    //End Of Zoom In and Zoom Out


    // Put share menu item in Action Bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    //Handle Up Button
    @Override
    public boolean onSupportNavigateUp() {
        // Up goes back to the screen that opened this one.
        onBackPressed();
        return true;
    }

    //Share the displayed text through a chooser
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text only; the colour spans are lost when shared.
        String SongLyrics = textView1.getText().toString();

        String[] TO = {};


        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, TO);
            // The subject and chooser title match the screen title here.
            intent.putExtra(Intent.EXTRA_SUBJECT, "LAMB OF GOD");
            intent.putExtra(Intent.EXTRA_TEXT, SongLyrics);

            startActivity(Intent.createChooser(intent, "Sending LAMB OF GOD..."));

        }

        // The superclass result is returned even after a share.
        return super.onOptionsItemSelected(item);
    }
//End Of Share Intent.

}
