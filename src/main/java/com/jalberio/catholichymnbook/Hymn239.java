/*
 * Shows hymn lyrics with a chorus in a scrollable text view, along with a red title, a banner ad,
 * zoom buttons and a share action. onCreate sets everything up, ending with the text at 39 px and
 * a call to zooming(). That call installs two click listeners which share the textSize field and
 * move it 2 px at a time within 39 to 69 px. The menu handlers reuse textView1: share sends its
 * current text as plain text, and the up arrow acts as back.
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

public class Hymn239 extends AppCompatActivity {
    /**
     * Looked up in onCreate; later code assumes it is already set.
     */
    TextView textView1;
    /**
     * Pixel size shared by both zoom listeners.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    /**
     * Step in pixels for each click.
     */
    private final float SCALE_RATIO = 2 ;
    /**
     * Ceiling for zoom-in; 15 clicks of 2 take 39 to 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Floor for zoom-out and the size applied in onCreate.
     */
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call before the activity uses its window.
        super.onCreate(savedInstanceState);
        // This layout must hold textView1, adView and simpleZoomControl for the casts below.
        setContentView(R.layout.activity_hymn1);

        // show title
        setTitle("HYMN 239");

        // Connect textview to corresponding view
        textView1 = (TextView) findViewById(R.id.textView1);

        //Set Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        // No options are set, so the request carries only defaults.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background and does not block the text setup below.
        adView.loadAd(adRequest);

        // The chorus block ends in a space, a newline, a space and two more newlines, so one line
        // holding just a space sits among its blank lines. Escaped quotes in verse 1 display as
        // plain double quotes.
        Spannable spanObj = new SpannableString(
                "\nIT IS WELL WITH MY SOUL\n\n" +

                        "VERSE 1\n" +
                        "When peace, like a river,\n" +
                        "attendeth my way,\n" +
                        "When sorrows, like sea billows roll,\n" +
                        "Whatever my lot, thou hast taught me to say:\n" +
                        "\"It is well, it is well, with my soul.\"\n\n" +

                        "CHORUS\n" +
                        "It is well, it is well,\n" +
                        "With my soul, with my soul,\n" +
                        "It is well, it is well, with my soul. \n " +
                        "\n\n" +

                        "VERSE 2\n" +
                        "Though Satan should buffet,\n" +
                        "Though trials should come,\n" +
                        "Let this blest assurance control;\n" +
                        "That Christ has regarded my helpless estate,\n" +
                        "and hath shed his own blood for my soul.\n\n" +

                        "VERSE 3\n" +
                        "My sin, O the bliss, of this glorious tho't,\n" +
                        "My sin, not in part but the whole\n" +
                        "Is nailed to the cross, and I bear it no more.\n" +
                        "Praise the Lord, praise the Lord, O my soul! \n\n" +

                        "VERSE 4\n" +
                        "And Lord haste the day\n" +
                        "when my faith shall be sight,\n" +
                        "The clouds be rolled back as a scroll;\n" +
                        "The trump shall resound\n" +
                        "and the Lord shall descend,\n" +
                        "Even so, it is well with my soul.\n\n\n\n\n" +

                        ""
        );
        // 'IT IS WELL WITH MY SOUL' is 23 characters at indices 1 to 23, so the exclusive end 24
        // tints the leading newline and the title only. A changed title needs this number reset to
        // its length plus 1.
        spanObj.setSpan(new ForegroundColorSpan(Color.RED), 0,  24,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Passing the Spannable keeps the span, so the title shows red.
        textView1.setText(spanObj);

        // Enable Scrolling
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Default settings for textView
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // The field starts from the view's own reading, so it matches what the listeners compare.
        textSize =textView1.getTextSize();

        //Connect zoom control to corresponding view
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs last so that the fields its listeners read are already set.
        zooming();
    }

    //Defines zoom-in and zoom-out functions
    public void zooming(){
        // The check reads the view, while the field carries the running size.
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 67 passes and becomes 69, and at 69 the click is ignored.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = (textSize + SCALE_RATIO);
                    // Pixel units keep the written value equal to what getTextSize returns.
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });

        // Same scheme as zoom-in, with the step subtracted.
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 41 passes and becomes 39, and at 39 the click is ignored.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the share item that onOptionsItemSelected checks for.
        menuInflater.inflate(R.menu.menu_share, menu);

        //Show back arrow in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // True makes the menu appear.
        return true;
    }

    //Back arrow
    @Override
    public boolean onSupportNavigateUp()
    {
        // Up is handled as a back press.
        onBackPressed();
        // Marks the up press as handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Same text as the title, used for the subject and the chooser label.
        final String hymnNo = "HYMN 239";
        // toString removes the span, so only the characters, including the leading newline, are
        // shared.
        String message = textView1.getText().toString();

        int id = item.getItemId();

        // Only action_share builds an intent; any other item goes straight to the superclass.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Empty recipient list.
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, hymnNo);
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The app picker shows each time, titled 'Sending HYMN 239...'.
            startActivity(Intent.createChooser(shareIntent, "Sending " + hymnNo + "..."));

        }
        // Called whether or not a share happened; its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
