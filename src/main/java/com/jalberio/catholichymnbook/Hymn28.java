/*
 * Renders a three-verse hymn whose long lines wrap onto tab-indented continuation lines, in a
 * scrolling, zoomable text view with a red title, a banner ad and a share menu item. Control runs
 * from onCreate, which builds and styles the text, sets the starting size at the minimum and
 * records it, to zooming, which attaches the zoom-in and zoom-out listeners. Both listeners update
 * the shared textSize field and the view together, inside the 39 to 69 pixel range. The up button
 * closes the screen through onBackPressed.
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

public class Hymn28 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;
    /**
     * Holds the text size in pixels between clicks; each listener adjusts it and writes it to the
     * view, so the two stay equal.
     */
    float textSize;
    TextView textView1;
    /**
     * Per-click change; starting at 39, it reaches 69 in exactly 15 steps.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Highest size the zoom-in guard lets through.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lowest size, and the size the text opens at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 28");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The first newline places the title at index 1; each \t starts a continuation line so it
        // sits indented under the line it completes.
        Spannable word = new SpannableString
                ("\nPRAISE TO THE LORD\n" +
                     "\nVERSE 1" +
                     "\nPraise to the Lord, the Almighty" +
                     "\n\t     the King of creation!" +
                     "\nO my soul, praise him for he is" +
                     "\n\t     our health and salvation." +
                     "\nAll you who hear now to his presence" +
                     "\n\t     draw near" +
                     "\nJoin in profound adoration." +
                     "\n" +
                     "\nVERSE 2" +
                     "\nPraise to the Lord, let us offer our gifts" +
                     "\n\t     at the altar" +
                     "\nLet not our sins and offences" +
                     "\n\t     now cause us to falter" +
                     "\nChrist, the High Priest, bids us" +
                     "\n\t     all join in his feast" +
                     "\nVictims with him on the altar." +
                     "\n" +
                     "\nVERSE 3" +
                     "\nPraise to the Lord, O let all" +
                     "\n\t     that is in us adore him," +
                     "\nAll that has life and breath comes now" +
                     "\n\t     rejoicing before him," +
                     "\nLet the Amen sound from his people again" +
                     "\nAs we here worship before him." +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n" +
                     "\n");
        // 19 = the leading newline plus the 18 characters of the title, so the red span ends just
        // before the newline after the title.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Makes the text view scroll itself, which the long verses need.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back in pixels so the first zoom click steps from the real value.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listener setup comes after the view, the size and the zoom control are all in place.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 67 the check passes and one click gives 69; at 69 it fails, so zooming in
                // stops.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 a click brings the size back to 39; at 39 the check fails and nothing
                // changes.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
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
        //enable up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // true lets the share menu be displayed.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        //close activity if up nav
        onBackPressed();
        // Tells the framework the up press was handled after Back has finished the activity.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        String hymnText= textView1.getText().toString();

        // The text is a plain copy of the view's contents, so the tabs and newlines are shared but
        // the red colour is not.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Empty address list, so no recipient is preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 28");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + hymnText);
            // Opens a chooser rather than a fixed app for the send intent.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 28..."));

        }

        // Reached for all items, including after the share chooser has been started.
        return super.onOptionsItemSelected(item);
    }

}
