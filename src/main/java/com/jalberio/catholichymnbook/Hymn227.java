/*
 * Shows the lyrics of one hymn in a scrollable TextView with the heading tinted red, loads a
 * banner ad, and wires zoom buttons that resize the text in 2-pixel steps between 39 and 69
 * pixels. onCreate fills the view, fixes the starting size and then calls zooming, whose listeners
 * share the textSize field with the view. The action bar offers a share item that sends the lyrics
 * as plain text, and an up arrow that behaves like the back button.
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

public class Hymn227 extends AppCompatActivity {


    TextView textView1;
    /**
     * Current text size in pixels, starting at 39; only the zoom listeners change it, so it
     * matches textView1.getTextSize() as long as nothing else resizes the view.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    /**
     * Upper pixel bound: zoom-in is allowed only while the size is below it, and 39 plus fifteen
     * steps of 2 lands exactly on 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 227");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nFIRMLY I BELIEVE\n\nVERSE 1\n" +
                "Firmly I believe and truly,\n" +
                "God is Three, and God is One,\n" +
                "And I next acknowledge duly,\n" +
                "Manhood taken by the Son.\n" +
                "\nVERSE 2\n" +
                "And I trust and hope most fully,\n" +
                "In that manhood crucified;\n" +
                "And each thought and deed unruly,\n" +
                "Do to death, as he has died.\n" +
                "\nVERSE 3\n" +
                "Simply to his grace and wholly,\n" +
                "Light and life and strength belong,\n" +
                "And I love supremely, solely,\n" +
                "Him the holy, him the strong.\n" +
                "\nVERSE 4\n" +
                "And I hold in veneration,\n" +
                "For the love of him alone Holy Church,\n" +
                "\t     as his creation,\n" +
                "And her teachings, as his own.\n" +
                "\nVERSE 5\n" +
                "Adoration aye be given,\n" +
                "With and through the angelic host,\n" +
                "To the God of earth and heaven,\n" +
                "Father, Son, and Holy Spirit.\n" +
                "\n\n\n\n");
        // The range 0 to 17 covers the leading newline plus the 16 characters of the title, so
        // only the heading turns red and the verses keep the default colour.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());


        // Setting the size in raw pixels makes getTextSize, which reports pixels, return 39, so
        // the field starts in the same unit as the bounds.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize= textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tests the view's real size but adds to the field: from 67 one click gives 69,
                // and at 69 further clicks change nothing.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize= textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirrors zoom-in: from 41 one click gives 39, and at 39 the test fails, so the
                // text never shrinks below its starting size.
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
        // Routes the up arrow to the back action, so it returns to whatever screen opened this
        // one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String intro="HYMN 227";
        // toString drops the red span, so the shared text is the plain lyrics, blank lines
        // included.
        String content=textView1.getText().toString();


        if(item.getItemId() == R.id.action_share) {
            Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, intro);
            intent2.putExtra(android.content.Intent.EXTRA_TEXT, content);

            startActivity(Intent.createChooser(intent2, "Sending "+intro+"..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
