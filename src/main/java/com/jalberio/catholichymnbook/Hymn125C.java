/*
 * Presents a third hymn: it loads the lyrics into a scrolling text view, colours the title red,
 * requests a banner ad and wires zoom buttons and a share menu item. Setup order matters: onCreate
 * fixes the starting pixel size and reads it into textSize before zooming registers the listeners
 * that change it by fixed steps. The two zoom listeners share that field and keep the view's size
 * within 39 to 69 px. Up goes back, and sharing sends the view's current text as plain text.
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

public class Hymn125C extends AppCompatActivity {

    /**
     * Set once in onCreate; every later handler works on this same view.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Size change per click in pixels; the limits below bound the range in pixels, not scaled
     * units.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Running size in pixels, changed by 2 on each accepted zoom click.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 125C");
        textView1 = (TextView) findViewById(R.id.textView1);

        // The ad view comes from the same layout as the lyrics; loadAd is given a default request
        // with no extra targeting.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String myText = "\nAROUND THE ALTAR" +
                "\n\nCHORUS" +
                "\nAround the altar, we sing and" +
                "\nPray with one heart," +
                "\nAround the altar come," +
                "\nAround the altar, we celebrate" +
                "\nOur oneness," +
                "\nOur joy is full in Christ." +
                "\n\nVERSE 1" +
                "\nTake His body, singing," +
                "\nPraying altogether," +
                "\nTake the body of Christ," +
                "\nTake His body, singing, praying altogether," +
                "\nTake and eat with joy." +
                "\n\nVERSE 2" +
                "\nDrink His blood, singing," +
                "\nPraying altogether," +
                "\nDrink the blood of Christ," +
                "\nDrink the blood, singing, praying altogether," +
                "\nTake and drink with joy." +
                "\n\nVERSE 3" +
                "\nThis meal that is given by Christ Jesus" +
                "\nIs real food indeed," +
                "\nWhoever shares it will never die," +
                "\nHe has eternal life." +
                "\n\nVERSE 4" +
                "\nHelp us, Jesus to fully understand" +
                "\nThe meaning of the meal," +
                "\nThat we may always be" +
                "\nVery grateful, for your death for the world.\n\n\n\n\n";

        Spannable str = new SpannableString(myText);
        // The span ends at 17: one newline plus the 16 characters of the title, so the red stops
        // before the blank line.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);

        // Scrolling is handled by the text view itself, so long lyrics can be dragged within it.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the smallest allowed size in raw pixels as the starting point.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Synchronises the field with the view so both listeners start from 39 px.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls already assigned, since the listeners are attached to it.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is checked on the view's size before the step. Sequence: 39, 41, ...
                // 67, 69, then clicks stop changing anything.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back down by 2 while above 39 px; from 39 the click is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu: this adds items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    public boolean onSupportNavigateUp(){
        // Up behaves like Back, so the previous screen returns whichever screen launched this one.
        this.onBackPressed();
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The share text is the view's plain string, so the colour span is lost and the blank
        // padding lines remain.
        String message = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient list leaves the address blank in the chosen app.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 125C");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            // Wrapping the intent in a chooser makes the user pick the target app, with the hymn
            // number as subject and chooser title.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 125C..."));
        }
        // The superclass is called for all items, after the share branch if it matched.
        return super.onOptionsItemSelected(item);
    }
}
