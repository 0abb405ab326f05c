/*
 * Displays a three-verse hymn with a chorus, using a red title and a scrolling, zoomable text area
 * above an ad banner. onCreate fixes the text and a 39 px starting size, then calls zooming() to
 * wire the zoom buttons. Those buttons step the shared textSize field by 2 px within 39–69 px. The
 * menu offers plain-text sharing, and the up arrow acts like back.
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

public class Hymn285 extends AppCompatActivity {
	/**
	 * These are pixel amounts, since each size change in this class uses COMPLEX_UNIT_PX.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	private final float MIN_SCALE_RATIO = 39;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Tracks the size last applied to textView1, so clicks accumulate from it.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 285");

		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		// The first verse label has a space before its newline. That space appears in both the
		// display and the shared text.
		Spannable spannableString = new SpannableString("\nSWEET HEART OF JESUS\n\nVERSE 1 \nSweet Heart of Jesus,\n"
				+"Fount of love and mercy,\n"
				+"Today we come\n"
				+"Thy blessing to implore;\n"
				+"Oh touch our hearts,\n"
				+"So cold and so ungrateful,\n"
				+"and make them, Lord,\n"
				+"Thine own for evermore.\n\n"
				+"CHORUS\n"
				+"Sweet heart of Jesus we implore,\n"
				+"Oh, make us love Thee more and more.\n\n"
				+"VERSE 2\n"
				+"Sweet Heart of Jesus,\n"
				+"Make us pure and Gentle\n"
				+"And teach us how\n"
				+"To do Thy blessed will,\n"
				+"To follow close\n"
				+"The print of Thy dear footsteps,\n"
				+"And when we fall,\n"
				+"Sweet Heart, oh love us still.\n\n"
				+"VERSE 3\n"
				+"Sweet Heart of Jesus,\n"
				+"Bless all hearts that love Thee,\n"
				+"And may Thine own Heart\n"
				+"Ever blessed be.\n"
				+"Bless us, dear Lord,\n"
				+"And bless the friends we cherish,\n"
				+"And keep us true\n"
				+"To Mary and to Thee.\n\n\n\n\n");

		// "\nSWEET HEART OF JESUS" is 21 chars, so the end index 22 also spans the newline after
		// the title. Only the title is visibly red.
		spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(spannableString);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		// Starts the zoom at the same 39 px that was just applied.
		textSize = textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		zooming();
	}

	public void zooming() {
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stepping up from 39: 41, 43 … 69. The guard stops the steps at 69, so the text
				// never grows past it.
				if (textView1.getTextSize() < MAX_SCALE_RATIO) {
					textSize = (textSize + SCALE_RATIO);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}

			}
		});
		simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click drops the size by 2 px until it reaches 39.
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
		// Makes the up arrow visible so onSupportNavigateUp can fire.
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
		// Plain-text copy of the whole displayed hymn, with the span dropped.
		String shareBody = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 285");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		// The chooser lets the user pick the app that receives the ACTION_SEND intent.
		startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 285..."));
	}
		// Runs for every item, so the share case also reaches the superclass.
		return super.onOptionsItemSelected(item);
	}
}
