/*
 * Shows hymn 53 as scrollable text in the same layout the other hymn screens here use, with a red
 * title, a banner ad, zoom buttons and a share item. onCreate must set textSize and find the zoom
 * control before zooming runs, because both listeners read those fields. Sharing sends the lyrics
 * as plain text through an app chooser.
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
 * ## HYMN 53: GOD OUR FATHER EVERLASTING
 * 
 */

public class Hymn53 extends AppCompatActivity {
	TextView textView1;
	
	public ZoomControls simpleZoomControls;
	float textSize;
	private final float SCALE_RATIO = 2.0f;
	private final float MAX_SCALE_RATIO = 69;
	private final float MIN_SCALE_RATIO = 39;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating first is required, because every findViewById below looks up views in this
		// layout.
		setContentView(R.layout.activity_hymn1);
		
		/**
		 * Override the default title
		 */
		this.setTitle("HYMN 53");
		
		textView1 = (TextView) findViewById(R.id.textView1);
		/**
		 * Load the ad
		 */
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		Spannable spanText = new SpannableString("\nGOD OUR FATHER EVERLASTING\n\n"
					
						+ "God our Father everlasting,\n\t     please accept the gifts we offer;\n"
						+ "Take our bread upon the altar,\n\t     and our wine that fill the chalice.\n\n"

						+ "Thankful hearts and joyful voices\n\t     we approach your holy altar.\n"
						+ "Bearing gifts of your creation,\n"
						+ "\t     we return what you have given.\n"

						+ "\nTo you Father; now we offer\n"
						+ "\t     with the host and with the chalice.\n"
						+ "All we have and all our being\n"
						+ "\t     in this sacrifice most holy.\n\n\n\n\n");

		// Red covers indexes 0 to 26: the leading newline plus the 26-character title, ending just
		// before the newline at index 27.
		spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 27,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		textView1.setText(spanText);
		
		textView1.setMovementMethod(new ScrollingMovementMethod());
		
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

		// Seeds the shared size from the view, 39 pixels, which the listeners then step by 2.
		textSize = textView1.getTextSize();

		// Assigned before zooming is called, since zooming attaches its listeners to this control.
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
						// The guard uses the view's live size: 67 grows to 69, and at 69 further
						// clicks are ignored.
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
						// At 41 a click shrinks the text to 39; at 39 it is ignored, so the size
						// never drops below the start.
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
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Allows clickable ActionBar icon using back button
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// True keeps the menu shown.
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The up arrow just repeats the back button.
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

		// shareBody was read as a plain String, so the red colour span is dropped.
		switch (item.getItemId()) {

		case R.id.action_share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {}); // recipients
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 53"); // subject
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody); // text
			// The chooser lists the apps that accept a plain-text send.
			startActivity(Intent.createChooser(sharingIntent,
					"Sending HYMN 53..."));
			break;
		}
		// Also reached after sharing, so the return value always comes from the superclass.
		return super.onOptionsItemSelected(item);
	}
}
