/*
 * Shows one hymn's text as a scrollable, zoomable screen with a banner ad and a share action.
 * onCreate colours the title red and sets the starting size to the lower pixel bound. It copies
 * that size into textSize and then calls zooming(), whose listeners read and update that same
 * field. The menu shares the shown text as plain text, and the up arrow acts as back.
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

public class Hymn281 extends AppCompatActivity {
	/**
	 * This is a pixel step per zoom click. The bounds below are pixel sizes, because every
	 * setTextSize call here uses COMPLEX_UNIT_PX.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	private final float MIN_SCALE_RATIO = 39;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Mirrors the view's size in pixels, so each click steps from the last value set.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 281");

		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		Spannable spannableString = new SpannableString(
				"\nKING OF GLORY, KING OF PEACE\n\nVERSE 1\nKing of glory, King of peace, I will love you,\n"
						+ "And that love may never cease, I will love you,\n"
						+ "Thou hast granted my request,\n"
						+ "Thou hast heard me.\n"
						+ "Thou didst note my working breast,\n"
						+ "Thou hast spared me.\n\n"
						+ "VERSE 2\n"
						+ "Wherefore with my utmost art, I will sing you,\n"
						+ "And the dream of all my heart, I will sing you,\n"
						+ "Though my sins against me cried,\n"
						+ "Thou didst clear me,\n"
						+ "And alone when they replied,\n"
						+ "You did hear me.\n\n"
						+ "VERSE 3\n"
						+ "Seven whole days, not one in seven\n"
						+ "I will praise you,\n"
						+ "In my heart though not in heaven,\n"
						+ "I can praise you,\n"
						+ "Small it is in this poor sort, to enclose you,\n"
						+ "Even eternity’s too short to extol you.\n\n\n\n\n");

	 	// Indices 0 to 29 cover the leading newline (1 char) plus the 28-char title, so exactly
	 	// the title turns red. The end index is exclusive.
	 	spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		textView1.setText(spannableString);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		textSize = textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		// This must run after simpleZoomControls is assigned, or registering the listeners would
		// hit a null reference.
		zooming();
	}

	public void zooming() {
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Zoom-in adds 2 px only while the size is below 69. From 39 it goes 41, 43 … 69
				// in fifteen clicks, and after that further clicks do nothing.
				if (textView1.getTextSize() < MAX_SCALE_RATIO) {
					textSize = (textSize + SCALE_RATIO);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}

			}
		});
		simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shrinks by 2 px per click until the size is back at 39.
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
		// Shows the up arrow that leads to onSupportNavigateUp.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// toString drops the red span, so the shared text is plain and keeps the leading and
		// trailing newlines.
		String shareBody = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 281");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 281..."));
	}
		// Every selection, share included, is still passed to the superclass, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	}

}
