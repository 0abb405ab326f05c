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

/**
 * Shows hymn 83 with a red title, a scrollable body, a banner ad, zoom buttons and a share action.
 * The text "HYMN 83" also appears in the share subject and the chooser prompt, so change all three
 * together.
 */
public class Hymn83 extends AppCompatActivity {
  TextView textView1;//represents textview1
  /**
   * Holds the view's text size in pixels. Only onCreate and the zoom listeners write it, so it
   * stays equal to textView1.getTextSize().
   */
  float textSize;
  /**
   * Pixels added or removed per zoom click. (69 - 39) / 2 gives 15 clicks from smallest to
   * largest.
   */
  private final float SCALE_RATIO=2.0f;
  private final float MAX_SCALE_RATIO = 69.0f;
  private final float MIN_SCALE_RATIO = 39.0f;
  public ZoomControls simpleZoomControls;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must contain textView1, adView and simpleZoomControl, or the lookups
        // below return null.
        setContentView(R.layout.activity_hymn1);
      setTitle("HYMN 83");

      //get the textview widget reference from the xml layout
      textView1 = (TextView) findViewById(R.id.textView1);
         //get a reference for the adView in the xml layout

        AdView mAdView = (AdView) findViewById(R.id.adView);
        //create an ad request object
        AdRequest adRequest = new AdRequest.Builder().build();
        //start loading ad in AdView
        mAdView.loadAd(adRequest);

      //set a spannable text
      Spannable wordtoSpan=new SpannableString("\nHOLY, HOLY, HOLY (PSALM 99)\n\n" +
              "CHORUS\n" +
              "Holy, holy is the Lord\n" +
              "Holy, mighty, holy is the Lord.\n\n" +
              "VERSE 1\n" +
              "Tremble, for the Lord is King\n" +
              "He's ruling over everything,\n" +
              "So bring Him glory, let us sing His glory;\n" +
              "Blessings let us bring unto a very mighty, King;\n" +
              "Hossana! Blessings let us bring\n" +
              "unto a very mighty King.\n\n" +
              "VERSE 2\n" +
              "Sisters, brothers, let us shout his praise\n" +
              "Praising His holy name all the day,\n" +
              "So bring Him glory, etc.\n\n" +
              "VERSE 3\n" +
              "Justice is what our God loves\n" +
              "Justice that always comes from above,\n" +
              "So bring Him glory, etc.\n\n" +
              "VERSE 4\n" +
              "Thank Him for His guiding hand,\n" +
              "Ask Him to bless our Father's land,\n" +
              "And bring him glory, etc.\n\n" +
              "VERSE 5\n" +
              "Aaron called His mighty name,\n" +
              "He came all in a pillar of flame,\n" +
              "So bring him glory, etc.\n\n" +
              "VERSE 6\n" +
              "Moses felt the Lord close by,\n" +
              "Giving a help from on high,\n" +
              "So bring him glory, etc.\n\n" +
              "VERSE 7\n" +
              "Millions called His mighty name,\n" +
              "He answered ev'ry-one, just the same,\n" +
              "So bring Him glory, etc.\n\n" +
              "VERSE 8\n" +
              "Hail Him who is King on high,\n" +
              "Love Him who hears our every cry,\n" +
              "And bring Him glory, etc.\n\n\n\n\n");
      // The end index 29 is exclusive. Index 0 is the leading newline, 1-27 the 27-character title
      // and 28 its newline. If the title changes, recount; an end past the text length throws
      // IndexOutOfBoundsException.
      wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView1.setText(wordtoSpan);
      textView1.setMovementMethod(new ScrollingMovementMethod());//this will make the textview scrollable
      // Pixel units ignore screen density and the user's font scale, so 39 looks smaller on denser
      // screens.
      textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);//this sets the initial size to the minimum scale ratio
      // Read back only after the size is set, so zoom steps start from 39 and not from the
      // layout's default.
      textSize = textView1.getTextSize();//get current text size
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);

      // Must run after simpleZoomControls is assigned, because the listeners are attached to it.
      zooming();
     }


  /***this function takes care of zooming implementations for the text view***/
  public void zooming(){
    simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // The check runs before the step, so one click can pass the limit by up to a step. With 39
        // and 2 it lands exactly on 69.
        if(textView1.getTextSize()<MAX_SCALE_RATIO) {//if the current text size is less than the max scaleratio
          textSize = textSize + SCALE_RATIO;
          textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        }
      }
    });

    simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Stops at 39, the opening size, so text never shrinks below where it started.
        if(textView1.getTextSize()>MIN_SCALE_RATIO) {//if the current text size is greater than the min scaleratio
          textSize = textSize - SCALE_RATIO;
          textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

      }
    });

  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_share, menu);
    
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    return true;
    }
 
  @Override
  public boolean onSupportNavigateUp() {
  // Up behaves like back and returns to the previous screen. Returning true marks it handled.
  onBackPressed();
  return true;
  }
  @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // toString drops the red span, so the shared text is plain. It keeps the leading and
            // trailing newlines.
            String hymnText=textView1.getText().toString();
            if(item.getItemId()==R.id.action_share){//if the share button is clicked
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // An empty recipient list, so mail apps open with no address filled in.
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String []{});
                intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 83");
                intent.putExtra(Intent.EXTRA_TEXT,hymnText);
                // The chooser is shown every time, even if a default app was picked for plain-text
                // sends.
                startActivity(Intent.createChooser(intent, "Sending HYMN 83..."));//this will pop out a list of apps to send the hymn to
            }

        return super.onOptionsItemSelected(item);
    }
}
