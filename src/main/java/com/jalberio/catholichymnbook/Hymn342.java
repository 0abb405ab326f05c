/*
 * Shows the words of hymn 342 with a red heading in a scrollable text view, plus an ad banner,
 * zoom buttons and a share menu item. The view set-up in onCreate must finish before zooming()
 * attaches listeners to the zoom controls. Both listeners read the view's current size to decide
 * whether to act, then change the shared textSize field by 2 pixels and apply it, keeping the size
 * between 39 and 69 pixels. Sharing sends the hymn's plain text through a chooser.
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

public class Hymn342 extends AppCompatActivity {
    private final float SCALE_RATIO = 2.0f;
    /**
     * Ceiling for zoom-in in pixels; the odd start of 39 and even step of 2 reach 69 exactly.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f; //smallest original textSize
    /**
     * Pixel size moved by the zoom listeners; it starts at whatever the view reports after the
     * size is set.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 342");
        textView1 = (TextView) findViewById(R.id.textView1);

        //Initialize Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts loading the banner; the screen works the same if no ad arrives.
        mAdView.loadAd(adRequest);

        //To display the title in red
        Spannable spannable = new SpannableString("\nDEAR CHILDREN PRAISE THE LORD\n\nVERSE 1\nDear children, praise the Lord in all,\nEarly and late, in mirth and tears.\nLift up thy voice in earnest call,\nWith mingled love and holy fear.\n\nCHORUS\nDear children, praise His holy name,\nAdore His presence, fear His word,\nAnd oh in all be this thy aim,\nStill more and more to praise the Lord.\n\nVERSE 2\nPraise Him for all His mercies given\nIn flowing streams with lavish hand,\nWho made thee that thy soul in heav\u2019n\nMight ever in his presence stand.\n\nVERSE 3\nPraise Him who in Baptismal rite\nCall\u2019d thee from sin to life of grace,\nWho pour\u2019d on thee His Holy light\nTo fit thee for the heav\u2019nly place.\n\n\n\n\n");
        // Character 0 is the leading newline, the heading's 29 characters are 1 to 29 and
        // character 30 is the newline after it, so exclusive end 31 covers exactly those.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 31,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);

        //for scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //For Zooming
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Here this is 39, since the line above set the size in pixels.
        textSize = textView1.getTextSize(); //To know the size of the text initially
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Placed after the zoom controls are found; calling it earlier would use a null field.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the view's size with 69; at 69 further zoom-in clicks have no effect.
                if  (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Compares with 39; at 39 further zoom-out clicks have no effect.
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
        // Adds the up arrow while the menu is created; onSupportNavigateUp handles its press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up goes back the same way as the back key.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Read from the view each time, so the shared text is the full hymn without its colour
        // span.
        String shareBody = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 342");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser title names the hymn; the user picks which app sends it.
                startActivity(Intent.createChooser(sendIntent, "Sending HYMN 342..."));
                break;
            default:
                break;
        }
        // Control reaches here for share and for every other item alike.
        return super.onOptionsItemSelected(item);
    }
}
