/*
 * Renders one hymn's text with its heading in red, inside a scrollable text view, plus an ad
 * banner. onCreate prepares the styled text and the 39 px starting size, then zooming attaches the
 * zoom listeners. Those listeners adjust the size by 2 px steps within 39–69 px via the textSize
 * field. The options menu supplies back navigation and a share action that sends the plain lyrics.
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

public class Hymn365 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * The zoomed pixel size, changed only in the listeners set up by zooming.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 365");
        // Looked up after the layout is set, which the lookup depends on.
        textView1 = (TextView) findViewById(R.id.textView1);

        //ADMOB
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //change color
        String word ="\nHOLY MARY, MOTHER MILD\n\n";
        // Here word already ends with a blank line, which is why the body starts straight at VERSE
        // 1 without its own leading newline.
        Spannable span =new SpannableString(word+"VERSE 1\nHoly Mary, Mother mild, \nO dearest Mother! \nHear, O hear thy feeble child, \nO sweet, sweet Mother! \n\nCHORUS  \nO, exult ye Cherubim! \nAnd rejoice ye Seraphim! \nPraise her! Praise her! \nO praise our spotless Mother! \n\nVERSE 2  \nTossed on life's tempestuous sea, \nO dearest Mother!  \nCast thy tender eyes on me, \nO sweet, sweet Mother!\n\nVERSE 3 \nBrightest in the courts above, \nO dearest Mother! \nJoy of angels, Queen of love, \nO sweet, sweet Mother!\n\nVERSE 4 \nMaiden Mother! hear my pray’r, \nO dearest Mother! \nProve to me thy loving care, \nO sweet, sweet Mother!\n\n\n\n\n");
        // word is 25 characters, so [0, 24) colors the leading newline, the title and its first
        // trailing newline, and only the second one stays plain.
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(span);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starting size of 39 px, the same as the zoom-out floor.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Puts the field in step with the view before any zoom click.
        textSize = textView1.getTextSize();

        //zoom
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows only while the view is under 69 px, so from 39 it takes 15 clicks to reach
                // the top.
                if(textView1.getTextSize()< MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks only while above 39 px, so the text returns to, but not below, the
                // starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Display global menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);  //your xml to inflate
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show back button
        return true;
    }

    //Back button
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow leaves the screen the same way the back button does.
        onBackPressed();
        return true;
    }

    //Share menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taken at selection time, as plain text with no color.
        String str = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 365");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
            // Each share opens a chooser rather than going to a fixed app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 365..."));
        }

        // The superclass result is returned even after the share has started.
        return super.onOptionsItemSelected(item);
    }
}
