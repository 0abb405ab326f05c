/*
 * Displays one hymn: red-titled lyrics in a scrollable text view, a banner ad, zoom buttons and a
 * share menu item. onCreate sets up the view and sets the size to MIN_SCALE_RATIO pixels before
 * zooming() wires the zoom buttons. Both zoom listeners read and write the textSize field and keep
 * it between 39 and 69 pixels. Selecting share sends the displayed lyrics as plain text; the up
 * arrow acts as back.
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

public class Hymn264 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size the zoom listeners add to or subtract from; it starts equal to the view's size
     * after onCreate.
     */
    float textSize;
    /**
     * Step in pixels per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Upper bound for zoom in. Because the size starts at 39 and moves by 2, the last allowed
     * click takes 67 to 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting and lowest pixel size; zoom out only acts while the size is above it.
     */
    private final float MIN_SCALE_RATIO = 39;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        //name the activity
        setTitle("HYMN 264");

        textView1 = (TextView) findViewById(R.id.textView1);
        //banner ad
        AdView ad = (AdView) findViewById(R.id.adView);
        // A plain request with no options; the ad fills the AdView from the layout.
        ad.loadAd(new AdRequest.Builder().build());

        // The red span runs from 0 to 15, covering the leading newline, the 13-character title and
        // the newline after it. The end offset must be changed by hand if the title changes.
        Spannable word = new SpannableString("\nSAINT PATRICK\n\nCHORUS\nGreat and glorious Saint Patrick,\nPray for your dear children,\nGreat and glorious Saint Patrick,\nHearken to the prayers of your children.\n\nVERSE 1\nHibernia’s champion saint all hail,\nWith fadeless glory crowned,\nThe offspring of your ardent zeal,\nThis day your praise shall sound.\n\nVERSE 2\nBorne on the wings of charity,\nTo Erin’s coast you flew,\nBade Satan from her valleys flee,\nAnd his dark shrines o’erthrew.\n\nVERSE 3\nWandering thro’ error’s gloomy night,\nOur sires did lose their way,\nYou cheer’d their hearts with heav’nly light,\nWith truth’s consoling ray.\n\nVERSE 4\nOh what a harvest crown your toil,\nThe earth long curs’d was blessed,\nEach lovely virtue graced its soil,\nThe sinners’ heart find rest.\n\n\n\n\n");
        // colour the title line
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Makes the TextView itself scrollable so all verses can be reached.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Taken after setting the size so the zoom arithmetic starts from the view's actual 39
        // pixels.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because it needs simpleZoomControls to be assigned.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Checks the view's current size, then grows the
                                                            // field by 2 and applies it. At 69 the test fails
                                                            // and the click is ignored.
                                                            if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                                                                textSize = textSize + SCALE_RATIO;
                                                                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                                            }
                                                        }
                                                    }
        );

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks by 2 only while above 39, so from 41 one click reaches 39 and the next
                // does nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow; its press is routed to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as back, returning to the previous screen on the back stack.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The spanned text becomes a plain String here, so the colour is not shared.
        String body = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            //share the hymn text
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // No recipients are filled in, leaving the choice to the user.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 264");
            email.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(email, "Sending HYMN 264..."));
        }
        // Returned for all items so the default handling still applies after share.
        return super.onOptionsItemSelected(item);
    }
}
