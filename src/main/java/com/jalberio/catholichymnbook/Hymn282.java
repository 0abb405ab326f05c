/*
 * Displays another hymn on the shared hymn layout, with a red title, a scrolling body and
 * pixel-based zoom buttons. onCreate loads the banner ad and builds the text. It fixes the
 * starting size at 39 px before storing it in textSize, which the zoom listeners from zooming()
 * then step up or down. The options menu sends the text to a share chooser, and up navigation
 * falls back to the back action.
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

public class Hymn282 extends AppCompatActivity {
	/**
	 * These values are used as pixel amounts: a 2 px step between 39 px and 69 px.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	private final float MIN_SCALE_RATIO = 39;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Holds the current size in pixels and is written only alongside textView1.setTextSize.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 282");

		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		// Continuation lines start with a tab and spaces, so the second half of each long line
		// shows indented under its first half. The same text is what gets shared.
		Spannable spannableString = new SpannableString(
				"\nO JESUS CHRIST, REMEMBER\n\nVERSE 1\nO Jesus Christ, remember,\n"
						+ "\t     when you will come again,\n"
						+ "Upon the clouds of heaven,"
						+ "\n\t     with all your shining train;\n"
						+ "When every eye shall see you in deity reveal’d,\n"
						+ "Who now upon this altar"
						+ "\n\t     in silence are concealed.\n\n"
						+ "VERSE 2\nRemember then, O Saviour, I supplicate of you,\n"
						+ "That here I bow’d before you\n"
						+ "\t     upon my bended knee,\n"
						+ "That here I owned your presence,"
						+ "\n\t     and did not you deny,"
						+ "\nAnd glorified your greatness"
						+ "\n\t     though hid from human eye.\n\n"
						+ "VERSE 3\n"
						+ "Accept, divine Redeemer,\n"
						+ "\t     the homage of my praise;\n"
						+ "O be the light and honour and glory"
						+ "\n\t     of my days,\n"
						+ "O be my consolation when death"
						+ "\n\t     is drawing nigh,\n"
						+ "O be my only treasure through all eternity.\n\n\n\n\n");

		// The title "\nO JESUS CHRIST, REMEMBER" is 25 chars, so the end index 26 also covers the
		// newline after it. Only the title text shows in red.
		spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(spannableString);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		// Reading the size back after setting it keeps textSize equal to the view's 39 px.
		textSize = textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		zooming();
	}

	public void zooming() {
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the view's live size as the guard. For example, at 67 a click gives 69, and
				// at 69 the click is ignored.
				if (textView1.getTextSize() < MAX_SCALE_RATIO) {
					textSize = (textSize + SCALE_RATIO);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}

			}
		});
		simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// At 41 a click gives 39, and at 39 nothing changes, so the text never drops below
				// its start size.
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
		// Up behaves exactly like back. Returning true tells the framework the navigation was
		// handled.
		onBackPressed();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String shareBody = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// Passes an empty recipient array, so no addresses are prefilled.
		sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 282");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 282..."));
	}
		// Reached for every menu item, including after the share chooser starts.
		return super.onOptionsItemSelected(item);
	}
}
