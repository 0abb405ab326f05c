/*
 * Shows hymn 303 in a scrolling TextView with its title in red, loads a banner ad, and lets the
 * reader resize and share the text. onCreate fills the view, pins the starting size at 39 px, then
 * calls zooming. The two zoom listeners move the textSize field and the view together in 2 px
 * steps between 39 and 69 px. The options menu adds a share action that sends the plain text
 * through a chooser, and the action-bar up arrow behaves like a back press.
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

public class Hymn303 extends AppCompatActivity {
    TextView textView1;
    float textSize;
    /**
     * These are pixel values, not ratios: each zoom click moves the text by 2 px, and the bounds
     * keep it between 39 and 69 px.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 303");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable WordtoSpan = new SpannableString("\nO MAID CONCEIVED WITHOUT A STAIN\n\n" + "VERSE 1" +"\n"+ "O Maid conceived without a stain," +"\n"+
                "O Mother bright and fair," +"\n"+ "Come thou within our hearts to reign" +"\n"+ "And grace shall triumph there."+"\n\n"+ "CHORUS" +"\n"+ "Hail Mary ever undefiled!" +"\n"+
                "Hail Queen of Purity!" +"\n"+ "O make thy children chaste and mild," +"\n"+ "And turn their hearts to thee." +"\n\n"+ "VERSE 2" +"\n"+ "O Mother of all mothers best" +"\n"+
                "Who soothest every grief," +"\n"+ "In thee the weary find their rest," +"\n"+ "And anguished hearts relief."
                +"\n\n\n\n\n");
        // Offsets 0 to 34 cover the leading newline, the 32-character title and the first newline
        // after it, so only the heading turns red.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);  // set text to min scale articially
        // Reading the size back makes the textSize field equal the view's size, which is 39 px.
        // The listeners add to this field, not to the view.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl );
        zooming();
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The check reads the view but the step uses the field, and each setTextSize keeps
                // the two equal. From 39 px the size goes 41, 43 … 67, then 69. At 69 the test 69
                // < 69 fails, so zoom-in stops.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This mirrors zoom-in. From 69 px each click subtracts 2 until the size reaches
                // 39, where 39 > 39 fails.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //  sharing the various hymns
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the colour span, so the shared text is plain.
        String convert = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 303");
            intent.putExtra(Intent.EXTRA_TEXT, convert);

            startActivity(Intent.createChooser(intent, "Sending " + "HYMN 303" + "..."));
        }
        // Every item, including share, still goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);

    }

}
