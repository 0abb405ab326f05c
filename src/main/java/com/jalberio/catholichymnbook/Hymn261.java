/*
 * Shows the three verses of hymn 261 in a scrollable text view with a red title, under a banner
 * ad. onCreate sets up the styled text, starts the font at 39 pixels and calls zooming; its two
 * listeners share the textSize field and keep it between 39 and 69 pixels in steps of 2. The
 * action bar gives a share item that sends the hymn as plain text and an up arrow that returns
 * like back.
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

public class Hymn261 extends AppCompatActivity {

    TextView textView1;
    /**
     * Since each setTextSize call here uses COMPLEX_UNIT_PX, the limits are pixels; from 39 in
     * steps of 2 the size can be any odd value from 39 to 69.
     */
    private final float SCALE_RATIO = 2; //  Scaling by 2pixels everytime + or - is clicked.
    private final float MAX_SCALE_RATIO = 69;   //Maximum size the screen font can reach
    private final float MIN_SCALE_RATIO = 39;   //Minimum size the screen font can reach.
    float textSize;   //Font size of the text displayed on the screen.
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_hymn1 must hold the ids textView1, adView and simpleZoomControl found below.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 261");

        textView1 = (TextView)findViewById(R.id.textView1);

        //This handles the ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable text = new SpannableString("\nPRAISE WE OUR GOD WITH JOY\n" +
            "\nVERSE 1\n" +
            "Praise we our God with joy," + "\n" +
            "And gladness never ending," + "\n" +
            "Angels and saints with us," + "\n" +
            "Their grateful voices blending," + "\n" +
            "He is our Father dear," + "\n" +
            "O\u2019er filled with parent\u2019s love," + "\n" +
            "Mercies unsought, unknown," + "\n" +
            "He showers from above." + "\n" +
            "\n" +
            "VERSE 2" + "\n" +
            "He is our Shepherd true," + "\n" +
            "With watchful care unsleeping" + "\n" +
            "On us, his erring sheep," + "\n" +
            "An eye of pity keeping;" + "\n" +
            "He with a mighty arm" + "\n" +
            "The bonds of sin doth break," + "\n" +
            "And to our burden\u2019d hearts" + "\n" +
            "In words of peace doth speak." + "\n" +
            "\n" +
            "VERSE 3" + "\n" +
            "Grace in copious stream" + "\n" +
            "From that pure fount are welling," + "\n" +
            "Where, in our heart of hearts," + "\n" +
            "Our God hath set his dwelling," + "\n" +
            "His word our lantern is," + "\n" +
            "His peace our comfort still," + "\n" +
            "His sweetness all our rest," + "\n" +
            "Our law, our life, his will." +
            "\n\n\n\n\n" );

        //Highlight TITLE/HYMN TITLES
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The red span above covers 0 to 28: the leading newline, the 26 characters of PRAISE WE
        // OUR GOD WITH JOY, and the newline at index 27, which shows no color, so renaming the
        // title means changing that end.
        textView1.setText(text);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Nothing saves the size in the bundle, so every onCreate restarts at 39; reading it back
        // syncs the field with the view before any click.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    /**
     * The two listeners share textSize: zoom in adds 2 while the view is below 69, zoom out takes
     * 2 while above 39, and every change writes the field to the view so the two stay equal.
     */
    public void zooming(){
        //When Zoom in is clicked
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // From 67 one step reaches 69; at 69 the test fails and presses are ignored,
                // although the button remains enabled.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //When Zoom out is clicked
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // From 41 one step reaches 39, the lowest size, where the test stops further
                // steps.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Displays an action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow that leads to onSupportNavigateUp; returning true lets the share
        // menu appear.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //Goes back to the previous activity
    @Override
    public boolean onSupportNavigateUp() {
        // Up works as back, returning to the screen that opened this one; true marks it handled.
        onBackPressed();

        return true;
    }

    //Shares a hymn
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // toString drops the red span, so the hymn goes out as plain text; it is read for every
        // item, though only share uses it.
        String text = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 261");
            sendIntent.putExtra(Intent.EXTRA_TEXT,text);
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 261..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
