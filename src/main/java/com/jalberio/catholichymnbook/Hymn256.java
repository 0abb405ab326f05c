/*
 * Presents the hymn titled Saint Joseph as hymn 256 in a scrolling text view with zoom buttons and
 * a banner ad. onCreate loads the common layout, builds the text with a red heading and fixes the
 * size at 39 pixels. It then hands off to zooming, where listeners move the size by 2 pixels
 * within 39 to 69. The menu adds a share action that sends the plain text, and the Up arrow
 * behaves like Back.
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

public class Hymn256 extends AppCompatActivity {

    /**
     * Looked up in onCreate before zooming uses it.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed by one zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Largest size in pixels; with odd values from 39 in steps of 2, the size stops exactly on it
     * after 15 zoom-ins.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Kept equal to the view's pixel size because each listener updates both together.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 256");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Default request; the ad arrives asynchronously after loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Using Spannable
        Spannable word = new SpannableString("\nSAINT JOSEPH" +
                "\n\nVERSE 1\nO blessed Saint Joseph\n" +
                        "\t     how great was thy worth,\n" +
                        "The one chosen shadow of God up on earth\n" +
                        "Called Father of Jesus ah, then wilt thou be,\n" +
                        "Sweet Spouse of Our Lady! a father to me?\n\n" +
                "VERSE 2\nFor thou to the pilgrim art father and guide,\n" +
                        "And Jesus and Mary felt safe by thy side;\n" +
                        "Ah blessed Saint Joseph how safe should I be,\n" +
                        "Sweet Spouse of Our Lady!\n" +
                        "\t     If thou were with me.\n\n" +
                "VERSE 3\nWhen the treasures of God were unsheltered\n" +
                        "\t     on earth,\n" +
                        "Safe keeping was found for them\n" +
                        "\t     both in thy worth;\n" +
                        "O Father of Jesus, be father to me,\n" +
                        "Sweet Spouse of Our Lady, and I will love thee.\n\n\n\n\n");
        // Colours the first 14 characters red: the leading newline, the 12-character title and one
        // following newline, which draws nothing.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Makes the long text scrollable inside the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel unit, 39: the minimum bound, so the screen opens fully zoomed out each time
        // onCreate runs.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 in pixels to seed the field the listeners step from.
        textSize = textView1.getTextSize();

        //ZoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the assignments above, because the listeners read textView1, textSize and
        // simpleZoomControls.
        zooming();
    }//End of onCreate


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares the current size with 69. From 39, the fifteenth click reaches 69 and
                // later clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Below-bound guard: 41 goes to 39, and 39 stays 39.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }//End of ZoomControls

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        //Back button on the ActionBar/toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True lets the inflated share menu be shown.
        return true;
    }//End of action bar back button

    @Override
    public boolean onSupportNavigateUp() {
        // Sends Up through the normal Back handling, which finishes this activity.
        onBackPressed();
        return true;
    }//End of toolbar/action bar back button code

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Plain String copy of the shown text without the colour span, with tabs, blank lines and
        // the leading newline kept.
        String shareBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Empty recipient array, so mail apps open without an address.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 256");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 256..."));
        }

        // The share branch has no early return, so every selected item ends by returning the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }//End of onOptionsItemSelected   
}//End of Hymn Class
