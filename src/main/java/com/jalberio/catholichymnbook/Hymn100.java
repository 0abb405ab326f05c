/*
 * Shows the hymn "O Jesus, we adore thee" in a scrollable text view with a red title, a banner ad
 * and zoom buttons, and lets the user send its text through a chooser. onCreate sets up the view,
 * gives it a starting size of 39 pixels, then calls zooming, whose listeners move textSize and the
 * view's size together in 2-pixel steps between 39 and 69. Sharing reads the text back from the
 * view, and the up arrow added with the menu acts as back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn100 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel step per zoom click; this value and both bounds are applied with COMPLEX_UNIT_PX, so
     * all three are pixel values.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only below this, so from 39 in steps of 2 the size tops out at exactly
     * 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Current size in pixels, taken from the view in onCreate and afterwards changed only by the
     * zoom listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares one layout with the other hymn screens, which must hold the ids textView1, adView
        // and simpleZoomControl used below.
        setContentView(R.layout.activity_hymn1);

        //action bar
        setTitle("HYMN 100");

        textView1 = (TextView)findViewById(R.id.textView1);

        //insert adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously; the text setup below does not depend on it.
        mAdView.loadAd(adRequest);

        // Title, blank line, then verses with the chorus after verse 1; the trailing newlines
        // leave blank space below the last verse.
        CharSequence s = "\nO JESUS, WE ADORE THEE\n\n" +
                "VERSE 1\n" +
                "O Jesus, we adore thee,\n" +
                "Who in thy love divine,\n" +
                "Conceal thy mighty God-head,\n" +
                "In forms of bread and wine\n\n" +

                "CHORUS\n" +
                "O Sacrament most holy,\n" +
                "O Sacrament divine!\n" +
                "All praise and all thanksgiving\n" +
                "Be ev'ry moment thine!\n\n" +

                "VERSE 2\n" +
                "O Jesus, we adore thee\n" +
                "Our Victim and our Priest.\n" +
                "Whose precious blood and body\n" +
                "Become our sacred feast.\n\n" +

                "VERSE 3\n" +
                "O Jesus, we adore thee\n" +
                "Our Saviour and our King,\n" +
                "And with the saints and angels,\n" +
                "A humble homage bring.\n\n" +

                "VERSE 4\n" +
                "O Jesus, we adore thee,\n" +
                "Come, live in us, we pray,\n" +
                "That all our thoughts and actions,\n" +
                "Be thine alone today.\n\n" +

                "VERSE 5\n" +
                "O come, all who labour\n" +
                "In sorrow and pain;\n" +
                "Come, eat this bread from heaven,\n" +
                "Your peace and strength regain.\n\n\n\n\n";


        Spannable spannable = new SpannableString(s);
        // Colours indices 0 to 22 red: the leading newline and the 22-character title, so the red
        // stops at the end of the title.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //scrolling the textview
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //default property
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back the 39 pixels just set so the field and the view agree before zooming starts.
        textSize = textView1.getTextSize();

        //zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after textView1 and textSize are set, since both are read inside the listeners.
        zooming();
    }


    public void zooming() {
        simpleZoomControls
                .setOnZoomInClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Tests the view's size but adds to the field; they move together, giving
                        // 41, 43 … 69, after which clicks do nothing.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

        simpleZoomControls
                .setOnZoomOutClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // Each click takes off 2 pixels until 39, where the test fails, so the
                        // size stays within 39 to 69.
                        if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                            textSize -= SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow; taps on it go to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does the same as back, and true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so plain text is shared.
        String hymn_text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are filled in; the user chooses the target app in the chooser.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});

            //share hymn title
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 100");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn_text);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 100..."));
        }

        // Reached for every item, including after a share, so the superclass decides the return
        // value.
        return super.onOptionsItemSelected(item);
    }
}
