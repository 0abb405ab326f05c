/*
 * Displays "You Are the Honour" (a chorus and six verses) with its title in red, under a banner
 * ad, with zoom buttons and a share item. onCreate runs in order: layout, window title, ad, styled
 * lyrics, starting size, and then zooming. zooming needs simpleZoomControls to be set before it
 * runs. The two zoom listeners and onCreate share the textSize field, which keeps each new size
 * between the pixel bounds. Menu handling sends the lyrics as plain text, and the up arrow behaves
 * as back.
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

public class Hymn309 extends AppCompatActivity{
	/**
	 * Each tap changes the size by 2 px. The bounds 39 and 69 are 30 apart, or fifteen steps, so
	 * sizes stay on 39, 41, ..., 69.
	 */
	private final float SCALE_RATIO=2.0f;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	float textSize;
	private final float MAX_SCALE_RATIO=69.0F;
	private final float MIN_SCALE_RATIO=39.0F;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 309");
		textView1 = (TextView) findViewById(R.id.textView1);
		//Bar Ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A default request, built fresh each time the activity is created, fills the layout's
		// adView banner.
		mAdView.loadAd(adRequest);
		// assigned string Value to spannable
		Spannable wordtoSpan = new SpannableString(
				"\nYOU ARE THE HONOUR" + "\n"
						+ "\nCHORUS" + "\n"
						+ "You are the honour," + "\n"
						+ "You are the glory of our people," + "\n"
						+ "Holy Virgin Mary." + "\n"

						+ "\nVERSE 1" + "\n"
						+ "You are the glory of Jerusalem," + "\n"
						+ "Holy Virgin Mary." + "\n"

						+ "\nVERSE 2" + "\n"
						+ "You are the greatest joy of Israel," + "\n"
						+ "Holy Virgin Mary." + "\n"

						+ "\nVERSE 3" + "\n"
						+ "You are the highest honour of our race," + "\n"
						+ "Holy Virgin Mary." + "\n"

						+ "\nVERSE 4" + "\n"
						+ "May you be blessed by the Lord most high," + "\n"
						+ "Holy Virgin Mary." + "\n"

						+ "\nVERSE 5" + "\n"
						+ "Now, and for all ages without end," + "\n"
						+ "Holy Virgin Mary." + "\n"

						+ "\nVERSE 6" + "\n"
						+ "Give praise to God in the church, and Christ," + "\n"
						+ "Holy Virgin Mary."+"\n\n\n\n\n");

		// "\nYOU ARE THE HONOUR" is 19 characters, so the end of 20 also covers the newline after
		// the title; only the title itself shows red.
		wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 20,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(wordtoSpan);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		textSize =  textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 // This must follow the findViewById above, because zooming registers listeners on
		 // simpleZoomControls.
		 zooming();
		
	}
	public void zooming(){
	simpleZoomControls.setOnZoomInClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				if(textView1.getTextSize()<MAX_SCALE_RATIO){
				textSize = (textSize + SCALE_RATIO);
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}
			}
		});

	simpleZoomControls.setOnZoomOutClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Zoom out mirrors zoom in. From 41, one tap gives 39; after that the size is no
			// longer above 39, so taps are ignored.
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
	
		// This shows the up arrow; onSupportNavigateUp handles taps on it.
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
		String value = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			// The empty recipient array puts no address in the outgoing message.
			i.putExtra(Intent.EXTRA_EMAIL, new String[] {});
			i.putExtra(Intent.EXTRA_SUBJECT,
					"HYMN 309");
			i.putExtra(Intent.EXTRA_TEXT, value);

			startActivity(Intent.createChooser(i, "Sending HYMN 309..."));
		}

		return super.onOptionsItemSelected(item);
	}
}
