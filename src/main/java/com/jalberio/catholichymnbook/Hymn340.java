/*
 * Displays hymn 340 with its heading in red inside a scrollable text view, requests an ad banner,
 * and offers zoom buttons and a share menu item. onCreate sets up the views and the starting text
 * size of 39 pixels before zooming() wires the zoom listeners, which depend on both. Those
 * listeners keep the textSize field and the view's size equal while stepping by 2 pixels up to 69
 * and back down to 39.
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

public class Hymn340 extends AppCompatActivity {
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in stops once the view reaches this size; steps of 2 from 39 land exactly on 69.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f; //smallest original textSize
    /**
     * Size in pixels shared by the two zoom listeners.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 340");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Initialize Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Built with no extra targeting; loadAd starts the fetch and onCreate does not wait for
        // it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //To display the title in red
        Spannable spannable = new SpannableString("\nBEAUTIFUL SAVIOUR\n\nVERSE 1\nBeautiful Saviour, King of creation,\nSon of God and son of man!\nTruly I\u2019d love Thee, Truly I\u2019d serve Thee,\nLight of my soul, my joy, my crown!\n\nVERSE 2\nFair are the meadows, fairer the woodlands,\nRobed in flow\u2019rs of blooming spring.\nJesus is fairer, Jesus is purer;\nHe makes our sorrowing spirit sing.\n\n\n\n\n");
        // Index 0 is the leading newline, the 17-character heading takes indexes 1 to 17 and index
        // 18 is the newline after it, so exclusive end 19 colours exactly these.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //for scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //For Zooming
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // getTextSize returns pixels, so after the line above this is 39.
        textSize = textView1.getTextSize(); //To know the size of the text initially
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowed while the size is below 69; e.g. at 67 it becomes 69, and at 69 nothing
                // changes.
                if  (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Allowed while the size is above 39; at 41 it drops to 39, at 39 the click does
                // nothing.
                if  (textView1.getTextSize() > MIN_SCALE_RATIO)  {
                    textSize = textSize - SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The up arrow only appears once the menu is being built.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up behaves the same as the back key here.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Plain text of the hymn, without the colour span, used as the shared message.
        String shareBody = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 340");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Opens a picker of apps that accept a plain-text send, titled with the hymn
                // number.
                startActivity(Intent.createChooser(sendIntent, "Sending HYMN 340..."));
                break;
            default:
                break;
        }
        // Reached for every item, so the superclass also sees the share selection.
        return super.onOptionsItemSelected(item);
    }
}
