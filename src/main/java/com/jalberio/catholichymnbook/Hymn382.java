/*
 * Displays one hymn's lyrics, with a red title, in a scrolling text view, along with a banner ad.
 * Zoom buttons change the text size and a menu action shares the lyrics. onCreate sets up the text
 * and its starting pixel size, then zooming() attaches zoom listeners that step the shared
 * textSize field within fixed bounds. The up arrow behaves as back, and the share item hands the
 * plain lyrics to a chooser.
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

public class Hymn382 extends AppCompatActivity {
	
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Pixels added or removed by one zoom click.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * The size starts at this lower bound and can grow by 2-pixel steps up to 69.
	 */
	private final float MIN_SCALE_RATIO = 39;
	/**
	 * Current pixel size, updated by both zoom listeners.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout first, since textView1, the ad view and the zoom controls are looked up
		// in it.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 382");
		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
        // The red span set below ends at index 15, exclusive: 1 leading newline, the 13 title
        // characters and the newline after the title. Changing the title means recounting this
        // index.
        String Hymn = "\nHE LEADETH ME\n\nVERSE 1\nHe leadeth me! O blessed thought,\nO words with heav’nly comfort fraught;\nWhate’er I do, where’er I be,\nStill ’tis God’s hand that leadeth me.\n\nCHORUS\nHe leadeth me! He leadeth me!\nBy His own hand He leadeth me;\nHis faithful follower I would be,\nFor by His hand He leadeth me.\n\nVERSE 2\nSometimes ’mid scenes of deepest gloom,\nSometimes where Eden’s flowers bloom,\nBy waters still, o’er troubled sea,\nStill ’tis His hand that leadeth me.\n\nVERSE 3\nLord, I would clasp Thy hand in mine,\nNor ever murmur nor repine;\nContent, whatever lot I see,\nSince 'tis my God that leadeth me.\n\nVERSE 4\nAnd when my task on earth is done,\nWhen, by Thy grace, the vict’ry’s won,\nE’en death’s cold wave I will not flee,\nSince God through Jordan leadeth me.\n\n\n\n\n";
        Spannable spanText = new SpannableString(Hymn);
        // Title shown in red
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Gives the text view its own scrolling, so long lyrics can be read in full.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the starting size in pixels, the same unit getTextSize returns and the zoom bounds
        // are compared in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Syncs the field to the view, so both start at 39.
        textSize = textView1.getTextSize();
        
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookup of simpleZoomControls, which the listeners are registered on.
        zooming();
	}
	
	
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {         	
            	
            // The limit is tested before adding, so the largest size reached is 69, one step after
            // 67.
            if(textView1.getTextSize() < MAX_SCALE_RATIO)
                    {
                        textSize = textSize + SCALE_RATIO;
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
            	
            	// The size never goes below 39: at 41 a click gives 39, and at 39 the click is
            	// ignored.
            	if(textView1.getTextSize() > MIN_SCALE_RATIO)
                    {
                        textSize = textSize - SCALE_RATIO;
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
            }
        });
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Turns on the up arrow, which routes to onSupportNavigateUp.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
    
    @Override
    public boolean onSupportNavigateUp() {
        // Up goes back to the previous screen, like the back button.
        onBackPressed();
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Read on every selection. The span is lost, so only the text is shared.
		String msg = textView1.getText().toString();
		// Handle item selection
		if (item.getItemId() == R.id.action_share) {
			Intent Email = new Intent(Intent.ACTION_SEND);
			Email.setType("text/plain");
			// Empty recipients leave the address for the user to fill in.
			String[] recipients = {};
			Email.putExtra(Intent.EXTRA_EMAIL, recipients);
			String mySubject = "HYMN 382";
			Email.putExtra(Intent.EXTRA_SUBJECT, mySubject);
			Email.putExtra(Intent.EXTRA_TEXT, msg);
			// The chooser lists every app able to send plain text.
			startActivity(Intent.createChooser(Email, "Sending HYMN 382..."));
		}
		// The superclass still handles each item after the share check.
		return super.onOptionsItemSelected(item);
	}
}
