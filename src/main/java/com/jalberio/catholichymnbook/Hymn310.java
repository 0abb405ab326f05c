/*
 * Shows "Help, Lord, the Souls" in six verses, with a red heading, a banner ad, zoom buttons and a
 * share action. onCreate looks up the views from the shared hymn layout, styles the text and fixes
 * the size at 39 px. It then calls zooming to attach the two zoom listeners, which adjust textSize
 * by 2 px within 39 to 69. The action bar gets an up arrow that acts as back, plus a share item
 * that sends the lyrics as plain text through a chooser.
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

public class Hymn310 extends AppCompatActivity{
	private final float SCALE_RATIO=2.0f;
	TextView textView1;
	public ZoomControls simpleZoomControls;
	float textSize;
	private final float MAX_SCALE_RATIO=69.0F;
	/**
	 * The minimum doubles as the starting size in onCreate, so the text opens at the smallest size
	 * zoom out allows.
	 */
	private final float MIN_SCALE_RATIO=39.0F;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 310");
		textView1 = (TextView) findViewById(R.id.textView1);
		//Bar Ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// assigned string Value to spannable
		Spannable wordtoSpan = new SpannableString(
				"\nHELP, LORD, THE SOULS" + "\n"
						+ "\nVERSE 1" + "\n"
						+ "Help, Lord, the souls that thou hast made," + "\n"
						+ "The souls to thee so dear," + "\n"
						+ "In prison for the debt unpaid," + "\n"
						+ "Of sin committed here." + "\n"

						+ "\nVERSE 2" + "\n"
						+ "These holy souls, they suffer on," + "\n"
						+ "Resign'd in heart and will," + "\n"
						+ "Until thy high behest is done," + "\n"
						+ "And justice has its fill." + "\n"

						+ "\nVERSE 3" + "\n"
						+ "For daily falls, for pardon\u2019d crime," + "\n"
						+ "They joy to undergo" + "\n"
						+ "The shadow of thy cross sublime," + "\n"
						+ "The remnant of thy woe." + "\n"

						+ "\nVERSE 4" + "\n"
						+ "Oh, by their patience of delay," + "\n"
						+ "Their hope amid their pain," + "\n"
						+ "Their sacred Zeal to burn away," + "\n"
						+ "Disfigurement and stain." + "\n"

						+ "\nVERSE 5" + "\n"
						+ "Oh, by their fire of love, not less" + "\n"
						+ "In keenness than the flame;" + "\n"
						+ "Oh, by their very helplessness;" + "\n"
						+ "Oh, by thy own great Name." + "\n"

						+ "\nVERSE 6" + "\n"
						+ "Good Jesus, help! Sweet Jesus, aid" + "\n"
						+ "The souls to thee most dear," + "\n"
						+ "In prison for the debt unpaid," + "\n"
						+ "Of sins committed here."+"\n\n\n\n\n");
		

		// "\nHELP, LORD, THE SOULS" is 1 + 21 = 22 characters, so the span ends exactly after the
		// title.
		wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 22,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(wordtoSpan);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		// Zoom limits compare against getTextSize, which reports pixels, so the initial size is
		// set in pixels too for the numbers to match.
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		textSize =  textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
		
	}
	public void zooming(){
	simpleZoomControls.setOnZoomInClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// The bound is checked before stepping. At 67, one more tap gives 69; at 69 the
				// listener does nothing.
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
			// From 39 the check fails, so zoom out cannot take the size below the opening size.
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
	
		// This runs when the menu is created, so the up arrow appears together with the share
		// item.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		// Returning true marks the up navigation as handled after the back behaviour runs.
		onBackPressed();
		return true;

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String value = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
			Intent i = new Intent(Intent.ACTION_SEND);
			// ACTION_SEND with text/plain offers any app that accepts plain text.
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_EMAIL, new String[] {});
			i.putExtra(Intent.EXTRA_SUBJECT,
					"HYMN 310");
			i.putExtra(Intent.EXTRA_TEXT, value);

			// createChooser shows a picker titled "Sending HYMN 310..." each time, instead of
			// sending straight to a default app.
			startActivity(Intent.createChooser(i, "Sending HYMN 310..."));
		}

		return super.onOptionsItemSelected(item);
	}
}
