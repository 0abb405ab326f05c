/*
 * Shows one hymn's lyrics in a scrollable text view with the title line in red. It also loads a
 * banner ad and lets the reader resize or share the text. onCreate builds the view and then calls
 * zooming to attach two click handlers that share one pixel size, kept between fixed bounds. The
 * action bar has an up arrow that goes back and a share item that sends the displayed text as
 * plain text.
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

public class Hymn290 extends AppCompatActivity {

    /**
     * Number of pixels added or removed on each zoom click.
     */
    private final float SCALE_RATIO = 2f;  // for zooming the textView
    /**
     * Upper bound in pixels. Starting at 39 and adding 2 per click, zoom-in reaches exactly 69
     * after 15 clicks.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Lower bound in pixels, and also the starting size, so zoom-out does nothing until the reader
     * has zoomed in.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Current size in pixels, shared by both zoom listeners. It stays equal to the view's size
     * because only these handlers change the size after onCreate.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_hymn1 );
        setTitle( "HYMN 290" );

        textView1 = (TextView) findViewById( R.id.textView1 );
        AdView mAdView = (AdView) findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nAS THE DEWY SHADES OF EVEN\n\nVERSE 1\nAs the dewy shades of even,\nGather o\u2019er the balmy air,\nListen, gentle Queen of heaven,\nListen to my vesper prayer.\n\nVERSE 2\nHoly Mother, hear me hover,\nFree my thoughts from aught defiled;\nWith thy wings of mercy cover,\nKeep from sin thy helpless child.\n\nVERSE 3\nThine own sinless heart was broken,\nSorrow\u2019s sword had pierced its care\nHoly Mother! by that token,\nNow thy pity I implore.\n\nVERSE 4\nQueen of sorrows, guard and guide me,\nLet me to thine arms repair,\nIn thy tender bosom hide me;\nTake me, Mother to thy care.\n\n\n\n\n" );
        // Red covers indices 0 to 27: the leading newline, the 26-character title and its newline,
        // 28 characters in all. The verses keep the default color.
        word.setSpan( new ForegroundColorSpan( Color.RED ), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        textView1.setText( word );

        // Lets the TextView scroll its own content when the lyrics are taller than the view.
        textView1.setMovementMethod( new ScrollingMovementMethod() );

        // The starting size is raw pixels, not scaled by screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so textSize starts from the value the view actually holds, 39.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById( R.id.simpleZoomControl );
        // Must run after textView1 and simpleZoomControls are assigned, because the listeners use
        // both.
        zooming();
    }

    public void zooming() {
        //apply Zoom functions
        simpleZoomControls.setOnZoomInClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float max_ratio_achieved = textView1.getTextSize();

                // The check uses the size before the step, so a click at 67 gives 69 and clicks at
                // 69 are ignored.
                if (max_ratio_achieved < MAX_SCALE_RATIO){
                    textSize +=SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        } );

        simpleZoomControls.setOnZoomOutClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float min_ratio_achieved = textView1.getTextSize();

                // Mirrors the zoom-in check: a click at 41 gives 39, and a click at 39 changes
                // nothing.
                if (min_ratio_achieved > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        } );

    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_share, menu );

        // Uses the support action bar without a null check, so the activity's theme must provide
        // one.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button and closes this screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Handle action bar item clicks here.
        String text = textView1.getText().toString();

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent sharingIntent = new Intent( Intent.ACTION_SEND );
            sharingIntent.setType( "text/plain" );
            // An empty recipient list, so the receiving app leaves the address blank.
            sharingIntent.putExtra( Intent.EXTRA_EMAIL, new String[]{} );
            sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "HYMN 290" );
            sharingIntent.putExtra( Intent.EXTRA_TEXT, text );
            startActivity( Intent.createChooser( sharingIntent, "Sending HYMN 290..." ) );

        }
        // Share also reaches this line after it starts the chooser, so every item ends with the
        // base class result.
        return super.onOptionsItemSelected( item );
    }
}
