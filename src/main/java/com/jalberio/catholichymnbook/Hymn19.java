/*
 * Shows hymn 19, a Psalm 122 setting, whose lyrics open with the chorus before the verses.
 * onCreate loads the common layout, starts an ad request, fills textView1 with a red title line
 * and the lyrics, and sets the size to the 39-pixel minimum before reading it into textSize.
 * zooming then attaches handlers that step textSize and the view together between 39 and 69
 * pixels. The options menu adds a share item that sends the plain lyrics through a chooser and an
 * up arrow that acts as back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn19 extends AppCompatActivity {
    /**
     * Pixels per zoom step.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in acts only while the size is below this, so 67 grows to 69 and 69 stays.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Both the first size shown and the zoom-out floor.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Last size written to the text view. It changes only in the zoom handlers, and only together
     * with the view.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 19");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default ad into the banner from the layout each time the screen is created.
        mAdView.loadAd(adRequest);
        // The chorus line uses a tab and spaces as its indent, which is kept in the shared text as
        // well.
        Spannable wordtoSpan = new SpannableString("\nI REJOICE WHEN I HEARD THEM SAY (PSALM 122)\n"+
                "\n" +
                "CHORUS\n" +
                "We shall go up into God’s house with\n" +
                "\t     shouts of joy\n" +
                "We shall go into house of the Lord\n"+
                "\nVERSE 1\n" +
                "I rejoiced when I heard them say:\n" +
                "“Let us go to God's house,”\n" +
                "And now our feet are standing\n" +
                "Within your gates, O Jerusalem.\n" +
                "\nVERSE 2\n" +
                "Jerusalem is built as a city\n" +
                "strongly compact.\n" +
                "It is there that the tribes go up,\n" +
                "the tribes of the Lord.\n" +
                "\nVERSE 3\n" +
                "For Israel's law it is\n" +
                "There to praise the Lord's name,\n" +
                "There were set the thrones of judgment,\n" +
                "Of the house of David.\n" +
                "\nVERSE 4\n" +
                "For the peace of Jerusalem, pray:\n" +
                "“Peace be to your homes!\n"+
                "May peace reign in your walls,\n"+
                "In your palaces, peace!”\n"+
                "\nVERSE 5\n"+
                "For love of my brethren and friends,\n"+
                "I say: “Peace upon you!”\n"+
                "For love of the house of the Lord,\n"+
                "I will ask for your good.\n"+
                "\nVERSE 6\n"+
                "Praise the Father, the Son and Holy Spirit\n"+
                "Both now and forever,\n"+
                "The God who is, who was and is to come\n"+
                "At the end of the ages.\n\n\n\n\n");
        // The end index 44 is exclusive: the leading newline plus the 43 characters of the title,
        // including the psalm reference in brackets, so the red ends just before the newline.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // Needed for the text view to scroll by drag on its own.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Captures the 39 pixels just set, so it must follow setTextSize.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The zoom handlers are attached only after the control has been found.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Live size below 69 lets the step go ahead; at 69 presses are ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Above 39 the size drops by 2, so 41 becomes 39 and further presses are ignored.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // The up arrow is turned on here, once the menu has been inflated.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as back, not as navigation to a declared parent.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converts the spanned text to a plain string, so the red colouring is not shared.
        final String textToBeShared = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            // The subject names the hymn, and the body is the full text read above.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 19");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToBeShared);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 19..."));
        }

        // Every item also goes to the superclass, and its return value is passed on.
        return super.onOptionsItemSelected(item);
    }
}
