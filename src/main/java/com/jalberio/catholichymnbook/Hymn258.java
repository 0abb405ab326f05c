/*
 * Puts hymn 258, O King of Kings, on screen as scrolling text with a red title, two zoom buttons,
 * a banner ad and a share action. onCreate reuses the common hymn layout, sets a 39-pixel size and
 * copies it into textSize before calling zooming. The zoom listeners move that size by 2 pixels,
 * never past 69 or below 39. The share item copies the current text into a plain-text send intent,
 * and Up behaves like Back.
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

public class Hymn258 extends AppCompatActivity {

    /**
     * Assigned in onCreate before zooming needs it.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed by each zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Minimum in pixels and also the starting size, so zoom-out can only return to where the
     * screen opened.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Current size in pixels; the listeners change it and apply it to the view together.
     */
    float textSize;
    TextView textView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 258");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a default ad, which loads in the background.
        mAdView.loadAd(adRequest);

        // Using Spannable
        Spannable word = new SpannableString("\nO KING OF KINGS" +
                "\n\nVERSE 1\nO King of Kings,\n" +
                        "In splendour of glory throned on high,\n" +
                        "Do thou, our strong defender,\n" +
                        "Thy Church still magnify.\n\n" +
                "CHORUS\nOur Holy Father shielding,\n" +
                        "His enemies o ‘erthrow;\n" +
                        "May Peter’s faith unyielding,\n" +
                        "The path to Heaven foreshew.\n\n" +
                "VERSE 2\nThat citadel surrounding,\n" +
                        "The angry foreman raves;\n" +
                        "Upon that rock resounding,\n" +
                        "Dash high the sullen waves.\n\n" +
                "VERSE 3\nYet Lord, in siege laborious,\n" +
                        "Though hell itself should rage,\n" +
                        "Thou wondrous, thou victorious,\n" +
                        "Art known from age to age.\n\n" +
                "VERSE 4\nWe trust thy conquering power,\n" +
                        "Now and in time to be,\n" +
                        "The gift of peace to shower,\n" +
                        "On those who trust in Thee.\n\n" +
                "VERSE 5\nStill, still with light supernal,\n" +
                        "Those battlement shall gleam,\n" +
                        "And Peter’s rock, eternal,\n" +
                        "Confront the restless stream.\n\n\n\n\n");
        // Colours characters 0 to 17 red: the leading newline, the 15-character title and the next
        // newline, which shows no colour.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Required for the text view to scroll through the verses on its own.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // 39 pixels, the lower bound, so each onCreate, including after recreation, starts fully
        // zoomed out.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds textSize from the view in pixels so the first step goes from 39 to 41 or is
        // blocked.
        textSize = textView1.getTextSize();

        //ZoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after textView1, textSize and simpleZoomControls are set, since the listeners
        // use all three.
        zooming();
    }//End of onCreate


    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the view's real size each click: 67 goes to 69, and at 69 clicks are
                // ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 41 goes to 39; at 39 the guard fails and the size stays.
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
        // True lets the share menu be displayed.
        return true;
    }//End of action bar back button

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as Back, finishing this activity instead of opening a parent screen.
        onBackPressed();
        return true;
    }//End of toolbar/action bar back button code

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Read on every menu click; toString removes the red colour and keeps the blank lines
        // before and after the hymn.
        String shareBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty address list leaves the recipient blank in mail apps.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 258");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // Lets the user choose the receiving app, with a chooser title naming this hymn.
            startActivity(Intent.createChooser(intent, "Sending HYMN 258..."));
        }

        // The share item also falls through here, so the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }//End of onOptionsItemSelected   
}//End of Hymn Class
