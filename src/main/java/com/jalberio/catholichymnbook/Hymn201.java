/*
 * Presents a five-verse hymn in a scrollable TextView, colours its heading red, shows a banner ad
 * and offers pixel-based zooming and a plain-text share. Control runs through onCreate, which
 * wires up the views and calls zooming() last. After that, the zoom buttons and the toolbar drive
 * everything. The two zoom listeners read and write the textSize field and keep it between 39 and
 * 69 px.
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

public class Hymn201 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * The step, maximum and minimum are all in pixels. Starting from 39, 15 zoom-ins of 2 reach 69
     * exactly.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Package-private and mutable: it is written in onCreate and by both anonymous listeners in
     * zooming().
     */
    float textSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with other hymn activities and supplies the text view, the ad view
        // and the zoom controls found below.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 201");
        //textView to be displayed
        textView1 = (TextView)findViewById(R.id.textView1);
        //loading advert
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The default request carries no targeting options. The result is not checked, and the
        // hymn shows either way.
        mAdView.loadAd(adRequest);
        //editing code
        Spannable WordtoSpan = new SpannableString("\nSOLE HOPE OF ALL THE WORLD\n\n" +
                "VERSE 1\n" +
                "Sole hope of all the world and Lord,\n" +
                "Bestower of the great reward,\n"+
                "Receive the prayers thy servants raise\n" +
                "Mixed with psalms and chants of praise.\n\n"+
                "VERSE 2\n" +
                "And though our conscience doth proclaim,\n" +
                "Our deep transgressions and our shame,\n" +
                "Cleanse us, O God, we humbly plead,\n" +
                "From sins of thought and word and deed.\n\n" +
                "VERSE 3\n" +
                "Our sins remember thou no more,\n" +
                "Forgive, thy mercy can restore,\n" +
                "So take upon thee Lord, our care,\n" +
                "That pure in heart we make our prayer.\n\n" +
                "VERSE 4\n" +
                "Therefore accept, O Lord, this tide\n" +
                "Of fact which thou hast sanctified,\n" +
                "That we may reach by mystic ways,\n"+
                "The sacraments of Paschal days.\n\n"+
                "VERSE 5\n" +
                "May he who is the threefold Lord\n" +
                "On us confer this high reward,\n" +
                "In whom so long as world abide\n"+
                "One only God is glorified.\n\n\n\n\n");
        // Index 27 is the leading newline plus the 26 characters of "SOLE HOPE OF ALL THE WORLD",
        // so the red stops at the end of the heading.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        // This makes the view scroll its own text, which the five verses need at larger sizes.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The view starts at the minimum, 39 px, unaffected by the screen density or the user's
        // font-size setting.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // This copies the just-set pixel size into the field the zoom listeners increment.
        textSize = textView1.getTextSize();
        //zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This is deliberately the last step, once simpleZoomControls has been found.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the view's live size, not the field. From 39 the sizes run 41,
                // 43, … up to 69, where zoom-in stops.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom-out works the same way with the opposite sign: at 41 it drops to 39, and at
                // 39 it has no effect.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true keeps the share menu shown in the toolbar.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen the way the back key would. Returning true marks the
        // event consumed.
        onBackPressed();
        return true;
    }
    //Defining option item for the toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The plain string includes the heading and verse labels but not the red colour, which
        // toString drops.
        String Sharetext = textView1.getText().toString();
        // Only the share item is handled here. Every other id falls straight through to the
        // superclass.
        if(item.getItemId() == R.id.action_share)
        {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Recipients are set as an empty array, so none are filled in.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 201");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, Sharetext);
            // The chooser lets the user pick any app that accepts text/plain.
            startActivity(Intent.createChooser(intent, "Sending HYMN 201..."));
        }
        // The superclass result is returned for every item, shared or not.
        return super.onOptionsItemSelected(item);
    }

}
