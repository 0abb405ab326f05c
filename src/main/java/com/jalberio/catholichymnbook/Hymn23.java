/*
 * Displays the lyrics of one hymn with its title in red in a self-scrolling TextView, loads a
 * banner ad, and connects zoom buttons that change the text size by 2 pixels within 39 to 69
 * pixels. onCreate sets the starting size and stores it in textSize before zooming installs
 * listeners that keep that field and the view in step. A share item sends the lyrics and hymn
 * number as plain text, and the up arrow acts as back.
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

public class Hymn23 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel text size the listeners add to or subtract from; it must equal the view's size when
     * zooming is called, which onCreate ensures by reading it back.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Both the lower pixel bound and the starting size, so the text always opens at 39 pixels.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 23");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nLET US ALL COME AND BOW\n\nVERSE 1\n" +
                "Let us come to him with song,\n" +
                "Sing the glory of his name,\n" +
                "For the Lord God is Almighty,\n" +
                "For His powers are greater than all,\n" +
                "Let us come to him with song.\n" +
                "\nCHORUS\n" +
                "Let us all come and bow,\n" +
                "Let us all come and kneel,\n" +
                "And to adore our God,\n" +
                "For His mercies bide with us.\n" +
                "\nVERSE 2\n" +
                "Let us come and sing to the Lord,\n" +
                "Let us make a joyful noise,\n" +
                "For the Lord God is Almighty,\n" +
                "The rock of our salvation.\n" +
                "\nVERSE 3\n" +
                "All the earth is in his hands,\n" +
                "Heaven and the mountain are His,\n" +
                "And the sea that he had made,\n" +
                "And the whole earth are his hand made.\n" +
                "\nVERSE 4\n" +
                "Let us all come and bow down,\n" +
                "Let us all come and kneel down,\n" +
                "Before Our Lord the Creator.\n" +
                "\n\n\n\n");
        // End index 24 is the leading newline plus the 23-character title, so the newline after
        // the title and everything below keep the default colour.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());


        // Raw pixels keep the view, the field and the bounds in one unit; getTextSize then returns
        // exactly 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize= textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only grows while below 69: from 67 one click gives 69, and further clicks are
                // ignored.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize= textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only shrinks while above 39, so the smallest size reached is the starting one.
                if(textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow runs the back action, closing this screen and returning to the one beneath
        // it.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String intro="HYMN 23";
        // toString drops the span, so the shared lyrics carry no colour, only line breaks.
        String content=textView1.getText().toString();


        if(item.getItemId() == R.id.action_share) {
            Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, intro);
            intent2.putExtra(android.content.Intent.EXTRA_TEXT, content);

            startActivity(Intent.createChooser(intent2, "Sending "+intro+"..."));
        }
        // The superclass still handles every item, share included, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
