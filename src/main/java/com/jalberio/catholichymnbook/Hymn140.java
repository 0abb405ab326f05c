/*
 * Shows one hymn's text with its quoted title in red, zoom buttons and a share menu item. onCreate
 * prepares the layout, banner ad, styled lyrics and the starting 39-pixel size, then calls
 * zooming() so the buttons can move the textSize field by 2 within 39 to 69. Each zoom change is
 * written back to the text view. The menu shares the lyrics as plain text through a chooser, and
 * the up arrow behaves like back.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn140 extends AppCompatActivity {


    /**
     * Working pixel size; the zoom handlers change it and then apply it to textView1, so the two
     * stay equal.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is refused once the view is this large; from 39 the steps run 41, 43 and on up to
     * exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Floor for zoom out and the starting size, so the text opens at its smallest size.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must provide textView1, adView and simpleZoomControl, which onCreate fetches by id.
        setContentView(R.layout.activity_hymn1);
            setTitle("HYMN 140");


        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested without waiting for it; the text is filled in regardless.
        adView.loadAd(adRequest);



        // The title keeps its typographic quotes and dash, and the newlines at the end leave space
        // under the last verse when scrolled.
        Spannable spannable = new SpannableString
                ("\n“MUST I GO – AND EMPTY HANDED?”" +
                        "\n\nVERSE 1" +
                        "\n“Must I go… and empty handed?”" +
                        "\nThus my dear Redeemer meet?" +
                        "\nNot one day of service give Him," +
                        "\nLay no trophy at His feet?" +

                        "\n\nCHORUS" +
                        "\n“Must I go… and empty - handed?”" +
                        "\nMust I meet my Saviour so?" +
                        "\nNot one soul with which to greet Him?" +
                        "\nMust I empty-handed go?" +


                        "\n\nVERSE 2" +
                        "\nNot a death I shrink or falter," +
                        "\nFor my Saviour saves me now," +
                        "\nBut to meet Him empty-handed," +
                        "\nThought of that now clouds my brow." +


                        "\n\nVERSE 3" +
                        "\nOh, the years of singing wasted," +
                        "\nCould I but recall them now," +
                        "\nI would give them to my Saviour," +
                        "\nTo His will, I’d gladly bow." +


                        "\n\nVERSE 4" +
                        "\nUp, ye saints, arouse, be earnest;" +
                        "\nUp and work while yet ’tis day;" +
                        "\nEre the night of death o’ertake you," +
                        "\nStrive for souls while yet you may.\n\n\n\n\n");



// Sets the color
        spannable.setSpan(
                new ForegroundColorSpan(Color.RED), 0, 32,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The red span above ends at 32: the leading newline plus 31 title characters. Each curly
        // quote and the dash count as one character, so any title edit needs a recounted end
        // index.
        textView1.setText(spannable);
        // Lets the lyrics scroll within the text view itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back gives 39, which the zoom handlers then step from.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after the zoom control is found and the size is seeded, because both are used by
        // the handlers.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bound is checked before stepping, so 67 goes to 69 and the next tap does
                // nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checked before stepping down, so 41 goes to 39 and the size never falls below
                // it.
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
// Back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    /**
     * The up arrow is treated as a back press, which closes this screen.
     */
    public boolean onSupportNavigateUp() {

        onBackPressed(); //  will handle going back
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Converting to a String drops the red title colour; only the words are shared.
        String hymnText = textView1.getText().toString();

        switch (item.getItemId())
        {
            case R.id.action_share:
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                // No recipients are preset; the chosen app lets the user enter them.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 140");
                shareIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
                // The chooser asks which app to use on every share.
                startActivity(Intent.createChooser(shareIntent, "Sending HYMN 140..."));
                break;

        }
        // Reached for every item, share included, so base class handling still runs.
        return super.onOptionsItemSelected(item);
    }
}
