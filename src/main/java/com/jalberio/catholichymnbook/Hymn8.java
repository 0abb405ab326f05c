/*
 * Shows hymn 8 as scrolling text with a red title line, a banner ad, zoom controls and a share
 * menu item. onCreate builds that screen, fixes the text at 39 px and stores the size in textSize
 * before calling zooming. zooming installs listeners that change the size in 2 px steps within
 * 39–69. onCreateOptionsMenu adds the share item and the up arrow; onOptionsItemSelected shares
 * the shown text, and onSupportNavigateUp falls back to Back.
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

public class Hymn8 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Additive step in pixels; each accepted zoom tap moves the size by exactly this amount.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Floor for zoom out and also the starting size set in onCreate, so the text opens fully
     * zoomed out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 8");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting, loaded into the banner from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\n" +
                "CRY OUT WITH JOY TO THE LORD (PSALM 100)\n" +
                "\n" +
                "CHORUS 1\n" +
                "Arise, come to your God,\n" +
                "Sing Him your songs of rejoicing.\n" +
                "\n" +
                "CHORUS 2\n" +
                "Glory to you, O God!\n" +
                "\n" +
                "CHORUS 3\n" +
                "Alleluia, alleluia, alleluia.\n" +
                "\n" +
                "VERSE 1\n" +
                "Cry out with joy to the Lord all the earth,\n" +
                "Serve the Lord with gladness,\n" +
                "Come before Him singing for joy.\n" +
                "\n" +
                "VERSE 2\n" +
                "Know that He the Lord is God,\n" +
                "He made us we belong to him,\n" +
                "We are His people, the sheep of His flock.\n" +
                "\n" +
                "VERSE 3\n" +
                "Go within his gates giving thanks,\n" +
                "Enter His courts with songs of praise,\n" +
                "Give thanks to Him and bless His name.\n" +
                "\n" +
                "VERSE 4\n" +
                "Indeed how good is the Lord\n" +
                "Eternal His merciful love;\n" +
                "He is faithful from age to age.\n" +
                "\n" +
                "VERSE 5\n" +
                "Give glory to the Father Almighty,\n" +
                "To his Son, Jesus Christ, the Lord,\n" +
                "To the Spirit who dwells in our hearts.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");
        // Covers indices 0–41: the leading newline, the 40-character title at 1–40, and the
        // newline that ends the title at 41.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the text view scroll its own content when the hymn is taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard reads the view's current size while the step uses the field; in this
                // class the size is set only in onCreate and these listeners, each time from the
                // field, so the two stay equal.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 one tap gives 39; at 39 the test fails and the size stays put.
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
        // Enables the action bar's up arrow, which onSupportNavigateUp turns into a Back press.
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

        String text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 8");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser title and subject both name hymn 8, matching the screen title set in
            // onCreate.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 8..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
