/*
 * Presents one hymn as red-titled lyrics in a scrollable view under a banner ad, with zoom buttons
 * and a share menu item. onCreate sets up the views, loads the ad, applies the text and its
 * 39-pixel starting size, and then calls zooming() to wire the zoom buttons. Those buttons read
 * and update the textSize field, keeping the size between 39 and 69 pixels. The menu handlers give
 * Back-like Up navigation and send the lyrics as plain text.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn75 extends AppCompatActivity{
    TextView textView1;
    private final float SCALE_RATIO = 2f;
    /**
     * Upper pixel bound. Zoom-in is allowed only while the view is below it.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Pixel size the zoom handlers add to or subtract from. It is initialized in onCreate before
     * any click can occur.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // findViewById only works after this, and the layout must supply all three ids used below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 75"); //Activity Title
        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default ad request with no extra targeting is built and loaded into the banner.
        mAdView.loadAd(adRequest);

        //Inserting lyrics to the screen
        String string = "\nFOR WE ARE ONE\n\nCHORUS\nFor we are one in the love of Christ.\n" +
                "If we die with him we will rise up to life.\n" +
                "\nVERSE 1\n" +
                "If in your life love abounds,\n" +
                "Seek no further for God is found.\n" +
                "\nVERSE 2\n" +
                "Oh when your brother cries out tears,\n" +
                "Share with him his hopes and fears.\n" +
                "\nVERSE 3\n" +
                "Oh when great joy fills your heart,\n" +
                "Open up a smile will start.\n" +
                "\nVERSE 4\n" +
                "Share all your goods with your fellow man,\n" +
                "Walk together hand in hand.\n" +
                "\nVERSE 5\n" +
                "His Body we eat, His Blood we drink,\n" +
                "Of the Bread of love, we eat heartily.\n\n\n\n\n";
        Spannable spannable = new SpannableString(string);
        // End index 15 = 1 for the leading "\n" + 14 for the title characters. Text after index 15
        // keeps the default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Lets the lyrics, which run longer than the screen, scroll inside the TextView.
        textView1.setMovementMethod(new ScrollingMovementMethod()); //Font scrolling code

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Stored so the first zoom click steps from 39, giving 41.
        textSize = textView1.getTextSize();

        //Code for Zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 the check passes and the size becomes 69. At 69 further clicks are
                // ignored, so the size never exceeds 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of zoom-in: the size never drops below 39, because 41 − 2 is the last
                // step taken.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String s = textView1.getText().toString();
        // Only the share item starts an intent. Other items fall straight through to the
        // superclass.
        if (item.getItemId() == R.id.action_share){
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);  //Recipient email
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 75"); //Subject
            sendIntent.putExtra(Intent.EXTRA_TEXT, s); //Hymn body
            // Wraps the intent in a chooser, so the user picks the sending app, and shows this
            // title.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 75...")); //Intent title
        }
        return super.onOptionsItemSelected(item);
    }
}
