/*
 * Shows one hymn, here with the chorus before the verses, in a scrolling text view with a red
 * title and a banner ad. onCreate sets the styled text and a starting pixel size, then calls
 * zooming() to register zoom listeners. Those listeners share the textSize field and keep it
 * within fixed bounds. The menu makes the up arrow act as back and offers a share action that
 * sends the plain lyrics through a chooser.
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

public class Hymn39 extends AppCompatActivity {
	
	TextView textView1;
	public ZoomControls simpleZoomControls;
	/**
	 * Number of pixels one zoom click adds or removes.
	 */
	private final float SCALE_RATIO = 2;
	private final float MAX_SCALE_RATIO = 69;
	/**
	 * Starting and smallest size in pixels; sizes run from here to 69 in steps of 2.
	 */
	private final float MIN_SCALE_RATIO = 39;
	/**
	 * Current pixel size, kept by the zoom listeners.
	 */
	float textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first so that the views below can be found in this layout.
		setContentView(R.layout.activity_hymn1);
		setTitle("HYMN 39");
		textView1 = (TextView) findViewById(R.id.textView1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
        // The red span set below ends at index 18, exclusive: 1 leading newline plus the 17 title
        // characters. The tab and spaces in verse 3 indent a continued line.
        String Hymn = "\nTHE KING OF GLORY\n\nCHORUS\nThe King of glory comes, the nation rejoices.\nOpen the gates before him, lift up your voices.\n\nVERSE 1\nWho is the King of glory; how shall we call him?\nHe is Emmanuel, the promised of ages.\n\nVERSE 2\nIn all of Galilee, in city or village,\nHe goes among his people curing their illness.\n\nVERSE 3\nSing then of David's Son,\n\t     our Saviour and brother;\nIn all of Galilee was never another.\n\nVERSE 4\nHe gave his life for us, the pledge of salvation;\nHe took upon himself the sins of the nation.\n\nVERSE 5\nHe conquered sin and death; He truly has risen,\nAnd he will share with us his heavenly vision.\n\n\n\n\n";
        Spannable spanText = new SpannableString(Hymn);
        // Title shown in red
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanText);
        // Lets the lyrics scroll inside the text view.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Takes the size back from the view so the field starts at 39 pixels.
        textSize = textView1.getTextSize();
        
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called after simpleZoomControls is assigned, since zooming() registers its listeners
        // there.
        zooming();
	}
	
	
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v)
            {         	
            	
            // The check comes before the increment, so 67 becomes 69 and clicks at 69 do nothing.
            if(textView1.getTextSize() < MAX_SCALE_RATIO)
                    {
                        textSize = textSize + SCALE_RATIO;
                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
            	
            	// Keeps the size at or above 39: 41 goes to 39, and clicks at 39 are ignored.
            	if(textView1.getTextSize() > MIN_SCALE_RATIO)
                    {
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
		// Shows the up arrow, which is handled by onSupportNavigateUp.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return true;
	}
    
    @Override
    public boolean onSupportNavigateUp() {
        // Up works the same as pressing back.
        onBackPressed();
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Built for each selection. toString drops the red span and shares the plain lyrics.
		String msg = textView1.getText().toString();
		// Handle item selection
		if (item.getItemId() == R.id.action_share) {
			Intent Email = new Intent(Intent.ACTION_SEND);
			Email.setType("text/plain");
			// The recipient list is empty, so the user supplies the address.
			String[] recipients = {};
			Email.putExtra(Intent.EXTRA_EMAIL, recipients);
			String mySubject = "HYMN 39";
			Email.putExtra(Intent.EXTRA_SUBJECT, mySubject);
			Email.putExtra(Intent.EXTRA_TEXT, msg);
			// Opens a chooser of apps that accept plain text.
			startActivity(Intent.createChooser(Email, "Sending HYMN 39..."));
		}
		// Every item still reaches the superclass after the share check.
		return super.onOptionsItemSelected(item);
	}
}
