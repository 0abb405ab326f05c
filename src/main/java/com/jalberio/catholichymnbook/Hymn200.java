/*
 * Displays a seven-verse hymn as scrollable text whose red heading sits above the verses, with a
 * banner ad, zoom buttons and a share item in the toolbar. onCreate loads the shared layout and
 * assigns textView1 and simpleZoomControls. It then fills the view and calls zooming(), which
 * attaches listeners that adjust the textSize field within 39–69 px. onOptionsItemSelected copies
 * the displayed text into a send intent.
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

public class Hymn200 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * These constants are pixel amounts, not ratios. The two bounds are odd and the step is even,
     * so every reachable size is odd: 39, 41, … 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Holds the size last applied by onCreate or a zoom listener. Each click adds or subtracts 2
     * from this field rather than from the view.
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the other hymn screens, so the ids looked up below must exist in it.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 200");
        //TextView to be displayed
        textView1 = (TextView)findViewById(R.id.textView1);
        //loading advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with no options. Loading runs alongside the rest of onCreate, and
        // the lyrics appear whether or not an ad arrives.
        mAdView.loadAd(adRequest);
        //Editing code
        Spannable WordtoSpan = new SpannableString("\nO COME AND MOURN WITH ME A WHILE\n\n" +
                "VERSE 1\n" +
                "O come and mourn with me a while,\n" +
                "See Mary calls us to her side;\n" +
                "O come and let us mourn with her,\n" +
                "Jesus, our Love, is crucified.\n\n" +
                "VERSE 2\n" +
                "Have we no tears to shed for Him;\n" +
                "While soldiers scoff and Jews deride?\n" +
                "Ah! look how patiently He hangs;\n" +
                "Jesus, our Love, is crucified.\n\n" +
                "VERSE 3\n" +
                "How fast His feet and hands are nailed;\n" +
                "His blessed tongue with thirst is tied;\n" +
                "His failing eyes are blind with blood;\n" +
                "Jesus, our Love, is crucified.\n\n" +
                "VERSE 4\n" +
                "Seven times He spoke, seven words of love,\n" +
                "And all three hours His silence cried\n" +
                "For Mercy on the souls of men;\n" +
                "Jesus, our Love, is crucified.\n\n" +
                "VERSE 5\n" +
                "O break, O break hard heart of mine;\n" +
                "Thy weak self-love and guilty pride\n" +
                "His Pilate and His Judas were;\n" +
                "Jesus, our Love, is crucified.\n\n" +
                "VERSE 6\n" +
                "A broken heart, a fount of tears,\n" +
                "Ask and they will not be denied;\n" +
                "A broken heart love's cradle is;\n" +
                "Jesus, our Love, is crucified.\n\n" +
                "VERSE 7\n" +
                "O love of God! O sin of man!\n" +
                "In this dread act your strength is tried\n" +
                "And victory remains with love;\n" +
                "Jesus, our Love is crucified.\n\n\n\n\n");
        // The end is 33 because 1 newline plus 32 characters of "O COME AND MOURN WITH ME A WHILE"
        // covers the whole heading. The exclusive flags stop the colour from spreading to text
        // inserted at its edges.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        // Without a movement method a TextView clips long text instead of letting the user drag
        // through it.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The starting size reuses the lower bound, so the view opens fully zoomed out and
        // zoom-out does nothing until zoom-in has been pressed.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // getTextSize returns pixels, so after the line above this is 39.
        textSize = textView1.getTextSize();
        //zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This call needs simpleZoomControls from the previous line. Reversing the two would make
        // zooming() act on a null field.
        zooming();

    }
    /**
     * Only registers the two click listeners and changes nothing yet. Calling it again replaces
     * the listeners with identical ones.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strict "<" test against 69 lets a click at 67 go to 69. At 69 the test
                // fails, so 69 is the largest size.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strict ">" test against 39 lets 41 drop to 39. At 39 the click is ignored,
                // so the size never goes below the starting value.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true makes the inflated share item visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just replays the back action, so the previous screen on the back stack is
        // shown.
        onBackPressed();
        return true;
    }
    //Defining option item for the toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Computed before the id check, so it also runs when another item, such as home, is
        // selected.
        String Sharetext = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share)
        {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // No recipient addresses are prefilled.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 200");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, Sharetext);
            // The chooser title names this hymn, matching the subject set above.
            startActivity(Intent.createChooser(intent, "Sending HYMN 200..."));
        }
        // Called after the share branch as well, so its result is returned whether or not sharing
        // happened.
        return super.onOptionsItemSelected(item);
    }

}
