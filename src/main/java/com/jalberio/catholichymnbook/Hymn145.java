/*
 * Shows hymn 145, its verses and chorus, as scrollable text with a red heading and a banner ad.
 * onCreate sizes the text at 39 px and reads it back into textSize before zooming hooks up the
 * zoom buttons. The buttons add or subtract 2 px while the view's size lies inside 39 to 69 px. A
 * share item sends the current text as plain text through a chooser, and the up arrow behaves like
 * back.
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

public class Hymn145 extends AppCompatActivity {
    TextView textView1;
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Shared by both zoom listeners as the size to apply next. It must be set before zooming runs.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 145");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //red title//
        String s = "\nOH! SING PRAISES\n" +
                "\nVERSE 1\n" +
                "Oh! sing praise, Oh! sing praises,\n" +
                "O sing praises to God most high.\n" +
                "\nCHORUS \n" +
                "Oh! sing praises, Oh! sing praises, \n" +
                "Sing praises, sing praises, sing praises,\n" +
                "To God most high.\n" +
                "\nVERSE 2\n" +
                "For His goodness and compassion\n" +
                "Is bestowed upon His Children.\n" +
                "\nVERSE 3\n" +
                "For His good He made us\n" +
                "to adore Him forever.\n" +
                "\nVERSE 4\n" +
                "For He is love, He loves us,\n" +
                "Let us love one another.\n\n\n\n\n" ;
        Spannable spannable = new SpannableString(s);
        spannable.setSpan(new
                ForegroundColorSpan(Color.RED), 0, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The starting size equals the minimum, so zoom-out has no effect until the user has
        // zoomed in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The guard reads the view's size. 67 steps to 69, and at 69 the guard fails, so
                // the maximum holds.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize  += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // At 41 one click gives 39. At 39 the guard fails, so the size cannot drop below
                // where it began.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow acts as back, and returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TextView textView = (TextView)findViewById(R.id.textView1);
        // Taken from the view on each menu tap, as plain text without the red colour.
        String msg = textView.getText().toString();
        int id = item.getItemId();
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_share){
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 145");
            email.putExtra(Intent.EXTRA_TEXT, msg);

            startActivity(Intent.createChooser(email, "Sending HYMN 145..."));
        }
        // Every item reaches the default handling, whose result is returned whether or not the
        // share branch ran.
        return super.onOptionsItemSelected(item);
    }
}
