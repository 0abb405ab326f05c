/*
 * Displays a two-verse hymn in a scrolling text view under a banner ad, with its title in red.
 * onCreate sets the text and a 39 px size, stores that size in textSize and then calls zooming().
 * zooming() attaches listeners that change the size by 2 px between 39 and 69 px. The options menu
 * adds an up arrow that acts like back, and a share item that sends the plain lyrics to an app
 * chosen by the user.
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

public class Hymn29 extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel size that the zoom listeners change and copy to textView1.
     */
    float textSize;
    /**
     * Two pixels per press, so going from the smallest size to the largest takes 15 presses.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 29");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Loading the Ad Banner
        AdView adView = (AdView) findViewById(R.id.adView);
        // Default request for the banner; nothing about it is customized.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Line breaks inside the string make the layout of the lyrics; "\nVERSE n\n" puts an empty
        // line before each verse heading.
        SpannableString content = new SpannableString("\nSEE THE CHURCH\n" +
                "\nVERSE 1\n" +
                "See the Church assembled here,\n" +
                "See the Church in common prayer,\n" +
                "See the family of God\n" +
                "Gathered here to-day\n" +
                "Closer than we understand\n" +
                "Mystery of Unity,\n" +
                "Lord, make us always one,\n" +
                "Lord, make us always one.\n" +
                "\nVERSE 2\n" +
                "Christ the Lord, our Offering,\n" +
                "Christ the Lord, our Sacrifice,\n" +
                "Christ the Lord, our common meal,\n" +
                "Present here to-day;\n" +
                "Offering himself in us,\n" +
                "Food for every one of us.\n" +
                "Lord, make us one with him\n" +
                "Lord make us one with him.\n\n\n\n\n");
        // Indices 0 to 15 are the leading newline and the 14-letter title; the newline after the
        // title is at index 15 and lies outside the span, which still colors the whole title.
        content.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView1.setText(content);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Begins at the smallest allowed size.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Keeps the field equal to the 39 px just set, so the first zoom in gives 41.
        textSize = textView1.getTextSize();
        simpleZoomControls = findViewById(R.id.simpleZoomControl);
        // Called once both textView1 and the zoom controls are assigned.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows by 2 px until the view reaches 69 px; a press at 69 is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks by 2 px until the view reaches 39 px; a press at 39 is ignored.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    // Displays content for the menu
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Enables the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // Allows return to the parent on pressing the button on the menu
    public boolean onSupportNavigateUp() {
        // Goes back just as pressing the back button would.
        onBackPressed();
        return true;
    }

    // Adding functionality to the menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain lyrics without the red span, read before the item is checked.
        String text = textView1.getText().toString();
        if (item.getItemId() == R.id.action_share) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/plain");
            // Empty address list, so the recipient is left to the chosen app.
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 29");
            email.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(email, "Sending HYMN 29..."));
        }
        // Lets the base class handle every item as well, share included.
        return super.onOptionsItemSelected(item);
    }
}
