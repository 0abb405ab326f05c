/*
 * Shows hymn 252, seven numbered verses, in a drag-scrollable TextView whose title is red, and
 * loads a banner ad from the shared activity_hymn1 layout. onCreate must finish setting the text,
 * the 39 px size and textSize before zooming() runs, because the zoom listeners read and step that
 * state. Zoom-in and zoom-out change the size by 2 px, between 39 and 69 px, and the screen
 * restarts at 39 px whenever onCreate runs again. A share menu item sends the hymn's text through
 * a chooser, and the up arrow behaves as the back button.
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

public class Hymn252 extends AppCompatActivity {

    /**
     * The one view the zoom buttons and the share item act on; its text is set once and not
     * changed afterwards.
     */
    TextView textView1;
    /**
     * Starts null and is assigned near the end of onCreate, just before zooming() uses it.
     */
    public ZoomControls simpleZoomControls = null;
    /**
     * Pixel step for each zoom button press.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Current text size in pixels, kept equal to the view's size: onCreate sets it from
     * getTextSize and the listeners write the view right after changing it.
     */
    float textSize;
    /**
     * Top of the allowed size range; 69 is exactly 39 plus fifteen 2 px steps, so zoom-in lands on
     * it and stops.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Bottom of the range and the starting size applied in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the layout shared with the other hymn screens, so the views below are looked up
        // by the same ids.
        setContentView(R.layout.activity_hymn1);
        // Must match the share subject and the chooser title in onOptionsItemSelected.
        this.setTitle("HYMN 252");
        textView1 = findViewById(R.id.textView1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads on every creation of this screen with a default request.
        mAdView.loadAd(adRequest);
        // Seven verses follow the title, each introduced by a heading line and separated by blank
        // lines; the lines are plain text and get no spans.
        Spannable word = new SpannableString("\n" +
                "MY GOD, HOW WONDERFUL THOU ART\n\n" +
                "VERSE 1\n" +
                "My God, how wonderful thou art,\n" +
                "Thy majesty how bright,\n" +
                "How beautiful thy mercy-seat\n" +
                "In depths of burning light.\n" +
                "\n" +
                "VERSE 2\n" +
                "How dread are thine eternal years,\n" +
                "O everlasting Lord,\n" +
                "By prostrate spirits day and night\n" +
                "Incessantly adored.\n" +
                "\n" +
                "VERSE 3\n" +
                "How beautiful, how beautiful\n" +
                "The sight of thee must be,\n" +
                "Thine endless wisdom, boundless power,\n" +
                "And awful purity.\n" +
                "\n" +
                "VERSE 4\n" +
                "Oh, how I fear thee, living God,\n" +
                "With deepest, tenderest fears,\n" +
                "And worship thee with trembling hope,\n" +
                "And penitential tears.\n" +
                "\n" +
                "VERSE 5\n" +
                "Yet I may love thee too, O Lord,\n" +
                "Almighty as thou art,\n" +
                "For thou hast stooped to ask of me\n" +
                "The love of my poor heart.\n" +
                "\n" +
                "VERSE 6\n" +
                "No earthly father loves like thee,\n" +
                "No mother e’er so mild,\n" +
                "Bears and forbears as thou hast done,\n" +
                "With me, thy sinful child.\n" +
                "\n" +
                "VERSE 7\n" +
                "Father of Jesus, love’s reward,\n" +
                "What rapture will it be,\n" +
                "Prostrate before thy throne to lie,\n" +
                "And gaze and gaze on thee.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // Span end 32 is the leading newline (1), the 30-character title and
        // the newline after it. An end beyond the text length throws, so recount after editing the
        // title.
        //Span to set text color to red
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Drag scrolling is needed because seven verses at up to 69 px do not fit one screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The pixel unit means getTextSize returns 39 exactly, not a density-scaled value, so the
        // 39 and 69 limits are compared in the same unit.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back, not assigning 39 directly, makes textSize hold exactly what the
        // view uses.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Wired last because the listeners rely on textView1, textSize and simpleZoomControls
        // being set.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The limit is tested against the view's size before adding: 67 < 69 passes and
                // sets 69; at 69 the click is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirrors zoom-in: 41 > 39 passes and sets 39; at 39 the click is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /**
     * Loads the share action into the menu and enables the up arrow; there is no null check on the
     * action bar.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater blowUp = getMenuInflater();
        blowUp.inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key.
        onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        String ShareSub = "HYMN 252";
        // toString keeps the characters but not the red colour span, so apps receive plain text.
        String ShareBody = "" + textView1.getText().toString() + "";
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Passes an empty address list, so no recipient is filled in.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            intent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(intent, "Sending HYMN 252..."));
        }
        // The base class gets every item, share included, so its own handling still runs.
        return super.onOptionsItemSelected(item);
    }
}
