/*
 * Shows hymn 56 as scrollable lyrics, colours its title red, loads a banner ad and offers zoom and
 * share. The zoom buttons change the size in 2-pixel steps between 39 and 69 pixels, with textSize
 * carrying the size between onCreate and the listeners that zooming attaches. Sharing puts the
 * displayed lyrics into a plain-text send intent with the hymn number as the subject.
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

/**
 * 
 * ## HYMN 56: LORD, ACCEPT THE GIFTS WE OFFER
 * 
 */


public class Hymn56 extends AppCompatActivity {
	TextView textView1;
	
	public ZoomControls simpleZoomControls;
	float textSize;
	private final float SCALE_RATIO = 2.0f;
	private final float MAX_SCALE_RATIO = 69;
	private final float MIN_SCALE_RATIO = 39;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		
		/**
		 * Override the default title
		 */

		this.setTitle("HYMN 56");
		
		// Needs the layout inflated above, and must be found before the text and zoom setup that
		// use it.
		textView1 = (TextView) findViewById(R.id.textView1);
		/**
		 * Load the ad
		 */
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Five newlines end the text, leaving blank lines below the final verse.
		Spannable spanText = new SpannableString("\nLORD, ACCEPT THE GIFTS WE OFFER\n\n"
				+ "VERSE 1\n"
				+ "Lord, accept the gifts we offer,\n"
				+ "At this Eucharistic feast.\n"
				+ "Bread and Wine to be transformed now\n"
				+ "Through the action of your priest (priests)\n"
				+ "Take us too, O Lord, transform us\n"
				+ "May your grace in us increase.\n\n"

				+ "VERSE 2\n"
				+ "May our souls be pure and spotless.\n"
				+ "As the host of wheat so fine,\n"
				+ "May all stain of sin be crushed out,\n"
				+ "Like the grape that forms the wine,\n"
				+ "As we too, become partakers\n"
				+ "In this sacrifice divine.\n\n"

				+ "VERSE 3\n"
				+ "Take our gifts, almighty Father \n"
				+ "Living God eternal true,\n"
				+ "Which we give through Christ our Saviour\n"
				+ "Pleading here for us anew\n"
				+ "Grant salvation to all present,\n"
				+ "And our faith and love renew.\n\n\n\n\n");

		// The title is 31 characters after the newline at index 0, so the span from 0 to 32, end
		// exclusive, colours only that newline and the title.
		spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 32,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		textView1.setText(spanText);
		
		// Needed for the long text to scroll within the view.
		textView1.setMovementMethod(new ScrollingMovementMethod());

		// Raw pixel unit, so the start is exactly 39 pixels whatever the screen density.
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

		textSize = textView1.getTextSize();

		// Must be found before zooming runs, because zooming sets listeners on it.
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		// perform setOnZoomInClickListener event on ZoomIn button
		zooming();


	}
	
	
	/**
	 * 
	 * Simple Zoom functionality
	 * 
	 */
	
	public void zooming() {
		simpleZoomControls
				.setOnZoomInClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The check uses the view's current size, so zoom in ends at 69 pixels: 67
						// passes and becomes 69, while 69 fails.
						if (textView1.getTextSize() < MAX_SCALE_RATIO) {
							textSize = textSize + SCALE_RATIO;
							textView1
									.setTextSize(TypedValue.COMPLEX_UNIT_PX,
											textSize);
						}
					}
				});

		// perform setOnZoomOutClickListener event on ZoomOut button
		simpleZoomControls
				.setOnZoomOutClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The same check downward: at 39 pixels the click is ignored.
						if (textView1.getTextSize() > MIN_SCALE_RATIO) {
							textSize = textSize - SCALE_RATIO;
							textView1
									.setTextSize(TypedValue.COMPLEX_UNIT_PX,
											textSize);
						}
					}
				});
	}


	/**
	 * ## Set up the share button
	 * @param menu options menu
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflation fills the menu passed in by the system, and returning true below keeps it
		// visible.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Allows clickable ActionBar icon using back button
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up in the action bar is handled as a back press.
		onBackPressed();
		// onBackPressed is an inbuilt feature in android OS to come back
		// one activity from the current activity

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// get Hymn content into a string
		String shareBody = textView1.getText().toString();

		// shareBody holds the lyrics as a plain String, so the red span is not sent.
		switch (item.getItemId()) {

		case R.id.action_share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {}); // recipients
			// The subject is the hymn number, not the title.
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 56"); // subject
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody); // text
			startActivity(Intent.createChooser(sharingIntent,
					"Sending HYMN 56..."));
			break;
		}
		// Every path, including share, returns what the superclass returns.
		return super.onOptionsItemSelected(item);
	}
}
