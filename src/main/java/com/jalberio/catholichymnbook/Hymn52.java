/*
 * Shows hymn 52 as scrollable lyrics with a red title, a banner ad, zoom buttons that change the
 * size in pixel steps, and a share action. onCreate inflates the layout, loads the ad, fills
 * textView1 and sets the starting size before calling zooming, whose listeners read and update the
 * shared textSize field. The options menu adds the share item and an up arrow, and share sends the
 * displayed lyrics as plain text through a chooser.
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
 * ##HYMN 52: GOD LOVES A CHEERFUL GIVER
 * 
 */

public class Hymn52 extends AppCompatActivity {
	TextView textView1;
	
	public ZoomControls simpleZoomControls;
	/**
	 * Lyric size in pixels, seeded from the view in onCreate and changed only by the zoom
	 * listeners, so it matches the view's own size that their guards check.
	 */
	float textSize;
	private final float SCALE_RATIO = 2.0f;
	/**
	 * Zoom-in limit in pixels: from 39 in steps of 2 the size reaches 69 after 15 clicks, then
	 * stops because 69 < 69 is false.
	 */
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * Zoom-out limit and also the starting size, so zoom out does nothing until the text has been
	 * enlarged.
	 */
	private final float MIN_SCALE_RATIO = 39;

	/**
	 * ##onCreate: Loads the hymn
	 * Method - Also has some of the action handling
	 * 
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * Inflate the view to display the hymn
		 */
		setContentView(R.layout.activity_hymn1);

		/**
		 * Override the default title
		 */
		this.setTitle("HYMN 52");

		textView1 = (TextView) findViewById(R.id.textView1);
		/**
		 * Load the ad
		 */
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The tab plus spaces indents the second half of a long line, and the trailing newlines
		// leave blank lines below the last verse.
		Spannable spanText = new SpannableString(
				"\nGOD LOVES A CHEERFUL GIVER\n"
						+ "\nCHORUS\n"
						+ "God loves a cheerful giver,\n"
						+ "give all you've got\n"
						+ "He loves to hear you laughing.\n"
						+ "When you're in an awkward spot.\n"
						+ "When the odds add up against you,\n\t     it\u2019s time to stop and sing:\n"
						+ "\u201cPraise God!\u201d To Praise Him\n\t     is a joyous thing.\n"
						+ "\nVERSE 1\n"
						+ "Peter always made a fuss, Peter was impetuous,\n"
						+ "He knew hard times when he denied his Lord,\n"
						+ "But hardly had he fallen\n\t     when he got right up began again,\n"
						+ "Christ named him His successor as his reward.\n"
						+ "\nVERSE 2\n"
						+ "Jonah was a gloomy sort,\n\t     he always had a sad report.\n"
						+ "He ran from God, he ran and he set sail,\n"
						+ "His journey's end was quite abrupt,\n"
						+ "A fish came by and swallowed him up,\n"
						+ "He spent three dark and dreary days\n\t     "
						+ "inside the whale.\n"

						+ "\nVERSE 3\n"
						+ "Holy job was richly blessed,\n"
						+ "He lost it all but stood the test,\n"
						+ "For Job was steadfast in his misery,\n"
						+ "\u201cGod gives to me, He takes away,\n"
						+ "Blessed be the name of God this day,\u201d\n"
						+ "And he was doubly blessed for his fidelity.\n\n\n\n\n");

		// Index 0 is the leading newline and the 26-character title fills indexes 1 to 26, so the
		// exclusive end of 27 stops just before the following newline.
		spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 27,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		textView1.setText(spanText);

		textView1.setMovementMethod(new ScrollingMovementMethod());

		// Raw pixels, so the starting size ignores screen density and the user's font scale.
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

		textSize = textView1.getTextSize();

		/**
		 * Zoom in/Zoom out functionality
		 */
		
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
						// Checks the view's live size, so a click at 69 pixels or more is ignored.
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
						// Mirror of the zoom-in guard: at 39 pixels or below the click does
						// nothing.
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
		// The up arrow in the action bar behaves exactly like the back button.
		onBackPressed();
		// onBackPressed is an inbuilt feature in android OS to come back
		// one activity from the current activity

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		/**
		 * get Hymn content into a string
		 */
		
		String shareBody = textView1.getText().toString();

		// The lyrics were read as a plain String before the switch, so the red colour span is not
		// carried into the shared message.
		switch (item.getItemId()) {

		case R.id.action_share:
			
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {}); // recipients
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 52"); // subject
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody); // text
			startActivity(Intent.createChooser(sharingIntent,
					"Sending HYMN 52..."));
			break;
		}
		// Share falls through to here after starting the chooser, so every item returns the
		// superclass result.
		return super.onOptionsItemSelected(item);
	}
}
