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
 * Presents the lyrics of one hymn in a scrollable view whose title is drawn in red, with a banner
 * ad above or below it and zoom buttons for the text size. onCreate builds and styles the text and
 * sets the view to 39 px. It copies that size into textSize and then calls zooming, so both zoom
 * listeners start from the same value and move it in 2 px steps between 39 and 69 px. The share
 * menu item hands the plain lyrics to a system chooser, and the Up arrow returns like Back.
 */
public class Hymn165 extends AppCompatActivity {

    TextView textView1;

    /**
     * Pixel size the zoom listeners add to or subtract from; textView1 is updated from it on each
     * accepted click.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * Amount in pixels per click; the even gap between 39 and 69 lets both bounds be hit exactly.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a layout shared with other hymn screens, which must provide every id looked up in
        // this method.
        setContentView(R.layout.activity_hymn1);

        this.setTitle("HYMN 165");

        this.textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);
        // A default request without targeting; the banner fills in on its own once loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        Spannable spannable = new SpannableString("\n" +
                        "ANGELS FROM THE REALMS OF GLORY\n\n" +

                "VERSE 1\n" +
                "Angels, from the reams of glory,\n" +
                "Wing your flight o'er all the earth;\n" +
                "Ye, who sang creation's story,\n" +
                "Now proclaim Messiah’s birth,\n" +
                "Come and worship, come and worship,\n" +
                "Worship Christ the new-born King.\n\n" +

                "VERSE 2\n" +
                "Shepherds in the field abiding,\n" +
                "Watching o'er your flocks by night.\n" +
                "God in man is now residing:\n" +
                "Yonder shines the Infant light,\n" +
                "Come and worship, come and worship,\n" +
                "Worship Christ the new-born King.\n\n" +

                "VERSE 3\n" +
                "Sages, leave your contemplations,\n" +
                "Brighter visions gleam afar;\n" +
                "Seek the great Desire of nations;\n" +
                "Ye have seen his natal star,\n" +
                "Come and worship, come and worship,\n" +
                "Worship Christ the new-born King.\n\n" +

                "VERSE 4\n" +
                "Saint before the altar bending,\n" +
                "Watching long in hope and fear,\n" +
                "Suddenly the Lord descending,\n" +
                "In His temple shall appear,\n" +
                "Come and worship, come and worship,\n" +
                "Worship Christ the new-born King.\n" +









                "\n\n\n\n");


        // Colors characters 0 to 32, the leading newline and the 31-character title, stopping
        // before the newline after it; EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is
        // inserted at its edges.
        spannable.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        0, "\nANGELS FROM THE REALMS OF GLORY".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.textView1.setText(spannable);

        //this is used to make the text scrollable
        this.textView1.setMovementMethod(new ScrollingMovementMethod());


        // Sets the size in raw pixels, the unit the listeners also use, so the 2 px steps are not
        // rescaled by screen density.
        this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Gives back 39 px, seeding the field before any listener can fire.
        this.textSize = this.textView1.getTextSize();


        //inits the zoom control
        this.simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // performs the zooming in and out operations on the text
        this.zooming();
    }


    /**
     * Must follow the lookup of simpleZoomControls, or registering the listeners fails on a null
     * reference.
     */
    public void zooming(){

        // this initiates the zooming in
        this.simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's size is checked while the field is stepped; example: at 67 the click
                // passes and sets 69, the next click at 69 is ignored.
                if (Hymn165.this.textView1.getTextSize() < MAX_SCALE_RATIO) {
                    Hymn165.this.textSize += SCALE_RATIO;

                    Hymn165.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn165.this.textSize);
                }
            }
        });

        // this initiates the zooming out
        this.simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 41 one click gives 39, after which this test fails and the size
                // stays at the minimum.
                if (Hymn165.this.textView1.getTextSize() > MIN_SCALE_RATIO) {
                    Hymn165.this.textSize -= SCALE_RATIO;

                    Hymn165.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn165.this.textSize);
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

        // Returning true makes the inflated share menu show.
        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Treats Up exactly like Back.
        this.onBackPressed();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converted to plain text, so the red title color is not part of the shared message.
        String bodyText = this.textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty address list, so the receiving app leaves recipients blank.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 165");
            shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

            this.startActivity(Intent.createChooser(shareIntent, "Sending HYMN 165..."));
        }


        // Called after sharing too, passing every item on to the superclass and returning its
        // result.
        return super.onOptionsItemSelected(item);
    }


}
