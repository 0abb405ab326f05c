/*
 * Shows hymn 190 as scrollable, resizable lyrics with a banner ad and a share action. onCreate
 * loads the common layout and ad, fills textView1 with a SpannableString whose title line is red,
 * sets 39 pixels as the starting size and copies that into textSize. zooming then registers
 * handlers that change textSize and the view by 2 pixels within 39 to 69. Those handlers share
 * textSize across presses. The menu holds a share item, which sends the lyrics as plain text, and
 * an up arrow, which behaves like back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn190 extends AppCompatActivity {

    /**
     * Each zoom press changes the size by this many pixels.
     */
    private final float SCALE_RATIO = 2;
    /**
     * The size must be below this for zoom-in to act; stepping by 2 from 39 ends at exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * First size shown, and the size below which zoom-out will not go.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Tracks the size last set on textView1, so each press steps from the current size.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 190");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request fills the layout's banner on each create.
        mAdView.loadAd(adRequest);
        // The title is the first line and the verses follow. Some quotes are curly and some are
        // escaped straight quotes, and both are kept as written.
        Spannable wordtoSpan = new SpannableString("\nWHILE SHEPHERDS WATCHED\n" +
                "\nVERSE 1\nWhile shepherds watched their flocks by night,\n" +
                "All seated on the ground;\n" +
                "The angel of the Lord came down,\n" +
                "And glory shone around,\n" +
                "And glory shone around.\n" +
                "\nVERSE 2\n" +
                "“Fear not!” said he – for mighty dread\n" +
                "Had seized their troubled mind, - \n" +
                "“Glad tidings of great joy I bring,\n" +
                "To you and all mankind,\n" +
                "To you and all mankind.”\n" +
                "\nVERSE 3\n" +
                "To you, in David's town, this day,\n" +
                "Is born of David's line\n" +
                "The Saviour, who is Christ the Lord;\n" +
                "And this shall be the sign,\n" +
                "And this shall be the sign.\n" +
                "\nVERSE 4\n" +
                "“The heavenly Babe you there shall find\n" +
                "To human view displayed,\n" +
                "All meanly wrapped in swathing bands,\n" +
                "And in a manger laid,\n" +
                "And in a manger laid.\"\n" +
                "\nVERSE 5\n" +
                "Thus spoke the seraph – and forthwith\n" +
                "Appeared a shining throng\n" +
                "Of angels, praising God, who thus\n" +
                "Addressed their joyful song,\n" +
                "Addressed their joyful song.\n" +
                "\nVERSE 6\n" +
                "“All glory be to God on high!\n" +
                "And on the earth be peace!\n" +
                "Good-will hence forth from heaven to men\n" +
                "Begin and never cease,\n" +
                "Begin and never cease!\"\n\n\n\n\n");
        // The end index 24 is exclusive: the leading newline plus the 23 characters of WHILE
        // SHEPHERDS WATCHED, so the red span stops before the following newline.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets the text view scroll on its own once the verses are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is set in pixels because getTextSize reports pixels, so the zoom checks and
        // this value share one unit.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Must run after setTextSize, or textSize would start from the layout's own size instead
        // of 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // zooming uses simpleZoomControls, so it runs only after the lookup above.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 one more press reaches 69, and after that this check blocks growth.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 one more press returns to 39, and after that this check blocks shrinking.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // The up arrow is enabled while the share menu is being built.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled by the back action, which returns to the previous screen.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The whole text without its colour span, including the trailing blank lines.
        final String textToBeShared = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The recipients array is empty.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 190");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToBeShared);
            // The chooser is titled with the hymn number and lets the user choose where to send it
            // each time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 190..."));
        }

        // Share and every other item still reach the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
