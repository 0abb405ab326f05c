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
 * Displays the lyrics of one hymn with a red title in a scrollable text view, loads a banner ad,
 * and wires zoom buttons and a share action. onCreate sets the view to 39 px and copies that size
 * into textSize before zooming attaches the listeners. Each accepted click moves the field by 2
 * px, bounded by 39 and 69 px, and writes it back to the view. The share item sends the lyrics as
 * plain text through a chooser, and the Up arrow behaves like Back.
 */
public class Hymn168 extends AppCompatActivity {

    TextView textView1;

    /**
     * Pixel size shared by the two zoom listeners and copied into textView1 on each step.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * Step in pixels; the even 30 px range gives exactly 15 clicks from one bound to the other.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with other hymn screens and must hold the ids used in this method.
        setContentView(R.layout.activity_hymn1);

        this.setTitle("HYMN 168");

        this.textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        Spannable spannable = new SpannableString("\n" +
                        "AWAY IN A MANGER\n\n" +

                "VERSE 1\n" +
                "Away in a manger, no crib for a bed,\n" +
                "The little Lord Jesus laid down His sweet head.\n" +
                "The stars in the bright sky looked down\n\t     where He lay;\n" +
                "The little Lord Jesus asleep on the hay. \n\n" +

                "VERSE 2\n" +
                "The cattle are lowing, the Baby awakes,\n" +
                "But little Lord Jesus no crying He makes.\n" +
                "I love Thee, Lord Jesus!\n\t     Look down from the sky;\n" +
                "And stay by my side until morning is nigh. \n\n" +

                "VERSE 3\n" +
                "Be near me, Lord Jesus: I ask Thee to stay\n" +
                "Close by me forever and love me, I pray.\n" +
                "Bless all the dear children in Thy tender care;\n" +
                "And fit us to heaven, to live with Thee there.\n" +









                "\n\n\n\n");


        // This length includes the newline after the title, so the span covers 0 to 18: leading
        // newline, the 16-character title and that newline.
        spannable.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        0, "\nAWAY IN A MANGER\n".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.textView1.setText(spannable);

        //this is used to make the text scrollable
        this.textView1.setMovementMethod(new ScrollingMovementMethod());


        // Raw pixels match the listeners' unit; every onCreate, including after recreation, resets
        // the size to 39.
        this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field with 39 px so the first click gives 41 or is refused.
        this.textSize = this.textView1.getTextSize();


        //inits the zoom control
        this.simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // performs the zooming in and out operations on the text
        this.zooming();
    }


    /**
     * onCreate calls this last, once the controls and textSize are in place.
     */
    public void zooming(){

        // this initiates the zooming in
        this.simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 67 a click passes and sets 69; at 69 the check blocks any further growth.
                if (Hymn168.this.textView1.getTextSize() < MAX_SCALE_RATIO) {
                    Hymn168.this.textSize += SCALE_RATIO;

                    Hymn168.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn168.this.textSize);
                }
            }
        });

        // this initiates the zooming out
        this.simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 41 a click sets 39; at 39 the check blocks any further shrinking.
                if (Hymn168.this.textView1.getTextSize() > MIN_SCALE_RATIO) {
                    Hymn168.this.textSize -= SCALE_RATIO;

                    Hymn168.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn168.this.textSize);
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

        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen just as Back does.
        this.onBackPressed();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Computed for any item; the red span is lost in toString, so the share carries plain text
        // only.
        String bodyText = this.textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 168");
            shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

            this.startActivity(Intent.createChooser(shareIntent, "Sending HYMN 168..."));
        }


        // The superclass is consulted for every item, including after a share, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


}
