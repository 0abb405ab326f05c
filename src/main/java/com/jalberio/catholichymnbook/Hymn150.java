/*
 * Shows the words of one hymn in a scrolling text view with its title in red, a banner ad, zoom
 * buttons for the text size, an up arrow that acts as back, and a share action. onCreate must find
 * textView1 and simpleZoomControls before it calls zooming, because the zoom listeners read the
 * view's size and change the textSize field along with it. The share action reads the text back
 * from textView1, so what is shared matches what is shown, without the colour.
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

public class Hymn150 extends AppCompatActivity {

    /**
     * Found in onCreate, then given its two click listeners by zooming.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Current text size in pixels. It stays equal to the view's size because only onCreate and the
     * zoom listeners set either of them.
     */
    float textSize;
    /**
     * Number of pixels added or removed on each zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the view's size is no longer below this. From 39 in steps of 2, the size
     * reaches 69 after 15 clicks (39 + 15 × 2).
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Pixel size set at start, and the lowest size zoom out goes to.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared activity_hymn1 layout, which must contain textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 150");
        textView1 = findViewById(R.id.textView1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The text opens with a newline and then the title, so the title fills indices 1 to 33 and
        // the newline after it is at 34.
        Spannable wordtoSpan = new SpannableString("\nSWEET SAVIOUR, BLESS US ERE WE GO\n"+
                "\nVERSE 1\n"+
                "Sweet Saviour bless us ere we go,\n" +
                "Thy word into our minds instil,\n" +
                "And make our lukewarm hearts to glow\n" +
                "With lowly love and fervent will.\n" +
                "\nCHORUS\n" +
                "Through life’s long day and death’s dark night,\n" +
                "O gentle Jesus, be our light.\n" +
                "\nVERSE 2\n" +
                "The day is done, its hours have run,\n" +
                "And thou hast taken count of all,\n" +
                "The scanty triumphs grace has won\n" +
                "The broken vow, the frequent fall.\n" +
                "\nVERSE 3\n" +
                "Grant us, dear Lord, from evil ways\n" +
                "True absolution and release,\n" +
                "And bless us more than in past days\n" +
                "With purity and inward peace.\n" +
                "\nVERSE 4\n" +
                "Do more than pardon, give us joy,\n" +
                "Sweet fear and sober liberty,\n" +
                "And loving hearts without alloy,\n" +
                "That only long to be like thee.\n" +
                "\nVERSE 5\n" +
                "Labour is sweet, for thou hast toiled,\n" +
                "And care is light for thou hast cared,\n" +
                "Let not our words with self be soiled,\n" +
                "Nor in unsimple ways ensnared.\n" +
                "\nVERSE 6\n" +
                "For all we love – the poor, the sad,\n" +
                "The sinful – unto these we call,\n" +
                "Oh let thy mercy make us glad,\n" +
                "Thou art our Jesus and our all.\n"+
                "\n\n\n\n");
        // The end index 34 is exclusive, so red covers the leading newline and the 33-character
        // title but not the newline after it. Changing the title means recounting this bound.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets the text view scroll its own content when dragged.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Setting the size in pixels makes getTextSize return exactly 39, so textSize and the
        // bounds in zooming use the same unit.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Must run after both views are found, because it uses simpleZoomControls and its
        // listeners use textView1.
        zooming();
    }

    public void zooming(){
        //for zoom in
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The bound is checked before the step. From 67 one click gives 69; at 69 the
                // click does nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //for zoom out
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Zoom out mirrors zoom in: from 41 one click goes back to 39, and at 39 clicks
                // are ignored.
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
        // Turns on the up arrow, whose press arrives at onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as a back press, and returning true marks it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain and keeps the leading newline
        // and the trailing blank lines.
        String message = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");

            // An empty recipient array leaves no preset address.
            shareintent.putExtra(Intent.EXTRA_EMAIL  , new String[]{});
            shareintent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 150");
            shareintent.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(shareintent,"Sending HYMN 150..."));
        }
        // Every item reaches this line, share included, so the superclass always supplies the
        // result.
        return super.onOptionsItemSelected(item);

    }
}
