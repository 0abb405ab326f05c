/*
 * Shows the lyrics of one hymn in a scrolling text view with a red title, a banner ad, pixel-based
 * zoom buttons and a share action. onCreate builds the screen in order: layout, view lookups, ad
 * request, styled lyrics, starting text size, and then zooming() attaches the click handlers. The
 * textSize field is shared between onCreate and those handlers, which step it between fixed pixel
 * limits. The options menu adds an Up arrow that acts like Back, and a share item that sends the
 * plain lyrics through an app chooser.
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

public class Hymn74 extends AppCompatActivity{
    TextView textView1;
    /**
     * Pixels added or removed per zoom click. Starting from the odd value 39, each step lands on
     * odd sizes, so both limits below are reached exactly.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Also the starting size set in onCreate. Zoom-out stops once the view is back at this many
     * pixels.
     */
    private final float MIN_SCALE_RATIO = 39f;
    /**
     * Base for the next zoom step. It holds the pixel size the handlers last applied to textView1.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must contain textView1, adView and simpleZoomControl, because the lookups
        // below cast them without checks.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 74"); //Activity Title
        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Inserting lyrics to the screen
        String string = "\nCHRIST IS MY ROCK\n\nCHORUS\nChrist is my Rock, my Refuge, my Stronghold,\n" +
                "Firm as the tree's root that clutches the land.\n" +
                "He who has faith builds without worry,\n" +
                "Not like the man who builds upon sand.\n" +
                "I set my house on a solid foundation:\n" +
                "Christ is my rock,\n\t     the root of my soul's recreation.\n" +
                "\nVERSE 1\n" +
                "I know a man who love to live free,\n" +
                "He pitched his tent by the side of the sea.\n" +
                "It stood near the surf and\n\t     was washed by the spray,\n" +
                "Till one day a wave came and washed it away.\n" +
                "\nVERSE 2\n" +
                "I know a man who loved to love high,\n" +
                "He built his castle near up to the sky.\n" +
                "Through summer and spring, it stood pretty well\n" +
                "When winter wind whistled, it toppled and fell.\n" +
                "\nVERSE 3\n" +
                "I know a man, a cool one to know,\n" +
                "He built his house out of ice and of snow.\n" +
                "In chill isolation, his night work was done,\n" +
                "But it melted away with the warm morning sun.\n" +
                "\nVERSE 4\n" +
                "I know a man who built out of straw,\n" +
                "The flimsiest fellow that I ever saw.\n" +
                "One day a spark set it to flame,\n" +
                "And nothing was left to remember his name.\n\n\n\n\n";
        Spannable spannable = new SpannableString(string);
        // The span [0, 18) covers the leading "\n" (1 char) plus the 17-char title, so only the
        // heading turns red. Changing the title means recounting this end index.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod()); //Font scrolling code

        // Pixel units make 39 mean raw screen pixels, which matches the pixel limits the zoom
        // handlers compare against.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so textSize starts from the value the view actually holds.
        textSize = textView1.getTextSize();

        //Code for Zooming
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls and textView1 are assigned: it registers listeners on
        // the first, and those listeners resize the second.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the view's current size. From 39, clicks go 41, 43 … 67, 69, and
                // a click at 69 does nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41, one click returns the size to 39. At 39 the check fails and the size
                // stays put.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Enables the Up arrow each time the menu is built. Pressing it lands in
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back and closes this screen. Returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is the plain lyrics, including the
        // leading and trailing blank lines.
        String s = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share){
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipient is preset.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);  //Recipient email
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 74"); //Subject
            sendIntent.putExtra(Intent.EXTRA_TEXT, s); //Hymn body
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 74...")); //Intent title
        }
        // Every item, including share, still reaches the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
