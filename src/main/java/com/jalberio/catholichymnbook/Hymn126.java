/*
 * Renders a fourth hymn as scrollable lyrics with a red heading, a banner ad, zoom buttons and a
 * share option. onCreate fills the text and sets a starting pixel size that it copies into
 * textSize, then calls zooming, whose two listeners move that shared value up or down by 2 px
 * within fixed bounds. Menu setup adds the share item and an Up arrow that acts as Back. Sharing
 * sends the text as it currently stands in the view.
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

public class Hymn126 extends AppCompatActivity {

    /**
     * Lyrics view from the activity_hymn1 layout; zoom and share both depend on it being set in
     * onCreate.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * One zoom click changes the size by 2 px; 39 px and 69 px are the floor and ceiling.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Last size applied by this activity, in pixels.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 126");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String myText = "\nALL GLORY, PRAISE, AND HONOUR" +
                "\n\nCHORUS" +
                "\nAll glory, praise, and honour to thee," +
                "\nRedeemer king!" +
                "\nTo whom the lips of children" +
                "\nMake sweet hosannas ring!" +
                "\n\nVERSE 1" +
                "\nAll glory, praise, and honour" +
                "\nTo thee, Redeemer King!" +
                "\nTo whom sweet hosannas ring!" +
                "\n\nVERSE 2" +
                "\nTrue King art thou, Lord Jesus," +
                "\nOf David's royal line!" +
                "\nOur King by right eternal" +
                "\nBoth human and divine." +
                "\n\nVERSE 3" +
                "\nThe saints and angels praise thee," +
                "\nWhile men on earth proclaim" +
                "\nThy rule of love and mercy," +
                "\nIn hearts that bless thy name!\n\n\n\n\n";

        Spannable str = new SpannableString(myText);
        // The end index of 30 is the newline plus the 29 title characters with their commas and
        // spaces, so only the heading is red.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Initial size equals the floor, so the first useful click is zoom-in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copying the view's size here means the listeners' arithmetic starts at 39 px.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Must run after the zoom control lookup, because the listeners are attached to it.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows the text while the view's size is under 69 px; fifteen clicks from 39
                // reach 69, and the sixteenth does nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks by 2 px while above the floor; once back at 39, clicks are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu: this adds items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    public boolean onSupportNavigateUp(){
        // Back handles Up, so the screen that started this one is shown again.
        this.onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text from the view, without the colour span, becomes the message body.
        String message = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are preset for mail-type targets.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 126");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 126..."));
        }
        // Every item also goes to the superclass, whether or not it was the share item.
        return super.onOptionsItemSelected(item);
    }
}
