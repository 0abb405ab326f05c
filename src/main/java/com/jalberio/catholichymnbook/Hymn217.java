/*
 * Shows the text of one hymn, opening with a red title, in a scrollable view next to a banner ad,
 * with zoom buttons that enlarge or reduce the lyrics. onCreate sets the layout and loads the ad.
 * It then builds the coloured lyrics, fixes the size at 39 px and calls zooming, which attaches
 * the two listeners. Those listeners share textSize, changing it by 2 px per click and stopping at
 * 69 px going up and 39 px going down. The options menu adds a share action that passes the plain
 * lyrics to a chooser, while the up arrow behaves like back.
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

public class Hymn217 extends AppCompatActivity {

    /**
     * View that displays the lyrics. It is set in onCreate and read again by the zoom listeners
     * and the share action.
     */
    TextView textView1;

    /**
     * The last pixel size applied through this class. Zoom clicks add to it or subtract from it
     * rather than reading the view.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Pixels moved by one zoom click, in either direction.
     */
    private final float SCALE_RATIO = 2.0f;

    /**
     * Bounds in pixels. 39 is the opening size and the lowest zoom-out result. 69 is the highest
     * zoom-in result.
     */
    private final float MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the findViewById calls, because the text view, ad and zoom control
        // all come from this layout.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 217");

        // The ID must exist in the layout above, because later calls on this view assume it was
        // found.
        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad with a default request that has no extra settings.
        mAdView.loadAd(adRequest);

        // Here the chorus comes before the first verse. The lyrics use curly quotation marks, and
        // the four newlines at the end add empty lines after the last verse.
        Spannable spannable = new SpannableString("\nYE SONS AND DAUGHTERS\n\n" +

                "CHORUS\n" +
                "Al-le-lu-ya, al-le-lu-ya, al-le-lu-ya.\n" +
                "\n" +
                "VERSE 1\n" +
                "Ye sons and daughters of the Lord!\n" +
                "The King of glory, king adored,\n" +
                "This day himself from death restored. Alleluya!\n" +
                "\n" +
                "VERSE 2\n" +
                "All in the early morning grey\n" +
                "Went holy women on their way,\n" +
                "To see the tomb where Jesus lay. Alleluya!\n" +
                "\n" +
                "VERSE 3\n" +
                "Of spices pure a precious store\n" +
                "In their pure hands those women bore,\n" +
                "To anoint the sacred body o'er. Alleluya!\n" +
                "\n" +
                "VERSE 4\n" +
                "Then straightway one in white they see,\n" +
                "Who saith, “Ye seek the Lord; but he \n" +
                "Is risen, and gone to Galilee.” Alleluya!\n" +
                "\n" +
                "VERSE 5\n" +
                "This told they Peter, told they John;\n" +
                "Who forthwith to the tomb are gone,\n" +
                "But Peter is by John outrun. Alleluya!\n" +
                "\n" +
                "VERSE 6\n" +
                "That self-same night, while out of fear\n" +
                "The doors were shut, their Lord most dear,\n" +
                "To His apostles did appear. Alleluya!\n" +
                "\n" +
                "VERSE 7\n" +
                "But Thomas, when of this he heard,\n" +
                "Was doubtful of his brethrens word;\n" +
                "Wherefore again there comes the Lord. Alleluya!\n" +
                "\n" +
                "VERSE 8\n" +
                "“Thomas behold my side,” saith He;\n" +
                "“My hands my feet, my body see,\n" +
                "And doubt not; but believe in me.” Alleluya!\n" +
                "\n" +
                "VERSE 9\n" +
                "When Thomas saw that wounded side,\n" +
                "The truth no longer he denied;\n" +
                "“Thou art my Lord and God” he cried. Alleluya!\n" +
                "\n" +
                "VERSE 10\n" +
                "Oh, blest are they who have not seen\n" +
                "Their Lord, and yet believe in him!\n" +
                "Eternal life awaiteth them. Alleluya!\n" +
                "\n" +
                "VERSE 11\n" +
                "Now let us praise the Lord most high,\n" +
                "And strive His name to magnify\n" +
                "On this great day, through earth and sky. Alleluya!\n" +
                "\n" +
                "VERSE 12\n" +
                "Whose mercy ever runneth o’er;\n" +
                "Who men and angel hosts adore;\n" +
                "To Him be glory evermore. Alleluya!\n" +


                "\n\n\n\n");
        // Colours indices 0 to 21 red: the first newline plus the 21-character title "YE SONS AND
        // DAUGHTERS". The exclusive end 22 excludes the blank line that follows. Editing the title
        // requires updating this count.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Makes the lyrics scroll inside the view, since twelve verses run well past one screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Fixes the opening size at 39 px. The next line reads it back in pixels, so textSize
        // starts equal to it.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called only after simpleZoomControls is assigned on the line before, so the listeners
        // attach to a real control.
        zooming();

    }


    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the view's own size against 69. From 39 the clicks give 41, 43 and so on
                // to 67, then one more gives 69. From there the check is false and zoom in has no
                // effect.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule going down. 41 becomes 39, and once at 39 the check is false, so
                // the text never becomes smaller than when the screen opened.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);}
            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the actionbar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        //enable the back button
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow in the action bar, with its tap left to onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up takes the same path as the back button and closes this screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Taken before the item is checked and turned into a plain String, which drops the red
        // span. The shared text therefore includes the title, every verse and the trailing blank
        // lines without colour.
        String s = textView1.getText().toString();
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent it = new Intent(android.content.Intent.ACTION_SEND);
            it.setType("text/plain");
            // The recipient array is empty, so no addresses are preset.
            it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            it.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 217");
            it.putExtra(android.content.Intent.EXTRA_TEXT, s);
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(it, "Sending HYMN 217..."));

        }

        // Reached whether or not share ran, so every item, share included, also passes to the
        // default handling, whose result is returned.
        return super.onOptionsItemSelected(item);

    }


}
