/*
 * Presents a single hymn in a scrollable text view, with a red title, a banner ad, zoom buttons
 * and a share action. onCreate builds the styled text, fixes the starting size at the lower bound,
 * and only then calls zooming() to wire the zoom buttons. The zoom listeners share the textSize
 * field. The menu code lets the up arrow act as back and sends the lyrics as plain text through a
 * chooser.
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

public class Hymn381 extends AppCompatActivity {
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Pixel step applied by each zoom click.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * With a 2-pixel step from 39, the reachable sizes are 39, 41, …, 69, sixteen sizes in all.
	 */
	private final float MIN_SCALE_RATIO = 39;
	/**
	 * Running pixel size shared by both zoom listeners.
	 */
	float textSize;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the view lookups, which search this layout.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 381");
		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
        // The red span set below ends at index 25, exclusive: 1 leading newline plus the 24
        // characters of the title. A different title needs a matching end index.
        String Hymn = "\nON CHRIST THE SOLID ROCK\n\nVERSE 1\nMy hope is built on nothing less\nThan Jesus’ blood and righteousness.\nI dare not trust the sweetest frame,\nBut wholly trust in Jesus’ name.\n\nCHORUS\nOn Christ the solid rock I stand,\nAll other ground is sinking sand;\nAll other ground is sinking sand.\n\nVERSE 2\nWhen darkness seems to hide His face,\nI rest on His unchanging grace.\nIn every high and stormy gale,\nMy anchor holds within the veil.\n\nVERSE 3\nHis oath, His covenant, His blood,\nSupport me in the whelming flood.\nWhen all around my soul gives way,\nHe then is all my hope and stay.\n\nVERSE 4\nWhen He shall come with trumpet sound,\nOh may I then in Him be found.\nDressed in His righteousness alone,\nFaultless to stand before the throne.\n\n\n\n\n";
        Spannable spanText = new SpannableString(Hymn);
        // Title shown in red
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Without a movement method the text view would not scroll lyrics longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Taken from the view after setTextSize, so zooming starts from 39 pixels.
        textSize = textView1.getTextSize();
        
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because the listeners it installs use textView1 and simpleZoomControls,
        // which are both assigned above.
        zooming();
	}
	
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {         	
            	
            // The check happens before the step, so a click at 67 still gives 69; after that, zoom
            // in has no effect.
            if(textView1.getTextSize() < MAX_SCALE_RATIO)
                    {
                        textSize = textSize + SCALE_RATIO;
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
            	
            	// Shrinks in 2-pixel steps only while the size is above 39, so 39 is the floor.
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
		// Enables the up arrow, which is handled by onSupportNavigateUp below.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
    
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow simply acts as the back button.
        onBackPressed();
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Computed for every selected item. toString keeps the characters but not the red colour.
		String msg = textView1.getText().toString();
		// Handle item selection
		if (item.getItemId() == R.id.action_share) {
			Intent Email = new Intent(Intent.ACTION_SEND);
			Email.setType("text/plain");
			// No preset recipients are given, so the user chooses the address.
			String[] recipients = {};
			Email.putExtra(Intent.EXTRA_EMAIL, recipients);
			String mySubject = "HYMN 381";
			Email.putExtra(Intent.EXTRA_SUBJECT, mySubject);
			Email.putExtra(Intent.EXTRA_TEXT, msg);
			// Wrapping the intent in a chooser shows the apps that can send plain text.
			startActivity(Intent.createChooser(Email, "Sending HYMN 381..."));
		}
		// The superclass gets every item, whether or not it was the share action.
		return super.onOptionsItemSelected(item);
	}
}
