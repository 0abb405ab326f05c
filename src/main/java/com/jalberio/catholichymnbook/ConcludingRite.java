/*
 * Shows the concluding rite of the Mass in English and Latin as colored, scrollable text above a
 * banner ad. It lets the user resize that text in 2-pixel steps between 39 and 69 pixels, and it
 * shares the plain text through an app chooser. onCreate builds the screen and then calls zooming,
 * which wires both zoom buttons to the shared textSize field. The options menu adds a share action
 * and an up arrow that acts like the back button.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class ConcludingRite extends AppCompatActivity {
    /**
     * Pixel step that each zoom click adds or subtracts.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in runs only while the current size is below this value. Starting from 39 in steps of
     * 2, the largest size reached is exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Used both as the starting text size in pixels and as the floor for zoom-out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Pixel size the zoom listeners change. It is seeded from the view once the initial size is
     * set, then moved by SCALE_RATIO on each click.
     */
    float textSize;
    TextView textView1;

    public ZoomControls  simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("CONCLUDING RITE");


        textView1 = (TextView) findViewById(R.id.textView1);

        // The ad loads with a default request and does not affect the text shown below it.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable s = new SpannableString("\nBLESSING (ENGLISH)\n\nPriest: The Lord be with you.\nPeople: And with your Spirit.\n\nPriest: May almighty God bless you,\nthe Father, and the Son and the Holy Spirit.\nPeople: Amen.\n\nThen the Deacon, or the Priest:\n1.\t   Go forth, the Mass is ended. "+
                "Or:\n2.\t   Go and announce the Gospel of the Lord. Or:\n3.\t   Go in peace, glorifying the Lord by your life. Or:\n4.\t   Go in peace.\n\nPeople: Thanks be to God.\n\nBLESSING (LATIN)\n\nSacerdos: Dominus vobiscum.\nPopulus respondet: Et cum spiritu tuo.\n\nSacerdos: Benedicat vos omnipotens Deus, Pater, et Filius, et Spiritus Sanctus.\nPopulus respondet: Amen.\n\nDiaconus, vel Sacerdos:\n1.\t   Ite, Missa est. "+
            "Vel:\n2.\t   Ite ad Evangelium Domini annutiandum. Vel:\n3.\t   Ite in pace, glorificando vita vestra Dominum. Vel:\n4.\t   Ite in pace.\n\nPopulus respondet: Deo gratias.\n\n\n\n\n");
        // Each span uses fixed character offsets into the string above, so any edit to the text
        // shifts what gets colored. An end offset past the text length makes setSpan throw. Range
        // 0-19 covers the leading newline and the English heading.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Red ranges pick out passages by position only. For example, 20-28 covers the newline
        // before the first speaker label and the label itself.
        s.setSpan(new ForegroundColorSpan(Color.RED), 20, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 50, 58, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 80, 89, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 178, 210, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 245, 249, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 295, 298, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 351, 356, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 374, 383, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Blue marks a heading again, here the Latin one, while the red range that follows starts
        // right where it ends.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 400, 419, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 419, 430, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 449, 468, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 489, 498, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 568, 587, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 595, 619, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 641, 645, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 690, 694, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 748, 752, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.RED), 772, 792, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        textView1.setText(s);
        // Without a movement method the TextView would not scroll, and text past its height could
        // not be reached.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The size is set in raw pixels, the same unit the listeners use, so the next line reads
        // back 39 and the bound checks line up.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        //scale buttons
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This must run after simpleZoomControls is found, because zooming attaches its listeners
        // to that view.
        zooming();
    }



    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check reads the size the view reports and then grows textSize. For example,
                // 67 passes and becomes 69; after that, 69 is not below the maximum and further
                // clicks do nothing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Mirrors zoom-in: a size of 41 passes and drops to 39, after which 39 is not
                // above the minimum and clicks stop.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation simply returns to the previous screen instead of opening a parent
        // activity.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //share button event
        int id = item.getItemId();
        // toString drops the color spans, so only plain text reaches the share intent.
        String data = textView1.getText().toString();

        if (id == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient array leaves the address for the user to enter in the receiving
            // app.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CONCLUDING RITE");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            // The chooser asks which app to use each time and shows this title.
            startActivity(Intent.createChooser(intent, "Sending CONCLUDING RITE..."));
        }
        // The share item also falls through to the superclass, so the superclass result is
        // returned rather than true.
        return super.onOptionsItemSelected(item);
    }
}
