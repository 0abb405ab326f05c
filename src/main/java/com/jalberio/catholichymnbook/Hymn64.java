/*
 * Renders one hymn in a text view that scrolls on its own, with the heading in red and a banner ad
 * requested. The font size starts at 39 pixels and is stored in textSize, which the two listeners
 * set up by zooming() raise or lower by 2 pixels within 39 to 69. Choosing share in the menu sends
 * the lyrics as plain text through a chooser. The up arrow falls back to the Back behavior.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn64 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size that zoom clicks change and re-apply to the view.
     */
    float textSize;
    /**
     * Each click changes the size by 2 pixels.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Top limit: no zoom-in once the size reaches 69.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Bottom limit and starting size in pixels.
     */
    private final float MIN_SCALE_RATIO = 39f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 64");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    //-----------------------------------------TEXT-----------------------------------------
        Spannable spannable = new SpannableString
            ("\nWE OFFER THEE THE HOLY MASS\n\nVERSE 1\n" +
                "We offer thee the Holy Mass,\n" +
                "Thee our creator to adore,\n" +
                "To thank thee for thy gracious gifts,\n" +
                "And praise thy Name for evermore. Amen.\n\n" +
                "VERSE 2\n" +
                "Now Jesus Christ, thy flesh and blood,\n" +
                "Will be our sacrifice Divine,\n" +
                "The same in Mass as on the Cross,\n" +
                "Though under forms of Bread and Wine.\n\n" +
                "VERSE 3\n" +
                "We pray for pardon and for grace\n" +
                "To change the lives that we have led,\n" +
                "And beg thee for Thy Son's dear sake,\n" +
                "To bless the living and the dead.\n\n\n" + "\n\n" );

        // 28 is the leading newline plus the 27 characters of the title, so the verse headings and
        // lines stay uncolored.
        spannable.setSpan(
                // Set the text color for TextView
                new ForegroundColorSpan(Color.RED),
                0,           // Start
                28,      // End
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE              // Span modifier
        );
        textView1.setText(spannable);
        // Lets the long lyrics scroll inside the text view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Seeds the field with 39 so the first zoom-in gives 41.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners go on after textView1 and textSize are both ready.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example 67 passes the check and becomes 69; at 69 the click is ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example 41 passes and becomes 39; at 39 the click is ignored.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf = this.getMenuInflater();
        inf.inflate(R.menu.menu_share, menu);
        // Makes the up arrow visible; onSupportNavigateUp handles it.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
}

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply triggers Back handling.
        this.onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected (MenuItem menuItem){
        // Plain text copy of the lyrics; the color span is not included.
        String text=textView1.getText().toString();
        switch (menuItem.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                String q[] = new String[0];
                // Recipients left empty.
                share.putExtra(Intent.EXTRA_EMAIL, q);
                share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 64");
                share.putExtra(android.content.Intent.EXTRA_TEXT, text);
                // The user picks the receiving app from the chooser.
                startActivity(Intent.createChooser(share, "Sending HYMN 64..."));
                break;

        }
        // The superclass is called after share as well, and its result returned.
        return super.onOptionsItemSelected(menuItem);
    }

}
