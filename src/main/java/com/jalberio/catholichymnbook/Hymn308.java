/*
 * Shows the hymn "We Fly to Thy Protection" in a scrolling text view, with a red title, a banner
 * ad, zoom buttons that step the font size in pixels, and a share menu item. onCreate builds the
 * styled text and sets the starting size, then calls zooming, which needs simpleZoomControls to be
 * looked up first. The textSize field holds the size that both zoom listeners add to or subtract
 * from. The action bar menu sends the plain lyrics through a chooser, and the up arrow acts as
 * back.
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

public class Hymn308 extends AppCompatActivity{
	private final float SCALE_RATIO=2.0f;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	float textSize;
	/**
	 * These are the zoom bounds in pixels: zoom in stops once the size reaches 69, and zoom out
	 * stops once it falls back to 39, which is also the starting size.
	 */
	private final float MAX_SCALE_RATIO=69.0F;
	private final float MIN_SCALE_RATIO=39.0F;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 308");
		textView1 = (TextView) findViewById(R.id.textView1);
		//Bar Ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// assigned string Value to spannable
		Spannable wordtoSpan = new SpannableString(
				"\nWE FLY TO THY PROTECTION" + "\n"
						+ "\nWe fly to thy protection" + "\n"
						+ "We fly to thy patronage" + "\n"
						+ "O holy Mother of God" + "\n"
						+ "O holy Mother of God" + "\n"
						+ "Despise not our prayers" + "\n"
						+ "Despise not our prayers" + "\n"
						+ "In our necessities" + "\n"
						+ "But from all dangers deliver us" + "\n"
						+ "Oh ever glorious and Blessed Virgin."+"\n\n\n\n\n");
		
		

		// The title "\nWE FLY TO THY PROTECTION" is 1 + 24 = 25 characters, so the exclusive end
		// 25 colours exactly the leading newline and the title red.
		wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 25,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(wordtoSpan);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		// The size is read back after it is set, so the zoom steps start from the view's real
		// pixel size of 39.
		textSize =  textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
		
	}
	public void zooming(){
	simpleZoomControls.setOnZoomInClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// The check uses the view's current size. From 39, fifteen taps of +2 reach 69;
				// there the check fails and further taps do nothing.
				if(textView1.getTextSize()<MAX_SCALE_RATIO){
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
		onBackPressed();
		return true;

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// toString drops the red span, so the share carries plain text only.
		String value = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_EMAIL, new String[] {});
			i.putExtra(Intent.EXTRA_SUBJECT,
					"HYMN 308");
			i.putExtra(Intent.EXTRA_TEXT, value);

			startActivity(Intent.createChooser(i, "Sending HYMN 308..."));
		}

		return super.onOptionsItemSelected(item);
	}
}
