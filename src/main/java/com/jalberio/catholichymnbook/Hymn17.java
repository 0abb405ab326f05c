/*
 * Shows a single hymn's text with its title in red, an ad banner, zoom buttons that change the
 * font in 2-pixel steps, and a share menu item. The order in onCreate matters: layout first, then
 * view lookups, then the starting font size, and last zooming, which wires the listeners onto the
 * looked-up controls. The textSize field is the state shared between onCreate and both zoom
 * listeners. Sharing sends the lyrics as plain text through a chooser.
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

public class Hymn17 extends AppCompatActivity  {

    /**
     * Font size in pixels kept alongside the view so that each zoom click can add or subtract one
     * step.
     */
    float textSize;
    TextView textView1;

    /**
     * Step per click; from the 39 px start, 15 zoom-ins reach 69.
     */
    private final float SCALE_RATIO=2;
    /**
     * Upper bound checked before each zoom-in: at 67 the click goes to 69, and at 69 it is
     * ignored.
     */
    private final float MAX_SCALE_RATIO=69;
    /**
     * Starting size and the lower bound for zoom-out.
     */
    private final float MIN_SCALE_RATIO=39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 17");
        textView1 = (TextView) (this.findViewById(R.id.textView1));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The leading newline drops the title one line, and the trailing blank lines leave space
        // below the last line when scrolled.
        SpannableString s = new SpannableString("\nHOSANNA! HOSANNA! HOSANNA!\n" +
                "\n" +
                "VERSE 1\n" +
                "Hosanna! Hosanna! Hosanna!\n" +
                "Blessed is He that cometh,\n" +
                "Blessed is He that cometh,\n" +
                "Blessed is He that cometh,\n" +
                "\t     in the Name of the Lord.\n" +
                "Blessed be the King of Israel, —\n" +
                "Blessed be the King of Israel, —\n" +
                "Blessed, Blessed, Blessed, Blessed,\n" +
                "Blessed, Blessed. Blessed,\n" +
                "Is He that cometh in the Name of the Lord.\n" +
                "In the Name of the Lord,\n" +
                "Hosanna! Hosanna! Hosanna!\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // The span covers the leading newline at 0 and the 26-character title at 1 to 26, ending
        // before index 27.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // colour the title red

        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Sets 39 px directly, then the next line reads the value back into textSize.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize=textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    /**
     * Each handler compares the view's current size with its bound, then shifts textSize by one
     * step and applies it in pixels.
     */
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the zoom-in check against the floor.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = (textSize - SCALE_RATIO);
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

    /**
     * Up navigation is routed to the back action and reported as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read as a plain string, so the colour span is not shared.
        String data = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {

            //On tapping on Action bar icon, share event will be performed.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            String[] recipients = new String[]{};

            emailIntent.setType("text/plain");
            String emailSubject = "HYMN 17";
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            this.startActivity(Intent.createChooser(emailIntent, "Sending HYMN 17..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
