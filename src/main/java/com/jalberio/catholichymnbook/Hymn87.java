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
 * Shows hymn 87 with a red title, a scrollable body, an ad, zoom buttons and a share action. The
 * text "HYMN 87" is repeated in the share subject and chooser prompt and must change with the
 * title.
 */
public class Hymn87 extends AppCompatActivity {
  TextView textView1;//represents textview1
  /**
   * Pixel text size. Only onCreate and the zoom listeners write it, so it equals
   * textView1.getTextSize().
   */
  float textSize;
  /**
   * Pixels per zoom click. From 39 to 69 that is 15 clicks.
   */
  private final float SCALE_RATIO=2.0f;
  private final float MAX_SCALE_RATIO = 69.0f;
  private final float MIN_SCALE_RATIO = 39.0f;
  public ZoomControls simpleZoomControls;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must contain textView1, adView and simpleZoomControl, or the lookups
        // return null.
        setContentView(R.layout.activity_hymn1);
      setTitle("HYMN 87");

      //get the textview widget reference from the xml layout
      textView1 = (TextView) findViewById(R.id.textView1);
         //get a reference for the adView in the xml layout

        AdView mAdView = (AdView) findViewById(R.id.adView);
        //create an ad request object
        AdRequest adRequest = new AdRequest.Builder().build();
        //start loading ad in AdView
        mAdView.loadAd(adRequest);

      //set a spannable text
      Spannable wordtoSpan=new SpannableString("\nSAID THE LORD\n\n" +
              "VERSE 1\n" +
              "If we eat of the Lord,\n" +
              "And we drink of the Lord,\n" +
              "Like the Lord we shall all be.\n" +
              "Then we live with His life\n" +
              "And we share in His love,\n" +
              "And his truth will make us free.\n\n" +
              "VERSE 2\n" +
              "The Lord tells us His plans,\n" +
              "Listen to His commands:\n" +
              "“To the Father come through me;\n" +
              "Share this banquet of love,\n" +
              "Eat my flesh, drink my blood,\n" +
              "Do this in my memory.”\n\n" +
              "VERSE 3\n" +
              "“This command'', says the Lord,\n" +
              "“I give especially to you\n" +
              "Love each man as I love you.\n" +
              "By this sign all will know\n" +
              "What I have to bestow,\n" +
              "Through this love, man I renew.”\n\n" +
              "VERSE 4\n" +
              "From this banquet of life\n" +
              "Bring my love to the world,\n" +
              "Be a sing for all to see,\n" +
              "That I bring man my peace\n" +
              "Through the breaking of bread,\n" +
              "That I come to make him free.\n\n" +
              "VERSE 5\n" +
              "If we eat of the Lord\n" +
              "And we drink of the Lord,\n" +
              "Like the Lord we shall all be.\n" +
              "Then we will live with His life\n" +
              "And we share in His love,\n" +
              "And His truth will make us free.\n\n\n\n\n");
      // The end index 14 is exclusive. Index 0 is the leading newline and 1-13 the 13-character
      // title. Recount if the title changes; an end past the text length throws
      // IndexOutOfBoundsException.
      wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView1.setText(wordtoSpan);
      textView1.setMovementMethod(new ScrollingMovementMethod());//this will make the textview scrollable
      // Pixel units ignore density and the user's font scale, so 39 looks smaller on denser
      // screens.
      textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);//this sets the initial size to the minimum scale ratio
      // Read back after setting the size, so zoom steps start from 39 and not from the layout's
      // default.
      textSize = textView1.getTextSize();//get current text size
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);

      // Must run after simpleZoomControls is assigned, because the listeners attach to it.
      zooming();
     }


  /***this function takes care of zooming implementations for the text view***/
  public void zooming(){
    simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // The check precedes the step, so one click can pass the limit by a step. With 39 and 2 it
        // stops exactly at 69.
        if(textView1.getTextSize()<MAX_SCALE_RATIO) {//if the current text size is less than the max scaleratio
          textSize = textSize + SCALE_RATIO;
          textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        }
      }
    });

    simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Stops at 39, the opening size.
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
            // toString drops the red span, so the shared text is plain, curly quotes and blank
            // lines included.
            String hymnText=textView1.getText().toString();
            if(item.getItemId()==R.id.action_share){//if the share button is clicked
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // No recipients are prefilled for mail apps.
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String []{});
                intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 87");
                intent.putExtra(Intent.EXTRA_TEXT,hymnText);
                // The chooser is shown on every share, even if a default app was picked.
                startActivity(Intent.createChooser(intent, "Sending HYMN 87..."));//this will pop out a list of apps to send the hymn to
            }

        // Reached for every item, share included, so the base class still sees each click.
        return super.onOptionsItemSelected(item);
    }
}
