/*
 * Presents one hymn's lyrics with a red title in a scrollable text view, together with a banner
 * ad, zoom controls and a share option. onCreate builds the text and sets the starting size to
 * MIN_SCALE_RATIO pixels. It then calls zooming(), whose two listeners move the shared textSize
 * field in 2-pixel steps between 39 and 69. The menu adds share, which sends the plain lyrics
 * through a chooser, and an up arrow that behaves like back.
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

public class Hymn265 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Tracks the text size in pixels between zoom clicks; it is initialised from the view right
     * after the starting size is applied.
     */
    float textSize;
    /**
     * Pixels per zoom step.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in is allowed only while the view's size is under this. From 39 that allows fifteen
     * clicks, ending at 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Initial size and the lower limit: zoom out stops once the size is back at 39.
     */
    private final float MIN_SCALE_RATIO = 39;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        //name the activity
        setTitle("HYMN 265");

        textView1 = (TextView) findViewById(R.id.textView1);
        //banner ad
        AdView ad = (AdView) findViewById(R.id.adView);
        // Builds an empty ad request and loads it into the layout's AdView.
        ad.loadAd(new AdRequest.Builder().build());

        // The span end of 11 covers the leading newline and the 10-character title; the newline
        // after the title stays uncoloured. The offset is fixed, so a new title needs a new
        // number.
        Spannable word = new SpannableString("\nTEN LEPERS\n\nCHORUS\nTen unclean and nowhere to go,\nTen men cleansed as clean as snow,\nOne returned to give God thanks,\nBut nine went away.\n\nVERSE 1\nTen men, lepers in a Hebrew town,\nTen crying: “Lord, won’t you please come down”\nNo hope near, till one fine day,\nJesus of Nazareth passed that way.\n\nVERSE 2\n“Lord make me clean,” was their single cry,\n“See, how the whole world passed us by,\nNo man’s home will take us in!”\nThen Christ bent to touch their skin.\n\nVERSE 3\nLike a tree when its buds come true,\nOr a patch of spring that is fresh and new,\nChrist restored the ones defiled,\nGave them the flesh of a new-born child.\n\nVERSE 4\nGod gives gifts to us ev’ry day,\nFavours His people in ev’ry way;\nHope restored and pain relieved, —\nDo you ever give thanks for a gift received?\n\n\n\n\n");
        // colour the title line
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Gives the TextView its own scrolling, since the lyrics are longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back so the field matches the 39 pixels the view now reports.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after the ZoomControls lookup above, because it attaches listeners to that
        // widget.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The limit test uses the view's size and the update
                                                            // uses the field. At 67 one more click gives 69,
                                                            // after which the test fails.
                                                            if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                                                                textSize = textSize + SCALE_RATIO;
                                                                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                                            }
                                                        }
                                                    }
        );

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down only while above 39, keeping the minimum at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow, which is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply performs back, so the user returns to the screen that opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String removes the red span, so the recipient gets plain lyrics including
        // the title.
        String body = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            //share the hymn text
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // Empty recipient array: no address is pre-filled.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 265");
            email.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(email, "Sending HYMN 265..."));
        }
        // Every item, share included, still passes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
