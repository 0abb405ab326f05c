/*
 * Presents hymn 143 in a scrollable text view whose first line is red, loads a banner ad, and lets
 * the user resize and share the text. onCreate must finish setting textSize and simpleZoomControls
 * before zooming attaches the listeners. The listeners move the size in 2 px steps while it stays
 * within 39 to 69 px. The action bar menu adds the share item and an up arrow that goes back.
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

public class Hymn143 extends AppCompatActivity {
    TextView textView1;
    /**
     * SCALE_RATIO is a pixel step. MAX and MIN are pixel sizes checked against the view before
     * each step.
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

        setTitle("HYMN 143");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //red title//
        String s = "\nO GOD OF LOVE\n" +
                "\nVERSE 1\n" +
                "O God of love, O King of Peace,\n" +
                "Make wars throughout the world cease,\n" +
                "The plans of sinful men restrain,\n" +
                "Give peace O Lord, give peace again.\n" +
                "\nVERSE 2\n" +
                "Remember Lord, your works of old,\n" +
                "The wonders that our fathers told,\n" +
                "Remember not sin’s dark stain,\n" +
                "Give peace O Lord, give peace again.\n" +
                "\nVERSE 3\n" +
                "Where saints and angels dwell above,\n" +
                "All hearts are one in holy love,\n" +
                "May we to that high state attain,\n" +
                "Give peace O Lord, give peace again.\n\n\n\n\n" ;
        Spannable spannable = new SpannableString(s);
        // With the leading newline at index 0, the 13-character title occupies 1 to 13, so the
        // exclusive end 14 colours exactly those.
        spannable.setSpan(new
                ForegroundColorSpan(Color.RED), 0, 14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Setting the minimum first means the first click that has any effect is a zoom-in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // At 67 a click gives 69. At 69 the guard fails, so the size never passes the
                // maximum.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize  += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    // Changes the field and reapplies it to the view, keeping the two in step for
                    // the next guard check.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        // Up is treated as back, so the screen returns to whichever activity started it. Returning
        // true marks the event handled.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TextView textView = (TextView)findViewById(R.id.textView1);
        // The message is read from the view at tap time, as plain text without the red colour.
        String msg = textView.getText().toString();
        int id = item.getItemId();
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 143");
            email.putExtra(Intent.EXTRA_TEXT, msg);

            // createChooser lists the apps that accept a plain-text send. The subject line names
            // the hymn.
            startActivity(Intent.createChooser(email, "Sending HYMN 143..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
