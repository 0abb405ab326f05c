/*
 * Displays a single hymn as scrollable text whose title line is colored red, with a banner ad
 * above or below it and zoom buttons that change the font size. onCreate sets everything up in
 * order and ends by calling zooming(), which attaches the two size listeners. The listeners share
 * the textSize field with onCreate and keep it equal to the TextView's pixel size. The share menu
 * item sends the displayed text as plain text through a chooser, and the Up arrow simply goes
 * back.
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
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn58 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;
    /**
     * All three values are pixels: the text opens at 39 and moves 2 per click, with 69 as the
     * largest size a click can reach.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the same layout as the other hymn screens, so it must supply textView1,
        // adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 58");

        textView1 = (TextView) findViewById(R.id.textView1);

        //configuring our adView request / displaying our adView
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //creating and configuring our spannable string
        Spannable word = new SpannableString("\nO SING A NEW SONG TO THE LORD (PSALM 96)\n\nCHORUS\nBring an offering and enter His courts;\n" +
                "in his temple worship the Lord.\n\nVERSE 1\nO sing a new song to the Lord,\nSing to the Lord all the earth,\n" +
                "O sing to the Lord, bless His name.\n\nVERSE 2\nProclaim His help day by day,\nTell among the nations His glory\n" +
                "And His wonders among all the peoples.\n\nVERSE 3\nThe Lord is great and worthy of praise,\nTo be feared above all gods,\n" +
                "The gods of the heathens are naught.\n\nVERSE 4\nIt was the Lord, who made the heavens,\nHis are majesty and the state and power,\n" +
                "And splendour in His holy place.\n\nVERSE 5\nGive the Lord, you families of peoples,\nGive the Lord glory and power,\n" +
                "Give the Lord the glory of His name.\n\nVERSE 6\nBring an offering and enter His courts,\nWorship the Lord in His temple,\nO earth, tremble before Him.\n\n\n\n\n");
        // End index 41 covers the leading newline and the 40-character title, "O SING A NEW SONG
        // TO THE LORD (PSALM 96)", so the chorus and verses keep the default color.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        //configuring TextView to scroll and move vertically
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The starting size is forced to the minimum in pixels, which is why the zoom out button
        // does nothing until zoom in has been pressed.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The value is read back so the field matches the view exactly before any click arrives.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The listeners depend on textView1 and textSize, so wiring them must come after both are
        // set.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks raise the size only while it is below 69: from 39 the sizes go 41, 43 and
                // so on up to 69, where the test fails.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks lower the size only while it is above 39, so a click at 41 reaches 39 and
                // stops there.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        //displays our menu bar items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true shows the share menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as Back, so it leaves this screen the same way the device's Back does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The text is converted to a plain String before any item check; the red span does not
        // travel with it.
        String shareBody = textView1.getText().toString();

        if(item.getItemId()==R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // No recipients are preset.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 58");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 58..."));
        }
        // The superclass still runs after a share, and its result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
