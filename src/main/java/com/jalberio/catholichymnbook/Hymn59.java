/*
 * Presents one hymn, with a red title, in a vertically scrolling TextView, loads a banner ad, and
 * lets the user resize the text with zoom controls and share it from the menu. onCreate must set
 * the layout first, then find the views, build the styled text, fix the starting size and finally
 * call zooming() to attach the listeners. The size state lives in the textSize field and in the
 * TextView, and both listeners change them together in 2-pixel steps between 39 and 69. The share
 * action reads the TextView's current text when the item is picked.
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

public class Hymn59 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;
    /**
     * Pixel values for the zoom range: the text starts at 39 and changes by 2 per click, and no
     * click takes it past 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared hymn layout must contain the textView1, adView and simpleZoomControl ids
        // looked up below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 59");

        textView1 = (TextView) findViewById(R.id.textView1);

        //configuring our adView request / displaying our adView
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //creating and configuring our spannable string
        Spannable word = new SpannableString("\nTAKE MY HANDS\n\nVERSE 1\nTake my hands and make them as your own,\nand use them for your kingdom here on earth," +
                "\nConsecrate them to your care,\nAnoint them for your service where\nyou may need your gospel to be sown.\n" +
                "\nVERSE 2\nTake my hands, they speak now for my heart\nand by their actions they will show their love,\n" +
                "Guard them on their daily course,\nBe their strength and guiding force\nto ever serve the Trinity above.\n\n" +
                "VERSE 3\nTake my hands, I give them to you, Lord,\nPrepare them for the service of your name,\nOpen them to human need,\n" +
                "And by their love they’ll sow your seed,\nso all may know the love and hope you gave." +
                "\n\nTake my hands,\ntake my hands, O Lord.\n\n\n\n\n");
        // End index 14 is the leading newline plus the 13-character "TAKE MY HANDS", so only the
        // title is red; this hymn has no chorus heading between the title and verse 1.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        //configuring TextView to scroll and move vertically
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starting at the minimum in pixels keeps getTextSize and the field in the same unit, so
        // the listeners' comparisons line up.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This syncs the field with the value the view actually reports.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The call is placed after textView1 and textSize are assigned because the listeners use
        // both.
        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The test reads the view while the increment works on the field; they match
                // because each change writes the field into the view. At 69 the test fails, so the
                // largest size is 69 pixels.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 a click gives 39; at 39 the test fails, so the text never goes below the
                // starting size.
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
        // Returning true displays the inflated menu.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow shown in the action bar goes back to the previous screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This string is built for any selected item; converting it to a String removes the red
        // coloring.
        String shareBody = textView1.getText().toString();

        if(item.getItemId()==R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // An empty address array leaves the recipients blank.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 59");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 59..."));
        }
        // The default handling runs for every item, including share, and supplies the return
        // value.
        return super.onOptionsItemSelected(item);
    }
}
