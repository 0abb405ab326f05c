/*
 * Shows one hymn's words in a scrolling text view with a red title, loads a banner ad, and lets
 * the user zoom the text and share it as plain text. onCreate builds the screen, sets the text to
 * its starting size and then calls zooming, which attaches the zoom listeners. Those listeners and
 * the share menu all work on the same text view, and the field textSize carries the current pixel
 * size between zoom clicks.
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

public class Hymn84 extends AppCompatActivity {
  TextView textView1;//represents textview1
  /**
   * Current text size in pixels; read from the view in onCreate and changed by 2 on each accepted
   * zoom click.
   */
  float textSize;
  private final float SCALE_RATIO=2.0f;
  /**
   * Pixel bounds for zooming: stepping by 2 from 39 gives 41, 43 and so on up to 69, which is 15
   * steps.
   */
  private final float MAX_SCALE_RATIO = 69.0f;
  private final float MIN_SCALE_RATIO = 39.0f;
  public ZoomControls simpleZoomControls;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
      setTitle("HYMN 84");

      //get the textview widget reference from the xml layout
      textView1 = (TextView) findViewById(R.id.textView1);
         //get a reference for the adView in the xml layout

        AdView mAdView = (AdView) findViewById(R.id.adView);
        //create an ad request object
        AdRequest adRequest = new AdRequest.Builder().build();
        //start loading ad in AdView
        mAdView.loadAd(adRequest);

      //set a spannable text
      Spannable wordtoSpan=new SpannableString("\nHOW LOVELY IS YOUR DWELLING PLACE (PSALM 84)\n\n" +
              "CHORUS\n" +
              "How Lovely is your dwelling place\n" +
              "O Lord of hosts.\n\n" +
              "VERSE 1\n" +
              "My soul is longing and yearning,\n" +
              "Is yearning for the courts of the Lord.\n" +
              "My heart and my soul ring out their joy\n" +
              "To God, the living God.\n\n" +
              "VERSE 2\n" +
              "The sparrow herself finds a home\n" +
              "And the swallow a nest for her brood;\n" +
              "She lays her young by your altars,\n" +
              "God of hosts, my King and my God.\n\n" +
              "VERSE 3\n" +
              "They are happy who dwell in your house,\n" +
              "For ever singing your praise.\n" +
              "They are happy, whose strength is in you,\n" +
              "In whose hearts are the roads to Sion,\n\n" +
              "VERSE 4\n" +
              "As they go through the bitter valley,\n" +
              "They make it a place of springs,\n" +
              "They walk with ever-growing strength,\n" +
              "They will see the God of gods in Sion,\n\n" +
              "VERSE 5\n" +
              "O Lord God of hosts, hear my prayer,\n" +
              "Give ear, O God of Jacob.\n" +
              "Turn your eyes, O God, our shield,\n" +
              "Look on the face of your anointed.\n\n" +
              "VERSE 6\n" +
              "One day within your courts\n" +
              "Is better than a thousand elsewhere,\n" +
              "The threshold of the house of God\n" +
              "I prefer to the dwellings of the wicked.\n\n" +
              "VERSE 7\n" +
              "For the Lord God is a rampart, a shield;\n" +
              "He will give us His favour and glory.\n" +
              "The Lord will not refuse any good\n" +
              "To those who walk without blame.\n\n" +
              "CHORUS\n" +
              "Lord, God of hosts, happy the man\n" +
              "\t     who trusts in you.\n\n" +
              "VERSE 8\n" +
              "Give praise to the Father Almighty\n" +
              "To his Son, Jesus Christ, the Lord.\n" +
              "To the Spirit who dwells in our hearts,\n" +
              "Both now and forever. Amen.\n\n\n\n\n");
      // Colours characters 0 to 44 red: the leading newline (1) plus the 44-character title line,
      // so the span stops just before the newline after the title; a new title needs a new end
      // index.
      wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView1.setText(wordtoSpan);
      textView1.setMovementMethod(new ScrollingMovementMethod());//this will make the textview scrollable
      // Pixel units are used because getTextSize reports pixels, so it returns 39 here and the
      // zoom checks compare like with like.
      textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);//this sets the initial size to the minimum scale ratio
      textSize = textView1.getTextSize();//get current text size
        simpleZoomControls = (ZoomControls)findViewById(R.id.simpleZoomControl);

      // Runs last because the listeners it sets use simpleZoomControls and textSize, both assigned
      // just above.
      zooming();
     }


  /***this function takes care of zooming implementations for the text view***/
  public void zooming(){
    simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // The check reads the view's size, but the new size comes from textSize; at 67 one more
        // click gives 69, after which 69 < 69 fails and further clicks do nothing.
        if(textView1.getTextSize()<MAX_SCALE_RATIO) {//if the current text size is less than the max scaleratio
          textSize = textSize + SCALE_RATIO;
          textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        }
      }
    });

    simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Mirror of zoom in: from 41 a click gives 39, and then 39 > 39 fails, so the size never
        // drops below its starting value.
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
    
    // Shows the up arrow in the action bar; onSupportNavigateUp below handles taps on it.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    return true;
    }
 
  @Override
  public boolean onSupportNavigateUp() {
  // Treats a tap on Up the same as a Back press.
  onBackPressed();
  return true;
  }
  @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // toString drops the red colour span, so only the plain words are shared.
            String hymnText=textView1.getText().toString();
            if(item.getItemId()==R.id.action_share){//if the share button is clicked
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String []{});
                intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 84");
                intent.putExtra(Intent.EXTRA_TEXT,hymnText);
                // The chooser lets the user pick a sending app, and the subject line carries the
                // hymn number.
                startActivity(Intent.createChooser(intent, "Sending HYMN 84..."));//this will pop out a list of apps to send the hymn to
            }

        // Every item, share included, is also passed to the superclass, which supplies the return
        // value.
        return super.onOptionsItemSelected(item);
    }
}
