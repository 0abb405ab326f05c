/*
 * Renders hymn 158 in a TextView that scrolls and zooms, with its title in red and a banner ad
 * loaded alongside. onCreate builds the styled text, starts the size at the 39 px minimum, and
 * copies that size into textSize before calling zooming. The two zoom listeners then read the
 * view's size for the bound check and update textSize by 2 per tap. The options menu adds sharing
 * of the lyrics as plain text and enables an up arrow that acts as Back.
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

public class Hymn158 extends AppCompatActivity {

    public ZoomControls simpleZoomControls;

    /**
     * Pixels added or removed per tap. Starting from 39, fifteen zoom-in taps reach the 69 limit.
     */
    private final float SCALE_RATIO = 2.0f;						//relative zoom
    private final  float MAX_SCALE_RATIO = 69.0f;				//Maximum zoom level
    private final  float MIN_SCALE_RATIO = 39.0f;				//Minimum zoom level
    //TextView is the target, the current size is to track the size every time you zoom
    float textSize;												//Get defaulted txtview size
    /**
     * The lyrics view, shared by onCreate, the zoom listeners and the share action.
     */
    TextView textView1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 158");
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A plain request with no extra targeting; the banner fills in when loading completes.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        SpannableString str = new SpannableString("\nDEAR MAKER OF THE STARRY SKIES\n\nVERSE 1\nDear maker of starry skies,\nLight never lost by faithful eyes,\nChrist, the salvation sent to all,\nBe near thy servants when they call.\n\nVERSE 2\nThy love that pitied from on high,\nA guilty race foredoomed to die,\nWas pain that sentence to repeal,\nThose failing energies to heal.\n\nVERSE 3\nSo, at the eventide of earth,\nFrom that bridechamber of thy birth,\nOur mortal flesh thou didst assume,\nBorn of a spotless Virgin's womb.\n\nVERSE 4\nO thou, at whose august decree,\nOnce heard, creation bends the knee,\nWhile heaven and earth obey thy will,\nTrembling before thee, and are still.\n\nVERSE 5\nHoliest of holy ones, from whom\nEternity receives its doom,\nIn this brief world of time, we pray,\nKeep Satan's treacherous darts at bay.\n\nVERSE 6\nTo God the Father, God the Son,\nAnd God the Spirit, Three in One,\nGlory and power and majesty\nThrough everlasting ages be.\n\n\n\n\n");
        // The title occupies indexes 1 to 30 after the newline at 0, so the exclusive end of 31
        // colours the whole heading and nothing after it.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);
        // Without this the TextView would not scroll the six verses on its own.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the pixel size to the minimum first, so the value read back on the next line is 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Seeds textSize from the view; from here on, the two stay equal because only the zoom
        // listeners resize the text.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls already assigned, since zooming attaches listeners to it
        // straight away.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The bound is checked before the step: at 67 a tap still runs and lands on 69; at
                // 69 it does not.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize=textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Zoom out stops at the floor the same way: a tap at 41 reaches 39, and a tap at
                // 39 is a no-op.
                if(textView1.getTextSize()>MIN_SCALE_RATIO){
                    textSize=textSize-SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // The up arrow is turned on alongside the menu; onSupportNavigateUp handles its tap.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the up arrow as Back.
        onBackPressed();

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String strips the red span, so the shared lyrics have no styling.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // With an empty recipient array the target app supplies the address.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 158");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Shows a chooser titled with the hymn number so the user picks the app.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 158..."));
        }
        // Passes every item on to the default handler after any share.
        return super.onOptionsItemSelected(item);
    }

}
