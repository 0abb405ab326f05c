/*
 * Renders one short hymn, with its title in red and indented translation lines, in a scrollable
 * view with a banner ad below it. onCreate loads the activity_hymn1 layout, fills and sizes
 * textView1, and last calls zooming() so the zoom buttons can change the text size. Those two
 * listeners share the textSize field, which moves in 2 px steps between 39 and 69. The menu
 * provides an up arrow that acts as back, and a share item that sends the text through a chooser.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class Hymn333 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;

    // constantly declare the SCALE_RATIO and the SCALE for min and max size
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    // current text size in pixels
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 333");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Find the banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Build an ad request and load it into the view
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The English lines begin with a tab and spaces, so they show indented under the Latin
        // lines they follow.
        SpannableString spanString = new SpannableString("\nPARCE DOMINE\n\nVERSE 1\nParce Domine, parce populo tuo;\nNe in aeternum irascaris nobis.\n\t     Spare O Lord, spare Thy people;\n\t     Be not angry with us forever.\n\n\n\n\n");

        // Index 0 through 13 turns red: the leading newline, the 12-character "PARCE DOMINE" and
        // the line break at index 13 after the title.
        spanString.setSpan(new ForegroundColorSpan(Color.RED),0 , 14 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanString);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size after setting it to 39 px in pixel units seeds textSize with 39.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Relies on simpleZoomControls having been found just above.
        zooming();
    }

    public void zooming() {
        //Method for Zoom In and Zoom Out
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is raised and written back together, so it matches the view. Growth
                // goes 39, 41 … 67, 69, and then the under-69 check blocks more.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowering works the same way in reverse: 41 goes to 39, and the above-39 check
                // then stops further presses.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // For action back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // action bar up button goes back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read before the item is checked, so this runs for every menu item. The
        // string carries no color span.
        String text = textView1.getText().toString();
        //Set action for share button
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 333");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser title and subject both name the hymn, and the body is the full visible
            // text including the translation.
            startActivity(Intent.createChooser(intent, "Sending HYMN 333..."));
        }
        // Sharing does not stop the item from also reaching the base class's handler.
        return super.onOptionsItemSelected(item);
    }
}
