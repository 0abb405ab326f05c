/*
 * Shows the lyrics of hymn 320 in a scrolling text view with a red title, resizes the text with
 * zoom buttons between 39 and 69 pixels, and shares the lyrics as plain text. onCreate sets up the
 * view and the starting size stored in textSize; zooming registers listeners that change that
 * field and apply it to the view. The Up arrow acts as Back, and the share item launches a
 * chooser.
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

public class Hymn320 extends AppCompatActivity{

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Sizes in pixels: start and floor at 39, ceiling at 69, step 2; 30 pixels between the bounds
     * is exactly 15 steps.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    /**
     * Running text size, shared between onCreate and the zoom listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 320");

        textView1 = (TextView) findViewById(R.id.textView1);

        //LOADING AD BANNER
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default ad request is built and loaded into the layout's banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\n" +
                "ANIMA CHRISTI\n" +
                "\n" +
                "VERSE 1\n" +
                "Anima Christi, sanctifica me,\n" +
                "Corpus Christi, salva me,\n" +
                "Sanguis Christi, inebria me,\n" +
                "Aqua lateris Christi, lava me\n" +
                "Passio Christi, conforta me.\n" +
                "\n" +
                "VERSE 2\n" +
                "O bone Jesu, exaudi me, (3X)\n" +
                "In hora mortis meae voca me,\n" +
                "Et jube me venire ad te,\n" +
                "Et cum Sanctis tuis laudem te\n" +
                "In saecula saeculorum. Amen.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");

        // "ANIMA CHRISTI" is 13 characters after the newline at index 0, so 0-15 colours the title
        // and also the newline after it.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        // Makes the TextView scroll its own text.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Must come before the read so textSize starts at 39, the same floor the zoom-out check
        // uses.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs after the zoom controls are found, since the listeners attach to them.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the view's current size: 67 grows to 69, and at 69 further clicks are
                // ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks 41 to 39, then stops, because 39 is not above the floor.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu, then turns on the Up arrow served by onSupportNavigateUp.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up works like the system Back key.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is flattened to a plain String, so the red title colour is not shared.
        String txtMessage = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 320");
            sendIntent.putExtra(Intent.EXTRA_TEXT, txtMessage);
            // The chooser lets the user pick the app that receives the subject and lyrics.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 320..."));
        }
        // Every selection, share included, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
