/*
 * Renders hymn 234 with its title in red in a scrollable TextView, under a banner ad, with zoom
 * buttons and a share menu item. State flows through textSize: onCreate seeds it from the view
 * after setting 39 pixels. The two listeners from zooming then add or subtract 2 within 39 to 69
 * pixels and write the result back to the view. The share action reads the view's text, and the up
 * arrow acts as back.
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

public class Hymn234 extends AppCompatActivity {


    /**
     * Package-visible view reference, assigned in onCreate and read by the zoom listeners and the
     * share action.
     */
    TextView textView1;
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 234");


        textView1=(TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Tab characters indent the continuation parts of some lines.
        SpannableString ss1=  new SpannableString("\nHARK! HARK, MY SOUL!\n\nVERSE 1\nHark! hark, my soul! \nAngelic songs are swelling,\nO’er earth’s green fields,\nAnd ocean’s wave beat shore;\nHow sweet the truth those blessed\n\t     strains are telling,\nOf that new life when sin shall be no more.\n\nCHORUS\nAngels of Jesus, angels of light,\nSinging to welcome the pilgrims of the night.\n\nVERSE 2\nOnward we go, for still we hear them singing,\nCome, weary soul, for Jesus bids you come,\nAnd through the dark, its echoes sweetly ringing,\nThe music of the gospel leads us home.\n\nVERSE 3\nFar, faraway, like bell at evening pealing,\nThe voice of Jesus sounds o’er land and sea,\nAnd laden souls, by thousands meekly stealing\nKing shepherd, turn their weary steps to thee.\n\nVERSE 4\nRest comes at length,\nThough life be long and dreary,\nThe day must dawn and darksome\n\t     night be past;\nAll journeys end in welcome to the weary,\nAnd Heaven, the heart’s true home,\n\t     Will come at last.\n\nVERSE 5\nAngels sing on, your faithful watches keeping,\nSing us sweet fragments of the songs above,\nWhile we toil on, .\nAnd sooth ourselves with weeping.\nTill life’s long night shall break in endless love.\n\n\n\n\n");
        // HARK! HARK, MY SOUL! is 20 characters, so with the leading newline the exclusive end
        // index is 21.
        ss1.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView1.setText(ss1);
        // use to make the textView scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // scale this screen
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last so both the view and the controls are assigned before the listeners that use
        // them exist.
        zooming();
    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: at 67 pixels the check passes and the size becomes 69; at 69 it fails
                // and the click is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // At 41 a click goes to 39; at 39 the check fails, so shrinking stops at the
                // starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //--------------------based on the user click
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow, handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    //back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read on every menu selection, even when the item is not share; toString keeps the
        // letters but not the red colour.
        String info=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){

            Intent share=new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            // No recipients are given, so the receiving app starts with an empty address.
            share.putExtra(Intent.EXTRA_EMAIL,new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT,"HYMN 234");
            share.putExtra(Intent.EXTRA_TEXT, info);
            startActivity(Intent.createChooser(share, "Sending HYMN 234..."));

        }

        // Share also falls through to the superclass, whose result is returned for every item.
        return super.onOptionsItemSelected(item);
    }
}
