/*
 * Presents "Sing a New Song (Psalm 96)" in five verses. The heading is red, the text view scrolls,
 * a banner ad sits on the same screen, and zoom controls resize the text. Font size lives in the
 * textSize field: onCreate seeds it at 39 px, and the listeners installed by zooming move it by 2
 * px within 39 to 69. The options menu shares the lyric text through the system chooser, and the
 * up arrow returns as the back button does.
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
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn31 extends AppCompatActivity{
	private final float SCALE_RATIO=2.0f;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * This is the current size in pixels. onCreate seeds it, and each zoom listener changes it by
	 * SCALE_RATIO before applying it back to textView1.
	 */
	float textSize;
	private final float MAX_SCALE_RATIO=69.0F;
	private final float MIN_SCALE_RATIO=39.0F;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 31");
		textView1 = (TextView) findViewById(R.id.textView1);
		//Bar Ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads asynchronously, so the lyrics below show without waiting for the ad.
		mAdView.loadAd(adRequest);
		// assigned string Value to spannable
		Spannable wordtoSpan = new SpannableString(
				"\nSING A NEW SONG (PSALM 96)" + "\n"
						+ "\nVERSE 1" + "\n"
						+ "Sing a new song to the Lord of the world," + "\n"
						+ "Speak of his glory and power." + "\n"
						+ "Go and proclaim all the wonders of God" + "\n"
						+ "Tell of his deeds to all men." + "\n"

						+ "\nVERSE 2" + "\n"
						+ "Sing a new song to the Lord of the world," + "\n"
						+ "God is alone to be praised," + "\n"
						+ "God the great maker of heaven and earth" + "\n"
						+ "Glory and splendour are His." + "\n"

						+ "\nVERSE 3" + "\n"
						+ "Sing a new song to the Lord of the world," + "\n"
						+ "Praise to the name of the Lord." + "\n"
						+ "Enter his temple to offer your gifts" + "\n"
						+ "Gifts from your labouring hands." + "\n"

						+ "\nVERSE 4" + "\n"
						+ "Sing a new song to the Lord of the world," + "\n"
						+ "Ocean and earth sing His praise," + "\n"
						+ "God will protect all mankind with His love," + "\n"
						+ "Justice and mercy and truth." + "\n"

						+ "\nVERSE 5" + "\n"
						+ "Sing a new song to the Lord of the world," + "\n"
						+ "Praise to the name of the Lord," + "\n"
						+ "Father and Son and the Spirit of Light," + "\n"
						+ "Glory and praise without end."+"\n\n\n\n\n");
		

		// "\nSING A NEW SONG (PSALM 96)" is 1 + 26 = 27 characters, so 0 to 27 reddens the whole
		// heading, psalm number included. The verse headings keep the default colour.
		wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 27,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(wordtoSpan);
		// This lets the text view scroll its own content on drag, so long lyrics can be read
		// without a scroll container.
		textView1.setMovementMethod(new ScrollingMovementMethod());
		// Sizes are in raw pixels (COMPLEX_UNIT_PX), so the same 39 appears physically smaller on
		// denser screens.
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		textSize =  textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
		
	}
	public void zooming(){
	simpleZoomControls.setOnZoomInClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				if(textView1.getTextSize()<MAX_SCALE_RATIO){
				// The step adds to the field, not to the view's size. The two stay equal because
				// each change sets the view from the field.
				textSize = (textSize + SCALE_RATIO);
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}
			}
		});

	simpleZoomControls.setOnZoomOutClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			if(textView1.getTextSize()>MIN_SCALE_RATIO){
			textSize = (textSize - SCALE_RATIO);
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);   
			}
		}
	});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu
		
		getMenuInflater().inflate(R.menu.menu_share, menu);
	
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		// The up arrow does what the back button does, returning from this screen.
		onBackPressed();
		return true;

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String value = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_EMAIL, new String[] {});
			i.putExtra(Intent.EXTRA_SUBJECT,
					"HYMN 31");
			i.putExtra(Intent.EXTRA_TEXT, value);

			startActivity(Intent.createChooser(i, "Sending HYMN 31..."));
		}

		// The superclass result is returned for every item, share included.
		return super.onOptionsItemSelected(item);
	}
}
