/*
 * Shows hymn 241 as scrollable text with its title in red, loads a banner ad, and lets the user
 * zoom and share the words. onCreate fills the views, fixes the starting size and then calls
 * zooming, whose listeners change the textSize field in 2-pixel steps between 39 and 69. The
 * options menu supplies the share action, handled in onOptionsItemSelected, while Up simply
 * repeats Back.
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

public class Hymn241 extends AppCompatActivity {

    /**
     * Size in pixels shared by onCreate and both zoom listeners; it is the only record of the size
     * between clicks.
     */
    float textSize;
    @SuppressWarnings("FieldCanBeLocal")
    private final float SCALE_RATIO = 2;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MAX_SCALE_RATIO = 69;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 241");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Builds a default request with no extra options and loads it into the layout's banner
        // view.
        mAdView.loadAd(adRequest);


        Spannable word = new SpannableString("\n" +
                "KEEP STEP WITH THE MASTER\n" +
                "\n" +
                "VERSE 1\n" +
                "Keep step with the Master, whatever betide;\n" +
                "While dark be the pathway,\n" +
                "Keep close to your Guide;\n" +
                "While foes are alluring, and danger is near;\n" +
                "When walking with Jesus,\n" +
                "You've nothing to fear.\n" +
                "\n" +
                "CHORUS\n" +
                "Keeping step... go bravely forward,\n" +
                "And your cour…age still renew; …\n" +
                "Daily walk… with Christ your Saviour,\n" +
                "He will lead you all the journey through.\n" +
                "\n" +
                "VERSE 2\n" +
                "Keep step with the Master, wherever you go;\n" +
                "Through darkness and shadow,\n" +
                "The way He will show,\n" +
                "The light of His presence your path will illumine,\n" +
                "And make all the desert a garden of bloom.\n" +
                "\n" +
                "VERSE 3\n" +
                "Keep step with the Master, nor halt by the way;\n" +
                "Whate'er He commands you, oh, haste to obey!\n" +
                "Arise at His bidding, press on in His might,\n" +
                "While walking with Jesus,\n" +
                "\t     you're sure to be right.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");

        // Index 0 is the leading newline and KEEP STEP WITH THE MASTER is 25 characters at indices
        // 1 to 25, so end 26 colours only the title.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set text
        textView1.setText(word);
        // Lets the text view itself scroll its long text when dragged.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // original size in px
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Taking the size back from the view keeps the field equal to what is drawn, 39 pixels at
        // start.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is found, or there is nothing to attach the listeners
        // to.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tests the view's size before adding: 67 becomes 69, and once at 69 the click
                // does nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirror of zoom in: 41 becomes 39, and at 39 further clicks are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    // ENABLE THE MENU TO SHARE THE TEXT
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // ENABLE BACK BUTTON WITH INFO AT THE ACTIONBAR ACTIVITY
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true makes the inflated share menu appear.
        return true;
    }

    // ENABLE NAVIGATION TO THE PARENT ACTIVITY
    @Override
    public boolean onSupportNavigateUp() {
        // Up is treated as Back, so it leaves this screen the same way.
        onBackPressed();
        return true;
    }


    // SHARE THE HYMN TEXT FROM THE TOOLBAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString keeps only the characters, so the shared text has no red colour.
        String hymnText = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The recipient list is empty; only subject and text carry content.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 241");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 241..."));
        }

        // Other items and the share item alike reach the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
