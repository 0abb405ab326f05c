/*
 * Shows "Oh, the Love of My Lord" as scrollable lyrics titled "HYMN 357", with a red heading, a
 * banner ad, zoom buttons that change the size in pixels, and a share item. onCreate sets
 * everything up and calls zooming() last, after the zoom control is found. The zoom listeners
 * share the textSize field with onCreate and keep it equal to textView1's size. Sharing reads the
 * view's current text.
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

public class Hymn357 extends AppCompatActivity {

    /**
     * The one lyrics view, used by setup, zoom and share.
     */
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Each zoom click moves the size by 2 px, keeping it on odd values from 39 to 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 357");
        textView1 = (TextView) findViewById(R.id.textView1);
        //banner advert
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Three labelled verses with no chorus. Tab-plus-space prefixes indent the wrapped halves
        // of longer lines.
        Spannable spannableString = new SpannableString(
                "\nOH, THE LOVE OF MY LORD\n\n" +
                        "VERSE 1\n" +
                        "Oh, the love of my Lord is the essence\n" +
                        "of all that I love here on earth.\n" +
                        "All the beauty I see he has given to me\n" +
                        "and his giving is gentle as silence.\n\n" +
                        "VERSE 2\n" +
                        "Every day, every hour, every moment\n" +
                        "have been blessed by the strength of his love,\n" +
                        "At the turn of each tide,\n" +
                        "he is there at my side,\n" +
                        "and his touch is as gentle as silence.\n\n" +
                        "VERSE 3\n" +
                        "There've been times when I've turned\n" +
                        "\t     from his presence,\n" +
                        "And I've walked other paths, other ways.\n" +
                        "But I've called on his name in the dark\n" +
                        "\t     of my shame,\n" +
                        "And his mercy was gentle as silence.\n\n\n\n\n");
        // The leading newline and the 23-character title "OH, THE LOVE OF MY LORD" fill indices 0
        // to 23, so the red span ends at 24.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannableString);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //sets default size to the minimum
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // textSize starts at 39 px, read back from the view.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Attaches the zoom handlers, which depend on simpleZoomControls having just been
        // assigned.
        zooming();
    }

    /**
     * Sets both zoom listeners. They check the live size, step textSize by 2 and reapply it in
     * pixels.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At 67 px a click gives 69 px, the top; clicks at 69 do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At 41 px a click gives 39 px, the bottom; clicks at 39 do nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Displays the up arrow along with the share menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    public boolean onSupportNavigateUp(){
        // The up arrow acts as back, and true reports it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String bodyText;
        // Runs for every item. toString removes the red span, leaving plain lyrics.
        bodyText = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share){
            Intent sendIntent;
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 357");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
            // The system shows an app picker for the text share every time.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 357..."));
        }
        // The superclass result is returned for every item, including share.
        return super.onOptionsItemSelected(item);
    }

}
