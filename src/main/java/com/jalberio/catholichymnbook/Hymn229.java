/*
 * Shows the lyrics of one hymn in a TextView that scrolls by touch, with the title coloured red,
 * and loads a banner ad into the same layout. Zoom buttons change the text size in steps of 2
 * pixels, kept between 39 and 69 pixels through the textSize field that onCreate fills and the
 * zooming listeners update. The action bar gets a share item that sends the hymn number and plain
 * lyrics through a chooser, and an up arrow that acts as back.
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

public class Hymn229 extends AppCompatActivity {

    TextView textView1;
    /**
     * Holds the text size in pixels that the zoom listeners step up and down; it starts at 39
     * because onCreate reads it back from the view.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    /**
     * Pixel ceiling: starting at 39 with steps of 2, zoom-in reaches 69 after fifteen clicks and
     * then stops.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide textView1, adView and simpleZoomControl, because each lookup
        // below is used straight away.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 229");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // loadAd fetches the ad in the background, so onCreate carries on without waiting for it.
        adView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nFULL IN THE PANTING HEART OF ROME\n\nVERSE 1\n" +
                "Full in the panting heart of Rome,\n" +
                "Beneath the apostle’s crowning dome,\n" +
                "From pilgrims’ lips that kiss the ground,\n" +
                "Breathes in all tongues one only sound:\n" +
                "“God bless our Pope, the great, the good.”\n" +
                "\nVERSE 2\n" +
                "The golden roof, the marble walls,\n" +
                "The Vatican’s majestic halls,\n" +
                "The note redouble, till it fills\n" +
                "With echoes sweet the seven hills:\n" +
                "\nVERSE 3\n" +
                "Then surging through each hallowed gate,\n" +
                "Where martyrs glory, in peace, await;\n" +
                "It sweeps beyond the solemn plain,\n" +
                "Peals over Alps, across the main:\n" +
                "\nVERSE 4\n" +
                "From torrid south to frozen north,\n" +
                "That wave harmonious stretches forth,\n" +
                "Yet strikes no chord more true to Rome’s\n" +
                "Than rings within our hearts and homes:\n" +
                "\n\n\n\n");
        // End index 35 spans the leading newline, the 33-character title and the newline after it,
        // so only the heading is red.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);

        // Lets the TextView scroll its own content by touch, so lyrics taller than the view can
        // still be read.
        textView1.setMovementMethod(new ScrollingMovementMethod());


        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize= textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the view's real size against the ceiling before stepping the field; at 69
                // nothing changes.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize= textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 one click returns the size to 39, after which zoom-out is a no-op.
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

        String intro="HYMN 229";
        // toString drops the red span, so the shared text is unstyled, with its leading and
        // trailing blank lines kept.
        String content=textView1.getText().toString();


        if(item.getItemId() == R.id.action_share) {
            Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, intro);
            intent2.putExtra(android.content.Intent.EXTRA_TEXT, content);

            // The chooser lists every app that accepts text/plain, titled "Sending HYMN 229...".
            startActivity(Intent.createChooser(intent2, "Sending "+intro+"..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
