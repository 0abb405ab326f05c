/*
 * Displays hymn 54 with its title in red, a banner ad, buttons that change the lyric size in
 * 2-pixel steps between 39 and 69 pixels, and a share item. onCreate fills and sizes textView1,
 * then wires the zoom listeners through zooming, and those listeners share the textSize field with
 * onCreate. The options menu supplies share and an up arrow that acts as back.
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
 * ## HYMN 54: LET US BREAK BREAD TOGETHER ON OUR KNEES
 * 
 */


public class Hymn54 extends AppCompatActivity {
	TextView textView1;
	
	public ZoomControls simpleZoomControls;
	/**
	 * Tracks the lyric size in pixels; only onCreate and the zoom listeners write it.
	 */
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
		this.setTitle("HYMN 54");
		
		textView1 = (TextView) findViewById(R.id.textView1);
		/**
		 * Load the ad
		 */
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The request is built with no extra settings, and the ad loads without holding up the
		// rest of onCreate.
		mAdView.loadAd(adRequest);
		
		// Lines that start with a tab and spaces are indented continuations of the line before.
		Spannable spanText = new SpannableString("\nLET US BREAK BREAD TOGETHER ON OUR KNEES\n\n"
				+ "VERSE 1\n"
				+ "Let us break bread together on our knees;\n"
				+ "Let us break bread together on our knees;\n"
				
				+ "\nCHORUS\n"
				+ "When I fall down on my knees with my face\n"
				+ "\t     to the rising sun,\n"
				+ "O Lord, have mercy on me.\n\n"
				
				+ "VERSE 2\n"
				+ "Let us drink wine together on our knees;\n"
				+ "Let us drink wine together on our knees;\n\n"
				
				+ "VERSE 3\n"
				+ "Let us praise God together on our knees;\n"
				+ "Let us praise God together on our knees;\n\n\n\n\n");
		
		// The title is 40 characters after the leading newline at index 0, so the exclusive end of
		// 41 colours exactly that newline and the title.
		spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 41,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		textView1.setText(spanText);
		// Without a movement method the TextView would not scroll its long text.
		textView1.setMovementMethod(new ScrollingMovementMethod());
		// The start size is given in raw pixels, the same unit the zoom listeners use.
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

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
						// Comparing the view's size caps zoom in at 69: 39 + 2 × 15 = 69, after
						// which the test fails.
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
						// Stops shrinking once the size is back at 39.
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

		// The text was taken before the switch, as a String without the colour span.
		switch (item.getItemId()) {

		case R.id.action_share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			// An empty recipient list, so no address is filled in.
			sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {}); // recipients
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 54"); // subject
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody); // text
			startActivity(Intent.createChooser(sharingIntent,
					"Sending HYMN 54..."));
			break;
		}
		// Every item, share included, ends here and returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
}
