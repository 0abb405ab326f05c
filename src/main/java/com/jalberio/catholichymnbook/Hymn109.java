/*
 * Shows the words of one hymn, with a chorus and five verses, in a scrolling text view using the
 * activity_hymn1 layout. The red title, the ad request and the starting text size are all set in
 * onCreate. onCreate then hands off to zooming, which wires the zoom buttons to step the size by 2
 * pixels between 39 and 69. The shared textSize field carries the current size between clicks.
 * Menu handling adds a share item that sends the hymn as plain text and an up arrow that acts like
 * back.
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

public class Hymn109 extends AppCompatActivity {

    TextView textView1;
    /**
     * Tracks the size in pixels that the zoom listeners last set; it is kept equal to the view's
     * own size.
     */
    float textSize;
    private final float SCALE_RATIO = 2.0f;
    /**
     * Pixel limits for zooming. Starting at 39 with steps of 2, the reachable sizes are 39, 41,
     * and so on up to 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 109");

        textView1 =(TextView)findViewById(R.id.textView1);

        //Loading adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting, loaded into the banner from the layout.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The five newlines at the end leave blank space below the last verse when it is scrolled
        // to the bottom.
        String text = "\nSONS OF GOD\n\n" +
                "CHORUS\nSons of God, hear his holy word!\n" +
                "Gather round the table of the Lord!\n"+ "" +
                "Eat His Body, drink His Blood,\n"+
                "And we'll sing a song of love:\n"+
                "Allelu, allelu, allelu, alleluia!\n\n" +
                "VERSE 1\nBrothers, sisters, we are one,\n"+
                "And our life has just begun;\n"+
                "In the Spirit we are young:\n"+
                "We can live forever.\n\n"+
                "VERSE 2\nShout together to the Lord\n"+
                "Who has promised our reward.\n"+
                "Happiness a hundred-fold\n"+
                "And we'll live forever.\n\n"+
                "VERSE 3\nJesus gave a new command\n"+
                "That we love our fellow man\n"+
                "Till we reach the promised land,\n"+
                "Where we'll live forever\n\n"+
                "VERSE 4\nIf we want to live with him,\n"+
                "We must also die with him,\n"+
                "Die to selfishness and sin,\n"+
                "And we'll rise forever.\n\n"+
                "VERSE 5\nMake the world a unity,\n"+
                "Make all men one family\n"+
                "Till we meet the Trinity\n"+
                "And live with them forever.\n\n\n\n\n";


        Spannable word = new SpannableString(text);
        // End index 12 is the leading newline plus the 11 characters of SONS OF GOD, so the red
        // stops right at the end of the title.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);

        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel units make getTextSize below return exactly 39, which seeds textSize.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //initiate zoomControls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs last because it needs both textView1 and simpleZoomControls to be set.
        zooming();

    }

    public void zooming(){
        //perform click event on ZoomIn icon
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Compares the view's current size; at 69 the test fails, so the size cannot pass
                // the upper bound.
                if(textView1.getTextSize() < MAX_SCALE_RATIO)
                {
                    // Field and view are updated together, so the next check sees the new size.
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        //perform click event on ZoomOut icon
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Stops shrinking once the size is back at 39, since 39 > 39 is false.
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


        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read before the switch, as a plain string without the colour span.
        String text = textView1.getText().toString();

        switch (item.getItemId()){
            case R.id.action_share:

                Intent myIntent = new Intent(Intent.ACTION_SEND);

                myIntent.setType("text/plain");
                // Passes an empty recipient list, so no address is filled in.
                myIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                myIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 109");
                myIntent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser title names the hymn, and the receiving app is left to the user.
                startActivity(Intent.createChooser(myIntent, "Sending HYMN 109..."));
                break;
        }

        // Items fall through to the superclass after the switch; its return value is the result.
        return super.onOptionsItemSelected(item);
    }
}
