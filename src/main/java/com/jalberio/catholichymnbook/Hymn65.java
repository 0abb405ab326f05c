/*
 * Lays out one hymn's lyrics in a scrolling text view, colors the title red and loads a banner ad.
 * Font size starts at 39 pixels and is mirrored in textSize, which the listeners attached by
 * zooming() change by 2 pixels per click within 39 to 69. The share menu item sends the lyrics as
 * plain text through an app chooser, with a subject naming the hymn. The up arrow acts as Back.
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

public class Hymn65 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current pixel size, written in onCreate and by the zoom listeners.
     */
    float textSize;
    /**
     * Two pixels per zoom step.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in stops once the size reaches 69.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Starting size; zoom-out stops at 39.
     */
    private final float MIN_SCALE_RATIO = 39f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 65");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    //-----------------------------------------TEXT-----------------------------------------
        Spannable spannable = new SpannableString
            ("\nWE OFFER YOU, O FATHER ABOVE\n\nVERSE 1\n" +
                "We offer you, O Father above,\n" +
                "These earthly gifts of bread and wine,\n" +
                "We give ourselves within this sing,\n" +
                "O Lord, accept our gift.\n\n" +
                "VERSE 2\n" +
                "The Lamb of God was offered for us,\n" +
                "For men, He gave His Body and Blood,\n" +
                "We offer now this gift of love,\n" +
                "O Lord, accept our gift.\n\n" +
                "VERSE 3\n" +
                "We know we are not worthy alone\n" +
                "To worship at so holy a throne,\n" +
                "And so with Jesus Christ we pray,\n" +
                "O Lord, accept our gift.\n\n\n\n\n");

        // The span ends at 29: one leading newline plus 28 title characters, so only the heading
        // is red.
        spannable.setSpan(
                // Set the text color for TextView
                new ForegroundColorSpan(Color.RED),
                0,           // Start
                29,      // End
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE              // Span modifier
        );
        textView1.setText(spannable);
        // The view scrolls its own text.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Field starts at 39, matching the view.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last so the listeners find the view and a seeded size.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bound check on the live size, e.g. 67 becomes 69 and then stays.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bound check on the live size, e.g. 41 becomes 39 and then stays.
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
        // Up arrow is enabled here and handled by onSupportNavigateUp.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
}

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen the same way Back does.
        this.onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected (MenuItem menuItem){
        // Flattens the lyrics to plain text without color.
        String text=textView1.getText().toString();
        switch (menuItem.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                String q[] = new String[0];
                // No recipients are filled in.
                share.putExtra(Intent.EXTRA_EMAIL, q);
                share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 65");
                share.putExtra(android.content.Intent.EXTRA_TEXT, text);
                // The user chooses which app gets the text.
                startActivity(Intent.createChooser(share, "Sending HYMN 65..."));
                break;

        }
        // Every selection, share included, is passed on to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

}
