/*
 * Displays hymn 326 in a scrollable TextView with its heading in red, plus a banner ad, zoom
 * buttons and a share action. onCreate fills the view and sets its starting pixel size, then calls
 * zooming(). The zoom listeners then move that size up or down in fixed steps, with the textSize
 * field as the shared state. The menu supplies a share item that passes the plain text to a
 * chooser, and the up arrow acts like back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn326 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Current pixel size used by the zoom listeners; it is seeded from the view in onCreate and
     * written back after each step.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * These bounds are pixel sizes, not ratios. Starting at 39, zoom-in passes its check at 39, 41
     * … 67, and the last step lands exactly on 69, after which clicks do nothing.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 326");

        textView1 = (TextView) findViewById(R.id.textView1);

        // load the banner ad
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        //setASpan to the text
        Spannable spannable = new SpannableString("\nECCE PANIS ANGELORUM\n\nEcce panis angelorum,\nFactus cibus viatorum,\nVere panis filiorum,\nNon mittendus canibus.\n\nIn figuris presignatur,\nCum Isaac immolatur\nAgnus Paschae deputatur,\nDatur manna patribus.\n\nBone Pastor, Panis vere,\nJesu nostri miserere,\nTu nos pasce nos tuere,\nTu nos bona fac videre,\nIn terra viventium.\n\n\n\n\n");
        // Indices 0–21 cover the leading newline, the 20-character title and the newline after it,
        // so only the heading is red. The end index must be recounted if the title text changes.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back makes textSize start at 39, in step with the view.
        textSize = textView1.getTextSize();

        // initiate simpleZoomControls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Must run after textView1, textSize and simpleZoomControls are assigned, because the
        // listeners read all three on every click.
        zooming();

    }

    public void zooming() {

        //Call on zoom controls listeners when enabling the ZoomControl.

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zoom-out mirrors zoom-in: from 69, steps of 2 bring the size back to 39, where
                // this check fails.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    // Share Text
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //Back button will return to the parent activity
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent emailIntent;
        String shareBody;
        // toString() drops the span, so the shared body is plain text that includes the title.
        shareBody = textView1.getText().toString();
        String shareSub = "HYMN 326";
        if (item.getItemId() == R.id.action_share) {

            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(emailIntent, "Sending " + shareSub + "..."));
        }

        // Every item reaches the base class, including share after the chooser is started.
        return super.onOptionsItemSelected(item);
    }
}
