/*
 * Shows the words of hymn 221 in a scrollable text view with a red title, a banner ad, zoom
 * buttons and a share action. onCreate fills and tints the text, fixes the size at 39 pixels and
 * then calls zooming(). Its listeners raise or lower the textSize field by 2 pixels within 39 to
 * 69. The options menu adds sharing and an Up arrow that acts as Back.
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

public class Hymn221 extends AppCompatActivity {
    /**
     * These are pixel values, not density-scaled units, because the text size is set only with
     * COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is the one the other hymn screens use, and it must hold textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 221");

        //Variables
        textView1 = findViewById(R.id.textView1);

        //AdMob Implementation
        AdView adView = findViewById(R.id.adView);
        // A request with no options set is built, and the banner then loads it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*Changing color of the first line*/
        String content = "\nBLOWIN’ IN THE WIND\n\nVERSE 1\nHow many roads must a man walk down,\nBefore he’s called a man,\nHow many seas must a white dove sail,\nBefore he sleeps in the sand,\nHow many times must the canon balls fly,\nBefore they’re forever banned.\n\nCHORUS\nThe answer my friend,\n\t     is blowin’ in the wind,\nThe answer is blowin’ in the wind.\n\nVERSE 2\nHow many years can a mountain exist,\nBefore it’s washed in the sea,\nHow many years can some people exist,\nBefore they’re allowed to be free,\nHow many times can a man turn his head,\nAnd pretend he just doesn’t see.\n\nVERSE 3\nHow many times must a man look up,\nBefore he can see the sky,\nHow many ears must one have,\nBefore he can hear people cry,\nHow many deaths will it take till he knows\nThat too many people have died.\n\n\n\n\n";

        Spannable word =
                new SpannableString(content);

        // "BLOWIN’ IN THE WIND" is 19 characters, with the curly apostrophe counted as one.
        // Indices 0 to 20 therefore cover the leading newline, the title and the line break after
        // it, and the break shows no colour.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        /*Making the text view vertically and horizontally scrollable*/
        textView1.setMovementMethod(new ScrollingMovementMethod());

        /*Basic setting of the textView*/
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This is 39 here, the base value for every zoom step that follows.
        textSize = textView1.getTextSize();

        //Setting up the zoom controls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Both view fields must be set before this call, because the listeners it installs read
        // them.
        zooming();
    }

    /*Defining the class variables*/
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The limit test uses the view's size, while the step goes to textSize. Fifteen
                // clicks take 39 up to 69, and after that the button has no effect.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click lowers the size by 2 until it is back at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // This enables the Up arrow, whose press is routed to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up performs the same action as Back.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString strips the red span, so plain text is shared. It runs for every item, although
        // only share uses it.
        String value = textView1.getText().toString();
        //it shares only the text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient list means no address is preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 221");
            sendIntent.putExtra(Intent.EXTRA_TEXT, value);
            // A chooser titled with the hymn number lets the user pick the app that receives the
            // text.
            this.startActivity(Intent.createChooser(sendIntent, "Sending HYMN 221..."));
        }
        // Every item, share included, also reaches the base class, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
