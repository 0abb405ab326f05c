/*
 * Displays one hymn of seven verses in a scrollable text view, with its title in red and a banner
 * ad loaded below or around it by the layout. After building the text, onCreate fixes the size at
 * 39 pixels, records that value in textSize and then calls zooming. zooming registers zoom-in and
 * zoom-out listeners that change the size in 2-pixel steps between 39 and 69. The textSize field
 * holds the size between clicks, while each bound check reads the view itself. The options menu
 * provides a share action that sends the plain hymn text and an up arrow handled as a back press.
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

public class Hymn11 extends AppCompatActivity {

    TextView textView1;
    /**
     * Holds the last size in pixels set on textView1; the listeners add or subtract the step from
     * it.
     */
    float textSize;
    /**
     * Amount in pixels added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Minimum size in pixels; it is also the size the text starts at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 11");

        // Needed before the span, the scrolling, the sizing and zooming, all of which use it.
        textView1 =(TextView)findViewById(R.id.textView1);

        //Loading adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Starts loading an ad built from a default request into the layout's banner.
        mAdView.loadAd(adRequest);

        String text = "\nHARK, MY SOUL, HOW EVERYTHING\n\n" +
                "VERSE 1\nHark, my soul, how everything\n" +
                "Strives to serve our bounteous King;\n"+ "" +
                "Each a double tribute pays,\n"+
                "Sings its part, and then obeys.\n\n" +
                "VERSE 2\nNature's chief and sweetest choir,\n" +
                "Him with cheerful notes admire;\n" +
                "Chanting every day their lauds,\n" +
                "While the grove their song applauds.\n\n" +
                "VERSE 3\nThough their voices lower be,\n" +
                "Streams have too their melody;\n" +
                "Night and day they warbling run,\n" +
                "Never pause, but still sing on.\n\n" +
                "VERSE 4\nAll the flowers that gild the spring,\n" +
                "Hither their still music bring;\n" +
                "If heaven bless them, thankful, they\n" +
                "Smell more sweet, and look more gay.\n\n" +
                "VERSE 5\nOnly we can scare afford,\n" +
                "This short office to our Lord;\n" +
                "We, on whom his bounty flows,\n" +
                "All things give, and nothing owes.\n\n" +
                "VERSE 6\nWake, for shame, my sluggish heart,\n" +
                "Wake, and gladly sing your part;\n" +
                "Learn of birds, and springs, and flowers,\n" +
                "How to use your noblest powers.\n\n" +
                "VERSE 7\nCall whole nature to your aid;\n" +
                "Since 'twas he whole nature made;\n" +
                "Join in one eternal song,\n" +
                "Who to one God all belong.\n\n\n\n\n";


        Spannable word = new SpannableString(text);
        // Title is 29 characters after one leading newline, so index 30 starts the two blank-line
        // newlines. End index 32 also covers those, but newlines draw nothing, so only the title
        // shows red.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        // Lets the long seven-verse text scroll inside the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel units make getTextSize return the same 39, so textSize starts in step with the
        // view.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //initiate zoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must follow the findViewById calls, because the listeners need both views.
        zooming();

    }

    public void zooming(){
        //perform click event on ZoomIn icon
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Allows growth only while the view is under 69: 67 becomes 69, and further clicks
                // are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    // The field is changed first and then applied, keeping view and field equal.
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform click event on ZoomOut icon
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Allows shrinking only while the view is above 39, so 41 becomes 39 and then
                // clicks stop.
                if(textView1.getTextSize() > MIN_SCALE_RATIO)
                {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = getSupportActionBar();
        // Back button on the toolbar
        actionBar.setDisplayHomeAsUpEnabled(true);


        // True is needed for the menu to be displayed.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow simply triggers the back behaviour.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Copies the view's text without styling, for the share intent.
        String text = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:

                Intent myIntent = new Intent(Intent.ACTION_SEND);

                myIntent.setType("text/plain");
                // Empty recipient list; the user chooses any address in the target app.
                myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                myIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 11");
                myIntent.putExtra(Intent.EXTRA_TEXT, text);
                // Shows a chooser so the user picks which app receives the plain text.
                startActivity(Intent.createChooser(myIntent, "Sending HYMN 11..."));
                break;
        }

        // Share and all other items end here, returning whatever the superclass decides.
        return super.onOptionsItemSelected(item);
    }
}
