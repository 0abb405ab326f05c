/*
 * Displays the hymn "Whosoever Will" under the title "HYMN 354" in a scrollable view, with a
 * banner ad, zoom controls and a share action. onCreate sets up the layout, ad, red-titled lyrics
 * and a 39 px starting size, then zooming() attaches the zoom buttons. The zoom handlers and the
 * share item all work on textView1, and the zoom handlers also update the shared textSize field.
 * The size resets to the minimum whenever onCreate runs again.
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

public class Hymn354 extends AppCompatActivity {

    /**
     * Found in onCreate; every later step reads or resizes this view.
     */
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Step of 2 px per click between the bounds 39 and 69. Because the range is 30 wide, both ends
     * are reached exactly.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 354");
        textView1 = (TextView) findViewById(R.id.textView1);
        //banner advert
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Spannable spannableString = new SpannableString(
                "\nWHOSOEVER WILL\n\n" +
                "VERSE 1\n" +
                "\u201CWhosoever heareth!\u201D shout, shout the sound!\n" +
                "Send the blessed tidings all the world around;\n" +
                "Spread the joyful news wherever man is found,\n" +
                "\u201CWhosoever will, may come.\u201D\n\n" +
                "CHORUS\n" +
                "\u201CWhosoever will! whosoever will!\u201D\n" +
                "Send the proclamation over vale and hill;\n" +
                "\u2019Tis a loving Father calls the wandering home;\n" +
                "\u201CWhosoever will may come.\u201D\n\n" +
                "VERSE 2\n" +
                "Whosoever cometh need not delay;\n" +
                "Now the door is open, enter while you may;\n" +
                "Jesus is the True, the only Living Way;\n" +
                "\u201CWhosoever will may come.\u201D\n\n" +
                "VERSE 3\n" +
                "\u201CWhosoever will,\u201D the promise is secure;\n" +
                "\u201CWhosoever will,\u201D forever shall endure;\n" +
                "\u201CWhosoever will,\u201D \u2019tis life for evermore;\n" +
                "\u201CWhosoever will may come.\u201D\n\n\n\n\n");
        // Colours the leading newline plus the 14-character title "WHOSOEVER WILL" (indices 0 to
        // 14), so the end is 15. Editing the title means recounting this number.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannableString);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //sets default size to the minimum
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // textSize takes the view's actual pixel size, 39, so later increments start from the same
        // value the bounds test.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs last, after the zoom control reference exists.
        zooming();
    }

    /**
     * Attaches the two zoom handlers. Each compares the live view size with a bound before
     * stepping textSize and reapplying it in pixels.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At 67 px a click gives 69 px; at 69 px the test fails and the size stays.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At 41 px a click gives 39 px; at 39 px nothing happens.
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
        // Enables the up arrow each time the options menu is created.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    public boolean onSupportNavigateUp(){
        // Treats up as a back press and reports it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String bodyText;
        // Reading the text happens before the id check, so it runs for any item. The plain string
        // has no colour span.
        bodyText = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share){
            Intent sendIntent;
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Blank recipients and the "HYMN 354" subject; only the body carries the lyrics.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 354");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 354..."));
        }
        // The superclass result is returned even after a share.
        return super.onOptionsItemSelected(item);
    }

}
