/*
 * Shows hymn 244 as scrollable text with a red heading, loads a banner ad, and lets the user
 * resize and share the words. onCreate sets up the views and the starting size, then zooming
 * attaches two listeners that share the textSize field and keep it between 39 and 69 pixels in
 * 2-pixel steps. The menu supplies a share action that sends the text as plain text, and Up is
 * answered by Back.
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

public class Hymn244 extends AppCompatActivity {

    /**
     * Current size in pixels; onCreate sets it first and the zoom listeners change it afterwards.
     */
    float textSize;
    @SuppressWarnings("FieldCanBeLocal")
    private final float SCALE_RATIO = 2;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MAX_SCALE_RATIO = 69;
    @SuppressWarnings("FieldCanBeLocal")
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 244");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // A plain request with no options, loaded into the banner view from the layout.
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString("\n" +
                "LIKE OLIVE BRANCHES (PSALM 128)\n" +
                "\n" +
                "CHORUS 1\n" +
                "Like olive branches around the table of the Lord,so God’s children in the Church.\n" +
                "\n" +
                "CHORUS 2\n" +
                "May the God of Israel join you in one; \n" +
                "In joy and in sorrow, the Lord is your way.\n" +
                "\n" +
                "VERSE 1\n" +
                "Blessed those who fear the Lord,\n" +
                "\t     who seek his path,\n" +
                "For they shall find favour in his sight.\n" +
                "\n" +
                "VERSE 2\n" +
                "Blessed be the toil of hands,\n" +
                "\t     they shall bear fruit,\n" +
                "In joy and in gladness shall you work.\n" +
                "\n" +
                "VERSE 3\n" +
                "With good fortune in your home\n" +
                "\t     shall you be blessed;\n" +
                "Your wife shall be like a fruitful vine.\n" +
                "\n" +
                "VERSE 4\n" +
                "Blessed shall your children\n" +
                "\t     be around your board;\n" +
                "Like strong olive branches shall they stand.\n" +
                "\n" +
                "VERSE 5\n" +
                "Blest indeed, shall be the man\n" +
                "\t     who serves the Lord;\n" +
                "For he shall prevail throughout his life.\n" +
                "\n" +
                "VERSE 6\n" +
                "May the Lord who dwells on high\n" +
                "\t     give joy to you;\n" +
                "And may he protect you all your life.\n" +
                "\n" +
                "VERSE 7\n" +
                "May the sight of many sons\n" +
                "\t     delight your heart;\n" +
                "May God grant his peace to Israel.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n");

        // Index 0 is the leading newline; LIKE OLIVE BRANCHES (PSALM 128) is 31 characters at
        // indices 1 to 31, so end 32 reddens the heading, psalm number included.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set text
        textView1.setText(word);
        // Makes the long text scrollable inside the view.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // original size in px
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back keeps the field equal to the drawn size, 39 pixels, before any
        // click.
        textSize = textView1.getTextSize();


        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookup of simpleZoomControls, since both listeners attach to it.
        zooming();

    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The view's size is tested, not the field: 67 grows to 69, and at 69 a click
                // changes nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // At 41 a click shrinks to 39; at 39 clicks are ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    // ENABLE THE MENU TO SHARE THE TEXT
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // ENABLE BACK BUTTON WITH INFO AT THE ACTIONBAR ACTIVITY
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // True tells the activity to show the inflated menu.
        return true;
    }

    // ENABLE NAVIGATION TO THE PARENT ACTIVITY
    @Override
    public boolean onSupportNavigateUp() {
        // Up simply runs the Back behaviour, then reports the event handled.
        onBackPressed();
        return true;
    }

    // SHARE THE HYMN TEXT FROM THE TOOLBAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The text is read on every item; toString drops the red span, so only plain words are
        // sent.
        String hymnText = textView1.getText().toString();

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are given; the subject and the text carry the content.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 244");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
            // The chooser lets the user pick the app that receives the hymn.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 244..."));
        }

        // Every item, share included, also goes to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
