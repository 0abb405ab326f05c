/*
 * Shows hymn 96 in a scrolling text view with its title in red and a banner advert. The text
 * starts at 39 px; that size is copied into textSize before zooming() wires the buttons, which
 * then grow or shrink it 2 px per click within 39 to 69 px by testing the view and updating the
 * field. A share menu item sends the plain text to an app chooser, and the up arrow returns like
 * the back key.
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

public class Hymn96 extends AppCompatActivity {
	TextView textView1;
	public ZoomControls simpleZoomControls;
	
	/**
	 * Pixel size the zoom buttons update and apply; it matches the view only because onCreate
	 * reads it back after setting 39 px.
	 */
	float textSize;
	/**
	 * Change in pixels per zoom click.
	 */
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Largest pixel size; 39 plus fifteen 2 px steps equals it.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * Smallest pixel size and the opening size.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity_hymn1 layout must supply textView1, adView and simpleZoomControl.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 96");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		
		// [START Advertisement]
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Default advert request, loaded asynchronously.
		mAdView.loadAd(adRequest);
		  // [END Advertisement]
        
		
		  Spannable spannable = new SpannableString("\nO FOOD OF ANGELS\n\nO food of angels, now food for men" +
		  		"\nCommunion, Christ Himself, not mere a symbol" +
		  		"\nO joy wonderful\nThe poor, the servant" +
		  		"\nAnd the lowly, the humble, eat the Lord." +
		  		"\n\nJesus to His people\nHis flesh to eat" +
		  		"\nHis blood to drink" +
		  		"\nCommunion is Christ Himself,\nnot merely a symbol;" +
		  		"\nO Mystery Sublime" +
		  		"\n\nAnd the lowly; the humble eat the Lord\nThe poor, the servant; the humble eat the Lord." +
		  		"\n\n\n\n\n");
	        // Only indices 0 to 17 (end exclusive) are red: the first newline plus the
	        // 16-character title.
	        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        textView1.setText(spannable);
	        
	        // Allows dragging through text taller than the view.
	        textView1.setMovementMethod(new ScrollingMovementMethod());
	        
	        // Set in raw pixels so getTextSize() gives back 39 for the field.
	        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
	        
	        // get current text size
	        textSize = textView1.getTextSize();
	        
	        // initialize the zoom in and out buttons
	        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
	        // Runs after the zoom controls are found, since it sets their listeners.
	        zooming();
	    
	}//Emd of onCreate
	
	public void zooming(){

        // perform click event on zoom in button
        
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                
            	// At 67 px a click makes 69; at 69 the view fails the test and the size holds.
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
                
            	// At 41 px a click makes 39; at 39 nothing changes.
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
	  
	  // Turns on the up arrow, which reaches onSupportNavigateUp.
	  getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	  return true;
	 }
	 
	 @Override
	 public boolean onSupportNavigateUp() {
	  // Up finishes this screen like the back key.
	  onBackPressed();
	  return true;
	 }
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  // Plain text only; toString drops the red span.
	  String shareBody = textView1.getText().toString();

	  if (item.getItemId() == R.id.action_share) {
	   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	   sharingIntent.setType("text/plain");
	   // Empty recipient list for the share.
	   sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
	   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 96");
	   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	   startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 96..."));
	  }
	  // The base class's result is returned for all items, the share item too.
	  return super.onOptionsItemSelected(item);
	 }
}//End of HYMN 96 activity
