/*
 * Presents the Veni Sancte Spiritus lyrics with a red heading in a scrollable text view, alongside
 * a banner ad, zoom buttons and a share menu. onCreate must inflate the layout first, then fill
 * and size the text, record that size, and finally call zooming to attach the two zoom listeners.
 * Those listeners keep the text between 39 and 69 px in 2 px steps by updating the shared textSize
 * field. onOptionsItemSelected turns the shown text into a plain-text share intent, while
 * onSupportNavigateUp maps the Up arrow to back.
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

public class Hymn210 extends AppCompatActivity {

    /**
     * Zoom buttons from the layout; listeners are added in zooming.
     */
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Working pixel size kept between taps so each change builds on the last one.
     */
    float textSize;

    /**
     * Size change per tap, in pixels.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Upper limit for zoom in.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Lower limit for zoom out and the size used when the screen opens.
     */
    private final float MIN_SCALE_RATIO = 39;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 210");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading a banner using a request with no extra settings.
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nHOLY SPIRIT LORD OF LIGHT (VENI SANCTE SPIRITUS)\n\nVERSE 1\nHoly Spirit, Lord of light,\nFrom the clear celestial heights, \nThy pure beaming radiance give.\nCome, thou Father of the poor,\nCome with treasures which endure,\nCome, thou light of all that live!\n\nVERSE 2\nThou, of all consolers best,\nThou, the soul’s delightful guest, \nDost refreshing peace bestow.\nThou in toll art comfort sweet, \nPleasant coolness in the heat,\nSolace in the midst of woe. \n\nVERSE 3\nLight immortal, light divine,\nVisit thou these hearts of thine, \nAnd our inmost being fill.\nIf thou take thy grace away, \nNothing pure in man will stay,\nAll his good is turned to ill. \n\nVERSE 4\nHeal our wounds, our strength renew,\nOn our dryness pour thy dew, \nWash the stains of guilt away.\nBend the stubborn heart and will,\nMelt the frozen, warm the chill,\nGuide the steps that go astray. \n\nVERSE 5\nThou, on us who evermore\nThee confess and thee adore, \nWith thy sevenfold gifts descend;\nGive them comfort when they die; \nGive them life with thee on high;\nGive them joys that never end.\n\n\n\n\n");

        // Index 0 is a newline and the 48-character heading fills 1 to 48, so end 50 also takes in
        // the newline at 49; colour on a line break has no visible effect.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);

        // Without this the text view would not scroll its content by touch.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        // Seeds the field with the 39 px just applied, so the first tap goes to 41 or is refused.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                // At 67 a tap gives 69; at 69 the test fails, so 69 is the largest size reached.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // At 41 a tap gives 39; at 39 nothing happens, matching the starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the Up arrow in the action bar next to the share item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up is handled as back, so it returns to the previous screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Converted to a plain String, which removes the red span before sharing.
        String hymnBody = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // No preset recipients; the chosen app asks for them.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            // Subject carries the hymn number.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 210");
            emailIntent.putExtra(Intent.EXTRA_TEXT, hymnBody);
            startActivity(Intent.createChooser(emailIntent, "Sending HYMN 210..."));
        }

        // Called even after a share, so the return value comes from the superclass.
        return super.onOptionsItemSelected(item);
    }
}
