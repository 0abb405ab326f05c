/*
 * Shows hymn 91 in a scrollable TextView with a red heading, a banner ad, zoom buttons and a share
 * option. onCreate sets up the Spannable lyrics and the 39 px start size. It then calls zooming,
 * which relies on simpleZoomControls being looked up just before. The zoom listeners and onCreate
 * share textSize, which moves by 2 px per tap within 39 to 69 px. The share item passes the text
 * as plain text to an app chooser, and the up arrow performs a back press.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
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

public class Hymn91 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls ;
    /**
     * Zoom increment in pixels. With a 39 start it keeps sizes odd, so the limits are reached
     * exactly.
     */
    private final float SCALE_RATIO = 2; // px
    private final float MAX_SCALE_RATIO = 69.0f; //px
    private final float MIN_SCALE_RATIO = 39.0f; //px
    /**
     * Pixel size shared by onCreate and the zoom listeners, read back from the view after the
     * first set.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 91");

        textView1 =(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the banner with a default request.
        mAdView.loadAd(adRequest);


        // Title first after one newline, then four verses separated by blank lines, then trailing
        // empty lines at the bottom.
        Spannable word1 = new SpannableString("\n" +
                "LET ALL MORTAL FLESH KEEP SILENCE" +
                "\n\nVERSE 1\n" +
                "Let all mortal flesh keep silence,\n" +
                "And with fear and trembling stand,\n" +
                "Ponder nothing earthly minded,\n" +
                "For with blessing in his hand\n" +
                "Christ, our God, to earth descendeth,\n" +
                "Our full homage to demand." +
                "\n\nVERSE 2\n" +
                "King of Kings, yet born of Mary,\n" +
                "As of old on earth he stood,\n" +
                "Lord of Lords in human vesture,\n" +
                "In the Body and the Blood\n" +
                "He will give to all the faithful\n" +
                "His own self for heav'nly food." +
                "\n\nVERSE 3\n" +
                "Rank on rank the host of heaven\n" +
                "Spreads its vanguard on the way,\n" +
                "As the Light of light descendeth\n" +
                "From the realms endless day\n" +
                "That the pow'rs of hell may vanish\n" +
                "As the darkness clears away." +
                "\n\nVERSE 4\n" +
                "At his feet the six-winged seraph;\n" +
                "Cherubim with sleepless eye,\n" +
                "Veil their faces to the Presence,\n" +
                "As with ceaseless voice they cry:\n" +
                "Alleluia, alleluia, alleluia, Lord most high!" +
                "\n\n\n" +
                "\n\n" +
                "");
        // The index 34 is one newline plus the 33-character title, so the red colour covers just
        // the heading.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        // Scrolls the lyrics inside the TextView itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixels are used so the size read back below is exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the view's size: 67 steps to 69, and at 69 the condition is
                // false so nothing changes.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 41 steps to 39. At 39 the condition is false, so the text cannot shrink below
                // its starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);
        ActionBar actionBar = getSupportActionBar();
        // Turns on the up arrow, whose press reaches onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp(){
        // Routes up through back, so the user returns to the screen that opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text of the view without the colour span, read on every menu selection.
        String temp = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // No recipients are preset.
            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 91");
            i.putExtra(android.content.Intent.EXTRA_TEXT, temp);
            startActivity(Intent.createChooser(i, "Sending HYMN 91..."));
        }
        // The superclass result is returned for all items.
        return super.onOptionsItemSelected(item);
    }
}
