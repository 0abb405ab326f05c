/*
 * Displays a single hymn's words in a text view that scrolls, colors the title red and requests a
 * banner ad. After onCreate sets the text and the initial pixel size, zooming() attaches zoom-in
 * and zoom-out listeners that share the textSize field and keep the size between 39 and 69 pixels.
 * A share menu item passes the plain lyrics to an app chosen by the user, and the up arrow simply
 * goes back.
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

public class Hymn62 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel font size kept outside the view so each click can add or subtract a step from it.
     */
    float textSize;
    /**
     * Two pixels per click; from 39, fifteen zoom-in clicks reach 69.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in is allowed only while the size is under this value, so it never passes 69.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Starting size and floor; zoom-out only acts while the size is above 39.
     */
    private final float MIN_SCALE_RATIO = 39f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 62");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    //-----------------------------------------TEXT-----------------------------------------
        Spannable spannable = new SpannableString
            ("\nWE BRING OUR GIFTS, LORD\n\nVERSE 1\n" +
                "We bring our gifts Lord, bread and wine,\n" +
                "We bring our gifts Lord, bread and wine,\n" +
                "We bring ourselves, Lord, heart and mind,\n" +
                "O Lord, Kumbaya.\n\n" +
                "VERSE 2\n" +
                "Make us one, Lord, as we prayed,\n" +
                "Make us one, Lord, as we prayed,\n" +
                "Grant us peace, Lord, hear our prayer,\n" +
                "O Lord, Kumbaya.\n\n" +
                "VERSE 3\n" +
                "Let us love, Lord, as you loved,\n" +
                "Let us love, Lord, as you loved,\n" +
                "In this banquet, Lord, we find strength,\n" +
                "O Lord, Kumbaya.\n\n\n\n\n");

        // The end index 25 is the leading newline plus the 24 characters of the title, so only the
        // heading turns red.
        spannable.setSpan(
                // Set the text color for TextView
                new ForegroundColorSpan(Color.RED),
                0,           // Start
                25,      // End
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE              // Span modifier
        );
        textView1.setText(spannable);
        // Gives the text view its own scrolling for text longer than the screen.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Copies the size just set (39) into the field the listeners work from.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after the field is seeded, or the first zoom step would start from 0.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the view's current size, e.g. 67 < 69 allows one more step to 69.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 41 one more click brings the size to 39, after which the check fails.
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf = this.getMenuInflater();
        inf.inflate(R.menu.menu_share, menu);
        // Enables the up arrow handled in onSupportNavigateUp.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
}

    @Override
    public boolean onSupportNavigateUp() {
        // Going up is treated as pressing Back.
        this.onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected (MenuItem menuItem){
        // Converting to a String discards the span, giving plain text for the share.
        String text=textView1.getText().toString();
        switch (menuItem.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                String q[] = new String[0];
                // No recipients are prefilled for email apps.
                share.putExtra(Intent.EXTRA_EMAIL, q);
                share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 62");
                share.putExtra(android.content.Intent.EXTRA_TEXT, text);
                // The chooser lets the user pick which app receives the lyrics.
                startActivity(Intent.createChooser(share, "Sending HYMN 62..."));
                break;

        }
        // The superclass still sees every selection, including share.
        return super.onOptionsItemSelected(menuItem);
    }

}
