/*
 * Displays one hymn's lyrics with a red title in a self-scrolling text view, above an ad banner.
 * onCreate sets the content and the starting text size, then zooming attaches the zoom listeners.
 * Those listeners step the size up or down by 2 px within 39–69 px, tracking it in textSize. The
 * menu adds an up arrow and a share item that hands the lyrics to another app as plain text.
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

public class Hymn363 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Mirrors the view's text size in pixels so each zoom click can add or subtract from it.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Lower pixel bound and starting size; zoom out is refused once the view is at or below it.
     */
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 363");
        // Valid only after setContentView, since the view is looked up in the inflated layout.
        textView1 = (TextView) findViewById(R.id.textView1);

        //ADMOB
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //change color
        String word ="\n'TIS THE MONTH OF OUR MOTHER\n";
        Spannable span =new SpannableString(word+"\nVERSE 1   \n'Tis the month of our Mother, \nThe blessed and beautiful days. \nWhen our lips and our spirits \nAre glowing with love and with praise.  \n\nCHORUS   \nAll Hail! To thee dear Mary. \nThe guardian of our way;\nTo the fairest of Queens, \nBe the fairest of seasons, sweet May.\n\nVERSE 2   \nOh! what peace to her children,\n'Mid sorrows and trials to know\nThat the love of their Mother\nHath ever a solace for woe.\n\nVERSE 3\nAnd what joy to the erring.\nThe Sinful and sorrowful soul.\nThat a trust in her guidance,\nWill lead to a glorious goal.\n\nVERSE 4\nLet us sing then, rejoicing,\nThen God hath so honoured our race,\nas to clothe with our nature,\nSweet Mary, the Mother of Grace.\n\n\n\n\n");
        // word is 30 characters long, so the span [0, 29) colors the leading newline and title and
        // stops before the final newline.
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(span);
        // Lets the text view scroll its own content when the lyrics are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Syncs the field with the view; both start at 39 px.
        textSize = textView1.getTextSize();

        //zoom
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls to be non-null, so it must follow the lookup above.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the view's current size; since only these listeners change it,
                // that size equals textSize, and growth stops at 69.
                if(textView1.getTextSize()< MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 39: a click at 41 shrinks the text to 39, and the next click is
                // ignored.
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
        // Adds the up arrow, which is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show back button
        return true;
    }

    //Back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Share menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read fresh on each menu selection, so it is the full lyric text without color styling.
        String str = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 363");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
            // The chooser lets the user pick a target app each time, titled with the hymn number.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 363..."));
        }

        // The superclass also sees the share item, and its return value is the result.
        return super.onOptionsItemSelected(item);
    }
}
