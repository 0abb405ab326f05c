/*
 * Shows one hymn's lyrics in a scrolling text view, with the title in red. It also loads a banner
 * ad, lets the reader resize the text and shares the lyrics as plain text. onCreate fills the view
 * and then calls zooming(), whose two listeners read and update the shared textSize field. The
 * action bar adds a share action, which sends the lyrics through an app chooser, and an up arrow
 * that acts like the back button.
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

public class Hymn380 extends AppCompatActivity {
	
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Each zoom click changes the size by this many pixels.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * Both bounds are in pixels. Starting at 39 and stepping by 2, zooming in stops once 69 is
	 * reached (39 + 15 × 2), so sizes stay between 39 and 69 inclusive.
	 */
	private final float MIN_SCALE_RATIO = 39;
	/**
	 * Pixel size that the zoom listeners add to and subtract from; it starts equal to
	 * MIN_SCALE_RATIO.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 380");
		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
        String Hymn = "\nTHERE'S NOT A FRIEND LIKE THE LOWLY JESUS\n\nVERSE 1\nThere's not a Friend like the lowly Jesus:\nNo, not one! no, not one!\nNone else could heal all our souls' diseases:\nNo, not one! no, not one! \n\nCHORUS\nJesus knows all about our struggles;\nHe will guide till the day is done:\nThere's not a Friend like the lowly Jesus:\nNo, not one! no, not one! \n\nVERSE 2\nNo friend like Him is so high and holy,\nNo, not one! no, not one!\nAnd yet no friend is so meek and lowly,\nNo, not one! no, not one! \n\nVERSE 3\nThere's not an hour that He is not near us,\nNo, not one! no, not one!\nNo night so dark, but His love can cheer us,\nNo, not one! no, not one!\n\nVERSE 4\nDid ever saint find this Friend forsake him?\nNo, not one! no, not one!\nOr sinner find that He would not take him?\nNo, not one! no, not one!\n\nVERSE 5\nWas e'er a gift like the Savior given?\nNo, not one! no, not one!\nWill He refuse us a home in heaven?*\nNo, not one! no, not one!\n\n\n\n\n";
        // The red span set below ends at index 42, exclusive: 1 leading newline plus the 41
        // characters of the title. If the title text changes, that end index must change with it.
        Spannable spanText = new SpannableString(Hymn);
        // Title shown in red
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Lets the text view scroll its own content when the lyrics are taller than the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units keep the starting size in the same unit that getTextSize returns, which is
        // the unit the zoom bounds are checked in.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back after setting, so the field starts at the view's actual pixel size.
        textSize = textView1.getTextSize();
        
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is assigned above, since zooming() registers listeners
        // on it.
        zooming();
	}
	
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {         	
            	
            // The bound is checked against the view's current size before stepping. At 67 one more
            // click gives 69, and at 69 the click does nothing.
            if(textView1.getTextSize() < MAX_SCALE_RATIO)
                    {
                        textSize = textSize + SCALE_RATIO;
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
            	
            	// At 41 a click returns the size to 39. At 39 further clicks are ignored, so the
            	// text never shrinks below its starting size.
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
		// Shows the up arrow in the action bar; pressing it calls onSupportNavigateUp.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
    
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button instead of opening a parent screen.
        onBackPressed();
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// toString drops the red span, so the shared text is the plain lyrics, title line
		// included.
		String msg = textView1.getText().toString();
		// Handle item selection
		if (item.getItemId() == R.id.action_share) {
			Intent Email = new Intent(Intent.ACTION_SEND);
			Email.setType("text/plain");
			// With an empty recipient list, the user fills in the address in the chosen app.
			String[] recipients = {};
			Email.putExtra(Intent.EXTRA_EMAIL, recipients);
			String mySubject = "HYMN 380";
			Email.putExtra(Intent.EXTRA_SUBJECT, mySubject);
			Email.putExtra(Intent.EXTRA_TEXT, msg);
			// The chooser lets the user pick any app that accepts plain text.
			startActivity(Intent.createChooser(Email, "Sending HYMN 380..."));
		}
		// Every item still goes on to the superclass, including after the share has been started.
		return super.onOptionsItemSelected(item);
	}
}
