/*
 * Presents hymn 55, five verses, as scrollable lyrics with a red title, a banner ad, zoom buttons
 * and a share action. The steps in onCreate run in a needed order: inflate the layout, look up the
 * views, set text and size, read the size into textSize, then call zooming, whose listeners depend
 * on all of these. Share passes the lyrics to other apps as plain text through a chooser, and the
 * up arrow behaves as back.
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
 * ## HYMN 55: LET US BREAK BREAD TOGETHER AT THE ALTAR
 * 
 */


public class Hymn55 extends AppCompatActivity {
	TextView textView1;
	
	public ZoomControls simpleZoomControls;
	/**
	 * Pixel size shared by onCreate and the two zoom listeners; it starts at 39.
	 */
	float textSize;
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Highest size the zoom-in listener allows: 69 pixels, fifteen 2-pixel steps above the start.
	 */
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * Smallest size and also the start size, used both in onCreate and by the zoom-out guard.
	 */
	private final float MIN_SCALE_RATIO = 39;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		
		/**
		 * Override the default title
		 */
		this.setTitle("HYMN 55");
		
		// Found only after setContentView, because the lookup searches the inflated layout.
		textView1 = (TextView) findViewById(R.id.textView1);
		/**
		 * Load the ad
		 */
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		Spannable spanText = new SpannableString("\nLET US BREAK BREAD TOGETHER AT THE ALTAR\n\n"
				+ "VERSE 1\n"
				+ "Let us break bread together at the altar,\n"
				+ "Break bread together we are one;\n"
				+ "For when we are together Christ is with us,\n"
				+ "Break bread together for we are one.\n\n"

				+ "VERSE 2\n"
				+ "Let us drink wine together at the altar,\n"
				+ "Drink wine together we are one;\n"
				+ "For when we are together Christ is with us,\n"
				+ "Drink wine together for we are one.\n\n"

				+ "VERSE 3\n"
				+ "Let us offer together gifts at the altar,\n"
				+ "Offer together we are one;\n"
				+ "For when we are together Christ is with us,\n"
				+ "Offer together for we are one.\n\n"

				+ "VERSE 4\n"
				+ "Let us join hands together at the altar,\n"
				+ "Join hands together we are one;\n"
				+ "For when we are together Christ is with us,\n"
				+ "Join hands together for we are one.\n\n"

				+ "VERSE 5\n"
				+ "Let us love one another at the altar,\n"
				+ "Love one another we are one;\n"
				+ "For when we are together Christ is with us,\n"
				+ "Love one another for we are one.\n\n\n\n\n");

		// The title has 40 characters after the newline at index 0; with the exclusive end of 41,
		// the red stops before the newline at index 41.
		spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 41,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Setting the Spannable keeps the red span in the displayed text.
		textView1.setText(spanText);
		
		textView1.setMovementMethod(new ScrollingMovementMethod());
		
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

		// Reads 39 back from the view as the base for the zoom steps.
		textSize = textView1.getTextSize();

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
						// Guard on the live size: 67 becomes 69, then further clicks do nothing.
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
						// A click at 41 returns the text to 39; at 39 it is ignored.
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
	 * ##Set up the share button
	 * @param menu options menu
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Allows clickable ActionBar icon using back button
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		return true;
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		// onBackPressed is an inbuilt feature in android OS to come back
		// one activity from the current activity

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// get Hymn content into a string
		
		String shareBody = textView1.getText().toString();

		// The switch handles only the share item; other item ids go straight to the superclass
		// call.
		switch (item.getItemId()) {

		case R.id.action_share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {}); // recipients
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 55"); // subject
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody); // text
			// The chooser title is what the user sees above the list of apps.
			startActivity(Intent.createChooser(sharingIntent,
					"Sending HYMN 55..."));
			break;
		}
		// Share also ends here, so the result always comes from the superclass.
		return super.onOptionsItemSelected(item);
	}
}
