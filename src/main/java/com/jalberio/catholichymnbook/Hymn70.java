/*
 * Shows the words of hymn 70 in a scrolling text view, with the title coloured red. The user can
 * step the text size up or down between fixed pixel bounds using zoom buttons, and can share the
 * lyrics as plain text from the menu. onCreate sets up the view, a starting size and the zoom
 * controls, then calls zooming to attach click listeners that read and change that shared state.
 * The share handler reads whatever text the view currently shows.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class Hymn70 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel step applied to the text size per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in only acts while the view is below this size. From 67 it steps once more to 69 and
     * then stops.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and lower pixel bound; zoom out stops once the size is back down to it.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Stored size in pixels that each listener changes before applying it to the view.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on a layout containing textView1, adView and simpleZoomControl, because each
        // result of findViewById is used without a check.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 70");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a plain ad request with no extra options and asks the banner to load it.
        adView.loadAd(adRequest);

        // Wrapped lines start with a tab and spaces, which the text view shows as an indent under
        // the line above.
        String str = "\nARE YOU WASHED\n\nVERSE 1\nHave you been to Jesus\n\t     for the cleansing power?\nAre you washed in the blood of the Lamb?\nAre you fully trusting in His grace this hour?\nAre you washed in the blood of the Lamb?\n\nCHORUS\nAre you washed, are you washed,\nIn the blood, in the blood,\nIn the soul cleansing blood of the Lamb?\nOf the Lamb?\nAre your garments spotless?\nAre they white as snow?\nAre you washed in the blood of the Lamb?\n\nVERSE 2\nAre you walking daily by the Saviour's side?\nAre you washed in the blood of the Lamb?\nDo you rest each moment in the Crucified?\nAre you washed in the Blood of the Lamb?\n\nVERSE 3\nWhen the bridegroom cometh\n\t     will your robes be white?\nAre you washed in the blood of the Lamb?\nWill your soul be ready for the mansions bright\nAnd be washed in the blood of the Lamb?\n\nVERSE 4\nLay aside the garments that are stained with sin,\nAnd be washed in the blood of the Lamb,\nThere's a fountain flowing for the soul unclean,\nO be washed in the blood of the Lamb.\n\n\n\n\n";
        SpannableString ss = new SpannableString(str);
        // Covers index 0 for the leading newline and indices 1 to 14 for the 14-character title,
        // so 15 is the exclusive end.
        ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(ss);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so the field starts at exactly the value the view holds.
        textSize = textView1.getTextSize();

        // initiate the zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must follow the assignment of simpleZoomControls, or the listeners would be attached to
        // nothing.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for zoom in
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        // perform click event listener on zoom out button
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code for zoom out
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    // Steps down from the stored size; for example, 41 becomes 39, after which
                    // further clicks are ignored.
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    // hook in the menu class for the sharing
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must define the action_share item that onOptionsItemSelected checks
        // for.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // define the behaviour for the up button
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the activity that up navigation has been handled here.
        onBackPressed();
        return true;
    }

    // the app would know if the user requested to share
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built for every menu item, even though only the share branch uses it.
        String str = textView1.getText().toString();

        String subject = "HYMN 70";

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, str);
            // Shows a chooser each time so the user picks the target app, with this text as its
            // title.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 70..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
