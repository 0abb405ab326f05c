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

/**
 * One screen per hymn. The text, title and share subject are fixed in this class, so each hymn
 * number has its own copy.
 */
public class Hymn27 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Current font size in pixels. The zoom listeners keep it in step with textView1, and it
     * starts at 39.
     */
    float textSize;

    /**
     * All three values are pixels. From 39 in steps of 2 the sizes run 39, 41, ... 69, which is 15
     * zoom-in clicks from the smallest to the largest.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Our activity_hymn1.xml layout file is reused in all the hymns.
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call, or the lookups below find nothing.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 27");


        //Let's find a view by ID
        textView1 = (TextView) findViewById(R.id.textView1);

        //Banner advertisement with Google admob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The five trailing newlines leave blank lines under the last verse when scrolled to the
        // end.
        Spannable spannable = new SpannableString("\nPRAISE MY SOUL\n\nVERSE 1\nPraise my soul the King of Heaven:\nTo His feet thy tribute bring;\nRansomed, healed, restored, forgiven,\nWho like thee His praise shall sing?\nPraise Him! Praise Him! Praise Him!\nPraise Him! Praise the everlasting King!\n\nVERSE 2\nPraise Him for His grace and favour\nTo our fathers in distress;\nPraise Him, still the same as ever,\nSlow to chide, and swift to bless:\nPraise Him! Praise Him! Praise Him!\nPraise Him! Glorious in His faithfulness!\n\nVERSE 3\nFather- like He tends and spares us,\nWell our feeble frame He knows;\nIn His hands He gently bears us,\nRescues us from all our foes:\nPraise Him, Praise Him, Praise Him,\nPraise Him, Widely as His mercy flows.\n\nVERSE 4\nAngel, help us to adore Him,\nYe behold Him face to face\nSun and moon, bow down before Him\nDwellers all in time and space:\nPraise Him! Praise Him! Praise Him!\nPraise with us the God of grace!\n\n\n\n\n");

        //This colours the hymn title red
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The red span above ends at 15. The leading newline plus the 14-character title makes
        // exactly 15, so the newline after the title is not coloured. Changing the title means
        // recounting this end index.
        textView1.setText(spannable);

        //This makes scroll bar appear at the side of the page
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //This setting of minimum text size is necessary before using the ZoomControls for font resizing.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);

        //We have to do this because we want the textSize to have a default of TypedValue.COMPLEX_UNIT_PX
        textSize = textView1.getTextSize();
        // zooming() uses this field, so it must be assigned before that call.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming(); //Calling the method we created below for ZoomControls


    }

    //Our zooming method
    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The check reads the view's size but the step adds to textSize. Both hold the
                // same value because only these listeners change the size after onCreate. At 67
                // one click gives 69, and further clicks do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {

                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // This mirrors zoom in: at 41 a click gives 39, the floor, and further clicks do
                // nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {

                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // This enables the up arrow; pressing it arrives in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //This activates the back button at the top left

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts the same as the back key. Returning true marks the event handled.
        onBackPressed(); //Implement back button behaviour
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // toString drops the spans, so the shared text is plain and carries no red title. It is
        // read for every menu item, not only share.
        String hymnBody = textView1.getText().toString();

        //Capture which item was selected
        int id = menuItem.getItemId();

        //If the Share option in the menu was selected
        if (id == R.id.action_share) {

            //We bring the Share intent ready with the hymn which we call hymnBody string above.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // An empty recipient list leaves the To field blank in mail apps.
            String emailList[] = new String[0];
            shareIntent.putExtra(Intent.EXTRA_EMAIL, emailList);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 27");
            shareIntent.putExtra(Intent.EXTRA_TEXT, hymnBody);
            // The chooser is shown every time, even when the user has a default app for
            // text/plain.
            startActivity(Intent.createChooser(shareIntent, "Sending HYMN 27...")); //Bring up a dialog box to choose the app to share with
        }

        // Every item, share included, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
