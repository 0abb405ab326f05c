/*
 * Displays one hymn's lyrics in a scrollable text view with its title in red, a banner ad and zoom
 * buttons. onCreate builds the text and sets 39 px as the starting size. It then wires zooming(),
 * which keeps the textSize field and the view in step while moving between 39 and 69 px in 2 px
 * steps. The menu supplies a share item and an up button. Share hands the lyrics to a chooser as
 * plain text with the hymn number as subject, and up behaves like the Back button.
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

public class Hymn205 extends AppCompatActivity {

    /**
     * The lyrics view. onCreate must assign it before the zoom listeners or the share handler use
     * it.
     */
    TextView textView1;

    /**
     * Tracked text size in pixels. onCreate seeds it from the view and only the zoom listeners
     * change it.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Step in pixels for each zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;

    //Max Textview size
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Size in pixels used at start and as the lower zoom bound.
     */
    private final float MIN_SCALE_RATIO = 39.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity_hymn1 layout with the other hymn screens, which must define
        // textView1, adView, simpleZoomControl and the action bar used by the menu.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 205");

        textView1 = findViewById(R.id.textView1);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The newline before the title gives a blank first line. The newlines after the last verse
        // leave room at the bottom when scrolled fully down.
        String text = "\nCHRIST THE LORD IS RISEN TODAY\n\nVERSE 1\nChrist the Lord is risen today!\nChristians, haste your vows to pay;\nOffer you your praises meet \nAt the Paschal Victim's feet," +
                "\nFor the sheep, the Lamb has bled,\nSinless in the sinner's stead;\nChrist, the Lord, is risen on high," +
                "\nNow he lives no more to die.\n\nVERSE 2\nChrist, the Victim undefiled," +
                "\nMan to God has reconciled;\nWhen in strange and awful strife\n" +
                "Met together death and life;\nChristians, on this happy day\n" +
                "Haste with joy your vows to pay\nChrist, the Lord, is risen on high!\nNow he lives no more to die." +
                "\n\nVERSE 3\nChrist, who once for sinners bled,\nNow the first born from the dead,\nThroned in endless might and power,\n" +
                "Lives and reigns forever more.\nHail, eternal hope on high!\nHail, our King of victory!\n" +
                "Hail, our Prince of life adored!\n" +
                "Help and save us, gracious Lord.\n\n\n\n\n";

        Spannable spannable = new SpannableString(text);
        // The span covers index 0, the leading newline, and the 30 characters of "CHRIST THE LORD
        // IS RISEN TODAY" at indexes 1 to 30, so the exclusive end 31 reddens the title only. If
        // the title changes, this end must be recounted.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);


        //Make our textview scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Set textView default size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The size was set in raw pixels (not density-scaled), so reading it back gives 39. The
        // zoom listeners start counting from that value.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Order matters: the listeners read simpleZoomControls and textSize, so both are set
        // first.
        zooming();
    }




    /**
     * Zoom in checks the view's current size against 69 before adding 2, giving 39, 41 … 67, 69,
     * after which taps are ignored.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Stop once maximum size of textview is reached
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    //Increment font size in textsize variable
                    textSize = textSize + SCALE_RATIO;
                    //Make textview's text to fit above set size
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of zoom in. From 41 a tap goes to 39, and further taps do nothing because
                // 39 is not above the minimum.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }


    //Creating options menu and showing the up button in the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share, which provides the action_share item checked in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up works like Back: this screen closes and the previous one shows again.
        onBackPressed();
        return true;

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read for every menu item. toString strips the red span, so only plain lyrics are shared.
        String content = textView1.getText().toString();
        //Sharing the hymn text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The recipient array is empty, so a mail app opens with no address filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 205");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            // The chooser lets the user pick the app each time, under the given title.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 205..."));

        }

        // Falls through to the superclass for every item, share included, and returns its result.
        return super.onOptionsItemSelected(item);


    }


}
