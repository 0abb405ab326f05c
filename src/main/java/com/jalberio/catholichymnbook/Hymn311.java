/*
 * Renders "Jerusalem, My Happy Home" (eleven verses) as one red-titled, scrollable block beneath a
 * banner ad, with zoom controls and a share menu. onCreate must assign textView1 and
 * simpleZoomControls before calling zooming, because both listeners use them. Both listeners read
 * textView1's pixel size to check the 39 to 69 px bounds, then move the textSize field by 2 and
 * apply it. When the share item is chosen, the text is read from the view at that moment and
 * passed to an ACTION_SEND chooser. The up arrow simply calls back handling.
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

public class Hymn311 extends AppCompatActivity{
	/**
	 * The step in pixels for each zoom tap. It divides the 30 px gap between the bounds into
	 * fifteen taps.
	 */
	private final float SCALE_RATIO=2.0f;
	TextView textView1;
	/**
	 * This holds the zoom buttons from the layout; zooming attaches both listeners to it.
	 */
	public ZoomControls simpleZoomControls;
	float textSize;
	private final float MAX_SCALE_RATIO=69.0F;
	private final float MIN_SCALE_RATIO=39.0F;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 311");
		textView1 = (TextView) findViewById(R.id.textView1);
		//Bar Ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad request carries no targeting options, only the defaults from the builder.
		mAdView.loadAd(adRequest);
		// assigned string Value to spannable
		Spannable wordtoSpan = new SpannableString(
				"\nJERUSALEM, MY HAPPY HOME" + "\n"
						+ "\nVERSE 1" + "\n"
						+ "Jerusalem, my happy home," + "\n"
						+ "When shall I come to thee?" + "\n"
						+ "When shall my sorrows have an end?" + "\n"
						+ "Thy joys when shall I see?" + "\n"

						+ "\nVERSE 2" + "\n"
						+ "O happy harbour of the saints!" + "\n"
						+ "O sweet and pleasant soil!" + "\n"
						+ "In thee no sorrow may be found," + "\n"
						+ "No grief, no care, no toil." + "\n"

						+ "\nVERSE 3" + "\n"
						+ "In thee no sickness may be seen," + "\n"
						+ "No hurt, no ache, no sore;" + "\n"
						+ "In thee there is no dread of death," + "\n"
						+ "But life for evermore." + "\n"

						+ "\nVERSE 4" + "\n"
						+ "No dampish mist is seen in thee," + "\n"
						+ "No cold nor darksome night;" + "\n"
						+ "There every soul shines as the sun;" + "\n"
						+ "There God himself gives light." + "\n"

						+ "\nVERSE 5" + "\n"
						+ "There lust and lucre cannot dwell;" + "\n"
						+ "There envy bears no sway;" + "\n"
						+ "There is no hunger, heat, nor cold," + "\n"
						+ "But pleasure every way." + "\n"

						+ "\nVERSE 6" + "\n"
						+ "Jerusalem, Jerusalem," + "\n"
						+ "God grant I once may see" + "\n"
						+ "Thy endless joys, and of the same" + "\n"
						+ "Partaker aye may be!" + "\n"

						+ "\nVERSE 7" + "\n"
						+ "Thy walls are made of precious stones," + "\n"
						+ "Thy bulwarks diamonds square;" + "\n"
						+ "Thy gates are of right orient pearl," + "\n"
						+ "Exceeding rich and rare." + "\n"

						+ "\nVERSE 8" + "\n"
						+ "Thy turrets and thy pinnacles" + "\n"
						+ "With carbuncles do shine;" + "\n"
						+ "Thy very streets are paved with gold," + "\n"
						+ "Surpassing clear and fine." + "\n"

						+ "\nVERSE 9" + "\n"
						+ "Thy houses are of ivory," + "\n"
						+ "Thy windows crystal clear;" + "\n"
						+ "Thy tiles are made of beaten gold \u2013" + "\n"
						+ "O God that I were there." + "\n"

						+ "\nVERSE 10" + "\n"
						+ "Within thy gates no thing doth come" + "\n"
						+ "That is not passing clean;" + "\n"
						+ "No spider's web, no dirt, no dust," + "\n"
						+ "No filth may there be seen." + "\n"

						+ "\nVERSE 11" + "\n"
						+ "Ah, my sweet home, Jerusalem," + "\n"
						+ "Would God I were in thee!" + "\n"
						+ "Would God my woes were at an end," + "\n"
						+ "Thy joys that I might see!"+"\n\n\n\n\n");
		

		// "\nJERUSALEM, MY HAPPY HOME" is 1 + 24 = 25 characters, so characters 0 to 24 turn red
		// and "VERSE 1" onward stays plain.
		wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 25,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView1.setText(wordtoSpan);
		textView1.setMovementMethod(new ScrollingMovementMethod());
		// This fixes the opening size at the lower bound, 39 px, whatever size the layout gives.
		textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
		// This copies the applied size into the field the zoom listeners step from.
		textSize =  textView1.getTextSize();
		simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 // Called last, once simpleZoomControls is assigned; earlier it would fail on a null
		 // field.
		 zooming();
		
	}
	public void zooming(){
	simpleZoomControls.setOnZoomInClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// The zoom-in bound is checked on the view, not the field. From 39, fifteen taps
				// reach 69 and the sixteenth is ignored.
				if(textView1.getTextSize()<MAX_SCALE_RATIO){
				textSize = (textSize + SCALE_RATIO);
				textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				}
			}
		});

	simpleZoomControls.setOnZoomOutClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Zoom out is allowed only above 39, so repeated taps stop at the opening size.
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
	
		// The up arrow appears once the menu is built; its tap goes to onSupportNavigateUp.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation goes through the same path as the hardware back button.
		onBackPressed();
		return true;

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This is read before the item check, for every menu item. toString drops the red span, so
		// only the characters, including the en dash in verse 9, are shared.
		String value = textView1.getText().toString();
		if (item.getItemId() == R.id.action_share) {
			Intent i = new Intent(Intent.ACTION_SEND);
			// The plain text MIME type lets messaging, mail and note apps all appear in the
			// chooser.
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_EMAIL, new String[] {});
			i.putExtra(Intent.EXTRA_SUBJECT,
					"HYMN 311");
			i.putExtra(Intent.EXTRA_TEXT, value);

			// The chooser lists every app that can take the intent, under the title "Sending HYMN
			// 311...".
			startActivity(Intent.createChooser(i, "Sending HYMN 311..."));
		}

		// This falls through to the superclass for every item, including share, and returns its
		// result.
		return super.onOptionsItemSelected(item);
	}
}
