/*
 * Renders a hymn's lyrics, with the title in red, in a scrolling text view and loads a banner ad.
 * Zoom buttons enlarge or shrink the text in 2 px steps between 39 and 69 px, using the textSize
 * field that onCreate sets and zooming's listeners update. zooming is called only once both views
 * are found. The share item sends the plain lyrics, and up returns via back.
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

public class Hymn275 extends AppCompatActivity {
    TextView textView1;
    /**
     * These bounds are compared with the view's size in pixels, so they must stay in the same unit
     * as the COMPLEX_UNIT_PX calls below.
     */
    private final float SCALE_RATIO;
    private final float MAX_SCALE_RATIO;
    private final float MIN_SCALE_RATIO;
    float textSize;

    public Hymn275() {
        SCALE_RATIO = 2;
        MAX_SCALE_RATIO = 69;
        MIN_SCALE_RATIO = 39;
    }
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 275");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable word1 = new SpannableString("\nHAIL, REDEEMER, KING DIVINE\n\nVERSE 1\nHail, Redeemer, King divine\nPriest and Lamb, the throne is thine;\nKing whose reign shall never cease,\nPrince of everlasting peace!\n\nCHORUS\nAngels saints and nations sing,\n“Praise be Jesus Christ, our King\nLord of life, earth, sky and sea;\nKing of love on Calvary.”\n\nVERSE 2\nKing, whose name creation thrills,\nRule our minds, our hearts, our wills,\nTill in peace each nation rings\nWith thy praises, King of Kings.\n\nVERSE 3\nKing most holy, King of truth,\nGuide the lowly, guide the youth,\nChrist, O King of glory bright,\nBe to us eternal light!\n\nVERSE 4\nShepherd-king o’er mountains steep,\nHomeward bring your wand’ring sheep;\nShelter in one royal fold,\nStates and Kingdoms new and old.\n\n\n\n\n");
        // End index 28 stops right after the 27-character title, so the leading newline and the
        // title are red and the newline after them is not.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Every creation of this screen starts at the 39 px floor; earlier zoom changes are not
        // kept.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }
    /**
     * Both handlers follow the same rule: check the bound against the view, step the field by 2,
     * then push the new value to the view.
     */
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // For example, at 43 px two clicks give 41 and then 39, and a third click is
                // ignored.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The up arrow is enabled here, when the menu is created, rather than in onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The whole displayed text, title included, is copied as plain text for sharing.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL , new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 275");
            i.putExtra(Intent.EXTRA_TEXT , shareText);
            startActivity(Intent.createChooser(i, "Sending HYMN 275..."));
        }

        // Share is handled above but still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
