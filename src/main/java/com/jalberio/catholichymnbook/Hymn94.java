/*
 * Presents hymn 94, the longest of these texts, in a text view that scrolls by dragging, with the
 * title and psalm number in red and a banner advert loaded on start. The text size starts at 39 px
 * and is copied into textSize, which the zoom-in and zoom-out listeners set up by zooming() then
 * raise or lower 2 px per click, within 39 to 69 px. Because the listeners test textView1's real
 * size but write the field, the two must agree before zooming() runs. A share menu item sends the
 * plain text through an app chooser, and the up arrow behaves like the back key.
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

public class Hymn94 extends AppCompatActivity {
	TextView textView1;
	public ZoomControls simpleZoomControls;
	
	/**
	 * Text size in pixels that the listeners change and apply; onCreate seeds it from the view
	 * after setting 39 px, so the limits are checked against matching values.
	 */
	float textSize;
	/**
	 * 2 px per click; from the 39 px start, fifteen zoom-in clicks reach 69.
	 */
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Largest pixel size; reached exactly because 69 − 39 is a multiple of the 2 px step.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * Smallest pixel size and the initial size applied in onCreate.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares the activity_hymn1 layout, so that layout must hold textView1, adView and
		// simpleZoomControl.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 94");
		
		// Found before anything else uses it: the text, the zoom listeners and the share action
		// all go through this view.
		textView1 = (TextView)findViewById(R.id.textView1);
		
		// [START Advertisement]
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// loadAd runs asynchronously with a default request, so the hymn shows without waiting for
		// the advert.
		mAdView.loadAd(adRequest);
		  // [END Advertisement]
        

		
		
		  Spannable spannable = new SpannableString("\nMY SOUL, GIVE THANKS TO THE LORD (PSALM 102)" +
		  		"\n\nCHORUS\nMy soul, give thanks to the Lord,\nand bless His holy name.\n" +
		  		"\nVERSE 1\nMy soul, give thanks to the Lord," +
		  		"\nAll my being bless His holy name." +
		  		"\nMy soul give thanks to the Lord,\nAnd never forget all his blessings." +
		  		"\n\nVERSE 2\nIt is he who forgives all your guilt,\nWho heals every one of your ills," +
		  		"\nWho redeems your life from the grave,\nWho crowns you with love and compassion." +
		  		"\nWho fills your life with good things,\nRenewing your youth like an eagle's." +
		  		"\n\nVERSE 3\nThe Lord does deeds of justice,\nGive judgement for all who are oppressed." +
		  		"\nHe made known His ways to Moses\nAnd his deeds to Israel's sons." +
		  		"\n\nVERSE 4\nThe Lord is compassion and love,\nSlow to anger and rich in mercy." +
		  		"\nHis wrath will come to an end,\nHe will not be angry for ever." +
		  		"\nHe does not treat us according to our sins\nNor repay us according to our faults." +
		  		"\n\nVERSE 5\nFor as the heavens are high above the earth," +
		  		"\nSo strong is His love for those who fear him." +
		  		"\nAs far as the east is from the west," +
		  		"\nSo far does He remove our sins." +
		  		"\n\nVERSE 6\nAs a father has compassion on his sons," +
		  		"\nThe Lord has pity on those who fear Him." +
		  		"\nFor He knows of what we are made," +
		  		"\nHe remembers that we are dust." +
		  		"\n\nVERSE 7\nAs for man, his days are like grass," +
		  		"\nHe flowers like the flower of the field;" +
		  		"\nThe wind blows and he is gone," +
		  		"\nAnd his place never sees him again." +
		  		"\n\nVERSE 8\nGive praise to the Father Almighty," +
		  		"\nTo His Son, Jesus Christ, the Lord," +
		  		"\nTo the Spirit who dwells in our hearts," +
		  		"\nBoth now and forever. Amen." +
		  		"\n\n\n\n\n");
	        // Red covers index 0 up to 45, exclusive: the first newline plus the 44 characters of
	        // the title and psalm number. A different title needs a new end index.
	        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        // The text ends with five newlines, leaving blank lines under the closing verse.
	        textView1.setText(spannable);
	        
	        // Needed for dragging through the verses, which run past the view's height.
	        textView1.setMovementMethod(new ScrollingMovementMethod());


	        
	        // Raw pixels, so getTextSize() returns exactly 39 and textSize starts equal to the
	        // view.
	        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
	        
	        // get current text size
	        textSize = textView1.getTextSize();
	        
	        // initialize the zoom in and out buttons
	        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
	        // Listeners are attached only now, after the zoom controls are found.
	        zooming();
	    
	}//Emd of onCreate
	
	public void zooming(){

        // perform click event on zoom in button
        
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                
            	// The test reads the view, not the field: at 67 px the click gives 69, at 69 it
            	// does nothing.
            	if (textView1.getTextSize() <  MAX_SCALE_RATIO) {
                    
                	 // set text view with new text size and zoom in
                     textSize = (textSize+SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    
                }
            }
        });
        
        
        // perform click event on zoom out button
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                
            	// At 41 px the click gives 39; at 39 the test fails, so the text never gets
            	// smaller.
            	if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    
                    // set text view with new text size and zoom out
                     textSize = (textSize-SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    
                }
            }
        });
	}//End of zoom in and zoom out method
	

	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	  // Inflate the menu; this adds items to the action bar if it is present.
	  getMenuInflater().inflate(R.menu.menu_share, menu);
	  
	  // Turns on the up arrow, routed to onSupportNavigateUp.
	  getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	  // true lets the inflated share menu appear.
	  return true;
	 }
	 
	 @Override
	 public boolean onSupportNavigateUp() {
	  // Up finishes this screen as back does, returning to whatever screen opened it.
	  onBackPressed();
	  return true;
	 }
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  // Read on each selection of any item; toString gives plain text without the red span.
	  String shareBody = textView1.getText().toString();

	  if (item.getItemId() == R.id.action_share) {
	   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	   sharingIntent.setType("text/plain");
	   // An empty array, so the receiving app gets no preset recipients.
	   sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
	   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 94");
	   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	   startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 94..."));
	  }
	  // The base class's result is returned even after a share.
	  return super.onOptionsItemSelected(item);
	 }
}//End of HYMN 94 activity
