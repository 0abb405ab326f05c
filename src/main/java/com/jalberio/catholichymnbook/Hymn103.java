/*
 * Shows hymn 103 as one scrollable block of lyrics with a red title, a banner ad, zoom buttons and
 * a share action. onCreate builds the screen and then calls zooming, which attaches two listeners
 * that move the shared textSize field up or down in fixed pixel steps between two bounds. The
 * options menu adds a share item and an up arrow, and share sends the lyrics as plain text through
 * the system chooser.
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

public class Hymn103 extends AppCompatActivity {
    private final float SCALE_RATIO = 2;
    /**
     * Zoom bounds in raw pixels: from the starting 39, steps of 2 reach 41, 43 and so on up to
     * exactly 69, fifteen taps in all.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 103");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //Ad ends here

         Spannable wordtoSpan = new SpannableString("\nPASS ME NOT, O GENTLE SAVIOUR\n\nVERSE 1\nPass me not, O gentle Saviour;\nHear my humble cry.\nWhile on others Thou art calling,\nDo not pass me by.\n\nCHORUS \nSaviour, Saviour, hear my humble cry;\nAnd while on others Thou art calling,\nDo not pass me by. \n\nVERSE 2\nLet me at thy throne of mercy\nfind a sweet relief;\nKneeling there in deep contrition,\nhelp my unbelief. \n\nVERSE 3\nTrusting only in Thy merit,\nWould I seek Thy face;\nHeal my wounded, broken spirit.\nSave me by Thy grace. \n\nVERSE 4\nThou the Spring of all my comfort,\nMore than life to me;\nWhom have I on earth beside Thee?\nWhom in heaven but Thee?\n\n\n\n\n");
         // Indices 0 to 30 cover the leading newline plus the 29-character title "PASS ME NOT, O
         // GENTLE SAVIOUR"; the end is exclusive, so editing the title means recounting this
         // index.
         wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is set in pixels, so the bounds do not scale with screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view, so the listeners start from the same 39 the bounds are
        // compared against.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        // perform on Zoom In Click listener Event
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the view's size but adds to the field; at 67 the check passes and gives
                // 69, after which taps do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });

        // perform on Zoom Out Click listener Event
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // At 41 one tap gives 39, and at 39 the check fails, so the size never drops below
                // the start.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is the plain lyrics, leading newline and
        // trailing blank lines included.
        String mytext = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 103");
            shareIntent.putExtra(Intent.EXTRA_TEXT, mytext);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 103..."));

        }
        // Every item, share included, also goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
