/*
 * Renders a hymn in a scrollable text view, with the title in red and a banner ad above or below
 * it in the layout. onCreate builds the coloured text, sets the starting size, finds the zoom
 * controls and then calls zooming(). The zoom in and zoom out listeners move the shared textSize
 * field in 2-pixel steps between fixed bounds. The action bar's up arrow acts like back, and its
 * share item sends the lyrics as plain text through a chooser.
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

public class Hymn383 extends AppCompatActivity {
	
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Size change in pixels for one zoom click.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * Lower and upper bounds are pixels; from 39 in steps of 2 the largest reachable size is
	 * exactly 69.
	 */
	private final float MIN_SCALE_RATIO = 39;
	/**
	 * Pixel size shared by both zoom listeners.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede the lookups below, which find views in this layout.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 383");
		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
        // The red span set below ends at index 53, exclusive: 1 leading newline plus the 52 title
        // characters. The tabs in verse 3 indent the wrapped half of a long line.
        String Hymn = "\nTHIS WORLD IS NOT MY HOME I'M JUST A PASSING THROUGH\n\nVERSE 1\nThis world is not my home I'm just a passing through,\nMy treasures are laid up somewhere beyond the blue,\nThe angels beckon me from heaven's open door,\nAnd I can't feel at home in this world anymore.\n\nCHORUS\nOh lord you know I have no friend like you,\nIf heaven's not my home, then Lord what will I do.\nThe angels beckon me from heaven's open door,\nAnd I can't feel at home in this world anymore.\n\nVERSE 2\nI have a loving mother just over in gloryland,\nAnd I don't expect to stop until I shake her hand.\nShe's waiting now for me in heaven's open door,\nAnd I can't feel at home in this world anymore.\n\nVERSE 3\nJust over in gloryland, we'll live eternally;\nThe saints on every hand are shouting victory.\nTheir songs of sweetest praise,\n\t\tdrift back from heaven's shore;\nAnd I can't feel at home In this world anymore.\n\n\n\n\n";
        Spannable spanText = new SpannableString(Hymn);
        // Title shown in red
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Allows the text view to scroll its lyrics on its own.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units match what getTextSize returns, so the bound checks compare like with like.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Initialises the field from the view, giving a starting value of 39.
        textSize = textView1.getTextSize();
        
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after simpleZoomControls is found, because the listeners are attached to it.
        zooming();
	}
	
	
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {         	
            	
            // Compares before stepping: a click at 67 reaches 69, and at 69 further clicks change
            // nothing.
            if(textView1.getTextSize() < MAX_SCALE_RATIO)
                    {
                        textSize = textSize + SCALE_RATIO;
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
            	
            	// Shrinking stops at 39: a click at 41 gives 39, and clicks at 39 are ignored.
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
		// Adds the up arrow, whose press reaches onSupportNavigateUp.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
    
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes the screen the way the back button does.
        onBackPressed();
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Evaluated for any menu item. toString removes the colour, leaving plain lyrics with the
		// title.
		String msg = textView1.getText().toString();
		// Handle item selection
		if (item.getItemId() == R.id.action_share) {
			Intent Email = new Intent(Intent.ACTION_SEND);
			Email.setType("text/plain");
			// With no recipients set, the sending app asks the user for an address.
			String[] recipients = {};
			Email.putExtra(Intent.EXTRA_EMAIL, recipients);
			String mySubject = "HYMN 383";
			Email.putExtra(Intent.EXTRA_SUBJECT, mySubject);
			Email.putExtra(Intent.EXTRA_TEXT, msg);
			// The chooser offers every app that handles plain text.
			startActivity(Intent.createChooser(Email, "Sending HYMN 383..."));
		}
		// Each item is passed on to the superclass, including after a share has been started.
		return super.onOptionsItemSelected(item);
	}
}
