/*
 * Displays the lyrics of hymn 231 in a scrollable TextView with the title in red, loads a banner
 * ad, and lets the user resize and share the text. onCreate fills the view, sets the starting size
 * and then calls zooming, which hooks the zoom buttons to step the size kept in textSize between
 * two pixel bounds. The options menu adds a share action, and the action bar's up arrow behaves
 * like the back button.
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

public class Hymn231 extends AppCompatActivity {


    TextView textView1;
    /**
     * Pixels added or removed per zoom click; all sizes here are pixels because every setTextSize
     * call passes COMPLEX_UNIT_PX.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Also the starting size; from 39 in steps of 2 the size runs 39, 41, ... 69, landing exactly
     * on MAX_SCALE_RATIO.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 231");


        textView1=(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        SpannableString ss1=  new SpannableString("\nGO TELL EVERYONE\n\nVERSE 1\nGod's spirit is in my heart;\nHe has called me and set me apart,\nThis is what I have to do,\nWhat I have to do.\n\nCHORUS\nHe sent me to give the good news to the poor,\nTell prisoners that they are prisoners no more,\nTell blind people that they can see,\nAnd set the downtrodden free,\nAnd go tell ev’ryone the news that \nthe Kingdom of God has come,\nAnd go tell ev’ryone \nthe news that God's Kingdom has come.\n\nVERSE 2\nJust as the Father sent me,\nSo I'm sending you out to be,\nMy witness throughout the world,\nThe whole of the world.\n\nVERSE 3\nDon't carry a load in your pack,\nYou don't need two shirts to your back, \nA workman can earn his own keep,\nCan earn his own keep.\n\nVERSE 4\nDon't worry what you have to say,\nDon't worry because on that day,\nGod's Spirit will speak in your heart,\nWill speak in your heart.\n\n\n\n\n");
        // The end index 17 is exclusive, so red covers the leading newline at index 0 and the 16
        // title characters at 1 to 16.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView1.setText(ss1);
        // use to make the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // scale this screen
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is assigned, since zooming registers listeners on it.
        zooming();
    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The check reads the view while the step uses the field; at 67 a click gives 69,
                // after which further clicks do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //--------------------based on the user click
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the share carries only the plain lyrics.
        String info=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){

            Intent share=new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_EMAIL,new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT,"HYMN 231");
            share.putExtra(Intent.EXTRA_TEXT, info);
            startActivity(Intent.createChooser(share, "Sending HYMN 231..."));

        }

        // Reached for every item, including share, so items other than share get the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
