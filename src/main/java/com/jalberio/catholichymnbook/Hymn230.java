/*
 * Shows the lyrics of one hymn with a red title in a TextView that scrolls by touch, requests a
 * banner ad, and lets zoom buttons resize the text in 2-pixel steps between 39 and 69 pixels. The
 * textSize field set in onCreate is what the zooming listeners change, while their bounds checks
 * read the view's actual size. From the action bar the user can share the hymn number and plain
 * lyrics through a chooser, or press the up arrow to go back.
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

public class Hymn230 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current pixel size stepped by the zoom listeners; it starts at 39 and stays equal to the
     * view's size unless something else resizes it.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    /**
     * Pixel ceiling: zoom-in runs only while the size is under 69, so the largest size is 39 plus
     * fifteen steps of 2.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 230");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nGOD BE WITH YOU\n\nVERSE 1\n" +
                "God be with you till we meet again!\n" +
                "By His counsels guide, uphold you;\n" +
                "With His sheep securely fold you;\n" +
                "God be with you till we meet again!\n" +
                "\nCHORUS\n" +
                "Till we meet!... Till meet!\n" +
                "Till we meet at Jesus feet...\n" +
                "Till we meet!... Till we meet!...\n" +
                "God be with you till we meet again!\n" +
                "\nVERSE 2 \n" +
                "God be with you till we meet again!\n" +
                "’Neath His wings securely hide you;\n" +
                "Daily manna still provide you;\n" +
                "God be with you till we meet again!\n" +
                "\nVERSE 3\n" +
                "God be with you till we meet again!\n" +
                "When life's perils thick confound you;\n" +
                "Put his loving arms around you;\n" +
                "God be with you till we meet again!\n" +
                "\nVERSE 4\n" +
                "God be with you till we meet again!\n" +
                "Keep love's banner floating o'er you;\n" +
                "Smite death's threatening wave before you;\n" +
                "God be with you till we meet again!\n" +
                "\n\n\n\n");
        // End index 16 is the leading newline plus the 15-character title, so only the heading
        // turns red.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);

        // The TextView scrolls its own lines, so long lyrics stay readable at larger sizes.
        textView1.setMovementMethod(new ScrollingMovementMethod());


        // Pixel units make getTextSize return 39, the value copied into textSize next.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize= textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the assignments above, since the listeners use the zoom controls, textView1
        // and textSize.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // For example, from 65 a click gives 67, then 69; after that the check fails and
                // the size holds.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize= textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From 43 a click gives 41, then 39; below that zoom-out does nothing.
                if(textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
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

        String intro="HYMN 230";
        // Reads the on-screen text, so the shared message is the plain lyrics without the red
        // span.
        String content=textView1.getText().toString();


        if(item.getItemId() == R.id.action_share) {
            Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, intro);
            intent2.putExtra(android.content.Intent.EXTRA_TEXT, content);

            // Any app that accepts text/plain can be picked; the chooser title names the hymn.
            startActivity(Intent.createChooser(intent2, "Sending "+intro+"..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
