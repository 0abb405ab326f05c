/*
 * Displays hymn 343 in a scrollable text view with its heading in red, loads an ad banner, and
 * provides zoom and share. onCreate sets up the views and gives the text a starting size of 39
 * pixels before zooming() registers the listeners, which expect the views already looked up. The
 * zoom-in and zoom-out listeners share textSize, changing it by 2 pixels per click and applying
 * it, within 39 to 69 pixels. The share item sends the plain hymn text through an app chooser.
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

public class Hymn343 extends AppCompatActivity {
    /**
     * Amount in pixels that each zoom click adds or removes.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f; //smallest original textSize
    /**
     * Holds the size the listeners apply next; it matches the view because it is read from the
     * view at start and written to it on each change.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 343");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Initialize Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request; the banner fills in whenever loading finishes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //To display the title in red
        Spannable spannable = new SpannableString("\nHARK, HARK, THE ANGELS SINGING\n\nVERSE 1\nHark, hark, the Angels singing,\nThrough all the heavenly coast,\n\u2019Tis Holy, Holy, Holy,\nAnd thou Lord God of Host.\nThe starry skies around us,\nThe shining earth below,\nThe greatness of thy glory,\nIn bright effulgence shows.\n\nVERSE 2\nThen, children join your voices,\nAnd sing with one accord,\nThrice Blessed he who cometh,\nIn thy name, mighty Lord,\nHosanna in the Highest,\nHosanna David\u2019s Son.\nThus may we sing in glory,\nForever round his throne.\n\n\n\n\n");
        // The newline at 0, the 30-character heading at 1 to 30 and the newline at 31 are
        // coloured, because end 32 is exclusive.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 32,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //for scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //For Zooming
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Captured after the size is set, so zoom steps start from 39.
        textSize = textView1.getTextSize(); //To know the size of the text initially
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs both textView1 and simpleZoomControls assigned above.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only grows while below 69, so successive clicks give 41, 43 … 69 and then stop.
                if  (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only shrinks while above 39, so from 69 clicks give 67, 65 … 39 and then stop.
                if  (textView1.getTextSize() > MIN_SCALE_RATIO)  {
                    textSize = textSize - SCALE_RATIO;

                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The up arrow is enabled as the menu is created and routes to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Pressing up does what the back key does.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The span is lost in toString(), so the receiving app gets plain text.
        String shareBody = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Leaves recipients empty for the user to choose.
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 343");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "Sending HYMN 343..."));
                break;
            default:
                break;
        }
        // The superclass handles every item after the switch, share included, and its answer is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
