/*
 * Shows the words of hymn 92 in a scrolling text view, with a red title, a banner advert and zoom
 * buttons. onCreate must set textView1's size to 39 px and read it back into textSize before
 * zooming() attaches the listeners, because both listeners use that field and the view. Each zoom
 * click moves the size 2 px, between 39 and 69 px. The action bar has a share item that sends the
 * plain hymn text through a chooser, and an up arrow that acts like the back key.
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

public class Hymn92 extends AppCompatActivity {
	TextView textView1;
	public ZoomControls simpleZoomControls;
	
	/**
	 * Running text size in pixels, written back to textView1 on each zoom click; it only matches
	 * the view because onCreate reads it from the view after setting 39 px.
	 */
	float textSize;
	/**
	 * Pixels added or removed per click; from 39 px, fifteen clicks reach 69 px exactly.
	 */
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Largest size in pixels the zoom-in test lets the text reach.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * Smallest size in pixels the zoom-out test allows, and also the starting size set in
	 * onCreate.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the activity_hymn1 layout, which must hold the views with ids textView1, adView
		// and simpleZoomControl that are looked up below.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 92");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		
		 // [START Advertisement]
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A request with default settings; loadAd fetches the advert asynchronously, so onCreate
		// does not wait for it.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		  // [END Advertisement]
        
		
		
		  Spannable spannable = new SpannableString("\nLIKE THE DEER THAT YEARNS (PSALM 42)\n\nCHORUS 1" +
		  		"\nMy soul is thirsting for the Lord:\nWhen shall I see Him face to face?" +
		  		"\n\nCHORUS 2\nI shall go to the house of God\nwith songs of joy.\n" +
		  		"\nVERSE 1\nLike the deer that yearns\nFor running streams,\nSo my soul is yearning" +
		  		"\nFor you, my God.\n\nVERSE 2\nMy soul is thirsting for God,\nThe God of my life;" +
		  		"\nWhen can I enter and see\nThe face of God?" +
		  		"\n\nVERSE 3\nMy tears have become my bread\nBy night and by day," +
		  		"\nAs I hear it said all day long:\n\u201CWhere is your God?\u201D" +
		  		"\n\nVERSE 4\nWhy are you cast down my soul," +
		  		"\nWhy groan within me?\nHope in God, I will praise Him still" +
		  		"\nMy Saviour and my God.\n\nVERSE 5\nPraise the Father, the Son and the Holy Spirit," +
		  		"\nBoth now and forever,\nThe God who is, who was and who will be," +
		  		"\nWorld without end.\n\n\n\n\n");
	        // Colours the leading newline plus the 36-character title red: 1 + 36 gives the
	        // exclusive end index 37, which must be recounted if the title changes.
	        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        textView1.setText(spannable);
			
	        
	        // Lets the view scroll its own text by dragging, so lines below its height can be
	        // reached.
	        textView1.setMovementMethod(new ScrollingMovementMethod());

	        
	        // COMPLEX_UNIT_PX keeps 39 as raw pixels, so getTextSize() below returns 39 and the
	        // field starts in step with the view.
	        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
	        
	        // get current text size
	        textSize = textView1.getTextSize();
	        
	        // initialize the zoom in and out buttons
	        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);
	        zooming();
	    
	}//Emd of onCreate
	
	public void zooming(){

        // perform click event on zoom in button
        
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                
            	// Tests the view's real size, not the field; sizes run 39, 41, …, 67, 69, and at
            	// 69 the test fails, so 69 px is the largest size.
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
                
            	// At 41 px one click gives 39, after which the test fails and further clicks
            	// change nothing.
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
	  
	  // Shows the up arrow, whose press reaches onSupportNavigateUp.
	  getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	  return true;
	 }
	 
	 @Override
	 public boolean onSupportNavigateUp() {
	  // Finishes this screen the same way the back key does, instead of opening a parent screen.
	  onBackPressed();
	  return true;
	 }
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  // toString drops the red span, so only plain text is shared.
	  String shareBody = textView1.getText().toString();

	  if (item.getItemId() == R.id.action_share) {
	   Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	   sharingIntent.setType("text/plain");
	   // An empty recipient list, so no address is filled in.
	   sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
	   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 92");
	   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	   startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 92..."));
	  }
	  // Returns the base class's result for every item, the share item included.
	  return super.onOptionsItemSelected(item);
	 }
}//End of HYMN 92 activity
