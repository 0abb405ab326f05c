/*
 * Presents one hymn's lyrics in a scrollable view with a red title, a banner ad, 2-pixel zoom
 * steps between 39 and 69 pixels, and a share action. onCreate builds and sizes the text, copies
 * the applied size into textSize, and then wires the zoom buttons through zooming(). Both
 * listeners share that field. The menu adds share, which sends the lyrics as plain text, and an up
 * arrow that acts like back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn134 extends AppCompatActivity {


    /**
     * Lyrics view, read by the zoom listeners and by the share handler.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels per zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in ceiling; reached exactly because 30 pixels is fifteen 2-pixel steps.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size and zoom-out floor, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Shared running size in pixels, seeded in onCreate.
     */
    float textSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the ids textView1, adView and simpleZoomControl to exist in this layout.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 134");

        textView1 = (TextView) findViewById(R.id.textView1);

        //For Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //lyrics and Highlighting text
        Spannable wordtoSpan = new SpannableString(
                "\n" +
                        "GLORIOUS GOD"+
                        "\n\n"+
                        "VERSE 1" +
                        "\n" +
                        "Glorious God, King of creation," +
                        "\n" +
                        "We praise you, we bless you," +
                        "\n" +
                        "We worship you in song;" +
                        "\n" +
                        "Glorious God, in adoration," +
                        "\n" +
                        "At your feet we belong."+
                        "\n\n" +
                        "CHORUS" +
                        "\n" +
                        "Lord of life, Father Almighty," +
                        "\n" +
                        "Lord of hearts, Christ the King," +
                        "\n" +
                        "Lord of love, Holy Spirit," +
                        "\n" +
                        "To whom we homage bring."+
                        "\n\n"+
                        "VERSE 2" +
                        "\n" +
                        "Glorious God, magnificent, holy," +
                        "\n" +
                        "We love you, adore you," +
                        "\n" +
                        "And come to you in prayer." +
                        "\n" +
                        "Glorious God, mighty eternal," +
                        "\n" +
                        "We sing your praise ev'ry where."+
                        "\n\n"+
                        "\n\n"+
                        "\n"
        );
        // Range 0 to 13 (exclusive) covers the leading newline plus the 12-character title, so
        // only the title turns red. Recount it if the title changes.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordtoSpan);
        // Enables drag scrolling inside the TextView itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // A raw pixel size, in the same unit as getTextSize and the bounds.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The zoom listeners step from this stored value.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Needs simpleZoomControls to be set already, because listeners are attached to it at
        // once.
        zooming();
    }

    //zooming
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the view's size, so at 69 further zoom-in clicks are ignored.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 further zoom-out clicks are ignored; at 41 one click reaches 39.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //menu

    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        MenuInflater mnu =getMenuInflater();

        // Provides the action_share item matched below.
        mnu.inflate(R.menu.menu_share, menu);

        //Nav up button

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // True makes the menu visible.
        return true;
    }


    //method for navigating up

    @Override
    public boolean onSupportNavigateUp(){
        // Up behaves as back, going to the previous screen in the back stack.
        onBackPressed();
        return true;
    }

    //Share
    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        // The colour span is lost in the String, so plain text is shared.
        String shareText = textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // Leaves the recipient field empty.
            emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {}); //receiver
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 134");
            emailIntent.putExtra(Intent.EXTRA_TEXT,shareText);//set message
            // The user picks the app from a chooser.
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 134..."));
        }
        // The superclass also sees every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
