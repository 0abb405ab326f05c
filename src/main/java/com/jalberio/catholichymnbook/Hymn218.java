/*
 * Shows the words of hymn 218 in a scrollable text view with a red title, a banner ad, zoom
 * buttons and a share action. onCreate loads the layout, fills and tints the text, sets the
 * starting size to 39 pixels, and then calls zooming() to wire the zoom buttons to the textSize
 * field. The options menu adds a share item and an Up arrow that behaves like Back.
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

public class Hymn218 extends AppCompatActivity {
    /**
     * The zoom step is in pixels and is added, not multiplied. The two limits are raw pixel sizes,
     * not scaled by screen density, because every setTextSize call here uses COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the ids textView1, adView and simpleZoomControl that are looked
        // up below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 218");

        //Variables
        textView1 = findViewById(R.id.textView1);

        //AdMob Implementation
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*Changing color of the first line*/
        String content = "\nABIDE WITH ME\n\nVERSE 1\nAbide with me; fast falls the eventide:\nThe darkness deepens, Lord, with me abide;\nWhen other helpers fail, and comforts flee,\nHelp of the helpless, O abide with me.\n\nVERSE 2\nSwift to its close ebbs out life’s little day;\nEarth’s joys grow dim, its glories pass away;\nChange and decay in all around I see;\nO thou who changest not, abide with me.\n\nVERSE 3\nI need thy presence every passing hour;\nWhat but thy grace can fool the tempter’s power?\nWho like thyself my guide and stay can be?\nThrough cold and sunshine, Lord,\n\t     abide with me.\n\nVERSE 4\nI fear no foe with thee at hand to bless;\nIlls have no weight and tears no bitterness,\nWhere is death’s sting? Where grave thy victory?\nI triumph still, if thou abide with me.\n\nVERSE 5\nHold thou thy Cross before my closing eyes;\nShine through the gloom and point me\n\t     to the skies;\nHeaven’s morning breaks,\n\t     and earth’s vain shadows flee;\nIn life, in death, O Lord abide with me.\n\n\n\n\n";
        // Lines that begin with a tab carry on the verse line above, and the blank lines at the
        // end pad the bottom of the scrolled text.
        Spannable word =
                new SpannableString(content);

        // The span covers indices 0 to 13, which are the leading newline and the 13-character
        // title. It stops before the next line break, so only the heading turns red.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        /*Making the text view vertically and horizontally scrollable*/
        textView1.setMovementMethod(new ScrollingMovementMethod());

        /*Basic setting of the textView*/
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back gives 39, the value that the zoom listeners then step up or down.
        textSize = textView1.getTextSize();

        //Setting up the Zoom controls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // This must run after textView1 and simpleZoomControls are assigned, because the listeners
        // it installs use both of them.
        zooming();
    }

    /*Defining my class variables*/
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check reads the view's size while the step is applied to textSize. From 39,
                // clicks give 41, 43 and so on up to 67; one more click gives 69, and after that
                // nothing changes.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From 41, a click gives 39 and further clicks do nothing, so the size stays
                // between 39 and 69 in 2-pixel steps.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled the same way as the Back button, and returning true marks it as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so plain text is shared. The string is built for every
        // item, although only the share branch uses it.
        String value = textView1.getText().toString();
        //it shares only the text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The recipient list is empty, so no address is preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 218");
            sendIntent.putExtra(Intent.EXTRA_TEXT, value);
            this.startActivity(Intent.createChooser(sendIntent, "Sending HYMN 218..."));
        }
        // Every item, share included, still goes to the base class, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
