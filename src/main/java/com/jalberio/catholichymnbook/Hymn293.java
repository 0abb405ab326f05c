/*
 * Shows one hymn's lyrics in a scrollable text view, with the title in red and a banner ad above
 * or below. The reader can zoom the text in 2-pixel steps between 39 and 69 pixels and share the
 * lyrics. onCreate sets the text, the scrolling and the starting size, then calls zooming to
 * attach the zoom handlers. Those handlers read the view's current size and update the shared
 * textSize field before applying it. The action bar menu gives an up arrow that behaves like back
 * and a share item that sends the plain lyrics through a chooser.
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

public class Hymn293 extends AppCompatActivity {

    /**
     * Each zoom click changes the size by 2 pixels.
     */
    private final float SCALE_RATIO = 2f;  // for zooming the textView
    /**
     * Zoom-in ceiling. Because 39 plus a multiple of 2 hits 69 exactly, the text never grows past
     * it.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Floor and starting size at once, so zoom-out is a no-op right after the screen opens.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Pixel size carried between clicks. Both listeners change it, and it matches the view because
     * nothing else resizes the text after onCreate.
     */
    float textSize;
    TextView textView1;
    public ZoomControls simpleZoomControls;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_hymn1 );
        setTitle( "HYMN 293" );

        textView1 = (TextView) findViewById( R.id.textView1 );
        AdView mAdView = (AdView) findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\nDAILY, DAILY, SING TO MARY\n\nVERSE 1\nDaily, Daily, sing to Mary,\nSing, my soul, her praises due;\nAll her feasts, her actions worship,\nWith the heart's devotion true.\nLost in wond'ring contemplation,\nBe her majesty confessed:\nCall her Mother, call her Virgin.\nHappy Mother, Virgin blest,\n\nVERSE 2\nShe is mighty to deliver:\nCall her, trust her lovingly;\nWhen the tempest rages round you,\nShe will calm the troubled sea.\nGifts of heaven she has given,\nNoble Lady! to our race;\nShe, the Queen, who decks her subjects\nWith the light of God's own grace.\n\nVERSE 3\nSing, my tongue, the Virgin's trophies,\nWho for us her Maker bore,\nFor the curse of old inflicted,\nPeace and blessing to restore.\nSing in songs of praise unending,\nSing the world's majestic Queen:\nWeary not nor faint in telling\nAll the gifts she gives to men.\n\nVERSE 4\nAll my senses, heart, affections\nStrive to sound her glory forth:\nSpread abroad the sweet memorials\nOf the Virgin's priceless worth.\nWhere the voice of music thrilling,\nWhere the tongues of eloquence,\nThat can utter hymns beseeming\nAll her matchless excellence?\n\nVERSE 5\nAll our joys do flow from Mary,\nAll of them join her praise to sing:\nTrembling sing the Virgin Mother,\nMother of our Lord and King.\nWhile we sing her awful glory,\nFar above our fancy's reach,\nLet our hearts be quick to offer\nLove the heart alone can teach.\n\n\n\n\n" );
        // The span ends at index 26, so it covers the leading newline and the 26-character title
        // but not the newline after it. The end index is exclusive, so 27 stops just before that
        // newline.
        word.setSpan( new ForegroundColorSpan( Color.RED ), 0, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        textView1.setText( word );

        // Needed for the TextView to scroll itself when five verses do not fit.
        textView1.setMovementMethod( new ScrollingMovementMethod() );

        // The starting size is given in raw pixels and is not adjusted for screen density.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds textSize with the size the view reports, 39, so the first step gives 41.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById( R.id.simpleZoomControl );
        // Runs after both views are looked up. Calling it earlier would use unassigned fields
        // inside the listeners.
        zooming();
    }

    public void zooming() {
        //apply Zoom functions
        simpleZoomControls.setOnZoomInClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float max_ratio_achieved = textView1.getTextSize();

                // Tests the size before the step. For example, at 67 the click still passes and
                // sets 69, while at 69 it is skipped.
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

                // At 41 the click passes and sets 39; at 39 it is skipped.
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

        // Enables the up arrow. The action bar is used without a null check, so the theme must
        // supply one.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow finishes this screen the same way the back button does.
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
            // Sends an empty recipient list rather than leaving the extra unset.
            sharingIntent.putExtra( Intent.EXTRA_EMAIL, new String[]{} );
            sharingIntent.putExtra( Intent.EXTRA_SUBJECT, "HYMN 293" );
            sharingIntent.putExtra( Intent.EXTRA_TEXT, text );
            // The chooser appears on every share, titled with this hymn's number.
            startActivity( Intent.createChooser( sharingIntent, "Sending HYMN 293..." ) );

        }
        // Every item ends here, including share after the chooser is started, so the base class
        // result is returned.
        return super.onOptionsItemSelected( item );
    }
}
