/*
 * Shows hymn 30 in a scrolling text view whose title is red, with buttons that resize the text and
 * a menu action that shares it. onCreate must build the text and set the 39 px size before zooming
 * runs, because zooming registers listeners that start from the textSize value read back here.
 * Each click then moves textSize by 2 px within 39 to 69 px and pushes it to the view.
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

public class Hymn30 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size shared by both zoom listeners; it holds the value they last applied to textView1.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    private final float SCALE_RATIO = 2;
    /**
     * Upper and lower pixel bounds for zooming; the lower one is also the starting size set in
     * onCreate.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 30");

        textView1 = (TextView) this.findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Lines wrap by hand with embedded newlines, so long chorus and verse lines break at fixed
        // points whatever the zoom level.
        Spannable word1 = new SpannableString(
                "\nSHOUT FROM THE HIGHEST MOUNTAIN" +

                        "\n\nCHORUS" +
                        "\nShout from the highest mountain the glory of" +
                        "\nthe Lord," +
                        "\nLet all men rejoice in him." +
                        "\nSing from the highest mountain the praises of" +
                        "\nthe Lord." +
                        "\nLet all men know the wonders of our God." +

                        "\n\nVERSE 1" +
                        "\nFor all the good things the Lord has done for" +
                        "\nus let us join now in song." +

                        "\n\nVERSE 2" +
                        "\nFor all the birds in the trees and the sky and" +
                        "\nall nature as well." +

                        "\n\nVERSE 3" +
                        "\nFor all the children who play in the fields: may" +
                        "\nthey always be young." +

                        "\n\nVERSE 4" +
                        "\nFor all the people who follow his ways, those" +
                        "\nbring joy to men." +

                        "\n\nVERSE 5" +
                        "\nAnd for our country that keeps us in peace:" +
                        "\nmay we always be free." +

                        "\n\n\n\n\n");

        // Index 32 equals the newline plus the 31 characters of SHOUT FROM THE HIGHEST MOUNTAIN,
        // so the red colour stops exactly at the title's end.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);

        // Makes the TextView scroll its own content, so the long hymn can be read past the screen
        // height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 so the field and the view start equal; the listeners rely on them moving
        // together.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the view's size but adds to the field; since both stay equal, sizes run
                // 39, 41 and so on to 69, and a click at 69 does nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at 39: a click at 41 gives 39 and the next click fails the check.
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
        // Enables the up arrow, which is handled by onSupportNavigateUp below.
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
        // The text is read before the item check, so it is built for every menu item, not only
        // share.
        String hymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent message = new Intent(Intent.ACTION_SEND);
            message.setType("text/plain");
            message.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            message.putExtra(Intent.EXTRA_SUBJECT, "HYMN 30");
            message.putExtra(Intent.EXTRA_TEXT, hymn);
            // A chooser is shown so the user picks the receiving app, titled with the hymn number.
            startActivity(Intent.createChooser(message, "Sending HYMN 30..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
