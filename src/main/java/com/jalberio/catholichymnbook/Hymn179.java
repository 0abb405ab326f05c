/*
 * Displays one hymn in a scrolling text view with a red title, a banner ad, zoom controls and a
 * share action. onCreate inflates the layout, requests the ad, installs the styled lyrics at 39
 * px, and only then calls zooming(), whose two listeners step the size between 39 and 69 px
 * through the textSize field. The menu callbacks add a share item and an up arrow: share sends the
 * current text through a system chooser, and up is routed to the back behaviour.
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
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn179 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Last size applied to textView1, in pixels; the zoom listeners change it by SCALE_RATIO and
     * push it back to the view.
     */
    float textSize;
    /**
     * Zoom step in pixels; starting from 39, one zoom-in click gives 41 and a second gives 43.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in runs only while the size is under this value, so the largest size reached is 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and floor in pixels; zoom out runs only while the size is above it.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdRequest adRequest;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 179");
        textView1 = (TextView)findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Loading happens in the background, so setup continues without waiting for the ad.
        mAdView.loadAd(adRequest);

        // Each section heading sits between blank lines; the four final newlines pad the end and
        // travel with the shared text.
        final String words = "\nMARY HAD A BABY\n" +
                "\nVERSE 1\n" +
                "Mary had a baby, yes, my Lord,\n" +
                "Mary had a baby, Lord,\n" +
                "Mary had a baby, yes, my Lord;\n" +
                "And the angels in the heavens are singing.\n" +
                "\nVERSE 2\n" +
                "What did she name him, yes, my Lord,\n" +
                "What did she name him Lord?\n" +
                "What did she name him, yes, my Lord;\n" +
                "And the angels in the heavens are singing.\n" +
                "\nVERSE 3\n" +
                "Named him King Jesus, yes, my Lord,\n" +
                "Named him King Jesus, Lord,\n" +
                "Named him King Jesus, yes, my Lord;\n" +
                "And the angels in the heavens are singing.\n" +
                "\nVERSE 4\n" +
                "Where was he born, yes, my Lord,\n" +
                "Where was he born, Lord?\n" +
                "Where was he born, yes, my Lord;\n" +
                "And the angels in the heavens are singing.\n" +
                "\nVERSE 5\n" +
                "Born in a manger, yes, my Lord,\n" +
                "Born in a manger, Lord,\n" +
                "Born in a manger, yes, my Lord;\n" +
                "And the angels in the heavens are singing.\n" +
                "\n\n\n\n";


        Spannable wordtoSpan = new SpannableString(words);
        // End index 16 covers the leading newline and the 15-character title "MARY HAD A BABY" but
        // not the newline after it. Editing the title needs a matching change here.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Lets the text view scroll its own content.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back after setting it ties the field to the value the view really uses.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Attaches the zoom listeners; this must come after the lookup above, or the listeners
        // would have no view to attach to.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the view's size while the step updates the field; they match
                // because nothing else resizes the text after onCreate.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    // Subtracts from the field rather than the view size, so from 41 one click
                    // yields 39 and further clicks do nothing.
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //startup share menu that hosts the share feature
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //support the back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //called when the back button is pressed
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //share the hymn text
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString() discards the colour span, so only plain characters are shared. The value is
        // computed for every selected item.
        final String converterText = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Passes an empty recipient list.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 179");
            intent.putExtra(Intent.EXTRA_TEXT, converterText);
            // A chooser titled with the hymn number lets the user choose the receiving app.
            startActivity(Intent.createChooser(intent, "Sending HYMN 179..."));
        }
        // The superclass result is returned whether or not the share branch ran.
        return super.onOptionsItemSelected(item);
    }
}
