/*
 * Renders hymn 81 on the activity_hymn1 layout as scrollable text with a red heading, alongside a
 * banner ad, zoom controls and a share menu. The text size begins at 39 px and is kept in
 * textSize. The two listeners from zooming check the view's current size, then raise or lower
 * textSize by 2 px within 39 to 69. Choosing share sends the shown text as plain text with subject
 * "HYMN 81"; the up arrow enabled with the menu returns as Back does.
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

public class Hymn81 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Caps growth at 69 px, so at most 15 zoom-in taps from the 39 px start take effect.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 81");

        // Fetched before the text and size setup below, which all work on this view.
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\n" +
                "HEAR THY CHILDREN, GENTLE JESUS\n" +
                "\n" +
                "VERSE 1\n" +
                "Hear thy children, gentle Jesus,\n" +
                "While we breathe our evening prayer,\n" +
                "Save us from all harm and danger,\n" +
                "Take us ’neath thy shelt'ring care.\n" +
                "\n" +
                "VERSE 2\n" +
                "Save us from the wiles of Satan,\n" +
                "‘Mid the lone and sleepful night,\n" +
                "Sweetly may the guardian angles,\n" +
                "Keep us ’neath their watchful sight.\n" +
                "\n" +
                "VERSE 3\n" +
                "Gentle Jesus, look in pity\n" +
                "From thy great white throne above,\n" +
                "All the night thy heart is wakeful,\n" +
                "In the Sacrament of love.\n" +
                "\n" +
                "VERSE 4\n" +
                "Shades of heaven fast are falling,\n" +
                "Day is fading into gloom,\n" +
                "When the shades of death fall round us,\n" +
                "Lead thine exile children home.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");
        // End index 32 is exclusive, so red covers indices 0–31: the leading newline and the
        // 31-character title.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds textSize from the view so the first zoom tap steps from 39, not from the field's
        // default of 0.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    // Grows the stored size and applies it; for example 45 becomes 47 px.
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom out only proceeds above 39, so the text never drops below the size it
                // opened with.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true lets the inflated share item and up arrow appear.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The full displayed string, from the opening newline through the four trailing ones,
        // becomes the share body.
        String text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 81");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 81..."));
        }
        // Returns the superclass answer even after starting the chooser.
        return super.onOptionsItemSelected(item);
    }
}
