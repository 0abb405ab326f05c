/*
 * Displays hymn 3 as scrollable text with a red title, along with zoom and share actions. onCreate
 * sets the text and a 39 px starting size, then calls zooming to attach listeners to the zoom
 * buttons. Those listeners share the textSize field and textView1, and the share handler sends
 * that view's displayed text.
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

public class Hymn3 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current size in pixels, seeded in onCreate from the view and changed only by the two zoom
     * listeners.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * Zoom step in pixels; with the 39 and 69 px bounds below, 15 clicks take the text from
     * smallest to largest.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 3");

        textView1 = (TextView) this.findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Title first, then CHORUS and VERSE blocks, each preceded by a blank line; the five
        // trailing newlines add empty lines below the last verse.
        Spannable word1 = new SpannableString(
                "\nBLESS THE LORD\n\nCHORUS" +
                        "\nGlory to God, glory," +
                        "\nO praise him alleluia!" +
                        "\nGlory to God, glory," +
                        "\nO praise the name of the Lord." +

                        "\n\nVERSE 1" +
                        "\nBless the Lord all you works of the Lord" +
                        "\nPraise and glorify Him forever." +

                        "\n\nVERSE 2" +
                        "\nSun and moon bless the Lord" +
                        "\nBless the Lord you stars of heaven." +

                        "\n\nVERSE 3" +
                        "\nLight and darkness bless the Lord" +
                        "\nBless the Lord you nights and days." +

                        "\n\nVERSE 4" +
                        "\nNow let the earth bless the Lord" +
                        "\nPraise and glorify Him forever." +

                        "\n\nVERSE 5" +
                        "\nMountains and hills bless the Lord" +
                        "\nBless the Lord you seas and rivers." +

                        "\n\nVERSE 6" +
                        "\nNow let the Church bless the Lord" +
                        "\nLet his people praise His name." +

                        "\n\nVERSE 7" +
                        "\nBless the Lord you saints of the Lord" +
                        "\nPeoples near and far, praise His name." +

                        "\n\nVERSE 8" +
                        "\nPraise to Father and to the Son," +
                        "\nTo the Holy Spirit Three in One." +

                        "\n\n\n\n\n");

        // End index 15 is the leading newline plus the 14 characters of BLESS THE LORD, so only
        // the title turns red; a new title means recounting this.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Raw pixel units match what getTextSize returns, so the listeners compare and step in one
        // unit with no density scaling.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tests the view's actual size: 39, 41 and so on up to 67 pass and step up, 67
                // becomes 69, and at 69 the test fails, capping growth there.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 41 one click returns to 39; at 39 the test fails, so text never shrinks
                // below its starting size.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, returning to whichever screen opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain, with headings and blank lines
        // included.
        String hymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent message = new Intent(Intent.ACTION_SEND);
            message.setType("text/plain");
            // An empty recipient list, so mail apps open with no address filled in.
            message.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            message.putExtra(Intent.EXTRA_SUBJECT, "HYMN 3");
            message.putExtra(Intent.EXTRA_TEXT, hymn);
            startActivity(Intent.createChooser(message, "Sending HYMN 3..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
