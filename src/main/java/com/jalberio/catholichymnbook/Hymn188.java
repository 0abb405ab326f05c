/*
 * Shows hymn 188 as scrollable, zoomable lyrics with a banner ad and a share action. onCreate
 * fills textView1 from one string whose first line, the title, is coloured red. It sets the
 * starting size to the 39-pixel minimum, records it in textSize and only then attaches the zoom
 * handlers. Those handlers keep textSize and the view's size equal between 39 and 69 pixels. The
 * menu's share item sends the plain text, and up works as back.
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

public class Hymn188 extends AppCompatActivity {

    /**
     * Step in pixels for each zoom press.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Upper bound on the size that still lets zoom-in act; from 39 in steps of 2, the largest size
     * reached is 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size, and the lowest size zoom-out returns to.
     */
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Holds the size last written to textView1; the zoom handlers read and update it.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 188");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default ad request is loaded into the layout's banner on every create.
        mAdView.loadAd(adRequest);
        Spannable wordtoSpan = new SpannableString("\nUNTO US IS BORN A SON\n" +
                "\nVERSE 1\nUnto us is born a Son,\n" +
                "Kind of quires supernal,\n" +
                "See on earth His life begun,\n" +
                "Of lords the Lord eternal.\n" +
                "\nVERSE 2\n" +
                "Christ, from heav'n descending low,\n" +
                "Comes on earth a stranger;\n" +
                "Ox and ass their Owner know\n" +
                "Be cradled in a manger.\n" +
                "\nVERSE 3\n" +
                "This did Herod sore affray,\n" +
                "And grievously bewilder;\n" +
                "So he gave the word to slay,\n" +
                "And slew the little children.\n" +
                "\nVERSE 4\n" +
                "Of his love and mercy mild\n" +
                "This the Christmas story:\n" +
                "And O that Mary's gentle Child\n" +
                "Might lead us up to glory!\n" +
                "\nVERSE 5\n" +
                "O and A and A and O.\n" +
                "Cum cantibus in choro.\n" +
                "Let the merry organ go,\n" +
                "Benedicamus Domino.\n\n\n\n\n");
        // The end index 22 is exclusive: the leading newline plus the 21 characters of UNTO US IS
        // BORN A SON, so only the title turns red.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordtoSpan);
        // The text view scrolls its own content, so the layout needs no scroll container.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Reads back the 39 pixels just set, so the zoom steps start from the minimum.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookup above, since zooming uses simpleZoomControls.
        zooming();

    }
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press at 69 is ignored; at 67 the size becomes 69.
                if (textView1.getTextSize()<MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press at 39 is ignored; at 41 the size goes back to 39.
                if (textView1.getTextSize()>MIN_SCALE_RATIO) {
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
        // The action bar's up arrow is enabled here, once the menu exists.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up simply performs back.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read on every menu selection, but it is used only for the share item.
        final String textToBeShared = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 188");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToBeShared);
            // A chooser titled with the hymn number lets the user pick the receiving app each
            // time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 188..."));
        }

        // All items also reach the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
