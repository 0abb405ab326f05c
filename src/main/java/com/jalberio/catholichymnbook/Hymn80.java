/*
 * Displays hymn 80 in a scrollable text view whose opening title line is red, with a banner ad,
 * zoom buttons and a share option. onCreate sets things up in order: layout, ad, styled text at 39
 * px, a copy of that size in textSize, then zooming. zooming binds the zoom listeners that adjust
 * textSize by 2 px within 39–69. The menu offers share, which hands the visible text to a chooser,
 * and an up arrow that behaves like Back.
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

public class Hymn80 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the view reaches this size; since 69 − 39 = 30 is a multiple of 2, the
     * steps land on 69 exactly.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Running pixel size shared by both zoom listeners; each listener updates it before calling
     * setTextSize, so the view and field agree.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 80");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\n" +
                "GUIDE ME O THOU GREAT REDEEMER\n" +
                "\n" +
                "VERSE 1\n" +
                "Guide me O Thou great Redeemer,\n" +
                "Pilgrim through this barren land;\n" +
                "I am weak but thou art mighty,\n" +
                "Hold me with Thy powerful hand.\n" +
                "\n" +
                "CHORUS\n" +
                "Bread of heaven, Bread of heaven,\n" +
                "Feed me now and evermore;\n" +
                "Feed me now and evermore. \n" +
                "\n" +
                "VERSE 2\n" +
                "We gather Lord around your table \n" +
                "Waiting for the Bread of life.\n" +
                "Make us worthy, make us holy,\n" +
                "Take away all sin and strife.\n" +
                "\n" +
                "VERSE 3\n" +
                "Living bread come down from heaven,\n" +
                "He who eats it shall not die.\n" +
                "Come and eat and live forever,\n" +
                "You shall live with God on High.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");
        // Colors the first 31 characters red: index 0 is the leading newline and 1–30 are the
        // 30-character title, ending just before its newline.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units keep sizes literal: 39 here and every 2 px step are screen pixels, not
        // scaled sp.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once textSize and simpleZoomControls are both set, since the listeners use
        // each.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the view's reported size as the guard, so a tap at 67 grows it to 69 and
                // the next tap at 69 is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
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

        // Read before the item check, so it runs for every menu selection, not only share.
        String text = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 80");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 80..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
