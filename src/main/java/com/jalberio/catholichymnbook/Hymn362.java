/*
 * Shows the words of one hymn in a scrollable text view with a red heading, an ad banner, zoom
 * buttons and a share action. onCreate builds the styled text and sets the starting size, then
 * calls zooming to attach the zoom listeners. Those listeners change the size in fixed pixel steps
 * between two bounds, keeping count in the shared textSize field. The options menu adds a share
 * item and an up arrow, and sharing sends the view's current text through a chooser.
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

public class Hymn362 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Current text size in pixels. It is seeded from the view in onCreate and afterwards changed
     * only by the zoom listeners.
     */
    float textSize;
    /**
     * Pixel step per zoom click; starting from 39, the sizes run 39, 41, … 69, so both bounds are
     * reached exactly.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups below find nothing.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 362");
        textView1 = (TextView) findViewById(R.id.textView1);

        //ADMOB
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //change color
        String word ="\nMOTHER DEAR, O PRAY FOR ME\n";
        Spannable span =new SpannableString(word+"\nVERSE 1   \nMother dear, O pray for me! \nWhilst far from heav'n and thee. \nI wander in a fragile bark. \nO'er life's tempestuous sea. \nO Virgin Mother, from thy throne, \nSo bright in bliss above. \nProtect they child and cheer my path \nWith thy sweet smile of love.  \n\nCHORUS\nMother dear, remember me! \nAnd never cease thy care, \nTill in heaven eternally,\nThy love and bliss I share.  \n\nVERSE 2   \nMother dear, O pray for me! \nShould pleasure's siren lay. \nE'er tempt thy child to wander far \nFrom Virtue's path away.\nWhen thorns beset life's devious way, \nAnd darkling waters flow. \nThen Mary aid thy weeping child, \nThyself a mother show.  \n\nVERSE 3\nMother dear, oh pray for me,\nWhen all seems full of cheer,\nThat I may all my danger see,\nFor surely then this near.\nA Mother's help I, then, most need,\nFor baleful is the ray,\nThat paints with gold the flow'ry mead\nWhich blossoms in my way.\n\n\n\n\n");
        // The red span covers index 0 up to word.length()-1, so it includes the leading newline
        // and title but not the title's closing newline; here word is 28 characters, giving the
        // range [0, 27).
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(span);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Units are raw pixels, so MIN_SCALE_RATIO serves as a 39 px starting size, not a ratio.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back from the view so that field and view start equal, since the listeners test the
        // view's size but add to the field.
        textSize = textView1.getTextSize();

        //zoom
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is assigned, because the listeners are attached to
        // it.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 the test passes and the size becomes 69; at 69 it fails, so 69 is the
                // ceiling.
                if(textView1.getTextSize()< MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 one click gives 39, after which further clicks do nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Display global menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);  //your xml to inflate
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show back button
        return true;
    }

    //Back button
    @Override
    public boolean onSupportNavigateUp() {
        // Makes the up arrow act the same as the system back button.
        onBackPressed();
        return true;
    }

    //Share menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is the plain title and verses.
        String str = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 362");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 362..."));
        }

        // Reached for every item, including share, so the superclass result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
