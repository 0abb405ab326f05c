/*
 * Shows one hymn's words in a scrolling text view with a red title, an ad banner, zoom buttons and
 * a share action. onCreate builds the styled text and sets its starting size to 39 pixels. It then
 * calls zooming, which attaches the two zoom listeners; both listeners read the view's current
 * size and update the shared textSize field. The menu adds a share item and an up arrow: share
 * sends the view's plain text through a chooser, and up behaves like back.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn108 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current text size in pixels. It starts equal to the view's size, and each zoom click changes
     * both together, so the bound checks on the view stay in step with it.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom bounds in pixels. With a 2-pixel step starting from 39, zoom in stops at exactly 69
     * after 15 clicks, and zoom out stops back at 39.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 108");

        // Must be assigned before zooming() runs, because both listeners use this view.
        textView1 =(TextView)findViewById(R.id.textView1);

        //Loading adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        String text = "\nSING WITH JOY, THE SAVIOUR'S GLORY\n\n" +
                "CHORUS\nMen and angels, sing in chorus\n" +
                "And adoring bend the knee!\n" +
                "Praise our God whom here before us\n" +
                "In the sacred host we adore.\n\n" +
                "VERSE 1\nSing with joy the Saviour's glory\n" +
                "Of his flesh the myst'ry sing;\n" +
                "Of the blood all price exceeding,\n" +
                "Shed by our immortal King.\n\n" +
                "VERSE 2\nOn the night of his last supper,\n" +
                "Seated with his chosen band,\n" +
                "He as food to all his brethren\n" +
                "Gave himself with his own hand.\n\n" +
                "VERSE 3\nWhile we bow in adoration,\n" +
                "Let our hearts his gift revere;\n" +
                "Faith its aid to vision lending,\n" +
                "Tell that he unseen is here.\n\n\n\n\n";

        Spannable word = new SpannableString(text);
        // End index 35 covers the leading newline (1 character) plus the 34-character title, so
        // only the heading turns red and the blank lines after it do not.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        // Lets the text view scroll its own long content.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The size is set in raw pixels, so getTextSize returns the same 39 and textSize starts
        // from a known value.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //initiate zoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();

    }

    public void zooming(){
        //perform click event on ZoomIn icon
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // The check reads the view's size, not the field. From 67 one more click reaches
                // 69; after that, 69 < 69 is false and further clicks do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform click event on ZoomOut icon
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // At 41 one click brings the size to 39; at 39 the check fails, so the size never
                // drops below the starting value.
                if(textView1.getTextSize() > MIN_SCALE_RATIO)
                {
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

        ActionBar actionBar = getSupportActionBar();
        // Back button on the toolbar
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow just acts like the back key; true reports the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so only plain hymn text is shared.
        String text = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:

                Intent myIntent = new Intent(Intent.ACTION_SEND);

                myIntent.setType("text/plain");
                // An empty recipient array leaves the address for the user to fill in.
                myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                myIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 108");
                myIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(myIntent, "Sending HYMN 108..."));
                break;
        }

        // Every item, share included, then goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
