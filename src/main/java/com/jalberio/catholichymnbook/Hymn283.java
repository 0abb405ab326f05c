/*
 * Presents a six-verse hymn as scrollable text with a red heading, an ad banner, zoom buttons and
 * sharing. onCreate sets the text and starting size, then hands off to zooming(), which must run
 * after simpleZoomControls is looked up. Both zoom listeners share the textSize field with
 * onCreate and move it in 2 px steps between fixed bounds. onOptionsItemSelected sends the plain
 * text out through a chooser.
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

public class Hymn283 extends AppCompatActivity {
	/**
	 * The step added or removed per zoom click, in pixels.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * Also the initial size, since onCreate applies it directly in pixels.
	 */
	private final float MIN_SCALE_RATIO = 39;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 283");

		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		Spannable spannableString = new SpannableString("\nO SACRED HEART\n\nVERSE 1\nO Sacred heart,\n"
				+"Our home lies deep in thee;\n"
				+"On earth thou art an exile’s rest,\n"
				+"In heaven the glory of the blest, O Sacred Heart.\n\n"
				+"VERSE 2\n"
				+"O Sacred Heart,\n"
				+"Thou fount of contrite tears;\n"
				+"Wherever those living waters flow,\n"
				+"New life to sinners, they bestow,\n"
				+"O Sacred Heart.\n\n"
				+"VERSE 3\n"
				+"O Sacred Heart,\n"
				+"Bless our dear native land;\n"
				+"May our Lord’s sons in truth e’er stand,\n"
				+"With faith’s bright banner still in hand,\n"
				+"O Sacred Heart.\n\n"
				+"VERSE 4\n"
				+"O Sacred Heart,\n"
				+"Our trust is all in thee;\n"
				+"For though earth’s night be dark and drear,\n"
				+"Thou breathest rest where thou art near,\n"
				+"O Sacred Heart.\n\n"
				+"VERSE 5\n"
				+"O Sacred Heart,\n"
				+"When shades of death shall fall,\n"
				+"Receive us ’neath thy gentle care,\n"
				+"And save us from the tempter’s snare,\n"
				+"O Sacred Heart.\n\n"
				+"VERSE 6\n"
				+"O Sacred Heart,\n"
				+"Lead exiled children home,\n"
				+"Where we may ever rest near thee,\n"
				+"In peace and joy eternally,\n"
				+"O Sacred Heart.\n\n\n\n\n");

		// "\nO SACRED HEART" is a 1-char newline plus a 14-char title, so the exclusive end 15
		// stops exactly at the title's end.
		spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(spannableString);
		// ScrollingMovementMethod lets the TextView scroll through the verses on its own.
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		// Stores 39 px as the base that later clicks step from.
		textSize = textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		// Attaches the zoom listeners; until this runs, the buttons have no effect on the text.
		zooming();
	}

	public void zooming() {
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The check runs before the step, so the size only ever reaches odd values from 39
				// to 69. The last allowed click goes from 67 to 69.
				if (textView1.getTextSize() < MAX_SCALE_RATIO) {
					textSize = (textSize + SCALE_RATIO);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}

			}
		});
		simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click takes 2 px off while the size is above 39, which undoes zoom-in click
				// for click.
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
		// Turns on the action bar's up arrow, whose press goes to onSupportNavigateUp.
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
		// This is built on every menu selection. Converting with toString gives plain text without
		// the colour span.
		String shareBody = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
		// The subject and chooser title carry the hymn number, matching the screen title.
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 283");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 283..."));
	}
		// The share branch does not return early, so the superclass still sees the share item.
		return super.onOptionsItemSelected(item);
	}
}
