/*
 * Shows one hymn's lyrics in a scrolling text view with a red title and a banner ad. onCreate
 * creates the styled text, applies a 39 px starting size, saves it in textSize and then hooks up
 * the zoom buttons through zooming(). Each zoom press checks the view's current size and moves the
 * stored size by 2 px, staying between 39 and 69 px. The menu provides an up arrow that acts like
 * back, and a share action that sends the lyrics as plain text through a chooser.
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

public class Hymn289 extends AppCompatActivity {
    TextView textView1;
    /**
     * Size in pixels that both listeners step up or down and then apply to the view.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    /**
     * The zoom checks compare the view's size against these limits: zoom in stops at 69 and zoom
     * out stops at 39.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 289");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Loading the Ad Banner
        AdView adView = (AdView) findViewById(R.id.adView);
        // A request with default settings, loaded into the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each verse has eight lines; the five newlines at the end add blank lines after the final
        // verse.
        SpannableString content = new SpannableString("\nWHAT A FRIEND WE HAVE IN JESUS\n" +
                "\nVERSE 1\n" +
                "What a Friend we have in Jesus,\n" +
                "All our sins and griefs to bear!\n" +
                "What a privilege to carry\n" +
                "Everything to God in prayer!\n" +
                "Oh, what peace we often forfeit,\n" +
                "Oh, what needless pain we bear –\n" +
                "All because we do not carry\n" +
                "Everything to God in prayer.\n" +
                "\nVERSE 2\n" +
                "Have we trials and temptations?\n" +
                "Is there trouble anywhere?\n" +
                "We should never be discouraged;\n" +
                "Take it to the Lord in prayer.\n" +
                "Can we find a friend so faithful\n" +
                "Who will all our sorrows share?\n" +
                "Jesus knows our every weakness –\n" +
                "Take it to the Lord in Prayer!\n" +
                "\nVERSE 3\n" +
                "Are we weak and heavy-laden?\n" +
                "Cumbered with a load of care?\n" +
                "Precious Saviour, still our refuge –\n" +
                "Take it to the Lord in prayer.\n" +
                "Do your friends despise, forsake you?\n" +
                "Take it to the Lord in prayer.\n" +
                "In His arms He'll take and shield you\n" +
                "You will find a solace there.\n\n\n\n\n");
        // Positions 0 to 32 are the leading newline, the 30-character title and its newline, so
        // only the heading is red.
        content.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView1.setText(content);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Setting the size in pixels keeps it on the same scale as getTextSize, which the zoom
        // checks use.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The saved size begins at 39 px, the same as the view.
        textSize = textView1.getTextSize();
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Must follow the lookups of textView1 and simpleZoomControls, because the listeners use
        // both.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom in example: 65 becomes 67, then 69; at 69 the check is false, so the size
                // holds there.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom out example: 43 becomes 41, then 39; at 39 the check is false, so the size
                // holds there.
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
        // Makes the up arrow visible; a press on it is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // Allows return to the parent on pressing the button on the menu
    public boolean onSupportNavigateUp() {
        // Closes this activity as the back button does.
        onBackPressed();
        return true;
    }

    // Adding functionality to the menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The lyrics as a plain String; the red color span is not carried over.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // An empty recipient array, so no address is filled in.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 289");
            email.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(email, "Sending HYMN 289..."));
        }
        // Still reached after the share branch, so the base class gets every item.
        return super.onOptionsItemSelected(item);
    }
}
