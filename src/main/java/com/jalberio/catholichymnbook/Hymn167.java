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

/**
 * Shows one hymn in a scrollable text view with its title in red, a banner ad and zoom buttons,
 * and shares the lyrics through a menu item. onCreate builds the styled text and sets the view to
 * 39 px. It copies that size into textSize before calling zooming, so the listeners step a value
 * that matches the view. Each accepted click changes the field by 2 px and reapplies it, keeping
 * the size between 39 and 69 px. The share item sends the plain text to a chooser; the Up arrow
 * acts as Back.
 */
public class Hymn167 extends AppCompatActivity {

    TextView textView1;

    /**
     * Current pixel size owned by the zoom listeners; textView1 is set from it after each step.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * A fixed 2 px step rather than a scale factor; 30 px between the bounds is 15 even steps.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout shared by other hymn screens; it has to supply each id used in this method.
        setContentView(R.layout.activity_hymn1);

        this.setTitle("HYMN 167");

        this.textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Plain default request; the ad loads in the background without blocking the lyrics.
        adView.loadAd(adRequest);



        Spannable spannable = new SpannableString("\n" +
                        "AS WITH GLADNESS MEN OF OLD\n\n" +

                "VERSE 1\n" +
                "As with gladness men of old\n" +
                "Did the guiding star behold,\n" +
                "As with joy they hailed its light,\n" +
                "Leading onward, beaming bright;\n" +
                "So, most gracious Lord, may we\n" +
                "Ever more be Led to Thee.\n\n" +

                "VERSE 2\n" +
                "As with joyful steps they sped\n" +
                "Saviour to Thy lowly bed,\n" +
                "There to bend the knee before Thee,\n" +
                "Whom heav'n and earth adore;\n" +
                "So many we with willing feet\n" +
                "Ever seek thy mercy-seat.\n\n" +

                "VERSE 3\n" +
                "Holy Jesus, every day\n" +
                "Keep us in the narrow way;\n" +
                "And, when earthly things are past,\n" +
                "Bring our ransomed souls at last\n" +
                "Where they need no star to guide,\n" +
                "Where no clouds Thy glory hide.\n\n" +

                "VERSE 4\n" +
                "In the heavenly country bright\n" +
                "Need they no created light;\n" +
                "Thou its Light, its Joy, its Crown,\n" +
                "Thou its Sun which goes not down,\n" +
                "There for ever may we sing\n" +
                "Hallelujah to our King.\n" +










                "\n\n\n\n");


        // Colors indices 0 to 28: the leading newline and the 27-character title, not the newline
        // after it; EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its
        // edges.
        spannable.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        0, "\nAS WITH GLADNESS MEN OF OLD".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.textView1.setText(spannable);

        //this is used to make the text scrollable
        this.textView1.setMovementMethod(new ScrollingMovementMethod());


        // Pixels rather than scaled units, matching the listeners; since this is in onCreate, a
        // recreated screen starts back at 39.
        this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field with the 39 px just applied.
        this.textSize = this.textView1.getTextSize();


        //inits the zoom control
        this.simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // performs the zooming in and out operations on the text
        this.zooming();
    }


    /**
     * Depends on simpleZoomControls and textSize already being set, which is why onCreate calls it
     * last.
     */
    public void zooming(){

        // this initiates the zooming in
        this.simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard uses the view's size; trace 65 → 67 → 69, then the check fails and the
                // size stays at 69.
                if (Hymn167.this.textView1.getTextSize() < MAX_SCALE_RATIO) {
                    Hymn167.this.textSize += SCALE_RATIO;

                    Hymn167.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn167.this.textSize);
                }
            }
        });

        // this initiates the zooming out
        this.simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace 43 → 41 → 39, after which this check fails and the size cannot fall below
                // 39.
                if (Hymn167.this.textView1.getTextSize() > MIN_SCALE_RATIO) {
                    Hymn167.this.textSize -= SCALE_RATIO;

                    Hymn167.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn167.this.textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_share, menu);

        //shows up button
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true shows the inflated menu.
        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up simply repeats what the Back key does.
        this.onBackPressed();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Evaluated for every item; toString drops the color span, leaving plain lyrics.
        String bodyText = this.textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Empty array, so no recipient is filled in.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 167");
            shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

            this.startActivity(Intent.createChooser(shareIntent, "Sending HYMN 167..."));
        }


        // Every item, shared or not, is passed on to the superclass and its answer returned.
        return super.onOptionsItemSelected(item);
    }


}
