/*
 * Displays one hymn's lyrics in a scrolling text view, with the title in red, a banner ad, zoom
 * controls and action bar items for up and share. onCreate prepares the text and its starting
 * pixel size, then calls zooming. The zoom handlers read the view's size, keep it between 39 and
 * 69 pixels, and update the shared textSize field. Sharing sends the displayed lyrics as plain
 * text through a chooser.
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

public class Hymn294 extends AppCompatActivity {

    /**
     * A 2-pixel change per zoom click.
     */
    private final float SCALE_RATIO = 2f;  // for zooming the textView
    /**
     * Largest size. From 39 in steps of 2, zoom-in stops exactly at 69.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Smallest size and the initial one, so zoom-out cannot shrink the text below where it starts.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Running size shared by the zoom-in and zoom-out listeners.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_hymn1 );
        setTitle( "HYMN 294" );

        textView1 = (TextView) findViewById( R.id.textView1 );
        AdView mAdView = (AdView) findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The line starting with a tab and spaces continues the line before it in the same verse.
        Spannable word = new SpannableString("\nFADING STILL FADING\n\nVERSE 1\nFading still fading the last beam is shining,\nAve Maria, the day is declining,\nSafety and innocence fly with the light,\nTemptation and danger walk forth in the night,\nFrom fall of the shade to the bright\n\t     morning time,\nShield us from danger and save us from crime.\nAve Maria, Ave Maria, Ave Maria, audi nos.\n\n\n\n\n" );
        // Red spans indices 0 to 20: the leading newline, the 19-character title and its newline.
        word.setSpan( new ForegroundColorSpan( Color.RED ), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        textView1.setText( word );

        // Allows the TextView to scroll its own content.
        textView1.setMovementMethod( new ScrollingMovementMethod() );

        // Raw pixels, so the starting size is the same pixel count on every screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // textSize starts from the view's reported size, 39.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById( R.id.simpleZoomControl );
        // Listeners are attached after both views exist.
        zooming();
    }

    public void zooming() {
        //apply Zoom functions
        simpleZoomControls.setOnZoomInClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float max_ratio_achieved = textView1.getTextSize();

                // Checks the size before stepping: 67 goes to 69, and 69 does not change.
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

                // Checks the size before stepping: 41 goes to 39, and 39 does not change.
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

        // Assumes the theme provides a support action bar, since there is no null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and closes this hymn.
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
            sharingIntent.putExtra( Intent.EXTRA_EMAIL, new String[]{} );
            sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "HYMN 294" );
            sharingIntent.putExtra( Intent.EXTRA_TEXT, text );
            // Opens a chooser so the reader picks the app for each share.
            startActivity( Intent.createChooser( sharingIntent, "Sending HYMN 294..." ) );

        }
        // Share also falls through here after its chooser opens, so the base class result is
        // returned for every item.
        return super.onOptionsItemSelected( item );
    }
}
