/*
 * Shows one long, unnumbered verse of lyrics in a scrollable text view with a red title, a banner
 * ad, zoom buttons and a share action. onCreate builds the screen in order, starting with the
 * layout and ad, then the styled text, then the 39 px starting size. Only after that does it call
 * zooming(), whose listeners read textView1, textSize and simpleZoomControls. Zoom clicks change
 * textSize by 2 px within 39 to 69 px and write it back to the view. The share item sends the
 * displayed text as plain text, and the up arrow behaves like back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn238 extends AppCompatActivity {
    /**
     * Filled in by onCreate before any listener or menu handler can use it.
     */
    TextView textView1;
    /**
     * Tracks the pixel size across clicks; the listeners add or subtract the step and apply it.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * The pixel amount each zoom click adds or subtracts.
     */
    private final float SCALE_RATIO = 2 ;
    /**
     * Zoom-in stops here: 39 plus 15 steps of 2 is 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Zoom-out floor, equal to the size set in onCreate, so the text starts fully zoomed out.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup has to run before this activity sets its content.
        super.onCreate(savedInstanceState);
        // The views looked up below must exist in this layout, or the casts return null and later
        // calls fail.
        setContentView(R.layout.activity_hymn1);

        // show title
        setTitle("HYMN 238");

        // Connect textview to corresponding view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Set Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        // Builds a request with only default settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is fetched in the background while onCreate carries on.
        adView.loadAd(adRequest);

        // Lines that begin with a tab and spaces continue the line above, so their tails display
        // indented. The final empty literal adds nothing after the trailing newlines.
        Spannable spanObj = new SpannableString(
                "\nHOW EXCELLENT\n\n" +

                        "VERSE 1\n" +
                        "How excellent, how excellent,\n" +
                        "Is thy loving kindness,\n" +
                        "Is thy loving kindness O God,\n" +
                        "How excellent, how excellent,\n" +
                        "Is your loving kindness,\n" +
                        "Is your loving kindness O God.\n" +
                        "Therefore the children of men,\n" +
                        "Therefore the children of men,\n" +
                        "Therefore the children of men put their trust,\n" +
                        "Therefore the children of men, put their trust,\n" +
                        "Therefore put their trust under the shadow\n" +
                        "\t     of your wings.\n" +
                        "They shall be abundantly satisfied,\n" +
                        "With the fullness of your name,\n" +
                        "And you shall make them drink\n" +
                        "Of the river of your pleasure, .\n" +
                        "And you shalt make them drink\n" +
                        "Of the river of your pleasure,\n" +
                        "Of your loving kindness,\n" +
                        "They shall be abundantly satisfied,\n" +
                        "They shall be abundantly satisfied,\n" +
                        "They shall be abundantly satisfied,\n" +
                        "With the fullness of your house,\n" +
                        "And you shall make them drink,\n" +
                        "Of the river of your pleasure.\n" +
                        "Show your loving kindness unto them,\n" +
                        "Your pleasures and you shall make them drink\n" +
                        "Of the river of your pleasure,\n" +
                        "That know you, unto them that know you\n" +
                        "\t     and your righteousness,\n" +
                        "Your pleasures, and you shall make them drink\n" +
                        "Of the river of your pleasure to the upright\n" +
                        "\t     in heart.\n\n\n\n\n" +

                        ""
        );
        // 'HOW EXCELLENT' is 13 characters at indices 1 to 13, after the leading newline at 0, so
        // the exclusive end is 14 and only the title turns red. Changing the title means setting
        // this end to its new length plus 1.
        spanObj.setSpan(new ForegroundColorSpan(Color.RED), 0,  14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The Spannable is passed whole so the color span reaches the view.
        textView1.setText(spanObj);

        // Enable Scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Default settings for textView
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Copying the view's reported size keeps the field equal to the value the listeners
        // compare against.
        textSize =textView1.getTextSize();

        //Connect zoom control to corresponding view
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Must follow the three assignments above, since the listeners use them when clicked.
        zooming();
    }

    //Defines zoom-in and zoom-out functions
    public void zooming(){
        // Reads the size from the view but adds the step to the field, which works because each
        // change writes the field straight back to the view.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below 69 a click is applied: 67 becomes 69, and then the check fails.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    // Pixels, the same unit getTextSize reports, so the bound checks compare like
                    // with like.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        // The zoom-out listener follows the same pattern with the step subtracted.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Above 39 a click is applied: 41 becomes 39, and then the check fails.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    // The field and the view change together here, as in zoom-in.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater menuInflater = getMenuInflater();
        // Adds action_share, the only id onOptionsItemSelected acts on.
        menuInflater.inflate(R.menu.menu_share, menu);

        //Show back arrow in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True lets the menu show.
        return true;
    }

    //Back arrow
    @Override
    public boolean onSupportNavigateUp()
    {
        // Up goes through the same path as the system back button.
        onBackPressed();
        // Reports the up press as handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Subject line and chooser label for the share.
        final String hymnNo = "HYMN 238";
        // Read when the menu item is tapped; toString loses the red span, so the text goes out
        // plain, with its tabs and blank lines.
        String message = textView1.getText().toString();

        int id = item.getItemId();

        // The intent is built only for action_share; other ids go only to the superclass.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // text/plain lets any app that accepts plain-text sends appear.
            shareIntent.setType("text/plain");
            // No recipients are preset for mail apps.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, hymnNo);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser shows every time, titled 'Sending HYMN 238...'.
            startActivity(Intent.createChooser(shareIntent, "Sending " + hymnNo + "..."));

        }
        // Called for all items, even after sharing, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
