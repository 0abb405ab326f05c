/*
 * Displays one hymn's lyrics with a red title in a scrolling text view, alongside a banner ad and
 * zoom buttons. onCreate sets the text and a 39 px starting size. It then hooks up zooming(),
 * whose listeners share the textSize field, moving it by 2 px between 39 and 69 and applying it to
 * the view. The menu adds a share item and an up arrow. Sharing passes the plain lyrics to a
 * chooser, and up acts like Back.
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

public class Hymn208 extends AppCompatActivity {


    /**
     * Holds the lyrics. The zoom listeners and the share handler rely on onCreate having set it.
     */
    TextView textView1;


    /**
     * Looked up in onCreate just before zooming() attaches its listeners.
     */
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed per zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;

    //Max Textview size
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial text size and zoom-out floor, in pixels. 39 to 69 gives 15 steps of 2.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Text size in pixels used by the zoom listeners. It is seeded from the view in onCreate and
     * changed only in SCALE_RATIO steps.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares activity_hymn1 with the other hymn screens, so the layout must include textView1,
        // adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 208");

        textView1 = findViewById(R.id.textView1);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The leading newline gives a blank first line above the title. The trailing newlines
        // leave empty space below the last verse when scrolled to the end.
        String text = "\nHAIL THIS JOYFUL DAY’S RETURN\n\nVERSE 1\nHail this joyful day’s return," +
                "\nHail the pentecostal morn,\n" +
                "Morn when our ascended Head,\n" +
                "On His Church His Spirit shed!\nLike the golden tongues of flame,\n" +
                "On the twelve the Spirit came -\nTongues, that earth may hear their call,\n" +
                "Fire that love may burn in all.\n" +
                "\nVERSE 2\nHear the speech before unknown,\n" +
                "Trembling crowds the wonder own,\nWhat though hardened some abide,\n" +
                "And the Holy work deride?\nMystic hour, when Easter’s sun,\n" +
                "Seven times seven its course hath run;\n" +
                "Church of Christ from debt made free,\n" +
                "Hail thy day of jubilee.\n" +
                "\nVERSE 3\nLord, to thee thy people bend;\n" +
                "Unto us thy Spirit send;\nBlessings of this sacred day,\n" +
                "Grant us, dearest Lord we pray,\nThou who didst our fathers guide," +
                "\nWith their children still abide;\n" +
                "Grant us pardon, grant us peace," +
                "\nTill our earthly wandering cease." +
                "\n\n\n\n\n";

        Spannable spannable = new SpannableString(text);
        // After the newline at index 0, "HAIL THIS JOYFUL DAY’S RETURN" fills indexes 1 to 29,
        // with its curly apostrophe counting as one character. The exclusive end 30 colors just
        // the title; recount it if the title changes.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);


        //Make our textview scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Set textView default size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Because the size was set in raw pixels, the read-back value is the 39 just set. The zoom
        // checks and the field therefore start equal.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after simpleZoomControls and textSize are assigned, since the listeners read both.
        zooming();

    }


    /**
     * Zoom in steps by 2 only while the view is under 69 px: 39, 41 … 67, 69, then taps are
     * ignored. Zoom out mirrors this down to 39.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Stop once maximum size of textview is reached
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    //Increment font size in textsize variable
                    textSize = textSize + SCALE_RATIO;
                    //Make textview's text to fit above set size
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 41 a tap lands on 39. At 39 the check fails and the size stays put.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }


    //Creating options menu and showing the up button in the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies action_share, the item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the up arrow, whose press reaches onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as Back, so the previous screen returns.
        onBackPressed();
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read for every item. toString removes the red span, so the shared text is plain lyrics.
        String content = textView1.getText().toString();
        //Sharing the hymn text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array leaves no address prefilled for mail apps.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 208");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            // A chooser is shown so the user picks the receiving app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 208..."));

        }

        // Every item, including share, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);


    }


}
