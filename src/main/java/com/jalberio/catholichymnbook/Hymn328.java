/*
 * Presents the four Latin verses of hymn 328 in a scrollable TextView with a red heading, along
 * with a banner ad, zoom buttons and a share option. onCreate lays out the text and sets a fixed
 * starting pixel size. It then calls zooming(), whose two listeners read and update the shared
 * textSize field within set pixel limits. The menu shares the hymn as plain text through a
 * chooser, and the up arrow performs a back press.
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

public class Hymn328 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * The zoom listeners' running size in pixels. Both listeners change it before applying it to
     * textView1.
     */
    float textSize;
    /**
     * Each zoom click changes the size by 2 pixels, so the 39–69 range takes 15 clicks to cross.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 328");

        textView1 = (TextView) findViewById(R.id.textView1);

        // load the banner ad
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        //setASpan to the text
        Spannable spannable = new SpannableString("\nLAUDA, SION, SALVATOREM\n\nVERSE 1\nLauda, Sion, Salvatorem,\nLauda ducem et pastorem,\nIn hymnis et canticis:\nQuantum potes, tantum aude,\nQuia major omni laude,\nNec laudare sufficis.\n\nVERSE 2\nLaudis thema specialis,\nPanis vivus et vitalis\nHodie proponitur;\nQuem in sacrae mensa coenae,\nTurbae fratrum duodenae\nDatum non ambigitur.\n\nVERSE 3\nSit laus plena, sit sonora,\nSit jucunda, sit decora\nMentis jubilatio:\nDies enim solemnis agitur,\nIn qua mensae prima recolitur\nHuius institutio.\n\nVERSE 4\nIn hac mensa novi Regis,\nNovum Pascha novae legis,\nPhase vetus terminat:\nVetustatem novitas,\nUmbram fugat veritas\nNoctem lux eliminat.\n\n\n\n\n");
        // End index 25 spans the leading newline, the 23-character title including its commas and
        // spaces, and the newline after it. Changing the title means recounting this value.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        // ScrollingMovementMethod lets the TextView itself scroll the long text without a
        // surrounding ScrollView.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds textSize from the view, giving 39, so the first zoom step goes to 41 or is
        // refused.
        textSize = textView1.getTextSize();

        // initiate simpleZoomControls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Runs after the zoom control is looked up, since zooming() registers listeners on it.
        zooming();

    }

    public void zooming() {

        //Call on zoom controls listeners when enabling the ZoomControl.

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Below or at 39 this check fails, so zoom-out never takes the size under its
                // starting value.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    // Share Text
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item comes from menu_share; returning true shows the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //Back button will return to the parent activity
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent emailIntent;
        String shareBody;
        // The text is read from the view at click time; toString() keeps the characters but drops
        // the red span.
        shareBody = textView1.getText().toString();
        String shareSub = "HYMN 328";
        if (item.getItemId() == R.id.action_share) {

            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(emailIntent, "Sending " + shareSub + "..."));
        }

        // The base class still receives every selection, whether or not share was handled above.
        return super.onOptionsItemSelected(item);
    }
}
