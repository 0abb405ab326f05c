/*
 * Shows hymn 242 in a scrollable text view with a red title, loads a banner ad, and offers zoom
 * and share controls. onCreate loads the layout, sets the text and starting size and then calls
 * zooming, whose two listeners read and change the textSize field, keeping it between 39 and 69
 * pixels. Selecting share in the menu sends the plain text through a chooser, and Up behaves like
 * Back.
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

public class Hymn242 extends AppCompatActivity {

    /**
     * Size in pixels that both zoom listeners update; onCreate gives it its first value.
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
        setTitle("HYMN 242");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Sends a default ad request to the banner view in the layout.
        mAdView.loadAd(adRequest);


        Spannable word = new SpannableString("\n" +
                "LEAD, KINDLY LIGHT\n" +
                "\n" +
                "VERSE 1\n" +
                "Lead, kindly light, amid the encircling gloom,\n" +
                "Lead Thou me on;\n" +
                "The night is dark, and I am far from home,\n" +
                "Lead Thou me on.\n" +
                "Keep Thou my feet; I do not ask to see\n" +
                "The distant scene; one step enough for me.\n" +
                "\n" +
                "VERSE 2\n" +
                "I was not ever thus, nor prayed that Thou\n" +
                "Shouldst lead me on;\n" +
                "I loved to choose and see my path; but now\n" +
                "Lead Thou me on.\n" +
                "I loved the garish day, and spite of fears,\n" +
                "Pride ruled my will: remember not past years.\n" +
                "\n" +
                "VERSE 3\n" +
                "So long Thy power hath blest me, sure it still\n" +
                "Will lead me on\n" +
                "O’er moor and fen, o’er crag and torrent, till\n" +
                "The night is gone,\n" +
                "And with the morn those Angel faces smile,\n" +
                "Which I have loved long since, and lost awhile.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");

        // The span starts at the leading newline, index 0; LEAD, KINDLY LIGHT is 18 characters at
        // indices 1 to 18, so end 19 stops before the next newline.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set text
        textView1.setText(word);
        // Without this the long text could not be dragged to scroll inside the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // original size in px
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back keeps the field in step with the view from the first click,
        // starting at 39.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners need simpleZoomControls, so this call has to follow its lookup.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Growth happens only below 69: at 67 one click gives 69, and there it stays.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shrinking happens only above 39: at 41 one click gives 39, the floor.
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

        // True makes the inflated menu show.
        return true;
    }

    // ENABLE NAVIGATION TO THE PARENT ACTIVITY
    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed to Back so both leave the screen the same way.
        onBackPressed();
        return true;
    }

    // SHARE THE HYMN TEXT FROM THE TOOLBAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The text is read for every menu item; as a plain string it carries no colour span.
        String hymnText = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 242");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 242..."));
        }

        // Passes every item, share included, to the superclass and returns its answer.
        return super.onOptionsItemSelected(item);
    }
}
