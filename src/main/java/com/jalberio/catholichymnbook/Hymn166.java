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
 * Displays one hymn's lyrics with a red title in a scrollable text view, loads a banner ad, and
 * lets the reader resize the text with zoom buttons or share it. onCreate sets the view to 39 px
 * and copies that size into textSize before zooming registers the listeners. Those listeners then
 * move the field in 2 px steps and apply it to the view, staying between 39 and 69 px. Choosing
 * the share item sends the plain lyrics through a chooser, and Up leaves the screen as Back would.
 */
public class Hymn166 extends AppCompatActivity {

    TextView textView1;

    /**
     * Shared state of the two zoom listeners, in pixels; it is the value written back into
     * textView1.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * Pixels per zoom click; an even gap between the bounds means steps stop exactly on 39 and 69.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves other hymn screens and must define textView1, adView and
        // simpleZoomControl.
        setContentView(R.layout.activity_hymn1);

        this.setTitle("HYMN 166");

        this.textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // The leading newline adds a blank line above the title and the four trailing newlines add
        // blank lines after the last verse.
        Spannable spannable = new SpannableString("\n" +
                        "ANGELS WE HAVE HEARD ON HIGH\n\n" +

                "VERSE 1\n" +
                "Angels we have heard on high,\n" +
                "Sweetly singing o'er the plains,\n" +
                "And the mountains in reply\n" +
                "Echoing their joyous strain.\n\n" +

                "CHORUS\n" +
                "Gloria in excelsis Deo\n" +
                "Gloria in excelsis Deo.\n\n" +

                "VERSE 2\n" +
                "Shepherds, why this jubilee?\n" +
                "Why your joyous strains prolong?\n" +
                "What the gladsome tidings be,\n" +
                "Which inspire your joyous song.\n" +
                "Gloria in excelsis Deo.\n\n" +

                "VERSE 3\n" +
                "Come to Bethlehem, and see\n" +
                "Him whose birth the angles sing;\n" +
                "Come, adore on bended knee,\n" +
                "Christ the Lord, the new-born king.\n" +
                "Gloria in excelsis Deo.\n\n" +

                "VERSE 4\n" +
                "See Him in a manger laid\n" +
                "Whom the choirs of angels praise!\n" +
                "Mary, Joseph, lend your aid\n" +
                "While our hearts in love we raise.\n" +
                "Gloria in excelsis Deo.\n" +









                "\n\n\n\n");


        // The span covers indices 0 to 29, the leading newline and the 28-character title, and
        // ends before the newline after the title.
        spannable.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        0, "\nANGELS WE HAVE HEARD ON HIGH".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.textView1.setText(spannable);

        //this is used to make the text scrollable
        this.textView1.setMovementMethod(new ScrollingMovementMethod());


        // Raw pixels are used here and in the listeners, so the step size is the same on every
        // screen density; rerunning onCreate resets the size to 39.
        this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads back 39 px so the field and the view agree before the first click.
        this.textSize = this.textView1.getTextSize();


        //inits the zoom control
        this.simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // performs the zooming in and out operations on the text
        this.zooming();
    }


    /**
     * Call only after simpleZoomControls is found, as onCreate does.
     */
    public void zooming(){

        // this initiates the zooming in
        this.simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: 39 grows to 41, 43 and on; once the view reaches 69 the test fails and
                // clicks do nothing.
                if (Hymn166.this.textView1.getTextSize() < MAX_SCALE_RATIO) {
                    Hymn166.this.textSize += SCALE_RATIO;

                    Hymn166.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn166.this.textSize);
                }
            }
        });

        // this initiates the zooming out
        this.simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from 69 each click drops 2 until 39, where shrinking stops.
                if (Hymn166.this.textView1.getTextSize() > MIN_SCALE_RATIO) {
                    Hymn166.this.textSize -= SCALE_RATIO;

                    Hymn166.this.textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Hymn166.this.textSize);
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

        // True lets the share menu appear.
        return true;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen like the Back key.
        this.onBackPressed();
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs for any selected item; the span is lost in toString, so only plain text is shared.
        String bodyText = this.textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 166");
            shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

            // The chooser appears on every share, titled with this hymn's number.
            this.startActivity(Intent.createChooser(shareIntent, "Sending HYMN 166..."));
        }


        // Reached after the share branch too, so every item still goes to the superclass.
        return super.onOptionsItemSelected(item);
    }


}
