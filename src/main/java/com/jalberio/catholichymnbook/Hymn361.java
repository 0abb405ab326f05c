/*
 * Presents hymn 361 with a red heading in a scrollable text view, along with an ad banner, zoom
 * buttons and a share action. onCreate fills and styles the text, starts the font at 39 pixels and
 * saves that value in textSize, then calls zooming to hook up the controls. The two zoom listeners
 * change textSize by 2 pixels per click and refuse to go outside 39 to 69. The share item sends
 * the lyrics without colour, and the up arrow goes back.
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

public class Hymn361 extends AppCompatActivity {


    /**
     * Shared by onCreate, which sets it, and by the zoom and share handlers that read it.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in proceeds only below this, capping the font at 69 px after fifteen clicks from 39.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting font in pixels and the lower limit for zoom-out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Size in pixels that the listeners increase or decrease and push back to the view.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 361");

        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nMOTHER DEAREST, MOTHER FAIREST\n\n" +
                "VERSE 1   \n" +
                "Mother dearest, Mother fairest, \n" +
                "Help of all, who call on thee. \n" +
                "Virgin purest, brightest, rarest, \n" +
                "Help us, help, we cry to thee.  \n\n" +
                "CHORUS   \n" +
                "Mary, help us, help we pray. \n" +
                "Mary, help us, help we pray. \n" +
                "Help us in all care and sorrow. \n" +
                "Mary, help us, help we pray. \n\n" +
                "VERSE 2   \n" +
                "Lady, help in pain and sorrow, \n" +
                "Soothe those rack'd on beds of pain, \n" +
                "May the golden light of morrow, \n" +
                "Bring them health and joy again.  \n\n" +
                "VERSE 3   \n" +
                "Lady, help the absent loved ones. \n" +
                "How we miss their presence here. \n" +
                "May the hand of Thy protection \n" +
                "Guide and guard them far and near.\n\n\n\n\n");
        // Colours indices 0 to 31 red: the opening newline, the 30-character title and the newline
        // after it.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //enables scrolling
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO); //Sets min text size
        // Reads the applied 39 px back, so textSize and the view agree from the start.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookup of simpleZoomControls, which zooming uses straight away.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 px a click gives 69; at 69 the check fails, so the size stays put.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO; //Increase text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 px a click gives 39, and any further zoom-out click is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO; //Decrease text size by 2
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //For the share action at the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Adds the up arrow that onSupportNavigateUp responds to.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as back, so the user returns to the screen that opened this hymn.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The lyrics as a plain String; the red colour is not carried over.
        String myString=textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            // When the share button is clicked
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Passes an empty address list, so the user chooses any recipient.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 361");
            sendIntent.putExtra(Intent.EXTRA_TEXT, myString);
            // Opens a chooser so the user picks the sending app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 361..."));
        }
        // The superclass handles every item after this, and its result becomes the return value.
        return super.onOptionsItemSelected(item);
    }
}
