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
 * Shows hymn 86 with a red title, a scrollable body, an ad, zoom buttons and a share action. The
 * text "HYMN 86" is repeated in the share subject and chooser prompt and must change with the
 * title.
 */
public class Hymn86 extends AppCompatActivity {
  TextView textView1;//represents textview1
  /**
   * Pixel text size. Only onCreate and the zoom listeners write it, so it equals
   * textView1.getTextSize().
   */
  float textSize;
  /**
   * Pixels per zoom click. (69 - 39) / 2 gives 15 clicks end to end.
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
      setTitle("HYMN 86");

      //get the textview widget reference from the xml layout
      textView1 = (TextView) findViewById(R.id.textView1);
         //get a reference for the adView in the xml layout

        AdView mAdView = (AdView) findViewById(R.id.adView);
        //create an ad request object
        AdRequest adRequest = new AdRequest.Builder().build();
        //start loading ad in AdView
        mAdView.loadAd(adRequest);

      //set a spannable text
      Spannable wordtoSpan=new SpannableString("\nHUMBLY WE ADORE THEE\n\n" +
              "CHORUS\n" +
              "Christ, our God and brother\n" +
              "Hear our humble plea;\n" +
              "By this holy banquet\n" +
              "Keep us joined to Thee.\n\n" +
              "VERSE 1\n" +
              "Humbly we adore Thee,\n" +
              "Christ Redeemer King,\n" +
              "Thou art Lord of Heaven,\n" +
              "Thou to whom we sing.\n\n" +
              "VERSE 2\n" +
              "God, the mighty, thou hast come,\n" +
              "Bearing gifts of grace;\n" +
              "Son of Adam, still thou art,\n" +
              "Saviour of our race.\n\n" +
              "VERSE 3\n" +
              "Jesus, Lord, we thank Thee\n" +
              "For this wonderous bread;\n" +
              "In our land Thou dwellest,\n" +
              "By Thee we are fed.\n\n" +
              "VERSE 4\n" +
              "We who share this mystery,\n" +
              "In Thee are made one;\n" +
              "Ev'ry act we offer thee\n" +
              "In Thy name is done.\n\n" +
              "VERSE 5\n" +
              "Thou who died to save us,\n" +
              "Live on as our light;\n" +
              "Through our eyes are blinded,\n" +
              "Yet our faith gives sight.\n\n" +
              "VERSE 6\n" +
              "Christ, do thou be merciful;\n" +
              "Lamb for sinners slain;\n" +
              "We in grief confess our guilt;\n" +
              "Cleanse our souls of stain.\n\n\n\n\n");
      // The end index 21 is exclusive. Index 0 is the leading newline and 1-20 the 20-character
      // title. Recount if the title changes; an end past the text length throws
      // IndexOutOfBoundsException.
      wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView1.setText(wordtoSpan);
      textView1.setMovementMethod(new ScrollingMovementMethod());//this will make the textview scrollable
      // Pixel units ignore density and the user's font scale, so 39 looks smaller on denser
      // screens.
      textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);//this sets the initial size to the minimum scale ratio
      // Read back after setting the size, so zoom steps start from 39.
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
        // lands on 69.
        if(textView1.getTextSize()<MAX_SCALE_RATIO) {//if the current text size is less than the max scaleratio
          textSize = textSize + SCALE_RATIO;
          textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        }
      }
    });

    simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // Stops at 39, the size the hymn opens with.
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
            // toString drops the red span, so the shared text is plain with its newlines kept.
            String hymnText=textView1.getText().toString();
            if(item.getItemId()==R.id.action_share){//if the share button is clicked
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // An empty recipient list, so mail apps open with no address filled in.
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String []{});
                intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 86");
                intent.putExtra(Intent.EXTRA_TEXT,hymnText);
                // The chooser appears on every share, even if a default app was chosen.
                startActivity(Intent.createChooser(intent, "Sending HYMN 86..."));//this will pop out a list of apps to send the hymn to
            }

        // Reached for every item, share included, so the base class still sees each click.
        return super.onOptionsItemSelected(item);
    }
}
