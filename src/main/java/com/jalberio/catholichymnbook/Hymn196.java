/*
 * Shows one hymn's words in a scrolling text view with the title in red, and loads a banner ad.
 * Zoom buttons step the text size up and down, and a share action sends the plain lyrics through a
 * chooser. onCreate stores the text view and zoom control before calling zooming(), whose two
 * listeners share the textSize field. The action bar's up arrow is sent to the back action.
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

public class Hymn196 extends AppCompatActivity {
	/**
	 * Assigned in onCreate just before zooming() reads it, so zooming() cannot run earlier.
	 */
	public ZoomControls simpleZoomControls;
  	TextView  textView1;
 	/**
 	 * Current size in pixels, seeded from the view after the first setTextSize and moved by both
 	 * zoom listeners.
 	 */
 	float textSize;
  	/**
  	 * Pixel step per zoom click; going from 39 to 69 takes fifteen clicks.
  	 */
  	private final float SCALE_RATIO = 2.0f;
	private final float MAX_SCALE_RATIO = 69.0f;
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 196");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The leading newline puts the title at index 1, which the span offsets below rely on.
        Spannable WordtoSpan = new SpannableString("\n"+
	               "JESUS, MY LORD, BEHOLD AT LENGTH THE DAY\n\n"+
	               "VERSE 1\n"+
				   "Jesus, my Lord, behold at length the day,\n"+
				   "When I resolve from sin to turn away.\n\n"+
				   "CHORUS\n"+
				   "O pardon me, Jesus;\n"+
				   "Thy mercy I implore;\n"+
				   "I will never more offend thee,\n"+
				   "No, never more.\n\n"+
				   "VERSE 2\n"+
				   "Since my poor soul thy precious Blood has cost;\n"+
				   "Suffer it not to be forever lost.\n\n"+
				   "VERSE 3\n"+
				   "Kneeling in tears, behold me at thy feet:\n"+
				   "Like Magdalene, forgiveness I entreat.\n\n\n\n\n"+
				   "");    
         // End 41 is the newline at 0 plus the 40-character title, so only the first line turns
         // red; changing the title text means changing this number to match.
         WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
         textView1.setText(WordtoSpan);
         textView1.setMovementMethod(new ScrollingMovementMethod());
         // Raw pixel units make getTextSize() return exactly the value the zoom bounds compare
         // against.
         textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
		 textSize = textView1.getTextSize();
         
         simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
	}

      public void  zooming(){
	   //Bind listener event to zoom controls
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The guard reads the view rather than the field: 67 passes and becomes 69, then 69
			// fails, so an odd start and even step stop exactly on the maximum.
			if (textView1.getTextSize() < MAX_SCALE_RATIO) {
			textSize = textSize + SCALE_RATIO;
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	}
		}
	});
	simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Mirror of zoom-in: 41 passes and drops to 39, after which 39 fails and the size
			// holds.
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
        // Shows the up arrow, whose tap arrives in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
        return true;
    }

	@Override
    public boolean onSupportNavigateUp() {
        // Up acts like back, returning to whatever screen opened this one.
        onBackPressed();
        return true;
    }

 	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
 		// toString() drops the red span, so the shared text is plain and still starts with a blank
 		// line.
 		String FullText = textView1.getText().toString();
 		String first = "HYMN 196";
        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
        	Intent i = new Intent(Intent.ACTION_SEND);
        	i.setType("text/plain");
        	// An empty recipient list leaves the receiving app with no preset address.
        	i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        	i.putExtra(Intent.EXTRA_SUBJECT, first);
        	i.putExtra(Intent.EXTRA_TEXT, FullText);
        	startActivity(Intent.createChooser(i, "Sending HYMN 196..."));
        }
 		// The superclass result is returned for every item, including after the share chooser
 		// starts.
 		return super.onOptionsItemSelected(item);
    }
	
}
