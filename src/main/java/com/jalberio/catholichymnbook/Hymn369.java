/*
 * Presents hymn 369 in a scrolling TextView with a red heading, a banner ad, zoom controls and a
 * share option. onCreate sets up the text, fixes the size at the lower limit and calls zooming(),
 * whose two listeners keep the textSize field and the view's size in step. The options menu
 * supplies the share item and the Up arrow. Sharing reads whatever text the view holds at that
 * moment.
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

public class Hymn369 extends AppCompatActivity {
    /**
     * Sizes in pixels: clicks move the text between 39 and 69 by 2 per press.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 369");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Spannable text = new SpannableString("\n" +
                "DEAR GUARDIAN OF MARY\n" +
                "\n" +
                "VERSE 1  \n" +
                "Dear Guardian of Mary! dear nurse of her Child! \n" +
                "Life's ways are full weary, the desert is wild. \n" +
                "Bleak sands are all round us, no home can we see. \n" +
                "Sweet Spouse of our Lady, we lean safe on thee.\n" +
                "  \n" +
                "VERSE 2  \n" +
                "For thou to the pilgrim art father and guide, \n" +
                "And Jesus and Mary felt safe at thy side. \n" +
                "O Glorious Patron, secure shall I be, \n" +
                "Sweet Spouse of our Lady, if thou stay with me!\n" +
                "\n" +
                "VERSE 3  \n" +
                "God chose thee for Jesus and Mary, wilt thou \n" +
                "Forgive a poor exile for choosing thee now? \n" +
                "There's no saint in heaven, St. Joseph like thee, \n" +
                "Sweet Spouse of our Lady, do thou plead for me.\n" +
                "\n\n\n\n");
        // The 21-character title plus the leading newline ends at index 22. End index 24 also
        // colours the title's newline and the blank line after it, neither of which shows any
        // colour. Keep this in step with the title.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 24,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(text);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The starting size is the minimum, so the first zoom-out click does nothing.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the view's current pixel size before adding 2, so the largest size
                // reached is 69. From 39 that takes fifteen clicks.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No change at 39. Every other size drops by 2.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed to Back rather than to a fixed parent screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read on every menu click. The plain string keeps the blank lines but not the red colour.
        String shareBody = textView1.getText().toString();
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 369");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 369..."));
        }
        // Runs after sharing too, leaving the final result to AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }

}
