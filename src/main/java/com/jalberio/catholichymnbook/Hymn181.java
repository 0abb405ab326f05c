/*
 * Shows one hymn's verses and chorus in a scrolling text view with a red title, a banner ad, zoom
 * buttons and a share action. onCreate sets up the ad and the styled text, fixes a 39 px size that
 * it copies into textSize, and then calls zooming(). zooming() registers listeners that step that
 * size up or down by 2 px within 39 to 69 px. The menu methods add share, which sends the
 * displayed text through a chooser, and an up arrow that acts like back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn181 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Running pixel size shared by both zoom listeners; it starts equal to the view's size and
     * changes only through them.
     */
    float textSize;
    /**
     * Pixels per zoom click; three zoom-in clicks take the text from 39 to 45.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Largest size in pixels: once the size reaches 69, the zoom-in test fails.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and smallest size in pixels.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdRequest adRequest;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 181");
        textView1 = (TextView)findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The request is sent in the background, so the lyrics are set without waiting.
        mAdView.loadAd(adRequest);

        // The chorus heading includes a trailing space, and the four closing newlines leave blank
        // space that is shared along with the lyrics.
        final String words = "\nO COME, ALL YE FAITHFUL\n" +
                "\nVERSE 1\n" +
                "O come all ye faithful,\n" +
                "Joyful and triumphant,\n" +
                "O come ye, O come ye to Bethlehem;\n" +
                "Come and behold Him,\n" +
                "Born the King of angels:\n" +
                "\nCHORUS \n" +
                "O come, let us adore Him,\n" +
                "O come, let us adore Him,\n" +
                "O come, let us adore Him,\n" +
                "Christ the Lord.\n" +
                "\nVERSE 2\n" +
                "Sing, choirs of angels,\n" +
                "Sing in exultation,\n" +
                "Sing, all ye citizens of heaven above,\n" +
                "Glory to God\n" +
                "In the highest glory:\n" +
                "\nVERSE 3\n" +
                "Saviour, we greet you,\n" +
                "Born this happy morning,\n" +
                "Jesus, to you be all glory given;\n" +
                "Word of the Father,\n" +
                "Now in the flesh appearing.\n" +
                "\n\n\n\n";


        Spannable wordtoSpan = new SpannableString(words);
        // End index 24 equals the leading newline plus the 23-character title "O COME, ALL YE
        // FAITHFUL", so the newline after the title is not coloured. A new title needs a new
        // index.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Makes the text view scrollable on its own.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Records the applied size so zoom steps count from 39.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, because both listeners are registered on
        // it.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the view's size to the bound but grows the field; only these listeners
                // resize the text, so the two do not drift apart.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops shrinking at 39, the size the text started with.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //startup share menu that hosts the share feature
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //support the back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //called when the back button is pressed
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //share the hymn text
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stripping to a String removes the red span, and it runs for any selected item.
        final String converterText = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Supplies an empty list of recipients.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 181");
            intent.putExtra(Intent.EXTRA_TEXT, converterText);
            // Presents a chooser titled with the hymn number so the user picks where to send it.
            startActivity(Intent.createChooser(intent, "Sending HYMN 181..."));
        }
        // Always hands back the superclass result, even when the share branch ran.
        return super.onOptionsItemSelected(item);
    }
}
