/*
 * Renders the three Latin verses of hymn 329 with a red heading in a scrollable TextView, next to
 * a banner ad and zoom controls. onCreate sets up the styled text and the starting pixel size,
 * then calls zooming(). zooming() attaches listeners that step the shared textSize field between
 * two pixel limits. A share menu item sends the plain text through a chooser, and up navigation
 * behaves as back.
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

public class Hymn329 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * The pixel size both zoom listeners step. It is kept equal to the view's size because every
     * change is applied straight after being made.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper pixel limit: zoom-in stops once the view reports 69, which the 2-pixel steps from 39
     * reach exactly.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 329");

        textView1 = (TextView) findViewById(R.id.textView1);

        // load the banner ad
        AdView adView = (AdView) findViewById(R.id.adView);
        // Requests a banner for the adView in the shared activity_hymn1 layout that every hymn
        // screen uses.
        adView.loadAd(new AdRequest.Builder().build());

        //setASpan to the text
        Spannable spannable = new SpannableString("\nO ESCA VIATORUM\n\nVERSE 1\nO esca viatorum,\nO panis angelorum,\nO manna caelitum!\nEsurientes ciba,\nDulcedine non priva,\nCorda quaerentium.\n\nVERSE 2\nO lympha, fons amoris,\nQui puro Salvatoris\nE corde profluis!\nTe sitientes pota,\nHaec sola nostra vota,\nHis una sufficis.\n\nVERSE 3\nO lesu tuum vultum,\nQuem colimus occultum\nSub panis specie,\nFac, ut remoto velo,\nAperta nos in caelo,\nCernamus facie.\n\n\n\n\n");
        // The span covers indices 0–16: the leading newline, the 15-character title and its
        // newline. Verse labels below it keep the default colour.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // textSize must be taken from the view after the size is set, or the first zoom step would
        // start from 0.
        textSize = textView1.getTextSize();

        // initiate simpleZoomControls
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Done last in onCreate so the listeners find textView1 and textSize already set.
        zooming();

    }

    public void zooming() {

        //Call on zoom controls listeners when enabling the ZoomControl.

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The view's live size is compared, and the field is what gets stepped. Because
                // both change together, the limits hold.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From the starting 39 this check fails, so zoom-out does nothing until zoom-in
                // has been used.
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
        // Shows the up arrow that leads to onSupportNavigateUp.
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
        // Builds the share body from the displayed text; the colour span is lost in toString().
        shareBody = textView1.getText().toString();
        String shareSub = "HYMN 329";
        if (item.getItemId() == R.id.action_share) {

            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(emailIntent, "Sending " + shareSub + "..."));
        }

        // Passes every item on to the base class after any share handling.
        return super.onOptionsItemSelected(item);
    }
}
