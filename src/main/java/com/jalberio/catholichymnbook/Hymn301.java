/*
 * Renders hymn 301 as scrollable text with a red heading, resizable by zoom buttons and shareable
 * from the menu. onCreate sets up the text and a 39 px size, then calls zooming; the two listeners
 * it installs share textView1 and the textSize field and keep them equal. The share handler later
 * reads the same view's text and sends it through a chooser.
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

public class Hymn301 extends AppCompatActivity {

    TextView textView1;
    /**
     * Last pixel size applied to textView1 by onCreate or a zoom click.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * A 2 px step; from 39 up to 69 that is 15 zoom-in clicks.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 301");

        textView1 = (TextView) this.findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Chorus follows VERSE 1; each block is separated by a blank line, and five newlines close
        // the text.
        Spannable word1 = new SpannableString(
                "\nMARY, LET PERPETUAL SUCCOUR" +

                        "\n\nVERSE 1" +
                        "\nMary, let Perpetual Succour," +
                        "\nBe the answer to our prayer;" +
                        "\nFor thy Son of all the wretched," +
                        "\nGives to thee perpetual care." +

                        "\n\nCHORUS" +
                        "\nEver ready help hast thou," +
                        "\nLet thy children feel it now." +

                        "\n\nVERSE 2" +
                        "\nOf our passions we are weary," +
                        "\nWeary of the yoke of sin;" +
                        "\nYet though longing to be holy," +
                        "\nFaint of heart, we ne\u2019er begin." +

                        "\n\nVERSE 3" +
                        "\nThough we try to rise, yet ever," +
                        "\nDown in misery we fall;" +
                        "\nSo like feeble children sadly," +
                        "\nFor our Mother\u2019s help we call." +

                        "\n\nVERSE 4" +
                        "\nLet us feel thy help in sorrow," +
                        "\nMourners look for joy to thee;" +
                        "\nSpurn not God\u2019s unhappy creatures," +
                        "\nWhatsoe\u2019er their faults may be." +

                        "\n\nVERSE 5" +
                        "\nSuccour all, both Priests and people," +
                        "\nWho to thee their homage pay;" +
                        "\nToiling men and praying women," +
                        "\nHelp them on thy festal day." +

                        "\n\n\n\n\n");

        // End 29 spans indices 0 to 28: the leading newline, the 27 characters of MARY, LET
        // PERPETUAL SUCCOUR, and the newline after them, so the whole title line is red.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);

        // Lets the TextView scroll by itself, so text longer than the screen stays reachable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Field starts at the 39 px just applied, matching the unit the listeners test against.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Order matters: simpleZoomControls is assigned on the line above, and zooming calls
        // methods on it.
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Growth stops once the view reaches 69: 67 steps to 69, then further clicks are
                // ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shrinking stops at 39: 41 steps to 39, then further clicks are ignored.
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
        // Turns on the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is mapped to back, so it returns to the caller rather than to a declared parent
        // screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built from the displayed text, so the shared message carries the title, headings and
        // verses in screen order.
        String hymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent message = new Intent(Intent.ACTION_SEND);
            message.setType("text/plain");
            message.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            message.putExtra(Intent.EXTRA_SUBJECT, "HYMN 301");
            message.putExtra(Intent.EXTRA_TEXT, hymn);
            // Subject and chooser title both carry the hymn number.
            startActivity(Intent.createChooser(message, "Sending HYMN 301..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
