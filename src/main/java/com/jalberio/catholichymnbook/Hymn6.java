/*
 * Shows one hymn as scrollable text with its title line in red, loads a banner ad, and offers zoom
 * buttons and a share menu item. onCreate runs the setup in sequence and hands off to zooming(),
 * which registers the zoom in and zoom out listeners. Those listeners share the textSize field
 * with onCreate and copy it into the TextView in pixel units, keeping the two in step. Picking
 * share sends the text shown at that moment through a chooser as plain text.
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
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn6 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;
    /**
     * In pixels: the text opens at 39, and each click adds or removes 2, with 69 as the top size a
     * click can reach.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other hymn screens and must hold textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 6");

        textView1 = (TextView) findViewById(R.id.textView1);

        //configuring our adView request / displaying our adView
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //creating and configuring our spannable string
        Spannable word = new SpannableString("\nCOME THOU ALMIGHTY KING\n\nVERSE 1\nCome, Thou almighty King,\nHelp us your name to sing.\nHelp us to praise!" +
                "\nFather all glorious, wholly victorious.\nCome and rule over us, Ancient of Days. \n\n" +
                "VERSE 2\nCome, Thou Incarnate Word,\nAnd make your message heard\nOur prayer attend;\nCome and your people bless," +
                "\nAnd give your word success;\nAnd let your holiness, to us descend. \n\n" +
                "VERSE 3\nCome, holy Comforter,\nYour sacred witness bear,\nIn this glad hour;\n" +
                "You who almighty art, enlighten every heart\nFrom us do not depart, Spirit of pow’r.\n\n" +
                "VERSE 4\nTo you, great One in Three,\nEternal praises be,\nHence, ever more!" +
                "\nYour sovereign majesty, may we in glory see,\nAnd to eternity love and adore. \n\n\n\n\n");
        // End index 25 is the leading newline (1), the 23-character "COME THOU ALMIGHTY KING" and
        // the newline after it, so the colored span also includes that line break; the visible red
        // text is just the title.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        //configuring TextView to scroll and move vertically
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units are used so that getTextSize returns the same 39 that the limits are
        // compared against.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This aligns the field with the view's actual size before any listener runs.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The listeners use textView1 and textSize, so this call has to follow their assignment.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The size grows only while the view reports less than 69: starting from 39,
                // fifteen clicks reach 69 and then the test blocks further growth.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The size shrinks only while it is above 39, so 41 goes to 39 and then stops.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        //displays our menu bar items
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true makes the share menu appear.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is treated as Back, so it returns to whatever screen launched this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The text is taken for every item before its id is checked, and toString strips the red
        // span.
        String shareBody = textView1.getText().toString();

        if(item.getItemId()==R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // The recipients start empty.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 6");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 6..."));
        }
        // The superclass is called whether or not share was chosen, and its return value is passed
        // on.
        return super.onOptionsItemSelected(item);
    }
}
