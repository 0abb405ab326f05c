/*
 * Presents one hymn as scrollable lyrics with a red title under a banner ad, with zoom controls
 * and a share menu. onCreate sets the text and the starting size, then calls zooming to wire the
 * controls. From then on the listeners and the view share the textSize field, which each click
 * changes by 2 px between fixed bounds. Choosing share sends the lyrics as plain text, and the up
 * arrow acts as back.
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

public class Hymn274 extends AppCompatActivity {
    TextView textView1;
    /**
     * Step and limits for zooming, in pixels; they are final and assigned only in the constructor.
     */
    private final float SCALE_RATIO;
    private final float MAX_SCALE_RATIO;
    private final float MIN_SCALE_RATIO;
    float textSize;

    public Hymn274() {
        SCALE_RATIO = 2;
        MAX_SCALE_RATIO = 69;
        MIN_SCALE_RATIO = 39;
    }
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 274");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Spannable word1 = new SpannableString("\nHAIL, JESUS, HAIL!\n\nVERSE 1\nHail, Jesus, hail! who for my sake,\nSweet blood from Mary’s veins didst take;\nAnd shed it all for me:\nOh, blessed be my Saviour’s blood,\nMy light, my life, my only good,\nTo all eternity.\n\nVERSE 2\nTo endless ages let us praise,\nThe precious blood whose price could raise,\nThe world from wrath and sin;\nWhose streams our inward thirst appease,\nAnd heal the sinner’s worst disease,\nIf he but bathe therein.\n\nVERSE 3\nOh, Sweetest blood, that can implore,\nPardon of God, and heaven restored,\nThe heaven which sin had lost;\nWhile Abel’s blood for vengeance pleads,\nWhat Jesus shed still intercedes,\nFor those who wrong him most.\n\nVERSE 4\nOh, to be sprinkled from the wells\nOf Christ’s own sacred blood, excels,\nEarth’s best and highest bliss;\nThe ministers of wrath divine,\nHurt not the happy hearts that shine,\nWith those red drops of his.\n\nVERSE 5\nAh, there is joy amid the Saints,\nAnd hell’s despairing courage faints,\nWhen this sweet song we raise,\nOh, louder then, and louder still,\nEarth with one mighty chorus fill,\nThe precious blood to praise. \n\n\n\n\n");
        // Indices 0 to 20 exclusive take in the leading newline, the 18-character title and the
        // newline after it.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);
        // Lets the lyrics scroll inside the text view itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back keeps textSize equal to the view, so the first zoom click starts
        // from 39.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // From 39 it takes 15 zoom-in clicks to reach 69; the next click fails this check
                // and changes nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The size can only drop while it is above 39, so it never goes under the starting
                // size.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        // Same effect as pressing the back button.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Read on each menu selection, so it reflects the current text; toString discards the
        // colour span.
        String shareText = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL , new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 274");
            i.putExtra(Intent.EXTRA_TEXT , shareText);
            // Opens a chooser so the user picks the app that receives the subject and the lyrics.
            startActivity(Intent.createChooser(i, "Sending HYMN 274..."));
        }

        // Called for the share item as well as any other, so the superclass sees every selection.
        return super.onOptionsItemSelected(item);
    }
}
