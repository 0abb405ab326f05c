/*
 * Shows one hymn's lyrics in a scrolling TextView with a red heading, an ad banner, zoom buttons
 * and a toolbar share action. onCreate sets things up in a fixed order: layout, title, ad, styled
 * lyrics and starting size, then the listeners through zooming(). zooming() needs the ZoomControls
 * to be looked up first. The textSize field is the state the two zoom listeners share. Sharing
 * sends whatever text the TextView holds at that moment.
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

public class Hymn20 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * These three values are pixel sizes passed with COMPLEX_UNIT_PX, not ratios. The bounds 39
     * and 69 are 30 apart, so steps of 2 land exactly on each bound after 15 clicks.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is named after hymn 1 but is used here as well, so it must contain textView1,
        // adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 20");

        textView1 = (TextView)findViewById(R.id.textView1);
        //loading advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The leading "\n" puts the heading at index 1, so the red span below can start at 0. The
        // trailing newlines leave blank space after the last verse.
        Spannable WordtoSpan = new SpannableString("\nI WAS GLAD (PSALM 122)\n\n" +
                "VERSE 1\n" +
                "I was glad, I was glad, when they said unto me;\n" +
                "We will go into the house of the Lord,\n" +
                "I was glad, I was glad, when they said unto me,\n" +
                "We will go into the house of the Lord.\n\n" +
                "VERSE 2\n" +
                "Our feet shall stand within your gates,\n" +
                "O Jerusalem, Jerusalem, Jerusalem\n" +
                "Peace be within your walls,\n" +
                "And prosperity, prosperity,\n" +
                "Be within your palaces, palaces.\n\n" +
                "VERSE 3\n" +
                "They shall proper, they shall prosper\n" +
                "that love you.\n" +
                "They shall prosper that love you. Amen, Amen.\n\n\n\n\n");
        // End index 23 is 1 for the leading newline plus 22 for "I WAS GLAD (PSALM 122)", so only
        // the heading turns red. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the colour.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units skip the density and font-scale conversion that sp would apply, so the text
        // starts at 39 px on every device.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the zoom state from the view, so textSize starts at 39.
        textSize = textView1.getTextSize();
        //zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This must run after simpleZoomControls is assigned above, because zooming() calls
        // methods on it.
        Hymn20.this.zooming();


    }
        public void zooming() {
            simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard reads the view's size but steps the textSize field. The two agree
                    // because in this class only onCreate and these listeners set the size. From
                    // 67 one click gives 69, and after that clicks change nothing.
                    if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                        textSize = (textSize + SCALE_RATIO);
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
            });

            simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zoom-out mirrors zoom-in: from 41 one click returns to 39, and at 39 further
                    // clicks are ignored.
                    if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                        textSize = (textSize - SCALE_RATIO);
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
            });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts exactly like the back button. Returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }
    //Defining option item for the toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read on every menu selection, share or not. toString drops the red span, so
        // the shared text is the plain heading and lyrics, trailing newlines included.
        String Sharetext = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share)
        {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 20");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, Sharetext);
            // A chooser asks the user to pick the target app each time instead of going to a
            // default.
            startActivity(Intent.createChooser(intent, "Sending HYMN 20..."));
        }
        // This runs even after a share, so the superclass decides the return value for every item.
        return super.onOptionsItemSelected(item);
    }

}
