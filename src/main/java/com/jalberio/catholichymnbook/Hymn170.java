/*
 * Renders a hymn's lyrics in a scrollable TextView, colours the title red, loads a banner ad and
 * lets the user resize and share the text. onCreate builds the view, fixes the starting size at 39
 * px and then calls zooming, which relies on the ZoomControls reference assigned just before. Both
 * zoom handlers read and write the textSize field, keeping the size between 39 and 69 px in steps
 * of 2. The share item sends the lyrics as plain text with the hymn number as subject.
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

public class Hymn170 extends AppCompatActivity  {

    /**
     * Pixel font size that the zoom handlers step up and down; starts at whatever the view reports
     * after onCreate sets 39.
     */
    float textSize;
    TextView textView1;

    /**
     * Change per zoom click in pixels.
     */
    private final float SCALE_RATIO=2;
    /**
     * Zoom-in is allowed only while the size is under 69, so the largest size reached is 69.
     */
    private final float MAX_SCALE_RATIO=69;
    /**
     * Zoom-out stops here; from 41 one click gives 39, then no further change.
     */
    private final float MIN_SCALE_RATIO=39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before the view lookups that follow.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 170");
        textView1 = (TextView) (this.findViewById(R.id.textView1));
        // Loads a default banner ad request into the layout's ad view.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        SpannableString s = new SpannableString("\nCHRISTMAS COMES TO BLESS\n" +
                "\n" +
                "VERSE 1\n" +
                "Christmas comes to bless the earth,\n" +
                "With its wondrous heavenly birth,\n" +
                "Bright and high the dawning light,\n" +
                "Burning through the gloom of night.\n" +
                "\n" +
                "VERSE 2\n" +
                "God hath come with men to dwell,\n" +
                "In this message hard to tell,\n" +
                "God the Son, the one Divine,\n" +
                "Sent below from heaven thine.\n" +
                "\n" +
                "VERSE 3\n" +
                "Glory to the Father be,\n" +
                "Sing the angels all to thee,\n" +
                "Father, Son and Holy Ghost,\n" +
                "All in one our praises most.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // The 24-character title sits at indices 1 to 24 after the leading newline at 0, so the
        // end 25 is exclusive of the following line break.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // colour the title red

        textView1.setText(s);
        // Makes the text view scroll its own content.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back from the view keeps textSize equal to what the view actually
        // holds.
        textSize=textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last so that simpleZoomControls is already assigned.
        zooming();

    }

    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the view's size, not the field; they match because only onCreate and
                // these handlers change it.
                if (textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }


    /**
     * Adds the share item and turns on the up arrow; true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Plain text of the lyrics, without the red span; built for every item selected.
        String data = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {

            //On tapping on Action bar icon, share event will be performed.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            // Empty recipient list, so the address is left to the user.
            String[] recipients = new String[]{};

            emailIntent.setType("text/plain");
            String emailSubject = "HYMN 170";
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            this.startActivity(Intent.createChooser(emailIntent, "Sending HYMN 170..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
