/*
 * Displays a four-verse hymn in a scrollable text view whose first line is coloured red, with a
 * banner ad loaded under the same layout the other hymn screens here use. Two zoom buttons change
 * the text size by fixed pixel steps between a lower and upper bound, sharing the textSize field.
 * onCreate must finish finding the views before zooming() attaches listeners, since the listeners
 * read them. A menu action shares the lyrics as plain text, and the up arrow behaves as back.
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
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn197 extends AppCompatActivity {
	public ZoomControls simpleZoomControls;
  	/**
  	 * Set once in onCreate; the zoom listeners and the share handler all read it afterwards.
  	 */
  	TextView  textView1;
 	/**
 	 * Tracks the pixel size the listeners last applied; it starts at 39 after onCreate.
 	 */
 	float textSize;
  	private final float SCALE_RATIO = 2.0f;
	/**
	 * Upper bound in pixels; with a 2-pixel step from 39 the size can reach 69 but not go past it.
	 */
	private final float MAX_SCALE_RATIO = 69.0f;
	/**
	 * Also the starting size, so the first zoom-out click does nothing.
	 */
	private final float MIN_SCALE_RATIO = 39.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 197");
		
		textView1 = (TextView)findViewById(R.id.textView1);
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Index 0 holds a newline, so the title begins at index 1.
        Spannable WordtoSpan = new SpannableString("\n"+
	               "MAN OF SORROWS WRAPT IN GRIEF\n\n"+
	               "VERSE 1\n"+
				   "Man of sorrows wrapt in grief,\n"+
				   "Bow thine ear to our relief;\n"+
				   "Thou for us the path hast trod\n"+
				   "Of the dreadful wrath of God;\n"+
				   "Thou the cup of fire hast drained\n"+
				   "Till its light alone remained.\n"+
				   "Lamb of love! we look to thee:\n"+
				   "Hear our mournful litany.\n\n"+
				   "VERSE 2\n"+
				   "By the garden, fraught with woe,\n"+
				   "Whither thou full oft wouldst go;\n"+
				   "By thine agony of prayer\n"+
				   "In the desolation there;\n"+
				   "By the dire and deep distress\n"+
				   "Of that mystery fathomless —\n"+
				   "Lord, our tears in mercy see:\n"+
				   "Hearken to our litany.\n\n"+
				   "VERSE 3\n"+
				   "By the chalice brimming o’er\n"+
				   "With disgrace and torment sore;\n"+
				   "By those lips which fain would pray\n"+
				   "That it might but pass away;\n"+
				   "By the heart which drank it dry,\n"+
				   "Lest a rebel race should die —\n"+
				   "Be thy, pity, Lord, our plea:\n"+
				   "Hear our solemn litany.\n\n"+
				   "VERSE 4\n"+
				   "Man of sorrows! let thy grief\n"+
				   "Purchase for us our relief;\n"+
				   "Lord of mercy! bow thine ear,\n"+
				   "Slow to anger, swift to hear;\n"+
				   "By the Cross’s royal road\n"+
				   "Lead us to the throne of God.\n"+
				   "There for aye to sing to thee\n"+
				   "Heaven’s triumphant litany.\n\n\n\n\n"+
				   "");    
         // The title "MAN OF SORROWS WRAPT IN GRIEF" is 29 characters, so end 30 covers it plus
         // the leading newline and stops before the blank line; SPAN_EXCLUSIVE_EXCLUSIVE keeps
         // text inserted at either edge out of the colour.
         WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
         textView1.setText(WordtoSpan);
         textView1.setMovementMethod(new ScrollingMovementMethod());
         // Pixels rather than scaled units, so the later getTextSize() comparisons line up with
         // these constants.
         textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
		 // Read back from the view so the field and the view agree before any click.
		 textSize = textView1.getTextSize();
         
         simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
		 zooming();
	}

      public void  zooming(){
	   //Bind listener event to zoom controls
		simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Checks the view's current size, then grows the field; at 67 one more click gives 69,
			// and at 69 the check fails.
			if (textView1.getTextSize() < MAX_SCALE_RATIO) {
			textSize = textSize + SCALE_RATIO;
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    	}
		}
	});
	simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// At 41 a click gives 39; at 39 the check fails, so the size never drops below the
			// start.
			if (textView1.getTextSize() > MIN_SCALE_RATIO) {
			textSize = textSize - SCALE_RATIO;
			textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		}
	});
 	}

 	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
        return true;
    }

	@Override
    public boolean onSupportNavigateUp() {
        // Returning true after the back action marks the up press as handled.
        onBackPressed();
        return true;
    }

 	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
 		// Built before the item check, so it runs for any menu item; toString() leaves out the red
 		// colour.
 		String FullText = textView1.getText().toString();
 		String first = "HYMN 197";
        // Handle item selection
        if (item.getItemId() == R.id.action_share) {
        	Intent i = new Intent(Intent.ACTION_SEND);
        	i.setType("text/plain");
        	// No recipients are filled in for apps that read this extra.
        	i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
        	i.putExtra(Intent.EXTRA_SUBJECT, first);
        	i.putExtra(Intent.EXTRA_TEXT, FullText);
        	// The chooser lets the user pick the receiving app each time.
        	startActivity(Intent.createChooser(i, "Sending HYMN 197..."));
        }
 		return super.onOptionsItemSelected(item);
    }
	
}
