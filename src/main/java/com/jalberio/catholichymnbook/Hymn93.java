/*
 * Displays hymn 93 as scrollable text with its title in red, a banner advert and buttons that zoom
 * the text. onCreate sets the view to 39 px and copies that size into textSize, and only then
 * calls zooming(), whose listeners read the view's size and step the field by 2 px within 39 to 69
 * px. The options menu adds a share action that passes the plain text to a chooser, and the up
 * arrow returns like the back key.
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

public class Hymn93 extends AppCompatActivity {
	TextView textView1;
	public ZoomControls simpleZoomControls;
	
	/**
	 * Current text size in pixels, kept in step with textView1 by the zoom listeners, which add or
	 * subtract 2 and then apply it.
	 */
	float textSize;
	/**
	 * Step per zoom click in pixels.
	 */
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Upper bound in pixels; 39 plus fifteen steps of 2 lands on it exactly.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * Lower bound in pixels, which is also the size the text starts at.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the shared activity_hymn1 layout; it must contain textView1, adView and
		// simpleZoomControl for the lookups here.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 93");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		
		 // [START Advertisement]
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Starts an asynchronous advert load with a default request.
		mAdView.loadAd(adRequest);
		  // [END Advertisement]
        
		
		
		  Spannable spannable = new SpannableString("\nO KING OF MIGHT AND SPLENDOUR" +
		  		"\n\nVERSE 1\nO King of might and splendour," +
		  		"\nCreator most adored," +
		  		"\nThis sacrifice we render\nTo thee as sovereign Lord." +
		  		"\nMay these, our gifts, be pleasing\nUnto thy majesty;" +
		  		"\nMankind from sin releasing\nWho have offended thee." +
		  		"\n\nVERSE 2\nThy body thou hast given,\nThy blood thou hast outpoured" +
		  		"\nThat sin might be forgiven,\nO Jesus, living Lord." +
		  		"\nAs now with love most tender" +
		  		"\nThy death we celebrate," +
		  		"\nOur lives in self-surrender" +
		  		"\nTo thee we consecrate." +
		  		"\n\n\n\n\n");
	        // The range 0 to 30 (end exclusive) covers the opening newline and the 29 characters
	        // of the title, so only the title turns red.
	        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        textView1.setText(spannable);
	        
	        // Makes text taller than the view reachable by dragging.
	        textView1.setMovementMethod(new ScrollingMovementMethod());


	        
	        // Pixel units mean getTextSize() returns 39 unchanged, which the field then copies.
	        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
	        
	        // get current text size
	        textSize = textView1.getTextSize();
	        
	        // initialize the zoom in and out buttons
	        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
	        // Called last, after simpleZoomControls is found and textSize is set.
	        zooming();
	    
	}//Emd of onCreate
	
	public void zooming(){

        // perform click event on zoom in button
        
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                
            	// Zoom-in stops once the view reports 69 px: 67 passes and becomes 69, then 69
            	// fails.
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
                
            	// Zoom-out stops at 39 px: 41 passes and becomes 39, then 39 fails.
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
	  
	  // Enables the up arrow, handled in onSupportNavigateUp.
	  getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	  return true;
	 }
	 
	 @Override
	 public boolean onSupportNavigateUp() {
	  // Up closes this screen like the back key; true marks it handled.
	  onBackPressed();
	  return true;
	 }
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  // The shown text is read anew on each selection; the span is lost in toString.
	  String shareBody = textView1.getText().toString();

	  if (item.getItemId() == R.id.action_share) {
	   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	   sharingIntent.setType("text/plain");
	   // No recipients are set for the share.
	   sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
	   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 93");
	   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	   // Opens a chooser titled "Sending HYMN 93..." so the user picks the receiving app.
	   startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 93..."));
	  }
	  // The base class's result is returned for every item, the share item too.
	  return super.onOptionsItemSelected(item);
	 }
}//End of HYMN 93 activity
