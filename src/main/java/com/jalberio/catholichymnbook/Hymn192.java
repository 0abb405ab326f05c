/*
 * Presents hymn 192 in a scrollable text view with a red title, along with a banner ad, zoom
 * buttons and a share menu. onCreate sets the text and a 39-pixel size, records that size in
 * textSize and then calls zooming. The zoom-in and zoom-out listeners both change that one field,
 * keeping the size between MIN_SCALE_RATIO and MAX_SCALE_RATIO in steps of SCALE_RATIO. Sharing
 * sends the plain words of the view through a chooser, and the up arrow behaves like back.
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

public class Hymn192 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    float textSize;
    /**
     * Added or subtracted once per zoom click; it is a pixel step, not a factor.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Lowest size allowed by zoom out, and also the size the text starts at.
     */
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout must contain textView1, adView and simpleZoomControl for the lookups below.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 192");

        //creating a textView object
        textView1 = (TextView) findViewById(R.id.textView1);

        //Loading an ad into the AdView.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad loading runs in the background and does not hold up the hymn text below.
        adView.loadAd(adRequest);

        // The trailing newlines add empty lines after the last verse, and the title at the start
        // must match firstLine exactly.
        String hymnText = "\nBLESSED LAMB!\n\n"
                + "VERSE 1\n"
                + "Blessed Lamb! on Calvary's mountain\n"
                + "Slain to take our sins away:\n"
                + "Let the drops of that rich fountain,\n"
                + "Our tremendous ransom pay:\n"
                + "Sacred Saviour! Sacred Saviour!\n"
                + "Lowly at thy feet we pray. \n\n"

                + "VERSE 2\n"
                + "Blessed Lamb! vouchsafe us pardon,\n"
                + "In thy love our souls confide:\n"
                + "By thy groans within the garden,\n"
                + "By the death which thou hast died,\n"
                + "Let thy Passion - Let thy Passion,\n"
                + "Evermore with us abide! \n\n"

                + "VERSE 3\n"
                + "So shall peace, sweet peace be given,\n"
                + "Purchase of thy precious pain;\n"
                + "So shall earth but lead to heaven,\n"
                + "Since for us the Lamb was slain:\n"
                + "Dear Redeemer! Dear Redeemer!\n"
                + "Thou canst not have died in vain.\n\n\n\n\n";

        //The title, with its leading newline, is the part to colour.
        String firstLine = "\nBLESSED LAMB!";

        //Creating a SpannableString.
        SpannableString SpannableString
                = new SpannableString(hymnText);

        // Colouring the title.
        ForegroundColorSpan redSpan
                = new ForegroundColorSpan(Color.RED);
        // firstLine is 14 characters, the newline plus "BLESSED LAMB!", so indexes 0 to 13 are
        // coloured and the blank line after keeps the default colour.
        SpannableString.setSpan(redSpan, 0,
                firstLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text to the textview.
        textView1.setText(SpannableString);

        //Allow the textview to be scrollable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back means textSize starts from the view's real size, 39 px, which the
        // zoom checks then compare against.
        textSize = textView1.getTextSize();

        //Using the ZoomControls on a TextView.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    /**
     * From 39 px, fifteen zoom-in clicks reach 69 px and a sixteenth changes nothing; zoom out
     * walks back the same way.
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

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Steps down only while above 39 px, so the size never drops below its starting
                // value.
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
        // Supplies the action_share item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_share, menu);

        // enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // handle the up navigation on the actionbar
    @Override
    public boolean onSupportNavigateUp() {
        // The up press closes this screen like back, and returning true marks it handled.
        onBackPressed();
        return true;
    }

    //Creating a method for sharing options.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Creating a string variable.
        final String text1 = textView1.getText().toString() ;

        // Any other item is left to the superclass call below.
        if (item.getItemId() == R.id.action_share){
            //Creating an instance of intent for sharing hymn.
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 192");
            // Plain text from toString, without the red colour, becomes the message body.
            intent.putExtra(Intent.EXTRA_TEXT, text1);

            //Calling the intent.
            startActivity(Intent.createChooser(intent, "Sending HYMN 192..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
