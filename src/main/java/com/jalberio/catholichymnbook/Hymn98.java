/*
 * Shows hymn 98 as scrollable text with a red title, an ad banner, zoom buttons and a share
 * action. onCreate fills textView1 at 39 px and then calls zooming, whose listeners read and write
 * the shared textSize field in 2 px steps, limited to 39 to 69 px. The options menu adds a share
 * item that sends the text through a chooser, and it shows an up arrow that acts like Back.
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

public class Hymn98 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Change in pixels per zoom press.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in stops once the view reaches this pixel size. 39 plus 2 fifteen times lands on it
     * exactly.
     */
    private final float MAX_SCALE_RATIO = 69.0F;
    /**
     * Starting pixel size, and the size below which zoom out never goes.
     */
    private final float MIN_SCALE_RATIO = 39.0F;
    /**
     * Holds the size between presses, so each press changes the last applied value.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the same layout as the other hymn screens. It must contain the three views found
        // below.
        setContentView(R.layout.activity_hymn1);
        //for actionbar
        setTitle("HYMN 98");

        textView1 = (TextView) findViewById(R.id.textView1);

        //Google Ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // In verse 2 the tab and spaces indent the wrapped second half of the first line.
        String message = "\nO GODHEAD HID\n\nVERSE 1\nO Godhead hid, devoutly I adore Thee,\nWho truly art within the forms before me;\nTo Thee my heart I bow with bended knee,\nAs failing quite in contemplating Thee.\n\nVERSE 2\nSight, touch, and taste in Thee\n\t     are each deceived;\nThe ear alone most safely is believed;\nI believe all the Son of God has spoken,\nThan Truth's own word there is truer token.\n\nVERSE 3\nGod only on the Cross lay hid from view;\nBut here lies hid at once the Manhood too;\nAnd I, in both professing my belief,\nMake the same prayer as the repentant thief.\n\nVERSE 4\nThy wounds as Thomas saw, I do not see;\nYet Thee confess my Lord and God to be;\nMake me believe Thee ever more and more;\nIn Thee my hope, in Thee my love to store.\n\nVERSE 5\nO Thou Memorial of our Lord's own dying!\nO Bread that living art and vivifying!\nMake ever Thou my soul on Thee to live;\nEver a taste of Heavenly sweetness give.\n\nVERSE 6\nO loving Pelican! O Jesus, Lord!\nUnclean I am, but cleanse me in Thy Blood;\nOf which a single drop, for sinners spilt,\nIs ransom for a world's entire guilt.\n\nVERSE 7\nJesus! whom for the present veil'd I see,\nWhat I so thirst for, Oh, vouchsafe to me:\nThat I may see Thy countenance unfolding,\nAnd may be blest Thy glory in beholding.\n\n\n\n\n";

        //change the title line to red
        Spannable WordToSpan = new SpannableString(message);
        // The title "O GODHEAD HID" has 13 characters at indices 1 to 13. Ending at 14 colours it
        // together with the leading newline but not the newline after it.
        WordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordToSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the size in pixels so that it matches the pixel limits used by the zoom checks.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Syncs the field with the size the view actually applied.
        textSize = textView1.getTextSize();

        //ZOOM CONTROL
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Runs last, after both the text view and the zoom controls are assigned.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against the view's size and then updates the field, so the two stay
                // equal after each press.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At 39 px this is false, so zoom out has no effect at the starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        //for the back button
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow, whose press is sent to onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats up as Back, closing this screen the same way the system Back button does.
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The shared text is the plain hymn without its colour span.
        String message = textView1.getText().toString();

        //SHARE FUNCTION
        if (item.getItemId() == R.id.action_share) {

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // No recipients are filled in beforehand.
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            i.putExtra(Intent.EXTRA_SUBJECT, "HYMN 98");
            i.putExtra(Intent.EXTRA_TEXT, message);

            // Shows the app picker with this title on every share.
            startActivity(Intent.createChooser(i, "Sending HYMN 98..."));
        }
        return super.onOptionsItemSelected(item);
    }
}
