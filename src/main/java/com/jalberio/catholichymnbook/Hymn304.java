/*
 * Shows hymn 304 with a red title in a scrollable TextView and a banner ad, and adds pixel-based
 * zoom and a share menu. onCreate must set the text size before calling zooming, because the
 * listeners build on the textSize field captured there. Each zoom click changes the field and the
 * view in the same step, which keeps the view's size, the value the bounds test reads, equal to
 * the field. Sharing reads whatever text the view currently holds and hands it to a system chooser
 * as a plain-text send intent.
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

public class Hymn304 extends AppCompatActivity {
    TextView textView1;
    float textSize;
    /**
     * This is a 2 px step per click, with a ceiling of 69 px and a floor of 39 px. All sizes go
     * through COMPLEX_UNIT_PX, so they are raw pixels, not scaled units.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the same activity_hymn1 layout as the other hymn screens here, which supplies
        // textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 304");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable WordtoSpan = new SpannableString("\nO PUREST OF CREATURES" +"\n\n"+ "VERSE 1" +"\n"+ "O purest of creatures," +"\n"+ "Sweet Mother, sweet Maid;"+"\n"+
                "The one spotless womb" +"\n"+ "Wherein Jesus was laid." +"\n"+ "Dark night hath come down on us," +"\n"+ "Mother, and we"
                +"\n"+ "Look out for thy shining," +"\n"+ "Sweet Star of the sea." +"\n\n"+ "VERSE 2" +"\n"+ "Deep night hath come down" +"\n"+
                "On this rough-spoken world," +"\n"+ "And the banners of darkness" +"\n"+ "Are boldly unfurled;" +"\n"+ "And the tempest-tossed Church,"
                +"\n"+ "All her eyes are on thee," +"\n"+ "They look to thy shining" +"\n"+ "Sweet Star of the sea." +"\n\n"+ "VERSE 3" +"\n"+
                "He gazed on thy soul," +"\n"+ "It was spotless and fair," +"\n"+ "For the empire of sin," +"\n"+ "It had never been there;"+"\n"+
                "None ever had owned thee," +"\n"+ "Dear Mother but He," +"\n"+ "And He blest thy clear shining," +"\n"+ "Sweet Star of the sea." +"\n\n"+
                "VERSE 4" +"\n"+ "Earth gave Him one lodging," +"\n"+ "’Twas deep in thy breast," +"\n"+ "And God found a home where" +"\n"+ "The sinner finds rest;" +"\n"
                +"His home and his hiding-place" +"\n"+ "Both were in thee," +"\n"+ "He was won by thy shining" +"\n"+ "Sweet Star of the sea." +"\n\n"+
                "VERSE 5" +"\n"+ "Oh blissful and calm" +"\n"+ "Was the wonderful rest," +"\n"+ "That thou gavest thy God" +"\n"+ "In thy virginal breast;" +
                "\n"+ "For the heaven he left" +"\n"+ "He found heaven in thee," +"\n"+ "And he shone in thy shining" +"\n"+ "Sweet Star of the sea." +
                "\n\n\n\n\n");

        // The title "O PUREST OF CREATURES" has 21 characters. With the leading newline that makes
        // offset 22, and end 23 also takes in the first newline after it. The exclusive-exclusive
        // flag keeps the span from growing if text is inserted at either edge.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);  // set text to min scale articially
        // The field starts at the view's 39 px, so the zoom math begins from the floor.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl );
        zooming();
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The size climbs 39, 41, … 69 in 15 clicks. Because it only moves in steps of 2
                // from 39, it stays odd and lands exactly on the bounds.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This is the reverse walk, 69 down to 39. At 39 the strict test fails and the
                // size holds.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //  sharing the various hymns
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow is routed through the normal back-press handling. Returning true tells the
        // support library that navigation was handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is converted before the item is checked, so it is built even for non-share
        // items.
        String convert = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient array leaves the To field blank in mail apps, and the subject
            // carries the hymn number.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 304");
            intent.putExtra(Intent.EXTRA_TEXT, convert);

            // The chooser makes the user pick an app each time, and its title shows which hymn is
            // being sent.
            startActivity(Intent.createChooser(intent, "Sending " + "HYMN 304" + "..."));
        }
        return super.onOptionsItemSelected(item);

    }

}
