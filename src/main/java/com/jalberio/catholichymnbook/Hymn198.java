/*
 * Presents a five-verse hymn with its title line in red inside a scrolling text view, and requests
 * a banner ad. Zoom-in and zoom-out buttons adjust the size in 2-pixel steps between 39 and 69
 * pixels, both updating the shared textSize field. onCreate has to set textView1 and
 * simpleZoomControls before calling zooming(), because the listeners use them. The share menu item
 * sends the lyrics as plain text, and the up arrow calls the back action.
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

public class Hymn198 extends AppCompatActivity {
	/**
	 * Found in onCreate; zooming() attaches listeners to it and would fail on an unassigned field.
	 */
	public ZoomControls simpleZoomControls;
  	TextView  textView1;
 	/**
 	 * Pixel size shared by both zoom listeners; each click changes it by SCALE_RATIO.
 	 */
 	float textSize;
  	private final float SCALE_RATIO = 2.0f;
	/**
	 * Bounds in pixels: 39 is also where the text starts, and 69 is reached after fifteen zoom-in
	 * clicks.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 198");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Starts with a newline, so the title occupies indexes 1 to 17.
        Spannable WordtoSpan = new SpannableString("\n"+
	               "MY GOD I LOVE YOU\n\n"+
	               "VERSE 1\n"+
				   "My God, I love you — though there were\n"+
				   "No heaven for me to win,\n"+
				   "No hell to punish those who dare\n"+
				   "Against your love to sin.\n\n"+
				   "VERSE 2 \n"+
				   "Upon the Cross your wide embrace\n"+
				   "Made me, dear Lord, your own;\n"+
				   "The nails, the spear, the long disgrace\n"+
				   "For me should all atone.\n\n"+
				   "VERSE 3\n"+
				   "That night of fear, those hours of pain,\n"+
				   "Those bitter griefs of yours,\n"+
				   "That death itself was borne, to gain\n"+
				   "A sinner’s love ’twas mine.\n\n"+
				   "VERSE 4\n"+
				   "And shall the fear of hell below\n"+
				   "Or hope of heaven above\n"+
				   "Be all the reason heart can know\n"+
				   "This loving Lord to love.\n\n"+
				   "VERSE 5\n"+
				   "The love that asks not anything,\n"+
				   "Love like your own love free,\n"+
				   "Jesus I give, who are my king,\n"+
				   "Who are my God, to you.\n\n\n\n\n"+
				   "");    
         // "MY GOD I LOVE YOU" is 17 characters; the newline plus the title gives end 18, so only
         // the title is red and the blank line after it is not.
         WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
         textView1.setText(WordtoSpan);
         textView1.setMovementMethod(new ScrollingMovementMethod());
         // Setting pixels here and reading them back below keeps the field and the bounds in the
         // same unit.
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
			// Compares the view's size, not the field, before adding a step; 67 becomes 69, and a
			// click at 69 is ignored.
			if (textView1.getTextSize() < MAX_SCALE_RATIO) {
			textSize = textSize + SCALE_RATIO;
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	}
		}
	});
	simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only shrinks while above 39, so 41 steps down to 39 and further clicks do nothing.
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
        // Turns on the up arrow in the action bar; the tap is handled below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
        return true;
    }

	@Override
    public boolean onSupportNavigateUp() {
        // Back, not a parent screen, is where up leads.
        onBackPressed();
        return true;
    }

 	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
 		// Read for any selected item; converting to String drops the colour span, so only
 		// characters are shared.
 		String FullText = textView1.getText().toString();
 		String first = "HYMN 198";
        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
        	Intent i = new Intent(Intent.ACTION_SEND);
        	i.setType("text/plain");
        	// An empty array leaves the email recipient field blank.
        	i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        	i.putExtra(Intent.EXTRA_SUBJECT, first);
        	i.putExtra(Intent.EXTRA_TEXT, FullText);
        	startActivity(Intent.createChooser(i, "Sending HYMN 198..."));
        }
 		// Share or not, the result passed back comes from the superclass.
 		return super.onOptionsItemSelected(item);
    }
	
}
