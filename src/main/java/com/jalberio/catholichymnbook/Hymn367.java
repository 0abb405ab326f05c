/*
 * Displays the fixed words of hymn 367 as a scrollable page with a banner ad, zoom buttons and a
 * share action. onCreate builds the text with a red heading, sets the smallest size and then calls
 * zooming(). zooming() attaches two listeners that change the shared textSize field between two
 * pixel limits. The options menu adds a share item and an Up arrow: share sends the text as plain
 * text through the system chooser, and Up acts like Back.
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

public class Hymn367 extends AppCompatActivity {
    /**
     * All three are pixel values used with COMPLEX_UNIT_PX. SCALE_RATIO is added or subtracted on
     * each click, so it is a step, not a multiplier. The size moves from 39 to 69 in steps of 2,
     * which gives sixteen reachable sizes.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    TextView textView1;
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 367");

        textView1 = (TextView) findViewById(R.id.textView1);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Spannable text = new SpannableString("\n" +
                "O QUEEN OF THE HOLY ROSARY\n" +
                "\n" +
                "VERSE 1  \n" +
                "O Queen of the Holy Rosary! \n" +
                "Oh! bless us as we pray, \n" +
                "And offer thee our roses \n" +
                "In garlands day by day. \n" +
                "While from our Father's garden, \n" +
                "With loving hearts and bold, \n" +
                "We gather to thine honour, \n" +
                "Buds white and red and gold.  \n" +
                "\n" +
                "VERSE 2  \n" +
                "O Queen of the Holy Rosary! \n" +
                "Each myst'ry blends with thine. \n" +
                "The sacred life of Jesus \n" +
                "In ev'ry step divine. \n" +
                "Thy soul was His fair garden, \n" +
                "Thy virgin breast His throne, \n" +
                "Thy tho'ts his faithful mirror, \n" +
                "Reflecting Him above.\n" +
                "\n" +
                "VERSE 3\n" +
                "Sweet Lady of the Rosary,\n" +
                "White roses let us bring,\n" +
                "And lay them round thy footstool,\n" +
                "Before our Infant King.\n" +
                "For, resting in thy bosom,\n" +
                "God’s Son was fain to be\n" +
                "The Child of thy obedience\n" +
                "And spotless purity.\n" +
                "\n\n\n\n");
        // Colours indices 0 to 26 red. Index 0 is the leading newline and indices 1 to 26 are the
        // 26-character title, so the span stops just before the title's newline. Retitling the
        // hymn means changing this end index as well.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(text);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reading the size back from the view makes textSize start at exactly the pixel value that
        // the zoom checks compare against.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is tested before adding. From 67, one click gives 69, and later clicks
                // do nothing. From the starting 39, fifteen clicks reach the top.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors zoom-in. From 41 one click gives 39, and at 39 clicks are ignored, so
                // the text never shrinks below its starting size.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does exactly what Back does and returns to whichever screen opened this one.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built on every item click. toString() drops the red span and keeps the leading newline
        // and the trailing blank lines.
        String shareBody = textView1.getText().toString();
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 367");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Sending HYMN 367..."));
        }
        return super.onOptionsItemSelected(item);
    }

}
