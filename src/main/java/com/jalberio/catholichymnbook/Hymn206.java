/*
 * Presents one hymn's words in a scrolling text view, with the title in red, an ad banner above or
 * below it per the layout, and zoom controls. onCreate builds the text, sets a starting size of 39
 * px and then calls zooming(). zooming() installs two listeners that share the textSize field and
 * keep it between 39 and 69 px in 2 px steps. The options menu offers sharing and an up arrow.
 * Sharing sends the displayed words as plain text through a chooser, and up returns like Back.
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

public class Hymn206 extends AppCompatActivity {

    /**
     * Holds the lyrics. Set in onCreate; used by both zoom listeners and the share handler.
     */
    TextView textView1;

    /**
     * Current text size in pixels. Only the zoom listeners change it, always by SCALE_RATIO.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Amount in pixels added or removed per zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;

    //Max Textview size
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting and smallest size in pixels. 69 minus 39 leaves 15 steps of 2.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_hymn1 is the layout used by the other hymn screens too, so it must contain
        // textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 206");

        textView1 = findViewById(R.id.textView1);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The refrain follows the title with no label. Each verse's last line starts with a tab,
        // which indents it. The final newlines leave blank space below the last verse.
        String text = "\nCHRIST OUR PASCH\n\nChrist our Pasch has been slain, alleluia\nChrist himself; alleluia, alleluia, alleluia.\n" +
                "\nVERSE 1\nPasch of the New Law, the Spirit’s holy feast;\n" +
                "O Pasch of Christ the Lord\n" +
                "\t     who for us has come to earth.\n" +
                "\nVERSE 2\nPasch of the New Law, O joy of all mankind;\nthe doors of life are wide,\n" +
                "\t     giving life to us once more.\n" +
                "\nVERSE 3\nPasch of the New Law, the banquet hall is full\nof guests the Lord has called,\n" +
                "\t     that all may share his feast.\n" +
                "\nVERSE 4\nPasch of the New Law, behold\n" +
                "\t     your baptized saints in robes\nof purest white for the marriage of the Lamb.\n" +
                "\nVERSE 5\nPasch of the New Law, our soul’s immortal\nflame shines forth in splendor bright,\n" +
                "\t     never more to cease its light.\n" +
                "\nVERSE 6\nPasch of the New Law, O Christ who live\nagain, the power of death you crushed,\n" +
                "\t     you have given us your life.\n" +
                "\nVERSE 7\nPasch of the New Law, we pray to you, O Lord;\nstretch forth your blessed hands on the people\n" +
                "\t     you have saved.\n" +
                "\nVERSE 8\nPasch of the New Law, O Christ receive\nour songs; to you be glory Lord,\n" +
                "\t     with all joy and praise. Amen!" +
                "\n\n\n\n\n";

        Spannable spannable = new SpannableString(text);
        // Index 0 is the leading newline and indexes 1 to 16 are "CHRIST OUR PASCH" (16
        // characters), so the exclusive end 17 colors only the title. Retitling requires
        // recounting this end.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);


        //Make our textview scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Set textView default size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Sizes here are raw pixels, not scaled by density, so the view reports back the 39 just
        // set. The field then starts from the same value the zoom checks compare against.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, since its listeners depend on simpleZoomControls and textSize already being
        // set.
        zooming();
    }




    /**
     * Zoom in tests the view's size against 69 before adding 2: 39 → 41 → … → 67 → 69, then
     * nothing. Because the check uses the view while the new size comes from the field, the two
     * must stay equal.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Stop once maximum size of textview is reached
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    //Increment font size in textsize variable
                    textSize = textSize + SCALE_RATIO;
                    //Make textview's text to fit above set size
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom out only steps while above 39, so 41 goes to 39 and further taps are
                // ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }


    //Creating options menu and showing the up button in the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share provides the action_share item; other items in it fall to the superclass.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Enables the up arrow, handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is treated as Back, returning to whichever screen launched this one.
        onBackPressed();
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read before the item check, for every selection. toString drops the red span, and the
        // tabs and newlines are kept in the shared text.
        String content = textView1.getText().toString();
        //Sharing the hymn text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are preset; an empty array leaves the address field blank in mail
            // apps.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 206");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            // A chooser appears each time rather than a default app being used.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 206..."));

        }

        // Every item, share included, is also handed to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);


    }


}
