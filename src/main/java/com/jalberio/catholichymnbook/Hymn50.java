/*
 * Renders hymn 50, a psalm setting with a chorus and six verses, as red-titled scrollable text
 * below a banner ad. onCreate fills the text view, fixes its size at 39 pixels and copies that
 * value into textSize. It then calls zooming(), so the two zoom listeners can step the shared
 * field by 2 pixels each press. The size stays between 39 and 69 pixels. From the menu the words
 * can be shared as plain text, and the up arrow returns like back.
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

public class Hymn50 extends AppCompatActivity {

    /**
     * Pixel increment for both zoom directions.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Ceiling in pixels; reached from 39 after fifteen zoom in presses (39 + 30).
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Floor in pixels and the starting size on each launch.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    TextView textView1;
    /**
     * Shared by both listeners; each press changes it and then applies it to textView1.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 50"); // required TITLE

        textView1 = (TextView)findViewById(R.id.textView1);

        // Launching Ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner asynchronously; the rest of onCreate does not wait for it.
        mAdView.loadAd(adRequest);

        // Lines starting with a tab and spaces are shown indented under the chorus line before
        // them.
        Spannable wordToSpan = new SpannableString("\nI TRUSTED EVEN WHEN I SAID (PSALM 155: 10 – 19)\n\n"
                + "CHORUS\n"
                + "How can I repay the Lord\n"
                + "\t     for his goodness to me\n"
                + "I will raise the cup of salvation,\n"
                + "\t     I will call on God's name.\n\n"
                + "VERSE 1\n"
                + "I trusted, even when I said:\n"
                + "“I am sorely afflicted”\n"
                + "And when I said in my alarm:\n"
                + "“No man can be trusted.”\n\n"
                + "VERSE 2\n"
                + "How can I repay the Lord\n"
                + "For his goodness to me?\n"
                + "The cup of salvation I will raise\n"
                + "I will call on the Lord's name.\n\n"
                + "VERSE 3\n"
                + "My vows to the Lord I will fulfil\n"
                + "Before all his people,\n"
                + "O precious in the eyes of the Lord\n"
                + "Is the death of his faithful.\n\n"
                + "VERSE 4\n"
                + "You servant; Lord, your servant am I;\n"
                + "You have loosened my bonds,\n"
                + "A thanksgiving sacrifice I make,\n"
                + "I will call on the Lord's name.\n\n"
                + "VERSE 5\n"
                + "My vows to the Lord I will fulfil\n"
                + "Before all his people\n"
                + "In the courts of the house of the Lord.\n"
                + "In your midst, O Jerusalem.\n\n"
                + "VERSE 6\n"
                + "Praise the Father, the Son, and Holy Spirit\n"
                + "Both now and forever,\n"
                + "The God who is, who was and is to come\n"
                + "At the end of the ages.\n\n\n\n\n");

        // The title "I TRUSTED EVEN WHEN I SAID (PSALM 155: 10 – 19)" is 47 characters, counting
        // the dash as one. With the newline at index 0, the exclusive end 48 colours the newline
        // and the full title.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(wordToSpan);

        // SCROLLING IN TEXT VIEW
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Set in pixels, the same unit the bounds and getTextSize() use.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The field now matches the view, so zoom steps start from 39.
        textSize = textView1.getTextSize();

        /*
         * Now get zoom controls
         */
        simpleZoomControls = findViewById(R.id.simpleZoomControl);

        // Requires simpleZoomControls to have been assigned above; both listeners are attached
        // here.
        zooming(); // call zoom function
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards on the view's size: at 67 a press gives 69, and at 69 the condition
                // fails, so the text stops growing.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the other way: at 41 a press gives 39, after which zoom out does nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Turns on the up arrow next to the share menu item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }


    @Override
    public boolean onSupportNavigateUp(){
        // Delegates up to back handling, returning to the screen that opened this one.
        onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is captured before the item is checked, so it is read for any menu item; the
        // red span does not survive toString().
        String hymn = textView1.getText().toString(); // hymn to be shared

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Empty recipient array, leaving the address field blank in receiving apps.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 50");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hymn);
            // Shows a chooser titled for this hymn instead of sending straight to a default app.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 50..."));
        }

        // The superclass sees every item, including share.
        return super.onOptionsItemSelected(item);
    }
}
