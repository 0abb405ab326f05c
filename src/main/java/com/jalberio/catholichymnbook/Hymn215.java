/*
 * Presents one hymn with a red title in a scrolling text view, plus a banner ad and zoom buttons
 * for the lyrics' size. The lyrics text, style and starting size are set up in onCreate before
 * zooming attaches the zoom listeners. Those listeners share textSize and change it by 2 px within
 * 39 to 69 px. The share action in the options menu sends the plain lyrics through a chooser, and
 * the up arrow returns like back.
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

public class Hymn215 extends AppCompatActivity {

    /**
     * View holding the lyrics. It is used by onCreate, zooming and the share action.
     */
    TextView textView1;

    /**
     * Text size in pixels that the zoom listeners add to or subtract from.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Pixels changed by one zoom click.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Lower and upper pixel sizes for the lyrics. 39 is also the size set when the screen opens.
     */
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before findViewById, because the views are looked up in this layout.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 215");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Long chorus lines break with a newline followed by a tab and spaces, so the rest of the
        // line shows indented on its own row.
        Spannable spannable = new SpannableString("\nSPIRIT OF GOD\n\n" +

                "VERSE 1\n" +
                "Spirit of God in the clear running water,\n" +
                "Blowing to greatness the trees on the hill,\n" +
                "Spirit of God in the finger of morning.\n" +
                "\n" +
                "CHORUS\n" +
                "Fill the earth, bring it to birth and blow \n\t     where you will,\n" +
                "Blow, blow, blow, till I be but the breath \n\t     of the Spirit blowing in me.\n" +
                "\n" +
                "VERSE 2\n" +
                "I saw the scar of a year that lay dying,\n" +
                "Hear the lament of a lone whip-poor-will,\n" +
                "Spirit of God, see that cloud crying,\n" +
                "Fill the earth, bring it to birth and blow \n\t     where you will,\n" +
                "Blow, blow, blow, till I be but the breath \n\t     of the Spirit blowing in me.\n" +


                "\n\n\n\n");
        // Makes indices 0 to 13 red: the first newline plus the 13-character title "SPIRIT OF
        // GOD". The end 14 is exclusive, so the blank line after it stays uncoloured. This number
        // must match any new title length.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Opens at 39 px. getTextSize then returns the same pixel value, giving textSize its
        // start.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called last so simpleZoomControls is already found when the listeners are attached.
        zooming();

    }


    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the view's current size, not textSize. From 39 the clicks give 41 … 67,
                // then 69. At 69 the test is false and zoom in stops.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going down, 41 becomes 39. At 39 the test is false, so the text never shrinks
                // below where it began.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the actionbar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        //enable the back button
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow, whose tap is handled in onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does the same as back.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A plain copy of the lyrics with the span removed, taken before the item is checked.
        String s = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent it = new Intent(android.content.Intent.ACTION_SEND);
            it.setType("text/plain");
            // Leaves the recipient list empty.
            it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 215");
            it.putExtra(android.content.Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(it, "Sending HYMN 215..."));

        }

        // Every item, share included, ends up in the default handling, and that result is
        // returned.
        return super.onOptionsItemSelected(item);

    }


}
