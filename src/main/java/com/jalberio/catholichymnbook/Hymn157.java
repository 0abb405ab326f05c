/*
 * Presents hymn 157 as red-titled lyrics in a TextView that scrolls and zooms, below a banner ad.
 * onCreate sets the text and span, starts the size at 39 px, and records it in textSize. It then
 * calls zooming to wire the plus and minus buttons. Each tap moves textSize by 2 within 39 to 69.
 * The menu adds a share action that sends the visible lyrics as plain text, plus an up arrow that
 * goes back.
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

public class Hymn157 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;

    /**
     * Step in pixels for each zoom tap, used by both listeners.
     */
    private final float SCALE_RATIO = 2.0f;						//relative zoom
    private final float MAX_SCALE_RATIO = 69.0f;				//Maximum zoom level
    private final float MIN_SCALE_RATIO = 39.0f;				//Minimum zoom level
    //TextView is the target, the current size is to track the size every time you zoom
    float textSize;												//Get defaulted txtview size
    /**
     * Target of the zoom listeners and source of the shared text.
     */
    TextView textView1;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 157");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Builds and sends a default ad request; nothing later in onCreate depends on the ad
        // loading.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        SpannableString str = new SpannableString("\nCOME THOU LONG EXPECTED SAVIOUR\n\nVERSE 1\nCome thou long expected Saviour,\nBorn to set thy people free;\nFrom our fears and sins release us;\nLet us find our rest in thee,\nIsrael's strength and consolation,\nHope of all the earth thou art;\nFond desire of every nation,\nJoy of every longing heart.\n\nVERSE 2\nBorn thy people to deliver,\nBorn a child and yet a King,\nBorn to reign in us forever,\nNow thy gracious Kingdom bring.\nBy thine own eternal spirit;\nRule in all our hearts alone;\nBy thine all sufficient merit,\nRaise us to thy glorious throne.\n\n\n\n\n");
        // The heading runs from the leading newline at index 0 through index 31, so an end of 32
        // colours just the title and leaves VERSE 1 in the normal colour.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);
        // Gives the TextView its own scrolling for text longer than its height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets raw pixels, not scaled units, so the bounds below compare like with like.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // textSize now holds 39; it is the running size that the listeners adjust.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // zooming uses simpleZoomControls directly, so it has to come after that field is set.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Compares the view's current size before stepping: at 67 the size becomes 69, and
                // at 69 further taps are ignored.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize=textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // At 41 one tap lowers the size to 39; at 39 the test fails and nothing changes.
                if(textView1.getTextSize()>MIN_SCALE_RATIO){
                    textSize=textSize-SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Showing the up arrow here means its tap arrives in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does the same as Back, leaving this screen.
        onBackPressed();

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // The shared text is a plain copy of the view's text, without the red span.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // Supplies an empty address array, so no recipient is filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 157");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser title names the hymn; the user picks the app on each share.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 157..."));
        }
        // The default handling runs after the share branch as well as for any other item.
        return super.onOptionsItemSelected(item);
    }
}
