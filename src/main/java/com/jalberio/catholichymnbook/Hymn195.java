/*
 * Presents hymn 195, a chorus and six verses, as scrollable text with a red title, together with a
 * banner ad, zoom buttons and a share menu. onCreate builds the coloured text, fixes a 39-pixel
 * size, copies it into textSize and then calls zooming. That method attaches two listeners that
 * both read and change the field. Sizes move in 2-pixel steps between 39 and 69. The share item
 * hands the plain text to a chooser, and the up arrow acts like back.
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
 * The number 195 is written separately into the title, the share subject and the chooser prompt.
 */
public class Hymn195 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Tracks the size in pixels; the zoom listeners change it and push it to the view.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    /**
     * Zoom in is refused once the size reaches this, so 69 px is the largest.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // textView1, adView and simpleZoomControl must all be present in this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 195");

        //creating a textView object
        textView1 = (TextView) findViewById(R.id.textView1);

        //Loading an ad into the AdView.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad arrives in the background, and nothing below waits for it.
        adView.loadAd(adRequest);

        // The title must match firstLine exactly, since the length of the colour span comes from
        // firstLine.
        String hymnText = "\nGOD OUR FATHER, FORGIVE OUR SINS\n\n"
                + "VERSE 1\n"
                + "God our Father, forgive our sins,\n"
                + "For we are very weak,\n"
                + "God our Father, we hope in Thee\n"
                + "Throughout our lives.\n\n"

                + "CHORUS\n"
                + "Remember the Lord,\n"
                + "The King of earth,\n"
                + "And of the sea,\n"
                + "Of heaven above. (dc)\n\n"

                + "VERSE 2 \n"
                + "Lord, show us thy way,\n"
                + "To do according to thy will.\n"
                + "Lord, show us thy way,\n"
                + "To be ever worth love of thee.\n\n"

                + "VERSE 3\n"
                + "Christ our Redeemer,\n"
                + "We pray to love, to save thy children;\n"
                + "Christ our Redeemer to be our tongue,\n"
                + "To our heavenly King.\n\n"

                + "VERSE 4\n"
                + "Let us be righteous in Communion,\n"
                + "As Body of Christ,\n"
                + "Let us be righteous to overcome,\n"
                + "The devil’s work.\n\n"

                + "VERSE 5\n"
                + "Wash away our sins with thy tongue,\n"
                + "And precious blood,\n"
                + "Wash away our sins,\n"
                + "To save us from the death of hell.\n\n"

                + "VERSE 6\n"
                + "Mary our Mother pray for us thy children,\n"
                + "On earth,\n"
                + "Mary our Mother,\n"
                + "Give us on earth a Mother’s care.\n\n\n\n\n";

        //The title, with its leading newline, is the part to colour.
        String firstLine = "\nGOD OUR FATHER, FORGIVE OUR SINS";

        //Creating a SpannableString.
        SpannableString SpannableString
                = new SpannableString(hymnText);

        // Colouring the title.
        ForegroundColorSpan redSpan
                = new ForegroundColorSpan(Color.RED);
        // firstLine is 33 characters, the newline plus a 32-character title, so indexes 0 to 32
        // are coloured.
        SpannableString.setSpan(redSpan, 0,
                firstLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text to the textview.
        textView1.setText(SpannableString);

        //Allow the textview to be scrollable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // These are raw pixels, so the text does not follow the system font scale.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        //Using the ZoomControls on a TextView.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called after textSize is set, since the listeners start from that value.
        zooming();
    }

    /**
     * Both listeners check the view's size against a bound before stepping textSize by 2, so from
     * 39 px fifteen zoom-ins reach 69.
     */
    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        // From 41 px one click gives 39; at 39 the check fails and the size stays.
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
        // Adds the action_share item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_share, menu);

        // enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true shows the menu.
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
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 195");
            // Sent as plain text, because toString drops the red span.
            intent.putExtra(Intent.EXTRA_TEXT, text1);

            //Calling the intent.
            startActivity(Intent.createChooser(intent, "Sending HYMN 195..."));
        }
        // Reached for every item, share included, and the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }
}
