/*
 * Displays hymn 122, its verses and chorus, as scrollable text with a red title, plus a banner ad,
 * two zoom buttons and a share menu item. onCreate fills the view and fixes a starting size of 39
 * pixels; zooming then wires the buttons, which change the shared textSize field by 2 pixels
 * within 39 to 69. The share action sends whatever text the view holds, and the up arrow behaves
 * like back.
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

public class Hymn122 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixels added or removed by one zoom click.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Starts at 0 and is only meaningful after onCreate reads it back from the view; the zoom
     * listeners add to or subtract from this field, not from the view's size.
     */
    float textSize;

    public ZoomControls simpleZoomControls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 122");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad loading is asynchronous, so the hymn text below appears whether or not an ad arrives.
        mAdView.loadAd(adRequest);

        Spannable wordtoSpan = new SpannableString("\nWHAT DID HE DO\n" +
                "\n" +
                "VERSE 1\n" +
                "O listen to a wondrous story,\n" +
                "Counted once among the lost,\n" +
                "Yes, one come down from heaven's glory,\n" +
                "Saving us awful cost.\n" +
                "\n" +
                "CHORUS\n" +
                "Who saved us from eternal loss?\n" +
                "Who but God's Son upon the cross,\n" +
                "What did he do? He died for us,\n" +
                "Where is he now?\n" +
                "Believe it thee in heaven interceding.\n" +
                "\n" +
                "VERSE 2\n" +
                "No angel could His place have taken\n" +
                "Highest of the high though he,\n" +
                "The loved One on the cross forsaken\n" +
                "Was one of the Godhead Three.\n" +
                "\n" +
                "VERSE 3\n" +
                "Will you surrender to this Saviour?\n" +
                "To His sceptre humbly bow,\n" +
                "You too shall come to know his favour,\n" +
                "He will save you, save you now.\n" +
                "\n\n\n\n");

        // Exclusive end 15 = 1 leading newline + 14 characters of "WHAT DID HE DO", so the red
        // span stops just before the newline after the title.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);


        // Lets the TextView scroll through text taller than itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());

//        set default text size and get it
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        zooming();

    }

    public void zooming()
    {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v){

                // The check reads the view while the step uses the field; pixel units keep them
                // equal. Sizes run 39, 41, …, 69, and at 69 clicks are ignored.
                if (textView1.getTextSize()< MAX_SCALE_RATIO) {

                    textSize = (textSize+ SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Symmetric bound: the size can drop back to 39 but not below.
                if (textView1.getTextSize()> MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the action bar's up arrow, which onSupportNavigateUp turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final String Words = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            email.putExtra(Intent.EXTRA_SUBJECT,"HYMN 122");
            email.putExtra(Intent.EXTRA_TEXT,Words);

            // The chooser is shown each time, so the user picks the receiving app.
            startActivity(Intent.createChooser(email, "Sending HYMN 122..."));
        }


        return super.onOptionsItemSelected(item);
    }
}
