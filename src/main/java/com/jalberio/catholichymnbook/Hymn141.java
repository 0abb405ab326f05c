/*
 * Displays hymn 141 as scrollable text with its heading in red, and loads a banner ad into the
 * same screen. onCreate fills the text view, fixes the starting size at 39 px and then calls
 * zooming. zooming installs two listeners that step the size by 2 px between 39 and 69 px, using
 * the textSize field as the running value. The action bar adds a share item, which sends the hymn
 * as plain text through a chooser, and an up arrow that acts like back.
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

public class Hymn141 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Running size in pixels. It is seeded from the view in onCreate and changed only by the zoom
     * listeners.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 141");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //red title//
        String s = "\nMY GOD LOVES ME\n" +
                "\nVERSE 1\n" +
                "My God loves me,\n" +
                "And all the wonders I see,\n" +
                "Are all small signs of the love,\n" +
                "My God has for me.\n" +
                "\nVERSE 2\n" +
                "He calls my name,\n" +
                "To Him no one else is the same,\n" +
                "I’m just not lost in the crowd,\n" +
                "To Him I’m me.\n" +
                "\nVERSE 3\n" +
                "My God loves me,\n" +
                "Because of this I can see,\n" +
                "In spite of all my fault,\n" +
                "He still loves me.\n" +
                "\nVERSE 4\n" +
                "My God loves me,\n" +
                "O what a mystery,\n" +
                "That God should share his love,\n" +
                "With a sinner like me.\n\n\n\n\n" ;
        // The span ends at 16 exclusive. Index 0 is the leading newline and 1 to 15 are the
        // title's 15 characters, so only the title's closing newline stays uncoloured.
        Spannable spannable = new SpannableString(s);
        spannable.setSpan(new
                ForegroundColorSpan(Color.RED), 0, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // 39 is taken as raw pixels, not sp, so the starting size is the minimum and zoom-out does
        // nothing at first.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the two assignments above, since the listeners read both textSize and
        // simpleZoomControls.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // From 39 it takes 15 clicks of 2 px to reach 69. After that, 69 < 69 fails and
                // further clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize  += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize  -= SCALE_RATIO;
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
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TextView textView = (TextView)findViewById(R.id.textView1);
        // toString drops the red span, so the shared message is the plain hymn, including its
        // leading and trailing newlines.
        String msg = textView.getText().toString();
        int id = item.getItemId();
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty recipient array leaves the address for the user to fill in within the
            // chosen app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 141");
            email.putExtra(Intent.EXTRA_TEXT, msg);

            startActivity(Intent.createChooser(email, "Sending HYMN 141..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
