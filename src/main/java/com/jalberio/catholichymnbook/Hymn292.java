/*
 * Presents one hymn in a scrolling text view, with the title line in red, an ad banner, zoom
 * buttons and share and up items in the action bar. onCreate must find the views before calling
 * zooming, because the zoom listeners use both. Those listeners compare the view's current pixel
 * size against bounds of 39 and 69 and step the shared textSize field by 2. Sharing sends the
 * visible text as plain text through a chooser.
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

public class Hymn292 extends AppCompatActivity {

    /**
     * Pixel step per zoom click.
     */
    private final float SCALE_RATIO = 2f;  // for zooming the textView
    /**
     * Zoom-in stops here. Odd values starting at 39 reach 69 exactly, after 15 steps.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Initial size and floor, so zoom-out has no effect until the text has been enlarged.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Size held in pixels between clicks and changed by both listeners.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_hymn1 );
        setTitle( "HYMN 292" );

        textView1 = (TextView) findViewById( R.id.textView1 );
        AdView mAdView = (AdView) findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nCHILDREN OF MARY\n\nVERSE 1\nChildren of Mary, high your voices raise,\nYe on whom she casts her tender eyes,\nChildren of God, sing her immortal praise,\nAnd all exalt her glory to the skies,\nChildren of Mary, high your voices raise,\nChildren of God, sing her immortal praise.\n  \nVERSE 2\nI see ascending to her glorious throne\nThe fervent prayers of every faithful child,\nEach heart erects an altar to her name\nWhere Mary lives in everlasting fame,\nChildren of Mary, high your voices raise,\nChildren of God, sing her immortal praise.\n\n\n\n\n" );
        // The span ends at index 17, covering the leading newline, the 16-character title and its
        // newline, 18 characters in all.
        word.setSpan( new ForegroundColorSpan( Color.RED ), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        textView1.setText( word );

        // Makes the TextView scrollable when the hymn is longer than the screen.
        textView1.setMovementMethod( new ScrollingMovementMethod() );

        // Starts at the minimum, in pixels rather than scaled units.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so later steps start from 39.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById( R.id.simpleZoomControl );
        // Called last, after both views are assigned.
        zooming();
    }

    public void zooming() {
        //apply Zoom functions
        simpleZoomControls.setOnZoomInClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float max_ratio_achieved = textView1.getTextSize();

                // The size is tested before the step, so 67 goes to 69 and 69 stays.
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

                // 41 goes to 39; at 39, clicks are ignored.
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

        // Uses the support action bar directly, which assumes the theme provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes back from the up arrow, as the back button does.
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
            // Empty address list.
            sharingIntent.putExtra( Intent.EXTRA_EMAIL, new String[]{} );
            sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "HYMN 292" );
            sharingIntent.putExtra( Intent.EXTRA_TEXT, text );
            // Always shows a chooser, even if the reader has a default app for sending text.
            startActivity( Intent.createChooser( sharingIntent, "Sending HYMN 292..." ) );

        }
        // Reached for every item, including share after the chooser is started.
        return super.onOptionsItemSelected( item );
    }
}
