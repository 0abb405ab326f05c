/*
 * Shows a three-verse hymn as scrollable text with a short red heading, alongside a banner ad,
 * zoom buttons and a share menu. onCreate prepares the text and a 39-pixel starting size, then
 * zooming connects the zoom buttons. The buttons change the size in 2-pixel steps between 39 and
 * 69 through the shared textSize field. The share item sends the lyrics as plain text, and the up
 * arrow returns like back.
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

public class Hymn185 extends AppCompatActivity {

    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Must match the view's pixel size; the listeners add to it but check the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the other hymn screens, so the ids looked up below must exist
        // there.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 185");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView ad = (AdView) findViewById(R.id.adView);
        AdRequest ad1 = new AdRequest.Builder().build();
        ad.loadAd(ad1);

        Spannable hymn = new SpannableString(
                "\nSILENT NIGHT\n\n" +
                        "VERSE 1\n" +
                        "Silent night, holy night,\n" +
                        "All is calm, all is bright,\n" +
                        "’Round yon Virgin Mother and Child;\n" +
                        "Holy infant, so tender and mild,\n" +
                        "Sleep in heavenly peace,\n"+
                        "Sleep in heavenly peace.\n\n" +

                        "VERSE 2\n" +
                        "Silent night, holy night,\n" +
                        "Shepherds quake at the sight,\n" +
                        "Glories stream from heaven afar,\n" +
                        "Heav’nly hosts sing alleluia.\n" +
                        "Christ, the Saviour, is born,\n"+
                        "Christ, the Saviour, is born.\n\n" +

                        "VERSE 3\n" +
                        "Silent night, holy night,\n" +
                        "Son of God, love's pure light,\n" +
                        "Radiant beams from your holy face,\n" +
                        "With the dawn of redeeming grace,\n" +
                        "Jesus, Lord, at your birth,\n"+
                        "Jesus, Lord, at your birth!\n\n\n\n\n"



        );

        // This title is shorter, so the end offset is 13: the leading newline plus the 12
        // characters of the heading. Reusing 27 here would also colour the verse label and the
        // start of the first line.
        hymn.setSpan(new ForegroundColorSpan(Color.RED) ,0,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(hymn);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is given in pixels, so the value read back on the next line is exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls =  (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called last so the zoom controls and textSize are ready when the listeners are attached.
        zooming();
    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click at 69 or more does nothing; below that, each click adds 2.
                if (textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    textSize = textSize + SCALE_RATIO ;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click at 39 or less does nothing; above that, each click takes away 2.
                if (textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString yields the lyrics without the red span, and it runs for every menu item.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // No recipients are prefilled.
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 185");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            // Opens a chooser so the user picks the receiving app.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 185..."));
        }

        return super.onOptionsItemSelected(item);

    }
}
