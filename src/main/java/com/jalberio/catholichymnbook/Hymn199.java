/*
 * Shows a three-verse hymn in a scrolling text view, colours its title red, and loads a banner ad
 * into the layout. The zoom buttons raise or lower the text size in 2-pixel steps between 39 and
 * 69 pixels, with both listeners updating the one textSize field. onCreate must look up the text
 * view and zoom control before zooming() runs, since the listeners read them. Sharing sends the
 * lyrics as plain text through a chooser, and the up arrow acts as back.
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

public class Hymn199 extends AppCompatActivity {
	/**
	 * Assigned in onCreate before zooming() uses it.
	 */
	public ZoomControls simpleZoomControls;
  	TextView  textView1;
 	/**
 	 * Last pixel size set by a zoom listener, starting at 39.
 	 */
 	float textSize;
  	private final float SCALE_RATIO = 2.0f;
	/**
	 * Even step, odd bounds: sizes run 39, 41, …, 69 and land exactly on each bound.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 199");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The leading newline shifts the title to start at index 1.
        Spannable WordtoSpan = new SpannableString("\n"+
	               "NEARER MY GOD TO THEE\n\n"+
	               "VERSE 1\n"+
				   "Nearer, my God, to Thee,\n"+
				   "Nearer to Thee,\n"+
				   "Even though it be a cross\n"+
				   "That raiseth me.\n"+
				   "Still all my song shall be,\n"+
				   "Nearer, my God, to Thee,\n"+
				   "Nearer to Thee.\n\n"+
				   "VERSE 2\n"+
				   "Deep in Thy Sacred Heart\n"+
				   "Let me abide:\n"+
				   "Thou that hast bled for me,\n"+
				   "Sorrowed and died.\n"+
				   "Sweet shall my weeping be,\n"+
				   "Grief surely leading me\n"+
				   "Nearer, my God, to Thee;\n"+
				   "Nearer to thee.\n\n"+
				   "VERSE 3\n"+
				   "Friends may depart from me,\n"+
				   "Night may come down;\n"+
				   "Clouds of adversity\n"+
				   "Darken and frown;\n"+
				   "Still through my tears I'll see\n"+
				   "Hope gently leading me\n"+
				   "Nearer, my God, to Thee,\n"+
				   "Nearer to thee.\n\n\n\n\n"+
				   "");    
         // "NEARER MY GOD TO THEE" has 21 characters, so end 22 is the newline plus the title; a
         // different title needs a new end value or the colour will spill or stop short.
         WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
         textView1.setText(WordtoSpan);
         textView1.setMovementMethod(new ScrollingMovementMethod());
         // Pixel units keep getTextSize() equal to the numbers the listeners compare against.
         textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
		 // Seeds the field from the view so the first click starts from 39.
		 textSize = textView1.getTextSize();
         
         simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
	}

      public void  zooming(){
	   //Bind listener event to zoom controls
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reads the view's size before stepping; 67 passes and becomes 69, which then fails
			// the check.
			if (textView1.getTextSize() < MAX_SCALE_RATIO) {
			textSize = textSize + SCALE_RATIO;
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	}
		}
	});
	simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 41 steps down to 39; at 39 the check fails and nothing changes.
			if (textView1.getTextSize() > MIN_SCALE_RATIO) {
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
        // Adds the up arrow that onSupportNavigateUp answers.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
        return true;
    }

	@Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen the way back does.
        onBackPressed();
        return true;
    }

 	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
 		// The text is read for any item; toString() removes the red colour, leaving plain
 		// characters.
 		String FullText = textView1.getText().toString();
 		String first = "HYMN 199";
        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
        	Intent i = new Intent(Intent.ACTION_SEND);
        	i.setType("text/plain");
        	// Empty recipients, so no address is prefilled.
        	i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        	i.putExtra(Intent.EXTRA_SUBJECT, first);
        	i.putExtra(Intent.EXTRA_TEXT, FullText);
        	startActivity(Intent.createChooser(i, "Sending HYMN 199..."));
        }
 		// The superclass result is returned for every item, the share item included.
 		return super.onOptionsItemSelected(item);
    }
	
}
