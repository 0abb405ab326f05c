/*
 * Renders a hymn's lyrics with a red title in a scrollable TextView, and adds a banner ad, zoom
 * buttons and a share menu. onCreate prepares the text at 39 px and then registers the zoom
 * listeners through zooming. The listeners step the shared textSize field by 2 px and apply it,
 * bounded by 39 and 69 px. From the menu, the lyrics can be shared as plain text, and the up arrow
 * behaves like back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn42E extends AppCompatActivity {
    TextView textView1;
    /**
     * Amount in pixels each zoom tap adds or removes.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Pixel ceiling: 39 plus fifteen steps of 2 reaches it exactly, and the zoom-in guard then
     * fails.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Pixel floor and initial size, so shrinking never goes past the starting look.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;
    /**
     * Running pixel size; because each listener writes it before setTextSize, the view always
     * shows this value.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_hymn1 layout that also provides the ad, text and zoom views.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 42E");
        textView1 = (TextView) findViewById(R.id.textView1);
        // Google Play Services
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable spanText = new SpannableString("\nPRAISE THE HOLY OF HOLIES\n\n" +
                "VERSE 1\n" +
                "Fields full of flowers and\n" +
                "Woods full of pine\n" +
                "And the waters clear and blue\n" +
                "Every bird who is winging\n" +
                "Through the sky overhead\n" +
                "Lift our hearts to thoughts of\n" +
                "You God of hosts\n" +
                "They Lift our hearts to you.\n\n" +
                "CHORUS\n" +
                "All of heavens and all of the earth\n" +
                "Will praise the Holy of holies.\n\n" +
                "VERSE 2\n" +
                "Who will go up to the\n" +
                "Mountain of God?\n" +
                "Who will see his holy face?\n" +
                "Every man who is pure of\n" +
                "Heart and set in the right\n" +
                "They will see the holy face of the Lord\n" +
                "They'll see His holy face.\n\n" +
                "VERSE 3\n" +
                "Lift up your heads, O you\n" +
                "Ancient doors\n" +
                "Open up ye gates and ring\n" +
                "For the Lord who is God of\n" +
                "All has come to your doors\n" +
                "Let us sing songs of glory to the Lord\n" +
                "O Lord of hosts our King.\n\n\n\n\n");
        // Only the title turns red. Index 26 is the leading newline plus the 25 characters of
        // "PRAISE THE HOLY OF HOLIES", so the span ends right before the newline that follows.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Lets the view scroll its own long lyrics.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 px so textSize starts equal to the view.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Blocks growth once the view reports 69 px. From 67, one more tap produces 69 and
                // then stops.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks shrinking at 39 px. A tap at 41 returns the text to its starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    //share toolbar icon
    //initialize toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Enables the back arrow in the action bar alongside the inflated share menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        // Delegates the up arrow to the normal back behaviour; true tells the framework the
        // navigation was handled.
        onBackPressed();
        return true;
    }

    //share toolbar icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String drops the red span, so recipients get plain lyrics, including the
        // trailing blank lines.
        String sharetext = textView1.getText().toString();
        switch(item.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                // Passes no preset recipients to the receiving app.
                share.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
                share.putExtra (android.content.Intent.EXTRA_SUBJECT, "HYMN 42E");
                share.putExtra (android.content.Intent.EXTRA_TEXT, sharetext);
                startActivity(Intent.createChooser(share, "Sending HYMN 42E..."));
                break;
        }
        // The superclass also sees each selection, share included.
        return super.onOptionsItemSelected(item);
    }
}
