/*
 * Renders a hymn with verses and a chorus in one scrollable TextView, with the title tinted red.
 * onCreate loads the ad, builds and colours the text, sets a 39 px start size, and records it in
 * textSize. It then calls zooming(), so the zoom buttons change that shared size in 2 px steps up
 * to 69 px. The share menu item sends the visible text as plain text through a chooser.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn284 extends AppCompatActivity {
	/**
	 * Each zoom click moves the text size by this many pixels.
	 */
	private final float SCALE_RATIO = 2;
	/**
	 * The ceiling (69 px) and floor (39 px) that the zoom buttons move between.
	 */
	private final float MAX_SCALE_RATIO = 69;
	private final float MIN_SCALE_RATIO = 39;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Kept in step with the view so each click adds to or subtracts from the last applied pixel
	 * size.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 284");

		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		Spannable spannableString = new SpannableString("\nJESUS, MY LORD, MY GOD, MY ALL\n\nVERSE 1\nJesus, my Lord, my God, my all,\n"
				+"How can l love you as l ought?\n"
				+"And how revere this wondrous gift,\n"
				+"So far surpassing hope or thought?\n\n"
				+"CHORUS\n"
				+"Sweet Sacrament, You we adore;\n"
				+"Oh, make us love you more and more.\n\n"
				+"VERSE 2\n"
				+"Had l but Mary's sinless heart,\n"
				+"To love you with, my dearest King,\n"
				+"Oh, with what bursts of fervent praise,\n"
				+"Your goodness, Jesus would l sing!\n\n"
				+"VERSE 3\n"
				+"Ah see! within a creature's hand,\n"
				+"The vast Creator deigns to be,\n"
				+"Reposing infant-like, as though,\n"
				+"On Joseph's arm, or Mary's knee.\n\n"
				+"VERSE 4\n"
				+"Your body, soul and Godhead, all,\n"
				+"O mystery of love divine!\n"
				+"I cannot compass all l have,\n"
				+"For all you have and are, are mine.\n\n"
				+"VERSE 5\n"
				+"Sound, sound His praises higher still,\n"
				+"And come, ye angels, to our aid; \n"
				+"’Tis God, ’tis God, the very God;\n"
				+"Whose power man and angels made.\n\n\n\n\n");

		// The title "JESUS, MY LORD, MY GOD, MY ALL" is 30 chars after a 1-char newline. The
		// exclusive end 31 colours just the title.
		spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(spannableString);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		// The view now reports 39 px, and this becomes the zoom baseline.
		textSize = textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		// This must follow the ZoomControls lookup, because zooming() registers listeners on that
		// field.
		zooming();
	}

	public void zooming() {
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// From the base size, fifteen zoom-in clicks reach 69 (39 + 15 × 2). At 69 the
				// guard blocks any further growth.
				if (textView1.getTextSize() < MAX_SCALE_RATIO) {
					textSize = (textSize + SCALE_RATIO);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}

			}
		});
		simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror of zoom-in: each click at sizes above 39 subtracts 2 px, ending at 39.
				if (textView1.getTextSize() > MIN_SCALE_RATIO) {
					textSize = (textSize - SCALE_RATIO);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Sends up navigation through the normal back handling, then reports it handled.
		onBackPressed();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The plain string includes the chorus and the blank lines at both ends, without the red
		// styling.
		String shareBody = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// No recipients are prefilled, so only the subject and body are set.
		sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 284");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 284..."));
	}
		// All items, share included, fall through to the superclass result.
		return super.onOptionsItemSelected(item);
	}
}
