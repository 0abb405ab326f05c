/*
 * Displays hymn 193 as scrollable text with a red title, plus a banner ad, zoom buttons and a
 * share menu. onCreate builds the coloured text, fixes the size at 39 pixels, copies it into
 * textSize and then wires up the zoom buttons through zooming. Each zoom click compares the view's
 * current size with a bound and moves textSize by SCALE_RATIO, so sizes run 39, 41 and on up to
 * 69. The share item sends the view's plain text through a chooser, and the up arrow acts as back.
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

/**
 * The hymn number 193 appears in the title, the share subject and the chooser prompt, which must
 * be kept in step.
 */
public class Hymn193 extends AppCompatActivity {

    /**
     * Assigned in onCreate before zooming runs, since both zoom listeners and the share action
     * read it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size that the zoom listeners keep in step with the view.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    /**
     * Zoom in stops once the size is no longer below 69 px.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ids textView1, adView and simpleZoomControl must exist in this layout for the lookups
        // below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 193");

        //creating a textView object
        textView1 = (TextView) findViewById(R.id.textView1);

        //Loading an ad into the AdView.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background, and the hymn shows whether or not an ad arrives.
        adView.loadAd(adRequest);

        // Eight verses with no chorus; the opening title must match firstLine character for
        // character.
        String hymnText = "\nGLORY BE TO JESUS\n\n"
                + "VERSE 1\n"
                + "Glory be to Jesus,\n"
                + "Who in bitter pains\n"
                + "Pour’d for me the life-blood\n"
                + "From His sacred veins.\n\n"

                + "VERSE 2\n"
                + "Grace and life eternal,\n"
                + "In that blood I find,\n"
                + "Blest be His compassion,\n"
                + "Infinitely kind.\n\n"

                + "VERSE 3\n"
                + "Blest through endless ages,\n"
                + "Be the precious stream,\n"
                + "Which from endless torment,\n"
                + "Doth the world redeem.\n\n"

                + "VERSE 4\n"
                + "There the fainting spirit,\n"
                + "Drinks of life her fill,\n"
                + "There as in a fountain,\n"
                + "Leaves herself at will.\n\n"

                + "VERSE 5\n"
                + "Abel's blood for vengeance,\n"
                + "Pleaded to the skies;\n"
                + "But the blood of Jesus,\n"
                + "For our pardon cries.\n\n"

                + "VERSE 6\n"
                + "Often as it is sprinkled,\n"
                + "On our guilty hearts,\n"
                + "Satan in confusion,\n"
                + "Terror-struck departs.\n\n"

                + "VERSE 7\n"
                + "Often as earth exalting,\n"
                + "Wafts its praise on high,\n"
                + "Hell with horror tremble;\n"
                + "Heav’n is fill'd with joy.\n\n"

                + "VERSE 8\n"
                + "Lift ye, then, your voices;\n"
                + "Swell the mighty flood;\n"
                + "Louder still and louder,\n"
                + "Praise the precious blood.\n\n\n\n\n";

        //The title, with its leading newline, is the part to colour.
        String firstLine = "\nGLORY BE TO JESUS";

        //Creating a SpannableString.
        SpannableString SpannableString
                = new SpannableString(hymnText);

        // Colouring the title.
        ForegroundColorSpan redSpan
                = new ForegroundColorSpan(Color.RED);
        // firstLine is 18 characters, a newline plus "GLORY BE TO JESUS", so indexes 0 to 17 turn
        // red.
        SpannableString.setSpan(redSpan, 0,
                firstLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text to the textview.
        textView1.setText(SpannableString);

        //Allow the textview to be scrollable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // These are pixels, not scaled units, so the starting 39 does not follow the user's font
        // setting.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //Using the ZoomControls on a TextView.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // This is the last step, because the listeners need textView1 and textSize already set.
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    // One click from 39 px gives 41 px, and textSize and the view move together.
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        // At 41 px a click returns to 39; at 39 the check fails and nothing changes.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Creating a method for inflating the menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);

        // enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    // handle the up navigation on the actionbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Creating a method for sharing options.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Creating a string variable.
        final String text1 = textView1.getText().toString() ;

        if (item.getItemId() == R.id.action_share){
            //Creating an instance of intent for sharing hymn.
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 193");
            // Plain words only: toString drops the red span but keeps the leading and trailing
            // newlines.
            intent.putExtra(Intent.EXTRA_TEXT, text1);

            //Calling the intent.
            startActivity(Intent.createChooser(intent, "Sending HYMN 193..."));
        }
        // Also reached after sharing, so the returned value is the superclass's, not true.
        return super.onOptionsItemSelected(item);
    }
}
