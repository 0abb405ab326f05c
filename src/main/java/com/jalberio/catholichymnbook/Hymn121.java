/*
 * Shows the words of hymn 121 in one scrolling view with a red title, a banner ad, zoom buttons
 * and a share action. onCreate builds the text, sets the starting size and then calls zooming,
 * whose two listeners share the textSize field with it. Sizes are in pixels and move in steps of 2
 * between 39 and 69. Sharing reads the words back from the view, and the up arrow acts as the back
 * key.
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

public class Hymn121 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in is accepted only while the size is below this, so stepping by 2 from 39 ends exactly
     * here: 39 + 15 × 2 = 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Current size in pixels, shared by onCreate and both zoom listeners; the listeners step it
     * and then push it to the view.
     */
    float textSize;

    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 121");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nWE LONG FOR YOU, O LORD\n" +
                "\n" +
                "VERSE 1\n" +
                "We long for you, O Lord,\n" +
                "We long for you, O Lord,\n" +
                "Come, make us one with you in love,\n" +
                "We long for you, O Lord.\n" +
                "\n" +
                "VERSE 2\n" +
                "We cannot rest, O Lord,\n" +
                "We cannot rest,\n" +
                "O Lord, come, Lamb of God, and give us peace,\n" +
                "We cannot rest, O Lord.\n" +
                "\n" +
                "VERSE 3\n" +
                "We hunger for you, O Lord,\n" +
                "We hunger for you, O Lord,\n" +
                "Come, feed us now with living bread,\n" +
                "We hunger for you, Lord.\n" +
                "\n" +
                "VERSE 4\n" +
                "Your flesh is strength, O Lord,\n" +
                "Your flesh is strength, O Lord,\n" +
                "Come, holy strong One, make us strong,\n" +
                "Your flesh is strength, O Lord.\n" +
                "\n" +
                "VERSE 5\n" +
                "You live in us, O Lord,\n" +
                "You live in us, O Lord,\n" +
                "To be our Way and Truth and Life,\n" +
                "You live in us, O Lord.\n" +
                "\n" +
                "VERSE 6\n" +
                "You live in others, Lord,\n" +
                "You live in others, Lord,\n" +
                "Our love of them is love of you,\n" +
                "You live in others, Lord.\n" +
                "\n" +
                "VERSE 7\n" +
                "You love through us, O Lord,\n" +
                "You love through us, O Lord,\n" +
                "We are your heart and hands and voice,\n" +
                "You love through us, O Lord.\n" +
                "\n\n\n\n");

        // The end index is exclusive: 1 for the leading newline plus 23 for "WE LONG FOR YOU, O
        // LORD" gives 24, so only the title is red. A new title needs this end recounted.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);


        textView1.setMovementMethod(new ScrollingMovementMethod());

//        set default text size and get it
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Because the size was set in pixels, this reads back 39, so the field and the view start
        // equal.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must come after simpleZoomControls is found, since zooming registers listeners on it at
        // once.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v){

                // Compares the view's size while stepping the field; both hold the same value
                // since each change sets both. From 67 one click gives 69, then further clicks are
                // ignored.
                if (textView1.getTextSize()< MAX_SCALE_RATIO) {

                    textSize = (textSize+ SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 41 one click gives 39, the starting size; at 39 further clicks do nothing.
                if (textView1.getTextSize()> MIN_SCALE_RATIO) {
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    /**
     * Returning true tells the support library the up navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the red span, so plain text is shared.
        final String Words = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 121");
            email.putExtra(Intent.EXTRA_TEXT,Words);

            startActivity(Intent.createChooser(email, "Sending HYMN 121..."));
        }


        // Also reached after a share, so the superclass sees every item and its result is what
        // gets returned.
        return super.onOptionsItemSelected(item);
    }
}
