/*
 * Shows hymn 262, four verses and a chorus, in a scrollable text view with a red title, under a
 * banner ad. onCreate builds the text, sets the font to 39 pixels and calls zooming, whose
 * listeners change the shared textSize field by 2 within 39 to 69 pixels. The menu offers sharing
 * the hymn as plain text, and the up arrow goes back like the back key.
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

public class Hymn262 extends AppCompatActivity {

    TextView textView1;
    /**
     * The limits are raw pixels because COMPLEX_UNIT_PX is passed on every size change; 39 plus
     * steps of 2 gives sixteen sizes, 39 through 69.
     */
    private final float SCALE_RATIO = 2; //  Scaling by 2pixels everytime + or - is clicked.
    private final float MAX_SCALE_RATIO = 69;   //Maximum size the screen font can reach
    private final float MIN_SCALE_RATIO = 39;   //Minimum size the screen font can reach.
    float textSize;   //Font size of the text displayed on the screen.
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 262");

        textView1 = (TextView)findViewById(R.id.textView1);

        //This handles the ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable text = new SpannableString("\nPRECIOUS PROMISE\n\n" +
            "VERSE 1\n" +

            "Precious promise God hath given" + "\n" +
            "To the weary passer-by," + "\n" +
            "On the way from earth to heaven," + "\n" +
            "\u201cI will guide thee with Mine eye.\u201d" + "\n" +
            "\n" +
            "CHORUS" + "\n" +
            "I will guide thee, I will guide thee," + "\n" +
            "I will guide thee with Mine eye;" + "\n" +
            "On the way from earth to heaven," + "\n" +
            "I will guide thee with Mine eye." + "\n" +
            "\n" +
            "VERSE 2" + "\n" +
            "When temptations almost win thee," + "\n" +
            "And thy trusted watchers fly," + "\n" +
            "Let this promise ring within thee:" + "\n" +
            "\u201cI will guide thee with Mine eye.\u201d" + "\n" +
            "\n" +
            "VERSE 3" + "\n" +
            "When thy secret hopes have perished" + "\n" +
            "In the grave of years gone by," + "\n" +
            "Let this promise still be cherished." + "\n" +
            "\u201cI will guide thee with Mine eye.\u201d" + "\n" +
            "\n" +
            "VERSE 4" + "\n" +
            "When the shades of life are falling," + "\n" +
            "And the hour has come to die," + "\n" +
            "Hear thy trusty Leader calling:" + "\n" +
            "\u201cI will guide thee with Mine eye.\u201d" +
            "\n\n\n\n\n" );

        //Highlight TITLE/HYMN TITLES
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span above covers 0 to 18: the leading newline, the 16 characters of PRECIOUS
        // PROMISE, and the first of the two newlines after it, which shows no color; the end index
        // must track any title change.
        textView1.setText(text);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Each onCreate begins at the 39-pixel minimum, because the chosen size is not kept in the
        // bundle.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The field is read back so it equals the view before the first click, since the listeners
        // test the view but step the field.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, because zooming attaches its listeners to
        // it.
        zooming();

    }

    /**
     * Fifteen zoom-in presses take the size from 39 to 69 (39 + 15 × 2) and fifteen zoom-out
     * presses bring it back; beyond either limit a press does nothing, and neither button is
     * disabled.
     */
    public void zooming(){
        //When Zoom in is clicked
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        //When Zoom out is clicked
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Displays an action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow, whose press reaches onSupportNavigateUp; true lets the share menu be
        // displayed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //Goes back to the previous activity
    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as back, returning to the screen that opened this one; true reports it
        // handled.
        onBackPressed();

        return true;
    }

    //Shares a hymn
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The string form holds no red span, so the receiving app gets plain text with its blank
        // lines intact.
        String text = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 262");
            sendIntent.putExtra(Intent.EXTRA_TEXT,text);
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 262..."));
        }
        // Every item still passes to the superclass, the share item included.
        return super.onOptionsItemSelected(item);
    }
}
