/*
 * Displays one hymn's verses in a scrollable text view with the title highlighted in red, below a
 * banner ad. onCreate fixes the starting text size at 39 pixels and then calls zooming(), whose
 * two listeners adjust that size in steps of 2 up to 69 pixels, using the textSize field. The
 * options menu supplies an Up arrow that goes back, plus a share item that hands the lyrics to a
 * user-chosen app as plain text.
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

public class Hymn77 extends AppCompatActivity{
    TextView textView1;
    private final float SCALE_RATIO = 2f;
    /**
     * Ceiling in pixels. A click is accepted only while the size is strictly below it.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Tracks the zoom size in pixels between clicks.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Content view first: every findViewById call below depends on it.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 77"); //Activity Title
        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner ad using a request with default settings.
        mAdView.loadAd(adRequest);

        //Inserting lyrics to the screen
        String string = "\nGOD GIVES HIS PEOPLE STRENGTH\n\nVERSE 1\nGod gives His people strength,\n" +
                "If we believe in His way,\nHe's swift to repay,\n" +
                "All those who bear the burden of the day.\n" +
                "God gives His people strength.\n" +
                "\nVERSE 2\n" +
                "God gives His people hope,\nIf we but trust in His word,\n" +
                "Our prayers are always heard,\n" +
                "He warmly welcomes anyone who's erred.\n" +
                "God gives His people hope.\n" +
                "\nVERSE 3\n" +
                "God gives His people love,\nIf we but open wide our heart,\n" +
                "He's sure to do His part,\n" +
                "He's always the first to make a start.\n" +
                "God gives His people love.\n" +
                "\nVERSE 4\n" +
                "God gives His people peace,\nWhen sorrow fills us to the brim,\n" +
                "And courage grows dim,\n" +
                "He lays to rest our restlessness in Him.\n" +
                "God gives His people peace.\n\n\n\n\n";
        Spannable spannable = new SpannableString(string);
        // 30 = 1 (leading "\n") + 29 (title length). A shorter or longer title needs this index
        // changed, or the colour will spill into the verse or stop short.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        // Without a movement method, the long text would not scroll within the view.
        textView1.setMovementMethod(new ScrollingMovementMethod()); //Font scrolling code

        // Starting at the lower bound means the zoom-out button has no effect until zoom-in is
        // used.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //Code for Zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Relies on simpleZoomControls having just been assigned.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sequence from start: 39 → 41 → … → 69, after which this branch is skipped.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strict comparison: at exactly 39 nothing changes, so the minimum holds.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Enables the action bar's Up arrow as part of menu setup.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up delegates to Back. Returning true reports it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The displayed text is read as a plain String for the share body.
        String s = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Sends an empty recipient list, so no address is filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{}); //Recipient email
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 77"); //Subject
            sendIntent.putExtra(Intent.EXTRA_TEXT, s); //Hymn body
            // Opens the system chooser with the subject and lyrics attached.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 77...")); //Intent title
        }
        return super.onOptionsItemSelected(item);
    }
}
