/*
 * Displays one hymn as scrollable text with a red title above the verses and chorus, plus a banner
 * ad, zoom controls and a share menu item. onCreate sets up the layout, requests the ad and builds
 * the spanned text. It then sizes the text at 39 px and attaches the zoom listeners. Zoom-in and
 * zoom-out keep the textSize field and the view in step, moving 2 px at a time between 39 and 69
 * px. Sharing sends the displayed text without its colour, and the up arrow behaves like Back.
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

public class Hymn372 extends AppCompatActivity {

    //fields
    TextView textView1;
    public ZoomControls simpleZoomControls;
    float textSize;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Starting at 39 and moving by 2, the reachable sizes are 39, 41, up to 69, which is sixteen
     * values in all.
     */
    private final float MAX_SCALE_RATIO = 69.0f, MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initializing display
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 372");

        //displays Banner ads
        textView1 = (TextView) findViewById(R.id.textView1);
        // The ad view comes from the same layout as the text; a default AdRequest with no extra
        // targeting fills it.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each section ends with a blank line, and five newlines close the text, so there is empty
        // space to scroll past the last verse; those newlines are shared too.
        Spannable spannable = new SpannableString("\nHOW GREAT THOU ART\n\n" +
                "VERSE 1\n" +
                "Oh Lord my God\n" +
                "When I in awesome wonder\n" +
                "Consider all the worlds\n" +
                "Thy hands have made\n" +
                "I see the stars\n" +
                "I hear the rolling thunder\n" +
                "Thy power throughout\n" +
                "The universe displayed\n\n" +
                "CHORUS\n" +
                "Then sings my soul\n" +
                "My Saviour God, to Thee\n" +
                "How great thou art,\n" +
                "How great thou art!\n" +
                "Then sings my soul\n" +
                "My Saviour, God, to Thee\n" +
                "How great Thou art,\n" +
                "How great Thou art!\n\n" +

                "VERSE 2\n" +
                "When through the woods\n" +
                "And forest glades I wander,\n" +
                "And hear the birds \n" +
                "Sing sweetly in the trees;\n" +
                "When I look down\n" +
                "From lofty mountain grandeur\n" +
                "And hear the brook,\n" +
                "And feel the gentle breeze;\n\n" +

                "VERSE 3\n" +
                "And when I think that God,\n" +
                "His Son not sparing,\n" +
                "Sent Him to die,\n" +
                "I scarce can take it in;\n" +
                "That on the cross,\n" +
                "my burden gladly bearing,\n" +
                "He bled and died\n" +
                "to take away my sin;\n\n" +

                "VERSE 4\n" +
                "When Christ shall come\n" +
                "With shout of acclamation\n" +
                "And take me home\n" +
                "What joy shall fill my heart.\n" +
                "Then I shall bow\n" +
                "in humble adoration,\n" +
                "And there proclaim,\n" +
                "My God, how great Thou art.\n\n\n\n\n");

        // Span 0 to 20 covers the leading newline (index 0), the 18-letter title (1 to 18) and the
        // newline at 19. The colour on the newline does not show.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //initialise default text size - 39px
        textView1.setText(spannable);
        // Lets the TextView scroll its own long content instead of clipping it.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Keeps the field equal to the 39 px just applied, which is the size the zoom arithmetic
        // starts from.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Mirrors zoom-in. From 41 one step gives 39, and then the test fails, so the size
                // never drops below the start.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String message = textView1.getText().toString();

        if(item.getItemId() == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty recipient array, so no address is filled in for mail apps.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 372");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            // The chooser lets the user pick any app that accepts text/plain and shows the given
            // title.
            startActivity(Intent.createChooser(intent, "Sending HYMN 372..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
