/*
 * Shows the hymn 317 lyrics in a scrolling text view with the title tinted red, lets the user step
 * the font size between two pixel bounds, and offers a share action that sends the plain lyrics
 * through an app chooser. onCreate sets up the view and seeds the textSize field, then calls
 * zooming, whose two listeners keep changing that same field. The action bar's Up arrow is routed
 * through onBackPressed, and the share item is handled in onOptionsItemSelected.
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

public class Hymn317 extends AppCompatActivity{

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel sizes for the lyrics: the text starts at MIN_SCALE_RATIO and each zoom click moves it
     * by SCALE_RATIO, so with 39, 69 and 2 the size walks 39, 41, ... up to 69 in 15 clicks and
     * lands exactly on both bounds.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    /**
     * Running font size in pixels, seeded in onCreate from the view and changed only by the zoom
     * listeners.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 317");

        textView1 = (TextView) findViewById(R.id.textView1);

        //LOADING AD BANNER
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra settings, handed to the banner view declared in the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\n" +
                "ADESTE FIDELES\n" +
                "\n" +
                "VERSE 1\n" +
                "Adeste, fideles,\n" +
                "Laeti triumphantes;\n" +
                "Venite, Venite in Bethlehem;\n" +
                "Natum videte.\n" +
                "Regem angelorum:\n" +
                "\n" +
                "CHORUS\n" +
                "Venite adoremus,\n" +
                "Venite adoremus,\n" +
                "Venite adoremus Dominum.\n" +
                "\n" +
                "VERSE 2\n" +
                "Deum de Deo,\n" +
                "Lumen de lumine,\n" +
                "Gestant puellae viscera:\n" +
                "Deum verum,\n" +
                "Genitum non factum: Venite,…..\n" +
                "\n" +
                "VERSE 3\n" +
                "En grege relicto\n" +
                "Humiles ad cunas\n" +
                "Vocati pastores adproperant\n" +
                "Et nos ovanti\n" +
                "Gradu festinemus: Venite,…..  \n" +
                "\n" +
                "VERSE 4\n" +
                "Stella duce, Magi\n" +
                "Christum adorantes\n" +
                "Aurum thus et myrrham dant munera\n" +
                "lesu infanti\n" +
                "Corda praebeamus: Venite….. \n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");

        // Range 0-16 covers the leading newline, the 14 characters of "ADESTE FIDELES" and the
        // newline after them, so only the title shows red. EXCLUSIVE_EXCLUSIVE means text inserted
        // at either edge would not take the colour.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        // Lets the lyrics scroll inside the TextView itself.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Must run before textSize is read, so the field starts at 39, the same value the zoom-out
        // check uses as its floor.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Runs last because the listeners attach to simpleZoomControls, which is looked up just
        // above.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the view's current size, not the field. From 67 one more click gives 69;
                // at 69 the test fails and further clicks do nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of zoom-in: from 41 a click gives 39, and at 39 the size stays put.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share item; the Up arrow enabled below is handled by onSupportNavigateUp.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts exactly like the system Back key for this screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain, blank lines at both ends
        // included.
        String txtMessage = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 317");
            sendIntent.putExtra(Intent.EXTRA_TEXT, txtMessage);
            // A chooser lets the user pick the sending app each time rather than using a default.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 317..."));
        }
        // The share branch also falls through here, so the superclass result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }
}
