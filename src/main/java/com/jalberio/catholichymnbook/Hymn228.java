/*
 * Shows the lyrics of one hymn with its heading in red inside a TextView that scrolls on its own,
 * requests a banner ad, and lets zoom buttons grow or shrink the text by 2 pixels within 39 to 69
 * pixels. onCreate must set up the text and the textSize field before zooming attaches the
 * listeners that read and change them. The share menu item hands the plain lyrics to any app that
 * accepts text, and the up arrow simply goes back.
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

public class Hymn228 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size kept in step with the TextView; the listeners add to or subtract from this value
     * instead of reading the view's size back, so both must start equal.
     */
    float textSize;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Lower pixel bound and also the starting size, so zoom-out has nothing to do until zoom-in
     * has been pressed at least once.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 228");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nFROM EVERY STORMY WIND\n\nVERSE 1\n" +
                "From every stormy wind that blows,\n" +
                "From every swelling tide of woes,\n" +
                "There is a calm, a sure retreat;\n" +
                "’Tis found beneath the mercy-seat.\n" +
                "\nVERSE 2\n" +
                "There is a place where Jesus sheds\n" +
                "The oil of gladness on our heads —\n" +
                "A place than all beside more sweet;\n" +
                "It is the blood-stained mercy-seat.\n" +
                "\nVERSE 3\n" +
                "There is a scene where spirits blend,\n" +
                "Where friends hold fellowship with friends,\n" +
                "Though sundered far, by faith they meet,\n" +
                "Around one common mercy-seat.\n" +
                "\nVERSE 4\n" +
                "There, there, on eagle wings we soar,\n" +
                "And sense and sin molest no more;\n" +
                "And heaven comes down our souls to greet,\n" +
                "And glory crowns the mercy-seat.\n" +
                "\nVERSE 5\n" +
                "Oh, let my hand be cold, and still,\n" +
                "My tongue be silent, cold and still,\n" +
                "This pounding heart forget to beat,\n" +
                "If I forget the mercy-seat.\n" +
                "\n\n\n\n");
        // End index 24 is the leading newline, the 22-character title and the newline after it, so
        // the red colour stops before the blank line that precedes VERSE 1.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());


        // Raw pixels are used so the size read back on the next line is 39, the same unit the
        // bounds and step use.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        textSize= textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because the listeners read simpleZoomControls, textView1 and textSize, all
        // of which are assigned above.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // For example, at 63 a click makes it 65; once the size reaches 69 the test fails
                // and zoom-in does nothing.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize= textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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

        // Shows the up arrow; its press arrives at onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Back navigation finishes this screen, returning to the one that opened it.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String intro="HYMN 228";
        String content=textView1.getText().toString();


        if(item.getItemId() == R.id.action_share) {
            Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
            intent2.setType("text/plain");
            intent2.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, intro);
            intent2.putExtra(android.content.Intent.EXTRA_TEXT, content);

            startActivity(Intent.createChooser(intent2, "Sending "+intro+"..."));
        }
        // Every item, share included, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

}
