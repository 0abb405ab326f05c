/*
 * Shows hymn 368 on a page that scrolls and zooms, with a red title, a banner ad and a share menu.
 * onCreate finds the views, loads an ad, styles the text and sets the minimum size, and only then
 * wires up the zoom buttons through zooming(). The zoom listeners and the share handler all read
 * textView1, so it must be assigned before either runs. Share passes the displayed text to the
 * system chooser, and the Up arrow just triggers Back.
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

public class Hymn368 extends AppCompatActivity {
    /**
     * Pixel limits and step size. Because 69 − 39 = 30 is a multiple of 2, stepping by 2 lands
     * exactly on both bounds.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    TextView textView1;
    /**
     * Current size in pixels, changed only by the zoom listeners after onCreate seeds it.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 368");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Spannable text = new SpannableString("\n" +
                "MY SOUL NOW GLORIFIES (MAGNIFICAT)\n" +
                "\n" +
                "VERSE 1\n" +
                "My soul now glorifies,\n" +
                "The Lord who is my Saviour,\n" +
                "Rejoice for who am I,\n" +
                "The God has shown me favour.\n" +
                "\n" +
                "VERSE 2\n" +
                "The world shall call me blessed\n" +
                "And ponder on my story,\n" +
                "In me is manifest\n" +
                "God's greatness and His glory.\n" +
                "\n" +
                "VERSE 3\n" +
                "For those who are is his friends\n" +
                "And keep His laws most holy,\n" +
                "His mercy is never ends,\n" +
                "And He exalts the lowly.\n" +
                "\n" +
                "VERSE 4\n" +
                "But by His power the great\n" +
                "The proud, the self-conceited,\n" +
                "The kings who sit in state,\n" +
                "Are humbled and defeated\n" +
                "\n" +
                "VERSE 5\n" +
                "He feeds the starving poor,\n" +
                "He guides His holy nation,\n" +
                "Fulfilling what He swore,\n" +
                "Long since in revelation.\n" +
                "\n" +
                "VERSE 6\n" +
                "Then glorify with me,\n" +
                "The Lord who is my Saviour\n" +
                "One Holy Trinity\n" +
                "Forever and forever.\n" +
                "\n\n\n\n");
        // The title is 34 characters, plus the leading newline, so it ends at index 35. End index
        // 36 also covers the title's newline, which shows no colour. The end index must follow any
        // change to the title.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 36,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(text);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size starts at the lower bound, so zoom-out has no effect until zoom-in has been
        // pressed.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, since zooming() registers listeners on it
        // straight away.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is checked against the view's current size before the step is added:
                // 67 goes to 69, and 69 stays 69.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 the test fails and nothing changes. From 41 one click returns to 39.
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
        // Enables the Up arrow when the menu is created. Pressing it calls onSupportNavigateUp.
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
        String shareBody = textView1.getText().toString();
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // An empty recipient array, so no address is filled in for the user.
            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 368");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 368..."));
        }
        // Also reached after sharing, so the result returned comes from the superclass for every
        // item.
        return super.onOptionsItemSelected(item);
    }

}
