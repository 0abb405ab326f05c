/*
 * Displays the lyrics of one hymn with its title in red, loads a banner ad, and lets the user
 * resize and share the text. zooming must be called at the end of onCreate, after textView1 and
 * simpleZoomControls are found, because its two listeners use both. Those listeners keep the
 * textSize field in step with the view. Sharing builds a plain-text send intent, and the up arrow
 * simply calls back.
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

public class Hymn273 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO;
    private final float MAX_SCALE_RATIO;
    private final float MIN_SCALE_RATIO;
    /**
     * Mirrors the view's size in pixels; the zoom listeners add the step to this field or subtract
     * it, rather than reading the view afresh.
     */
    float textSize;

    public Hymn273() {
        // With these values the text can take 16 sizes, 39 to 69 px in steps of 2, and every new
        // screen starts at 39.
        SCALE_RATIO = 2;
        MAX_SCALE_RATIO = 69;
        MIN_SCALE_RATIO = 39;
    }
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 273");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable word1 = new SpannableString("\nCROWN HIM WITH MANY CROWNS\n\nVERSE 1\nCrown him with many crowns,\nThe Lamb upon his throne;\nHark, how the heavenly anthem drowns\nAll music but its own;\nAwake, my soul, and sing\nOf him who died for thee,\nAnd hail him as thy matchless King,\nThrough all eternity.\n\nVERSE 2\nCrown him the Virgin’s Son,\nThe God incarnate born,\nWhose arm those crimson trophies won,\nWhich now his brow adorn;\nFruit of the mystic rose,\nAs of that rose the stem,\nThe root, whence mercy ever flows,\nThe Babe of Bethlehem.\n\nVERSE 3\nCrown him the Lord of love;\nBehold his hands and side,\nRich wounds yet visible above,\nIn beauty glorified:\nNo angel in the sky\nCan fully bear that sight,\nBut downward bends his burning eye\nAt mysteries so bright.\n\n\n\n\n");
        // The red span ends at index 28, just past the newline that follows the leading newline
        // and the 26-character title.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners are attached last because they depend on both views found above.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Checks the view's current size, not the field, before stepping; once 69 is
                // reached the check fails and zoom-in stops.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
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
        // Shows the up arrow, whose tap arrives in onSupportNavigateUp.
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


        String shareText = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // An empty recipient list, so no address is filled in by the receiving app.
            i.putExtra(Intent.EXTRA_EMAIL , new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 273");
            i.putExtra(Intent.EXTRA_TEXT , shareText);
            // A chooser is shown so the user picks the receiving app each time, with this string
            // as its title.
            startActivity(Intent.createChooser(i, "Sending HYMN 273..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
