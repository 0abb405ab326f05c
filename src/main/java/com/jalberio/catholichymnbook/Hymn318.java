/*
 * Displays the hymn 318 text in a scrollable view with its title in red, lets the user change the
 * font size in fixed pixel steps, and shares the plain text through a chooser. onCreate fills and
 * sizes the view and stores the starting size in textSize; zooming then attaches zoom-in and
 * zoom-out listeners that both update that field. Up in the action bar goes back, and the share
 * menu item builds a text/plain send intent.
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

public class Hymn318 extends AppCompatActivity{

    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Font sizes in pixels: start at 39, step by 2, top out at 69; because 69 - 39 = 30 is a
     * multiple of 2, the steps hit both ends exactly.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    /**
     * Current font size kept by the activity; only the zoom listeners change it after onCreate.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 318");

        textView1 = (TextView) findViewById(R.id.textView1);

        //LOADING AD BANNER
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Builds a default ad request and loads it into the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable wordToSpan = new SpannableString("\n" +
                "ADOREMUS ET LAUDATE\n" +
                "\n" +
                "Adoremus in aeternum,\n" +
                "Sanctissimum Sacramentum.\n" +
                "Adoremus in aeternum,\n" +
                "Sanctissimum Sacramentum.\n" +
                "Laudate Dominum omnes gentes\n" +
                "Laudate eum omnes populi.\n" +
                "Quaniam confirmata est super\n" +
                "nos misericordia ejus: et veritas\n" +
                "Domini manet in aeternum.\n" +
                "Gloria Patri, et Filio, et Spiritui Sancto,\n" +
                "Sicut erat in principio,\n" +
                "et nunc et semper,\n" +
                "et in saecula saeculorum. Amen.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");

        // The leading newline is index 0 and "ADOREMUS ET LAUDATE" is 19 characters, so 0-20
        // colours the title but stops before the newline that follows it.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        // Makes the TextView scroll its own content.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Sets the starting size before textSize reads it, so the field and the view both begin at
        // 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Needs simpleZoomControls, so it is called only after that view is found.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the size back from the view each time; 67 grows to 69, then the check
                // blocks any further growth.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks by 2 until the view reports 39; from 41 one click reaches 39, and more
                // clicks change nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back here.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The span is lost in toString, so only plain lyrics are shared.
        String txtMessage = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 318");
            sendIntent.putExtra(Intent.EXTRA_TEXT, txtMessage);
            // The chooser title names the hymn; the intent carries the subject and the whole lyric
            // text.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 318..."));
        }
        // Called for the share item too, so its result is what every selection returns.
        return super.onOptionsItemSelected(item);
    }
}
