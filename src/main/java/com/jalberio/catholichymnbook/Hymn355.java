/*
 * Presents "We're Going With Jesus" as scrollable lyrics titled "HYMN 355", with a banner ad,
 * pixel-based zoom buttons and a share menu item. onCreate builds the screen in order and finishes
 * by calling zooming(), which needs the zoom control already looked up. The zoom listeners keep
 * the textSize field in step with textView1, and sharing sends textView1's current plain text.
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

public class Hymn355 extends AppCompatActivity {

    /**
     * Lyrics view; the share step and the zoom step both read and change it.
     */
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Zoom step in pixels. From 39, fifteen clicks reach exactly 69.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 355");
        textView1 = (TextView) findViewById(R.id.textView1);
        //banner advert
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Spannable spannableString = new SpannableString(
                "\nWE\u2019RE GOING WITH JESUS\n\n" +
                "VERSE 1\n" +
                "We\u2019re going with Jesus, walking together,\n" +
                "Over the path he has trod;\n" +
                "And up every mountain, down every valley\n" +
                "We walk along with God.\n\n" +
                "VERSE 2\n" +
                "We\u2019re working for the Lord on earth,\n" +
                "Until you find it true;\n" +
                "The good you do will all come back\n" +
                "A hundredfold to you.\n\n" +
                "VERSE 3\n" +
                "He heard his word, we know it true,\n" +
                "He came to save the world;\n" +
                "Then tell the people, all the people\n" +
                "Jesus keeps his word.\n\n\n\n\n");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannableString);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //sets default size to the minimum
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Starts textSize at the view's real size, 39 px, so the bounds and the field agree.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listener setup comes after the findViewById for the zoom control.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Zooms in only below 69 px: 67 becomes 69, and then it stops.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Zooms out only above 39 px: 41 becomes 39, and then it stops.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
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
        // Adds the up arrow when the menu is built.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    public boolean onSupportNavigateUp(){
        // Up behaves like back, and true means the press is consumed.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String bodyText;
        // Runs for every selected item. toString gives the lyrics without the red span.
        bodyText = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share){
            Intent sendIntent;
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 355");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyText);
            // The chooser asks the user to pick an app for the plain-text share each time.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 355..."));
        }
        // Every item, including share, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
