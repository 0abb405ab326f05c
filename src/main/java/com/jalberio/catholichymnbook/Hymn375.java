/*
 * Displays one hymn in a zoomable, scrollable text view with a red title, a banner ad and a share
 * menu. onCreate sets up the layout, title and ad, then builds the spanned text and applies it at
 * 39 px. It then wires the zoom listeners through zooming. The listeners move the size in 2 px
 * steps between 39 and 69 px and keep textSize and the view equal. Choosing share sends the
 * displayed words through an app chooser, and the up arrow acts as Back.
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

public class Hymn375 extends AppCompatActivity {

    //fields
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Running pixel size; every change is written to both this field and the view in the same
     * listener, so the two stay equal.
     */
    float textSize;

    private final float SCALE_RATIO = 2.0f;
    /**
     * With a step of 2, both bounds are reached exactly from 39: fifteen zoom-in clicks give 69
     * and fifteen zoom-out clicks return to 39.
     */
    private final float MAX_SCALE_RATIO = 69.0f, MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initializing display
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 375");

        //displays Banner ads
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Sections are separated by blank lines, and five trailing newlines add empty space after
        // the last verse. All of this goes into the shared text as well.
        Spannable spannable = new SpannableString("\nCOUNT YOUR BLESSINGS NAME THEM ONE BY ONE\n\n" +
                "VERSE 1\n" +
                "When upon life's billows you are tempest tossed,\n" +
                "When you are discouraged, thinking all is lost,\n" +
                "Count your many blessings, name them one by one,\n" +
                "And it will surprise you what the Lord hath done. \n\n" +

                "CHORUS\n" +
                "Count your blessings, name them one by one;\n" +
                "Count your blessings, see what God hath done;\n" +
                "Count your blessings, name them one by one;\n" +
                "Count your many blessings, see what God hath done.\n\n" +

                "VERSE 2\n" +
                "Are you ever burdened with a load of care?\n" +
                "Does the cross seem heavy you are called to bear?\n" +
                "Count your many blessings, ev'ry doubt will fly,\n" +
                "And you will be singing as the days go by. \n\n" +

                "VERSE 3\n" +
                "When you look at others with their lands and gold,\n" +
                "Think that Christ has promised you His wealth untold;\n" +
                "Count your many blessings, money cannot buy\n" +
                "Your reward in heaven, nor your home on high. \n\n" +

                "VERSE 4\n" +
                "So, amid the conflict, whether great or small,\n" +
                "Do not be discouraged, God is over all;\n" +
                "Count your many blessings, angels will attend,\n" +
                "Help and comfort give you to your journey's end.\n\n\n\n\n");

        // Span 0 to 42 covers the leading newline and the 41-character title exactly. It stops
        // before the newline at index 42, so the verses keep the default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //initialise default text size - 39px
        textView1.setText(spannable);
        // Without a movement method the TextView would not scroll text longer than its height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Syncs the field with the 39 px just applied before any zoom click can read it.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called once. The listeners close over the activity's fields, so later size changes all
        // go through textSize.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Guarded on the view's current size, so a click at 69 is ignored rather than
                // going above the maximum.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // From 41 this gives 39, after which the guard fails and the size cannot fall
                // below the starting value.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String message = textView1.getText().toString();

        if(item.getItemId() == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient array, so no address is filled in for mail apps.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 375");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            // Any app that accepts text/plain can receive the hymn, with the subject set to its
            // number.
            startActivity(Intent.createChooser(intent, "Sending HYMN 375..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
