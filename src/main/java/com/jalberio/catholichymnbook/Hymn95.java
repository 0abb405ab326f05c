/*
 * Renders hymn 95 with its red title in a drag-scrollable text view, plus a banner advert and two
 * zoom buttons. onCreate applies a 39 px size, stores the view's size in textSize and then calls
 * zooming(); each listener checks the view's size against 39 or 69 px and moves the field by 2 px
 * before applying it. From the action bar, share passes the plain text to an app chooser and the
 * up arrow leaves like the back key.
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

public class Hymn95 extends AppCompatActivity {
	TextView textView1;
	public ZoomControls simpleZoomControls;
	
	/**
	 * Pixel size last applied to textView1; the zoom listeners update this and set it on the view,
	 * so it is seeded from the view in onCreate.
	 */
	float textSize;
	/**
	 * Amount each zoom click changes the size, in pixels.
	 */
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Zoom-in limit in pixels; the sizes reachable from 39 in 2 px steps include 69, so it is hit
	 * exactly.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * Zoom-out limit in pixels and the size the text opens at.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on activity_hymn1 having the views textView1, adView and simpleZoomControl.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 95");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		
		  // [START Advertisement]
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Requests an advert with default settings; loading finishes in the background.
		mAdView.loadAd(adRequest);
		  // [END Advertisement]
        
		
		  Spannable spannable = new SpannableString("\nO BREAD OF HEAVEN\n\nVERSE 1\nO bread of heaven, beneath this veil" +
		  		"\nThou dost my very God conceal," +
		  		"\nMy Jesus, dearest treasure, hail" +
		  		"\nI love thee and adoring kneel:" +
		  		"\nEach loving soul by thee is fed" +
		  		"\nWith thy own self in form of bread." +
		  		"\n\nVERSE 2\nO food of life, Thou who dost give" +
		  		"\nThe pledge of immortality;" +
		  		"\nI live; no \u2019tis not I that live." +
		  		"\nGod gives me life, God lives in me." +
		  		"\nHe feeds my soul, he guides my ways," +
		  		"\nAnd every grief with joy repays." +
		  		"\n\nVERSE 3\nO bond of love, that dost unite" +
		  		"\nThe servant to his loving Lord;" +
		  		"\nCould I dare live, and not requite" +
		  		"\nSuch love \u2013 Then death were meet reward" +
		  		"\nI cannot live unless to prove" +
		  		"\nSome love for such unmeasured love." +
		  		"\n\nVERSE 4\nBeloved Lord in heaven above," +
		  		"\nThere, Jesus, thou awaitest me:" +
		  		"\nTo gaze on thee with changeless love;" +
		  		"\nYes, thus, I hope thus shall it be," +
		  		"\nFor how can He deny me heaven" +
		  		"\nWho here on earth Himself hath given?" +
		  		"\n\n\n\n\n");
	        // Red from index 0 to 18, end exclusive: the first newline and the 17-character title,
	        // so the verse text keeps its default colour.
	        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        // The hymn string closes with five newlines that add blank lines after the final
	        // verse.
	        textView1.setText(spannable);
			
	        
	        // Without this the view would not scroll, and the later verses could not be reached.
	        textView1.setMovementMethod(new ScrollingMovementMethod());

	        
	        // The pixel unit keeps 39 unscaled, so textSize below also reads 39.
	        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
	        
	        // get current text size
	        textSize = textView1.getTextSize();
	        
	        // initialize the zoom in and out buttons
	        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
	        // Must follow the lookup of simpleZoomControls, whose listeners it sets.
	        zooming();
	    
	}//Emd of onCreate
	
	public void zooming(){

        // perform click event on zoom in button
        
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                
            	// Sizes step 39, 41, …, 67, 69; once the view reports 69 this test fails and the
            	// size stays.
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
                
            	// From 41 px a click yields 39; at 39 the test fails, so smaller sizes are never
            	// set.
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
	  
	  // Shows the up arrow, which leads to onSupportNavigateUp.
	  getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	  return true;
	 }
	 
	 @Override
	 public boolean onSupportNavigateUp() {
	  // Up closes the screen just as the back key does.
	  onBackPressed();
	  return true;
	 }
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  // Taken from the view on each selection; toString strips the red span, so plain text is
	  // shared.
	  String shareBody = textView1.getText().toString();

	  if (item.getItemId() == R.id.action_share) {
	   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	   sharingIntent.setType("text/plain");
	   // No recipients are preset.
	   sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
	   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 95");
	   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	   // A chooser lets the user pick the app that receives the text each time.
	   startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 95..."));
	  }
	  // Every item, including share, gets the base class's return value.
	  return super.onOptionsItemSelected(item);
	 }
}//End Of HYMN 95 activity
