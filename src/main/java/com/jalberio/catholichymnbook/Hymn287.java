/*
 * Displays the words of one hymn, made of verses and a single chorus, in a scrollable text view
 * under a banner ad, with the title shown in red. onCreate sets the starting pixel size and stores
 * it in textSize before zooming() attaches the zoom listeners. Those listeners move the size
 * between 39 and 69 px. A menu offers an up arrow back to the previous screen and a share action
 * that sends the plain lyrics through a chooser.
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

public class Hymn287 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel size shared by both zoom listeners; each press changes it and writes it to textView1
     * right away.
     */
    float textSize;
    /**
     * Pixel step for each zoom press; with the 39 to 69 range this gives 16 possible sizes.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 287");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Loading the Ad Banner
        AdView adView = (AdView) findViewById(R.id.adView);
        // Builds a request with no custom settings and starts loading the banner found in the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The title line is followed by an empty line; the five closing newlines add blank space
        // after the last verse when it is scrolled and when it is shared.
        SpannableString content = new SpannableString("\nTO JESUS’ HEART\n\n" +
                "VERSE 1 \n" +
                "To Jesus’ heart, all burning\n" +
                "With fervent love for all,\n" +
                "My heart with fondest yearning\n" +
                "Shall raise its joyful strain.\n" +
                "\nCHORUS\n" +
                "While ages course along,\n" +
                "Blest be with loudest song,\n" +
                "The Sacred Heart of Jesus,\n" +
                "By every heart and tongue.\n" +
                "\nVERSE 2\n" +
                "O Heart, for me on fire\n" +
                "With love no man can speak,\n" +
                "My yet untold desire\n" +
                "God gives me for thy sake.\n" +
                "\nVERSE 3\n" +
                "Too true, I have forsaken\n" +
                "Thy love for wilful sin;\n" +
                "Yet now let me be taken\n" +
                "Back by thy grace again.\n" +
                "\nVERSE 4\n" +
                "As thou art meek and lowly,\n" +
                "And ever pure of heart,\n" +
                "So may my heart be wholly\n" +
                "Of thine the counterpart.\n" +
                "\nVERSE 5\n" +
                "When life away is flying,\n" +
                "And earth’s false glare is done;\n" +
                "Still, Sacred Heart, in dying\n" +
                "I’ll say I’m all thine own.\n\n\n\n\n");
        // Indices 0 to 17 cover the leading newline, the 15-character title and the first of its
        // two newlines, so the red stops before the blank line.
        content.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView1.setText(content);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starting at the lower limit means only zoom in has any effect on first display.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the size just set, 39 px, into the field that the zoom listeners update.
        textSize = textView1.getTextSize();
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Needs both views found first, because the listeners read textView1 and are attached to
        // simpleZoomControls.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows only while the view is under 69 px; from 67 a press reaches exactly 69,
                // after which further presses are ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks only while the view is over 39 px; from 41 a press reaches 39 and stops
                // there.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    // Displays content for the menu
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow; its press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // Allows return to the parent on pressing the button on the menu
    public boolean onSupportNavigateUp() {
        // Finishes this activity in the same way as pressing back.
        onBackPressed();
        return true;
    }

    // Adding functionality to the menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read for every menu item; converting to a String discards the red span.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // No preset addresses, so the recipient is chosen in the app the user picks.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 287");
            email.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(email, "Sending HYMN 287..."));
        }
        // Also called after sharing, so the base class sees every item.
        return super.onOptionsItemSelected(item);
    }
}
