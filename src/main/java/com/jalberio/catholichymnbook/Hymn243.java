/*
 * Shows hymn 243 as scrollable text with its title in red, loads a banner ad, and lets the user
 * zoom and share it. onCreate sets the text and its starting size of 39 pixels before calling
 * zooming; the zoom listeners then move the textSize field up or down by 2 pixels within 39 to 69.
 * The menu holds a share action, and Up works as Back.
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

public class Hymn243 extends AppCompatActivity {

    /**
     * Pixel size that the zoom listeners step from; onCreate seeds it from the view.
     */
    float textSize;
    @SuppressWarnings("FieldCanBeLocal")
    private final float SCALE_RATIO = 2;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MAX_SCALE_RATIO = 69;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 243");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loads a default ad request into the banner from the layout.
        mAdView.loadAd(adRequest);


        Spannable word = new SpannableString("\n" +
                "LET THY PRIEST O LORD\n" +
                "\n" +
                "VERSE 1\n" +
                "Let Thy Priest O Lord be clothed with justice,\n" +
                "And let thy Saints rejoice,\n" +
                "Saints rejoice for David’s sake.\n" +
                "\n" +
                "CHORUS\n" +
                "Turn not away the face of\n" +
                "Thy Anointed.\n" +
                "\n" +
                "VERSE 2\n" +
                "O sing to the Lord, sing to the Lord,\n" +
                "Make known his deeds,\n" +
                "Make known his deeds among the people.\n" +
                "\n" +
                "VERSE 3\n" +
                "God has set his people, people free,\n" +
                "For his chosen ones joys,\n" +
                "And shouts of rejoicing.\n" +
                "\n" +
                "(After verse 3 please repeat chorus two times)\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");

        // Index 0 is the leading newline and LET THY PRIEST O LORD is 21 characters at indices 1
        // to 21, so end 22 colours the title only.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set text
        textView1.setText(word);
        // Lets the text scroll inside the view when dragged.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // original size in px
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Field starts from the view's actual size, 39, so the first click steps from the right
        // value.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Has to come after simpleZoomControls is assigned, since the listeners attach to it.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The view's size decides: sizes 39 through 67 grow by 2, and 69 does not grow.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sizes 41 and above shrink by 2; 39 stays as it is.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    // ENABLE THE MENU TO SHARE THE TEXT
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // ENABLE BACK BUTTON WITH INFO AT THE ACTIONBAR ACTIVITY
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true shows the share menu.
        return true;
    }

    // ENABLE NAVIGATION TO THE PARENT ACTIVITY
    @Override
    public boolean onSupportNavigateUp() {
        // Up is made to act like Back.
        onBackPressed();
        return true;
    }

    // SHARE THE HYMN TEXT FROM THE TOOLBAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain text only: the red colour does not travel with the shared string.
        String hymnText = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 243");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
            // Opens a chooser so the user picks the receiving app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 243..."));
        }

        // After any item, share included, the superclass also handles it and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
