/*
 * Shows one hymn's lyrics in a scrollable text view with a red title, loads a banner ad, lets the
 * reader step the text size between fixed pixel bounds, and offers a share action that sends the
 * lyrics as plain text. onCreate fills the view and seeds the textSize field, then calls zooming,
 * whose listeners keep changing that same field. The share item inflated in onCreateOptionsMenu is
 * handled in onOptionsItemSelected.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn376 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2;
    /**
     * Upper bound in pixels. Zoom in only acts while the size is below 69, so from 39 the steps
     * run 41, 43 and on up to 67, then 69, and stop there.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Lower bound in pixels and also the starting size set in onCreate, so the text opens fully
     * zoomed out.
     */
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    TextView textView1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_hymn1);
        setTitle ("HYMN 376");

        textView1 = (TextView) findViewById (R.id.textView1);

        AdView mAdView = (AdView) findViewById (R.id.adView);
        AdRequest adRequest = new AdRequest.Builder ()
                .build ();
        mAdView.loadAd (adRequest);

        Spannable spannable = new SpannableString("\nGREAT IS THY FAITHFULNESS\n\n" +

                "VERSE 1\n" +
                "Great is Thy faithfulness, O God my Father;\n" +
                "There is no shadow of turning with Thee;\n" +
                "Thou changest not, Thy compassions, they fail not;\n" +
                "As Thou hast been, Thou forever will be.\n\n" +

                "CHORUS\n" +
                "Great is Thy faithfulness!\n" +
                "Great is Thy faithfulness!\n" +
                "Morning by morning new mercies I see.\n" +
                "All I have needed Thy hand hath provided;\n" +
                "Great is Thy faithfulness, Lord, unto me!\n\n" +

                "VERSE 2\n" +
                "Summer and winter and springtime and harvest,\n" +
                "Sun, moon and stars in their courses above,\n" +
                "Join with all nature in manifold witness\n" +
                "To Thy great faithfulness, mercy and love.\n\n" +

                "VERSE 3\n" +
                "Pardon for sin and a peace that endureth,\n" +
                "Thine own dear presence to cheer and to guide;\n" +
                "Strength for today and bright hope for tomorrow,\n" +
                "Blessings all mine, with ten thousand beside!\n\n\n\n\n");
        // Indices 0 to 26, end exclusive, cover the leading newline plus the 25 characters of the
        // title, so the VERSE and CHORUS labels keep the default colour; a new title needs this
        // end recounted.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod (new ScrollingMovementMethod ());
        // Raw pixels, so the size matches the pixel bounds the zoom listeners compare against.
        textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back so the field the listeners step from starts at the size the view really holds.
        textSize = textView1.getTextSize ();

        simpleZoomControls = (ZoomControls) findViewById (R.id.simpleZoomControl);
        // Must follow the lookup above, because zooming attaches listeners to simpleZoomControls.
        zooming ();
    }




    /**
     * Each listener checks the view's current size against a bound, then moves the textSize field
     * by SCALE_RATIO and applies it in pixels; a click at a bound does nothing.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener (new View.OnClickListener () {
            public void onClick(View view) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener (new View.OnClickListener () {

            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }




    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        MenuInflater menuInflater = getMenuInflater ();
        menuInflater.inflate (R.menu.menu_share, menu);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        return true;
    }



    @Override
    public boolean onSupportNavigateUp () {
        // The up arrow acts as back, returning to whichever screen started this one.
        onBackPressed ();
        return true;
    }



    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        String sharedTitle = "HYMN 376";
        // toString drops the red span, so only plain text, title included, is shared.
        String sharedBody = textView1.getText().toString ();
        switch(item.getItemId()) {
            case R.id.action_share:
                Intent sharingIntent = new Intent (Intent.ACTION_SEND);

                sharingIntent.setType ("text/plain");
                sharingIntent.putExtra (Intent.EXTRA_EMAIL, new String[] {});
                sharingIntent.putExtra (Intent.EXTRA_SUBJECT, sharedTitle);
                sharingIntent.putExtra (Intent.EXTRA_TEXT, sharedBody);
                startActivity (Intent.createChooser (sharingIntent, "Sending " + sharedTitle + "..."));
                break;

        }
        // Every item, share included after its break, ends here with the superclass result.
        return super.onOptionsItemSelected (item);
    }
}
