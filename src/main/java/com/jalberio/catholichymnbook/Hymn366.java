/*
 * Shows one hymn with a red title in a scrollable text view beneath an ad banner, with zoom and
 * share controls. onCreate builds the colored text and fixes the size at 39 px, then calls zooming
 * so the zoom buttons step the size by 2 px up to 69 px. The size is tracked in the textSize
 * field. The menu adds an up arrow and a share action that sends the lyrics as plain text.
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

public class Hymn366 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * The pixel size the zoom listeners read from and write to.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 366");
        // Resolved against the layout set just above, so the order of these calls matters.
        textView1 = (TextView) findViewById(R.id.textView1);

        //ADMOB
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //change color
        String word ="\nAVE MARIA (AS I KNEEL BEFORE YOU)\n";
        // In this hymn the body opens with the chorus, and the color span reaches only the title
        // part.
        Spannable span =new SpannableString(word+"\nCHORUS\nAve Maria, Gratia plena,\nDominus tecum, Benedicta tu.\n\nVERSE 1\nAs I kneel before you,\nAs I bow my head in prayer,\nTake this day, make it yours\nand fill me with your love.\n\n\nVERSE 2\nAll I have I give you,\nEvery dream and wish are yours,\nMother of Christ, Mother of mine,\nPresent them to my Lord.\n\nVERSE 3\nAs I kneel before you,\nAnd I see your smiling face,\nEv'ry thought, ev'ry word\nIs lost in your embrace.\n\n\n\n\n");
        // word is 35 characters, so [0, 34) colors the leading newline and title but not the
        // newline after it.
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(span);
        // Enables scrolling inside the text view itself for long lyrics.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Both the field and the view now hold 39 px.
        textSize = textView1.getTextSize();

        //zoom
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the zoom control lookup so the listeners have a control to attach to.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ceiling is reached at 69 px, after which zoom-in clicks have no effect.
                if(textView1.getTextSize()< MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor is reached at 39 px, after which zoom-out clicks have no effect.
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
        // Up navigation is routed to the back action.
        onBackPressed();
        return true;
    }

    //Share menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The lyric text is converted to a plain string, losing the red color.
        String str = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            // The subject names the hymn number for apps that support a subject line.
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 366");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 366..."));
        }

        // Returns the superclass result for every item, including share.
        return super.onOptionsItemSelected(item);
    }
}
