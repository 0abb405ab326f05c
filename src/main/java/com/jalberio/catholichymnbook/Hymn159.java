/*
 * Puts the lyrics of hymn 159 in a TextView that the user can scroll and resize, with its one-word
 * title coloured red. A banner ad loads below it. onCreate prepares the text, fixes the size at 39
 * px, stores that size in textSize, and then wires the zoom buttons through zooming. Each zoom tap
 * moves textSize by 2, bounded by checks against the view's current size. The options menu offers
 * a plain-text share of the lyrics and an up arrow that behaves like Back.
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

public class Hymn159 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;

    /**
     * Change in pixels for one zoom tap. With the bounds below, there are sixteen reachable sizes
     * from 39 to 69.
     */
    private final float SCALE_RATIO = 2.0f;						//relative zoom
    private final  float MAX_SCALE_RATIO = 69.0f;				//Maximum zoom level
    private final  float MIN_SCALE_RATIO = 39.0f;				//Minimum zoom level
    //TextView is the target, the current size is to track the size every time you zoom
    float textSize;												//Get defaulted txtview size
    /**
     * The single TextView holding the lyrics; zooming resizes it and sharing reads it.
     */
    TextView textView1;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 159");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Default request; loadAd works in the background, so the lyrics do not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest); 

        // The text begins with a newline, so the title sits at indexes 1 to 8 and the chorus
        // follows after a blank line.
        SpannableString str = new SpannableString("\nEMMANUEL\n\nCHORUS\nO come we are waiting, (3x)\nEmmanuel.\n\nVERSE 1\nAll who walk in darkness,\nWill see a great light,\nOn a land of deep shadow,\nA bright light will shine,\nThere will be rejoicing,\nLike men sharing spoil,\nThe rod of oppression,\nHe'll break and destroy.\n\nVERSE 2\nA sign God will give us,\nA maid is with child,\nHe'll choose only goodness,\nAnd evil destroy,\nAnd the ruling of nations,\nOn His shoulders will dwell,\nAnd He shall be called Emmanuel.\n\nVERSE 3\nThe peace He will bring us,\nIt never will end,\nO'er the kingdom of David,\nHis power will extend;\nHis justice and mercy\nWill never more cease,\nWonderful Counsellor,\nMighty God, Prince of Peace.\n\nVERSE 4\nA shoot springs from Jesse,\nA branch from it stems,\nAnd the spirit of Yahweh\nShall rest upon him.\nWith the poor and the meek,\nHis justice will stay,\nWith the breath from his lips\nThe wicked he'll slay.\n\nVERSE 5\nThe wolf and the leopard,\nWith the lamb they shall lie,\nThe lion and the calf\nShall be led by a boy,\nOn the nest to the viper,\nThe young child shall trod,\nFor the earth shall be filled\nWith the knowledge of God.\n\n\n\n\n");
        // An end of 9 covers the newline at 0 and EMMANUEL at 1 to 8, so only the title turns red
        // and CHORUS stays in the normal colour.
        str.setSpan(new ForegroundColorSpan(Color.RED), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(str);
        // Makes the long five-verse text scroll inside the TextView.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // A pixel size, so it matches getTextSize, which also reports pixels.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // textSize starts at 39 and is the value each tap adds to or subtracts from.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs after simpleZoomControls is found, because zooming sets listeners on that object.
        zooming();
    }
    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Tests before stepping: 67 is under 69, so it becomes 69; at 69 the test fails
                // and the size holds.
                if(textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize=textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Lower bound: a tap at 41 gives 39, and at 39 zoom out has no effect.
                if(textView1.getTextSize()>MIN_SCALE_RATIO){
                    textSize=textSize-SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Enabling up here routes its tap to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen just as Back would, and returning true marks it handled.
        onBackPressed();

        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read as plain text before the item is checked, so the red title colour is not carried
        // into the share.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // Leaves the recipient empty for the chosen app to fill in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 159");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Shows a chooser titled with the hymn number; the user selects the app each time.
            startActivity(Intent.createChooser(sendIntent,"Sending HYMN 159..."));
        }
        // Default handling runs for every item, including after a share.
        return super.onOptionsItemSelected(item);
    }
}
