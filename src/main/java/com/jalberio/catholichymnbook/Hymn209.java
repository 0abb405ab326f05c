/*
 * Shows the Easter song lyrics in a scrollable text view with a red title, loads a banner ad, and
 * lets the reader resize the text and share it. onCreate builds the view and sets the starting
 * size, then calls zooming, which has to come after the zoom control is looked up because its
 * listeners are attached to it. Both zoom listeners share the textSize field, which holds the
 * current pixel size between taps. The options menu adds a share action, and the Up arrow acts
 * like the back button.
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

public class Hymn209 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Current text size in pixels; each zoom tap changes this value and pushes it to the view, so
     * the two stay equal.
     */
    float textSize;

    /**
     * Pixels added or removed by one zoom tap.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Lower bound for zooming out, and also the starting size set in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, or the lookups below find nothing.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 209");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nEASTER SONG (MY LORD, HE DIED FOR A KINGDOM)\n\nVERSE 1\nMy Lord, He died for a Kingdom,\nTo redeem the hearts of men,\nNow my people, don't you weep,\nHe has risen from His sleep,\nHe lives again, alleluia.\n\nCHORUS\nSing alleluia, the Lord is risen,\nHe is risen indeed alleluia!\n\nVERSE 2\nMy Lord came forth like the morning\nwith the splendour of the sun,\nCame triumphant from the womb,\nfrom the darkness of the tomb,\nthe victory won, alleluia.\n\nVERSE 3\nMy Lord united our mountains\nwith the everlasting hills,\nNow the seasons and the sea\nsing His song of victory,\nrocks and rills, alleluia.\n\nVERSE 4\nMy Lord renewed all creation\nthat had waited late and long,\nNow we all with one accord \nlive and love the Risen Lord,\nThis is our song: alleluia.\n\n\n\n\n");

        // Colours characters 0 to 44: the leading newline plus the 44-character title, so the span
        // stops just before the newline after the title; the exclusive flags keep text inserted at
        // either edge uncoloured.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Read back right after setting 39 px, so zooming starts from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                // Tests the view's current size: from 39 the taps give 41, 43 … 69, then 69 < 69
                // fails, so 69 is the ceiling.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors zoom in: from 69 each tap removes 2 until 39, where the test fails and
                // the size stays.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Adds the Up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // toString drops the red span, so the shared body is plain text, title line included.
        String hymnBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // An empty recipient list leaves the address for the user to enter.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 209");
            emailIntent.putExtra(Intent.EXTRA_TEXT, hymnBody);
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 209..."));
        }

        // Reached for every item, share included, so the superclass result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
