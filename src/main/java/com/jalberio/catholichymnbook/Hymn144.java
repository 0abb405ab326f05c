/*
 * Displays hymn 144, six verses in a scrollable text view with the heading in red, and requests a
 * banner ad on creation. Text size is held in the textSize field and starts at 39 px. It is
 * changed only by the zoom-in and zoom-out listeners that zooming installs, each moving it 2 px
 * and refusing to go past 69 or below 39. The menu supplies a share action, which sends the view's
 * plain text through a chooser, and an up arrow handled as back.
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

public class Hymn144 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel step per zoom click. The MAX and MIN fields are pixel limits compared with the view's
     * current size.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 144");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with no extra options. loadAd returns at once while the ad loads,
        // so the rest of onCreate is not held up.
        adView.loadAd(adRequest);

        //red title//
        String s = "\nO GOD, OUR HELP IN AGES PAST\n" +
                "\nVERSE 1\n" +
                "O God, our help, in ages past,\n" +
                "Our hope for years to come,\n" +
                "Our shelter from the stormy blast,\n" +
                "And our eternal home!\n" +
                "\nVERSE 2\n" +
                "Beneath the shadow of thy throne,\n" +
                "The Saints have dwelt secure,\n" +
                "Sufficient is thine arm alone,\n" +
                "And our defence is sure. \n" +
                "\nVERSE 3\n" +
                "Before the hills in order stood,\n" +
                "Or earth receive her frame,\n" +
                "From everlasting thou art God,\n" +
                "To endless years the same. \n" +
                "\nVERSE 4\n" +
                "A thousand ages in thy sight,\n" +
                "Are like an evening gone,\n" +
                "Short as the watch that ends the night,\n" +
                "Before the rising sun.\n" +
                "\nVERSE 5\n" +
                "Time, like an ever-rolling stream,\n" +
                "Bears all its sons away\n" +
                "They fly forgotten as a dream\n" +
                "Dies at the opening day.\n" +
                "\nVERSE 6\n" +
                "O God, our help in ages past,\n" +
                "Our hope for years to come,\n" +
                "And our eternal home,\n" +
                "Be thou our guard while troubles last. \n\n\n\n\n" ;
        Spannable spannable = new SpannableString(s);
        // The title line is 28 characters after the leading newline at index 0. So 0 to 29
        // exclusive colours it and leaves its trailing newline plain.
        spannable.setSpan(new
                ForegroundColorSpan(Color.RED), 0, 29,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // COMPLEX_UNIT_PX makes 39 a raw pixel size, not one scaled by screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once the zoom controls are found and textSize holds the starting size the
        // listeners build on.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reaching 69 from 39 takes 15 clicks. The next click sees 69 < 69 as false and
                // leaves the size alone.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize  += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize  -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow in the action bar. onSupportNavigateUp below turns a tap on it into a
        // back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TextView textView = (TextView)findViewById(R.id.textView1);
        // Read fresh on each menu tap. toString drops the span, so recipients get the hymn as
        // uncoloured text.
        String msg = textView.getText().toString();
        int id = item.getItemId();
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            // The subject names the hymn, and the empty EXTRA_EMAIL array leaves the recipients
            // blank.
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 144");
            email.putExtra(Intent.EXTRA_TEXT, msg);

            startActivity(Intent.createChooser(email, "Sending HYMN 144..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
