/*
 * Displays a psalm hymn, chorus first and then six verses, in a scrolling text view with the title
 * in red, and loads a banner ad. Zoom controls adjust the text in 2-pixel steps between 39 and 69
 * pixels through the textSize field that both listeners share. onCreate looks up the views and
 * then calls zooming(), and that order matters because the listeners read those fields. The share
 * item sends the plain lyrics through a chooser, and up acts as back.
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

public class Hymn2 extends AppCompatActivity {
	/**
	 * Looked up in onCreate; zooming() needs it assigned first.
	 */
	public ZoomControls simpleZoomControls;
  	TextView  textView1;
 	/**
 	 * Pixel size shared by the zoom-in and zoom-out listeners.
 	 */
 	float textSize;
  	private final float SCALE_RATIO = 2.0f;
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * The starting size is also the lowest size allowed.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 2");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The opening newline moves the title to index 1.
        Spannable WordtoSpan = new SpannableString("\n"+
	                "ALL THE EARTH (PSALM 100)\n\n"+
	               "CHORUS\n"+
				   "All the earth proclaim the Lord,\n"+
				   "Sing your praise to God.\n\n"+
				   "VERSE 1\n"+
				   "Serve you the Lord, heart filled with gladness,\n"+
				   "Come into His Presence singing for joy!\n\n"+
				   "VERSE 2\n"+
				   "Know that the Lord is our Creator.\n"+
				   "Yes, He is our Father; we are His sons.\n\n"+
				   "VERSE 3\n"+
				   "We are the sheep of His green pasture,\n"+
				   "For we are His people; He is our God.\n\n"+
				   "VERSE 4\n"+
				   "Enter His gates bringing thanksgiving,\n"+
				   "O enter His courts while singing His praise.\n\n"+
				   "VERSE 5\n"+
				   "Our Lord is good, His love enduring,\n"+
				   "His word is abiding now with all people.\n\n"+
				   "VERSE 6\n"+
				   "Honour and praise be to the Father,\n"+
				   "The Son, and the Spirit, world without end.\n\n\n\n\n"+
				   "");    
         // "ALL THE EARTH (PSALM 100)" is 25 characters, including the brackets and digits, so end
         // 26 covers the newline plus the title and nothing from the blank line after it.
         WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
         textView1.setText(WordtoSpan);
         textView1.setMovementMethod(new ScrollingMovementMethod());
         // Raw pixels, so later getTextSize() reads match the 39 and 69 bounds.
         textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
		 // The field starts equal to the view's size, 39.
		 textSize = textView1.getTextSize();
         
         simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
	}

      public void  zooming(){
	   //Bind listener event to zoom controls
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The check reads the view, and then the field grows by 2; 67 becomes 69, and at 69
			// clicks stop.
			if (textView1.getTextSize() < MAX_SCALE_RATIO) {
			textSize = textSize + SCALE_RATIO;
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	}
		}
	});
	simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Above 39 a click subtracts 2; 41 becomes 39, which ends further zoom-out.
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
        // Shows the up arrow routed to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
        return true;
    }

	@Override
    public boolean onSupportNavigateUp() {
        // Up returns to the previous screen, just as back does.
        onBackPressed();
        return true;
    }

 	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
 		// Read for any menu item; toString() drops the red span.
 		String FullText = textView1.getText().toString();
 		String first = "HYMN 2";
        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
        	Intent i = new Intent(Intent.ACTION_SEND);
        	i.setType("text/plain");
        	// No recipients are preset.
        	i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        	i.putExtra(Intent.EXTRA_SUBJECT, first);
        	i.putExtra(Intent.EXTRA_TEXT, FullText);
        	startActivity(Intent.createChooser(i, "Sending HYMN 2..."));
        }
 		// The superclass result is returned even when the share item was handled above.
 		return super.onOptionsItemSelected(item);
    }
	
}
