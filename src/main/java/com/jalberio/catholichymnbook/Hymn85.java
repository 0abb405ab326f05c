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
 * Shows hymn 85 with a red title, a scrollable body, an ad, zoom buttons and a share action. Keep
 * "HYMN 85" the same in the title, subject and chooser prompt.
 */
public class Hymn85 extends AppCompatActivity {
  TextView textView1;//represents textview1
  /**
   * Pixel text size. Only onCreate and the zoom listeners write it, so it matches the view's size.
   */
  float textSize;
  /**
   * Pixels per zoom click. From 39 to 69 takes 15 clicks.
   */
  private final float SCALE_RATIO=2.0f;
  private final float MAX_SCALE_RATIO = 69.0f;
  private final float MIN_SCALE_RATIO = 39.0f;
  public ZoomControls simpleZoomControls;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must contain textView1, adView and simpleZoomControl.
        setContentView(R.layout.activity_hymn1);
      setTitle("HYMN 85");

      //get the textview widget reference from the xml layout
      textView1 = (TextView) findViewById(R.id.textView1);
         //get a reference for the adView in the xml layout

        AdView mAdView = (AdView) findViewById(R.id.adView);
        //create an ad request object
        AdRequest adRequest = new AdRequest.Builder().build();
        //start loading ad in AdView
        mAdView.loadAd(adRequest);

      //set a spannable text
      Spannable wordtoSpan=new SpannableString("\nHUMBLY LET US VOICE OUR HOMAGE\n\n" +
              "VERSE 1\n" +
              "Humbly let us voice our Homage\n" +
              "For so great a sacrament:\n" +
              "Let all former rites surrender\n" +
              "To the Lord's New Testament;\n" +
              "What our senses fail to fathom\n" +
              "Let us grasp through faith's consent!\n\n" +
              "VERSE 2\n" +
              "Glory, honour, adoration\n" +
              "Let us sing with one accord!\n" +
              "Praised be God, almighty Father;\n" +
              "Praised be Christ, His Son, our Lord;\n" +
              "Praised be God, the Holy Spirit;\n" +
              "Triune Godhead be adored!\n\n\n\n\n");
      // The end index 31 is exclusive. It covers the leading newline at 0 and the 30-character
      // title at 1-30. Recount if the title changes; an end past the text length throws
      // IndexOutOfBoundsException.
      wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView1.setText(wordtoSpan);
      textView1.setMovementMethod(new ScrollingMovementMethod());//this will make the textview scrollable
      // Pixel units ignore density and the user's font scale.
      textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);//this sets the initial size to the minimum scale ratio
      // Read after setting the size, so zooming starts from 39.
      textSize = textView1.getTextSize();//get current text size
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);

      // Must follow the simpleZoomControls lookup, because the listeners attach to it.
      zooming();
     }


  /***this function takes care of zooming implementations for the text view***/
  public void zooming(){
    simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // The check runs before the step. With 39 and 2 the size stops exactly at 69.
        if(textView1.getTextSize()<MAX_SCALE_RATIO) {//if the current text size is less than the max scaleratio
          textSize = textSize + SCALE_RATIO;
          textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        }
      }
    });

    simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Stops at the opening size of 39.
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
  // Up behaves like back. Returning true marks it handled.
  onBackPressed();
  return true;
  }
  @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // toString drops the red span, so the shared text is plain with its blank lines kept.
            String hymnText=textView1.getText().toString();
            if(item.getItemId()==R.id.action_share){//if the share button is clicked
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // No recipients are prefilled for mail apps.
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String []{});
                intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 85");
                intent.putExtra(Intent.EXTRA_TEXT,hymnText);
                // The chooser is shown on every share.
                startActivity(Intent.createChooser(intent, "Sending HYMN 85..."));//this will pop out a list of apps to send the hymn to
            }

        return super.onOptionsItemSelected(item);
    }
}
