/*
 * Shows hymn 131 in a scrolling text view with a red title, a banner ad, zoom buttons and a share
 * action. onCreate builds the coloured text and sets the view to 39 px. It copies that size into
 * textSize and then calls zooming(). Both listeners read the view's size to check the bound and
 * change the textSize field by 2 px, keeping it between 39 and 69 px. Sharing sends the current
 * text as plain text, and the Up arrow is passed to onBackPressed.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class Hymn131 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * A fixed 2 px change per click, not a ratio.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the view is at this pixel size.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * The size the listeners change; it begins equal to the view's size, and each change is
     * written to the view.
     */
    float textSize;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared activity_hymn1 layout, which must hold the three ids looked up in this
        // method.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 131");

        // Display text view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Using Adview
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asks for a banner ad with a default, option-free request.
        mAdView.loadAd(adRequest);

        final String musicSheetName = "NOW THE DAY IS OVER";
        final String displayText =
                "\nNOW THE DAY IS OVER\n\n"+
                        "VERSE 1\n"+
                        "Now the day is over,\n"+
                        "Night is drawing nigh,\n"+
                        "Shadows of the evening\n"+
                        "Steal across the sky.\n\n"+
                        "VERSE 2\n"+
                        "Now the darkness gathers,\n"+
                        "Stars begin to peep,\n"+
                        "Birds and beasts and flowers\n"+
                        "Soon will be asleep.\n\n"+
                        "VERSE 3\n"+
                        "Jesus, give the weary\n"+
                        "Calm and sweet repose;\n"+
                        "With thy tenderest blessing\n"+
                        "May mine eyelids close.\n\n"+
                        "VERSE 4\n"+
                        "Grant to little children\n"+
                        "Visions bright of these;\n"+
                        "Guard the sailors tossing\n"+
                        "On the deep blue sea.\n\n"+
                        "VERSE 5\n"+
                        "Comfort every sufferer\n"+
                        "Watching late in pain;\n"+
                        "Those who plan some evil\n"+
                        "From their sin restrain.\n\n\n\n\n";

        final Spannable spannables1 = new SpannableString(displayText);  // Colour the title red.
        // The end index is exclusive: "NOW THE DAY IS OVER" is 19 characters, so end 20 colours
        // index 0, the leading newline, through the title's last letter at 19.
        spannables1.setSpan(new ForegroundColorSpan(Color.RED), 0, musicSheetName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(spannables1);
        // Makes the text view scroll on its own through the five verses.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Setting the initial text size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Field starts at 39 px, the value the zoom bounds are checked against.
        textSize = textView1.getTextSize();

        // for zoom controls
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Registered only after simpleZoomControls and textSize exist, because both listeners use
        // them.
        zooming();

    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 67 px a click makes 69 px; at 69 the check fails and the size stays.
                if(textView1.getTextSize() < MAX_SCALE_RATIO ) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 39 px, the starting size, the check fails, so the text can't shrink further.
                if(textView1.getTextSize() > MIN_SCALE_RATIO ) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        ActionBar actionBar = this.getSupportActionBar();

        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String msg;
        // Built before the id check, so it runs for any item; toString() drops the colour span.
        msg = textView1.getText().toString();

        if(item.getItemId()== R.id.action_share)
        {
            Intent i=new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // Empty recipient list, so the receiving app fills in no address.
            i.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            i.putExtra(Intent.EXTRA_SUBJECT,"HYMN 131");
            i.putExtra(Intent.EXTRA_TEXT,msg);
            // The chooser lists apps that accept plain text.
            startActivity(Intent.createChooser(i,"Sending HYMN 131..."));
        }


        // There is no early return, so the superclass also processes the share item and decides
        // the result.
        return super.onOptionsItemSelected(item);
    }
}
