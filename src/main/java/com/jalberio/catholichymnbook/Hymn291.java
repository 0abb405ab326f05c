/*
 * Displays one hymn's lyrics with the title line in red, a banner ad, pixel-step zoom buttons and
 * share and up actions in the action bar. onCreate sets up the text and then calls zooming. The
 * two zoom handlers read the view's current size and update the shared textSize field between 39
 * and 69 pixels. onOptionsItemSelected turns the displayed text into a plain-text send intent
 * shown through a chooser.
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

public class Hymn291 extends AppCompatActivity {

    /**
     * The size changes by 2 pixels on each click.
     */
    private final float SCALE_RATIO = 2f;  // for zooming the textView
    /**
     * Largest size zoom-in can reach. From 39 in steps of 2, the size lands on 69 exactly.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Smallest size, also used as the initial size, so the first zoom-out click has no effect.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Pixel size held between clicks. Both listeners add to or subtract from it, then apply it to
     * the view.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_hymn1 );
        setTitle( "HYMN 291" );

        textView1 = (TextView) findViewById( R.id.textView1 );
        AdView mAdView = (AdView) findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nAVE MARIA! O MAIDEN, O MOTHER\n\nVERSE 1\nAve Maria! O Maiden, O Mother,\nProudly thy children are calling on thee;\nThine are the graces unclaimed by another,\nSinless and beautiful, star of the sea!\n\nCHORUS\nMater amabilis, ora pro nobis,\nPray for thy children who call upon thee;\nAve sanctissima! Ave purrissima!\nSinless and beautiful, star of the sea.\n\nVERSE 2\nAve Maria! the night shades are falling,\nSoftly our voices arise unto thee;\nEarth\u2019s lonely exiles for succour are calling,\nSinless and beautiful, star of the sea!\n\nVERSE 3\nAve Maria! thou portal of heaven,\nHarbour of refuge, to thee do we flee;\nLost in the darkness, by stormy winds driven,\nShine on our pathway, fair star of the sea!\n\n\n\n\n" );
        // Red runs from index 0 to 30: one leading newline, the 29-character title and the newline
        // after it. Everything from the first verse label on keeps the default color.
        word.setSpan( new ForegroundColorSpan( Color.RED ), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        textView1.setText( word );

        // Without this movement method, the TextView would not scroll text longer than its height.
        textView1.setMovementMethod( new ScrollingMovementMethod() );

        // Sets the start size in raw pixels, so its look depends on screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Starts the shared counter from the size the view reports after the set, 39.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById( R.id.simpleZoomControl );
        // Attaches the listeners only once the views they use have been found.
        zooming();
    }

    public void zooming() {
        //apply Zoom functions
        simpleZoomControls.setOnZoomInClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float max_ratio_achieved = textView1.getTextSize();

                // Tests the size before adding. At 67 the click goes to 69; from 69 on, clicks are
                // ignored.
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

                // At 41 a click goes to 39; at 39 the click is ignored.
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

        // Needs the theme to provide a support action bar, since the call result is used directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the up arrow like the back button, finishing this screen.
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
            // Passes no recipients.
            sharingIntent.putExtra( Intent.EXTRA_EMAIL, new String[]{} );
            sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "HYMN 291" );
            sharingIntent.putExtra( Intent.EXTRA_TEXT, text );
            // A chooser appears every time, so the reader picks the target app on each share.
            startActivity( Intent.createChooser( sharingIntent, "Sending HYMN 291..." ) );

        }
        // Every item, including share after its chooser starts, returns the base class result.
        return super.onOptionsItemSelected( item );
    }
}
