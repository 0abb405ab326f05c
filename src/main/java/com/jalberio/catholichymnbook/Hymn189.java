/*
 * Shows hymn 189, We Three Kings, as lyrics the user can scroll, resize and share, with a banner
 * ad above or below them from the common layout. onCreate builds a SpannableString whose first
 * line, the title, is red. It fixes the size at the 39-pixel minimum, copies that into textSize
 * and then registers the zoom handlers through zooming. The handlers move textSize and the view
 * together in 2-pixel steps within 39 to 69. The menu supplies a share action that sends the plain
 * lyrics and an up arrow that behaves like back.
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

public class Hymn189 extends AppCompatActivity {

    /**
     * Change per zoom press, in pixels.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in acts only below this size. Starting from 39 and rising by 2 it never overshoots,
     * because 69 minus 39 is a whole number of steps.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Initial size and the lower limit for zoom-out.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Mirror of the view's size; each zoom press updates this first and then the view.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 189");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each create sends a new default request to the layout's ad view.
        mAdView.loadAd(adRequest);
        Spannable wordtoSpan = new SpannableString("\nWE THREE KINGS OF ORIENT\n" +
                "\nVERSE 1\nWe three kings of Orient are,\n" +
                "Bearing gifts we traverse afar;\n" +
                "Field and fountain, moor and mountain,\n" +
                "Following yonder star.\n" +
                "\nCHORUS \n" +
                "O star of wonder, star of night,\n" +
                "Star with royal beauty bright,\n" +
                "Westward leading, still proceeding,\n" +
                "Guide us to thy perfect light. \n" +
                "\nVERSE 2\n" +
                "Born a King on Bethlehem's plain,\n" +
                "Gold I bring to crown Him again,\n" +
                "King forever, ceasing never,\n" +
                "Over us all to reign. \n" +
                "\nVERSE 3\n" +
                "Frankincense to offer have I,\n" +
                "Incense owns a Deity nigh,\n" +
                "Prayer and praising, all men raising,\n" +
                "Worship Him, God most high. \n" +
                "\nVERSE 4\n" +
                "Myrrh is mine, its bitter perfume,\n" +
                "Breathes a life of gathering gloom,\n" +
                "Sorrowing, sighing, bleeding, dying,\n" +
                "Sealed in the stone-cold tomb. \n" +
                "\nVERSE 5\n" +
                "Glorious now, behold Him arise,\n" +
                "King and God, and sacrifice,\n" +
                "Alleluia, alleluia! Earth to \n" +
                "the heaven replies.\n\n\n\n\n");
        // The end index 25 is exclusive: the leading newline plus the 24 characters of WE THREE
        // KINGS OF ORIENT, leaving the following newline and verses uncoloured.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets the text view scroll itself when the lyrics are taller than it is.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units match the units getTextSize returns, so the limits can be compared directly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Wiring comes last because it needs simpleZoomControls to be found already.
        zooming();
    }

    /**
     * Attaches both zoom handlers. Each checks the live size against its limit and moves by
     * SCALE_RATIO, so presses past either end do nothing.
     */
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 39 it takes 15 presses to reach 69, after which this check fails.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strictly greater, so the size can return to 39 but not below it.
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
        // Shows the up arrow as soon as the share menu is inflated.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the back action, so the screen underneath is shown again.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text without the colour span: the title line, the verses and the trailing blank
        // lines.
        final String textToBeShared = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The address list is left empty.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 189");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToBeShared);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 189..."));
        }

        // The result comes from the superclass for every item, even after a share has started.
        return super.onOptionsItemSelected(item);
    }
}
