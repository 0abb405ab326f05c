/*
 * Shows hymn 306 as red-titled, scrollable text with a banner ad, pixel zoom and a share menu.
 * onCreate builds the spannable, applies the colour, sets the text to the 39 px floor and records
 * that size, and only then calls zooming. The zoom-in and zoom-out listeners share the textSize
 * field, and each bounds test reads the view's current size, which every click updates to match
 * the field. The share option copies the displayed text into a plain-text send intent, and the up
 * arrow is handled as a back press.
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

public class Hymn306 extends AppCompatActivity {
    TextView textView1;
    float textSize;
    /**
     * The names say ratio, but these are pixel amounts: a 2 px step, a 69 px ceiling and a 39 px
     * floor.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 306");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The second line of verse 2 starts with a tab and spaces, so it appears indented both in
        // the view and in shared text.
        Spannable WordtoSpan = new SpannableString("\nTO WIN MY HEART" +"\n\n"+ "VERSE 1" +"\n"+ "To win my heart with visions bright and fair,"
                +"\n"+ "In vain the world with all its craft has tried;" +"\n"+ "Harmless and weak its dazzling weapons are,"
                +"\n"+ "I nothing fear with Jesus at my side." +"\n\n"+ "CHORUS" +"\n"+ "The Cherubim, the Cherubim," +"\n"+ "And Seraphim, and Seraphim,"
                +"\n"+ "And heavenly hosts, that swell the glad refrain," +"\n"+ "In that Mary land, that Mary land." +"\n"+ "And mother Mary, Queen of heaven shall reign,"
                +"\n"+ "And mother Mary, Queen of heaven shall reign." +"\n\n"+ "VERSE 2" +"\n"+ "Come, all ye proud ones of the earth," +"\n"+ "Array your gathering hosts"
                +"\n"+ "\t     around me far and wide:" +"\n"+ "My heart is calm amid the loud affray," +"\n"+ "I do not fear with Jesus at my side."
                +"\n\n"+ "VERSE 3" +"\n"+ "Death hath for me no fear; its bitter pains" +"\n"+ "Shall never from my King my heart divide;"
                +"\n"+ "Faithful to him till death my will remains,"+"\n"+ "I do not fear with Jesus at my side." +"\n\n"+ "VERSE 4" +"\n"
                +"Though all the terrors of the last dread day," +"\n"+ "With death and hell together were allied," +"\n"
                +"Though Heaven and earth before me fled away," +"\n"+ "I do not fear with Jesus at my side." +"\n\n"+ "VERSE 5" +"\n"+
                "Jesus my Lord, my only hope and shield," +"\n"+ "No power of ill before Thee can abide;" +"\n"+
                "I trust in Thee upon the battle field," +"\n"+ "I do not fear with Jesus at my side." +"\n\n\n\n\n");
        // "TO WIN MY HEART" has 15 characters. After the leading newline it ends at offset 16, and
        // end 17 includes the newline that follows, so only the title is red.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        // ScrollingMovementMethod lets the TextView scroll its own content, which a long hymn
        // needs.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);  // set text to min scale articially
        // From here on the field equals the view's 39 px, and zoom works from this value.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl );
        zooming();
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Strict less-than lets the size reach 69 but not pass it: 67 → 69, then no
                // further change.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Strict greater-than stops shrinking at 39: 41 → 39, then no further change.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //  sharing the various hymns
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu. Returning true shows it.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true after onBackPressed reports the up navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The colour span is lost in conversion, so the share text is plain.
        String convert = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 306");
            intent.putExtra(Intent.EXTRA_TEXT, convert);

            startActivity(Intent.createChooser(intent, "Sending " + "HYMN 306" + "..."));
        }
        // Super's result is returned for every item, after the chooser is started when share was
        // picked.
        return super.onOptionsItemSelected(item);

    }

}
