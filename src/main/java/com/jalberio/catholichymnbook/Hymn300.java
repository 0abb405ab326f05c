/*
 * Presents hymn 300, an eleven-verse hymn with a chorus, in a scrollable text view with a red
 * title, zoom buttons and a share action. onCreate loads the layout, requests an ad, sets the
 * coloured text and a 39 px size, and only then calls zooming, which needs both the zoom control
 * and the seeded textSize. The zoom listeners step textSize by 2 px between 39 and 69 px. The
 * share handler turns the view's text into a plain string and hands it to a send chooser.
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

public class Hymn300 extends AppCompatActivity {

    TextView textView1;
    /**
     * Tracks the current pixel size between clicks; each listener updates it, then copies it to
     * the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * Change per click, in pixels.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Both the floor for zoom out and the initial size, so the text opens at its smallest.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout resource as the other hymns; it must contain textView1, adView and
        // simpleZoomControl for these lookups to return views.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 300");

        textView1 = (TextView) this.findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad loading is separate from the text, which is filled in below either way.
        mAdView.loadAd(adRequest);

        // Here VERSE 1 comes before CHORUS; the layout is plain text, so order is whatever the
        // string gives, and the trailing newlines leave blank space after VERSE 11.
        Spannable word1 = new SpannableString(
                "\nIMMACULATE MARY" +

                        "\n\nVERSE 1" +
                        "\nImmaculate Mary!" +
                        "\nOur hearts are on fire;" +
                        "\nThat title so wondrous" +
                        "\nFills all our desire." +

                        "\n\nCHORUS" +
                        "\nAve, ave, ave, Maria;" +
                        "\nAve, ave, ave, Maria." +

                        "\n\nVERSE 2" +
                        "\nWe pray for God's glory," +
                        "\nMay His Kingdom come;" +
                        "\nWe pray for His vicar," +
                        "\nOur Father and Rome." +

                        "\n\nVERSE 3" +
                        "\nWe pray for our Mother, " +
                        "\nThe Church upon earth;" +
                        "\nAnd bless, sweetest Lady," +
                        "\nThe Land of our birth." +

                        "\n\nVERSE 4" +
                        "\nWe pray for all sinners" +
                        "\nAnd souls that now stray," +
                        "\nFrom Jesus and Mary" +
                        "\nIn heresy's way." +

                        "\n\nVERSE 5" +
                        "\nIn grief and temptation," +
                        "\nIn joy, or in pain," +
                        "\nWe'll seek thee, our Mother," +
                        "\nNor seek thee in vain." +

                        "\n\nVERSE 6" +
                        "\nO bless us, dear Lady," +
                        "\nWith blessings from heaven," +
                        "\nAnd to our petitions" +
                        "\nLet answer be given." +

                        "\n\nVERSE 7" +
                        "\nNow to God be all glory," +
                        "\nAnd worship for aye," +
                        "\nAnd to God\u2019s Virgin Mother" +
                        "\nAnd endless Ave." +

                        "\n\nVERSE 8" +
                        "\nOur homes and our country" +
                        "\nWe pray in thy keeping," +
                        "\nTo love and to serve Thee" +
                        "\nIn gladness and weeping." +

                        "\n\nVERSE 9" +
                        "\nWe pray for the Church" +
                        "\nIn the hour of her mourning," +
                        "\nWe pray for all sinners" +
                        "\nStill deaf to Thy warning." +

                        "\n\nVERSE 10" +
                        "\nWe pray for the Vicar of Christ" +
                        "\nOn whom presses," +
                        "\nThe weight of the world" +
                        "\nAnd its cruel distresses." +

                        "\n\nVERSE 11" +
                        "\nO Queen of the Rosary," +
                        "\nBe thou our salvation," +
                        "\nOur refuge in life," +
                        "\nAnd our true consolation." +

                        "\n\n\n\n\n");

        // The span ends at 16, the newline plus the 15 characters of IMMACULATE MARY, so it
        // colours the title and nothing after it.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel unit is used so the value compares directly with getTextSize, which reports
        // pixels.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called after the zoom control lookup and after textSize is set, since the listeners it
        // creates use both.
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 67 the check passes and the size becomes 69; at 69 it fails, so 69
                // is the largest size reached.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    // Applies the updated field in pixels, keeping view and field equal for the
                    // next check.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 41 the check passes and the size becomes 39; at 39 it fails, so the
                // text cannot go below its opening size.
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
        // Adds the up arrow; pressing it reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates up to back handling, so it leaves the screen the same way the back button
        // does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copies the visible text as a plain string; the red span is not carried into the shared
        // message.
        String hymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent message = new Intent(Intent.ACTION_SEND);
            message.setType("text/plain");
            // Passes no recipients, so any mail app leaves the address field blank.
            message.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            message.putExtra(Intent.EXTRA_SUBJECT, "HYMN 300");
            message.putExtra(Intent.EXTRA_TEXT, hymn);
            startActivity(Intent.createChooser(message, "Sending HYMN 300..."));
        }
        // Share does not end handling; the superclass result is returned for all items.
        return super.onOptionsItemSelected(item);
    }
}
