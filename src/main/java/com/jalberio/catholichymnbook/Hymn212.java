/*
 * Lays out the Ascension hymn "New Praises Be Given" in a scrollable text view, colouring the
 * heading red, and adds a banner ad, text zoom and a share action. onCreate sets up the view,
 * starts the text at 39 px, saves that size and then calls zooming, which needs the zoom control
 * already found. Both zoom listeners read the view's size and write the shared textSize field,
 * moving it by 2 px within 39 to 69. The share item sends the lyrics as plain text, and Up behaves
 * as back.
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

public class Hymn212 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel size carried between zoom taps; always set on the view right after it changes.
     */
    float textSize;

    /**
     * Amount each zoom tap adds or takes away, in pixels.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in is refused once the view is this large.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Zoom out floor, also the opening size.
     */
    private final float MIN_SCALE_RATIO = 39;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 212");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an ad for the banner with default settings.
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nNEW PRAISES BE GIVEN\n\nVERSE 1\nNew praises be given to Christ newly crowned,\nWho back to his heaven a new way hath found,\nGod's blessedness sharing before us he goes\nWhat mansions preparing, what endless repose.\n\nVERSE 2\nHis glory still praising on thrice holy ground,\nThe apostles stood gazing, his mother around,\nWith hearts that beat faster,   \nWith eyes full of love,\nThey watched while their Master \n\t     ascended above.\n\nVERSE 3\n“No star can disclose him,”\nThe bright angels said;\nEternity knows him, your conquering head\nThose high habitations he leaves not again,\nTill judging nations, on earth he shall reign.\n\nVERSE 4\nThus spoke they, and straightway,\nWhere legions defend\nHeaven's glittering gateway.\nTheir Lord they attend, \nAnd cry, looking thither, you portals let down\nFor him who rides hither, in peace and renown.\n\n\n\n\n");

        // The heading has 20 characters after the leading newline, so end 21 colours exactly the
        // heading.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);

        // Gives the text view its own touch scrolling for the long lyrics.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Saves the applied 39 px as the base for zoom steps.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                // Starting at 39, fifteen taps reach 69, after which further taps are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Refuses taps at 39, so the size never goes below the start.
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
        // Displays the Up arrow; its tap goes to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up is treated as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Text is taken as a String, so the shared body has no colour span.
        String hymnBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // Recipients start empty and are filled in by the chosen app.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 212");
            emailIntent.putExtra(Intent.EXTRA_TEXT, hymnBody);
            // Lets the user pick which app sends the hymn.
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 212..."));
        }

        // Every item, share included, returns what the superclass returns.
        return super.onOptionsItemSelected(item);
    }
}
