/*
 * Shows the Magnificat as hymn 307 in a scrollable TextView with its title in red and a banner ad,
 * and adds zoom and share controls. onCreate sets the text and fixes the size at 39 px before
 * zooming attaches listeners, since those listeners adjust the textSize field recorded there. Zoom
 * moves in 2 px steps between 39 and 69 px, and share sends the current text through a chooser,
 * with the up arrow acting as back.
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

public class Hymn307 extends AppCompatActivity {
    TextView textView1;
    float textSize;
    /**
     * These are pixel values, not ratios: 2 px per click, bounded by 39 and 69 px.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 307");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The chorus comes before verse 1 here, and the text is shown in exactly the order it is
        // built.
        Spannable WordtoSpan = new SpannableString("\nTHE CANTICLE OF THE BLESSED VIRGIN (MAGNIFICAT)"+"\n\n" + "CHORUS" +
                "\n" + "The Lord has done marvels for me," +"\n"+ "Holy his name, Alleluia!"+"\n\n"+ "VERSE 1" +"\n"+ "My soul glorifies the Lord," +
                "\n"+ "My Spirit rejoices in God, my Saviour." +"\n\n" + "VERSE 2" +"\n" + "He looks on his servant in her nothingness;"+"\n"+ "Henceforth all ages will call me blessed." +
                "\n\n" +"VERSE 3" +"\n" +"The Almighty works marvels for me." + "\n"+ "Holy his name!" +"\n\n"+ "VERSE 4" +"\n"+ "His mercy is from age to age,"+"\n"+
                "On those who fear him." +"\n\n"+ "VERSE 5" +"\n"+"He puts forth his arm in strength"+"\n"+ "And scatters the proud hearted." +"\n\n"
                +"VERSE 6" +"\n"+ "He casts the mighty from their thrones" +"\n"+ "And raises the lowly." +"\n\n"+"VERSE 7" 
                +"\n"+ "He fills the starving with good things,"+"\n"+ "sends the rich away empty." +"\n\n"+"VERSE 8" +"\n"
                +"He protects Israel, his servant," +"\n"+ "remembering his mercy." +"\n\n"+ "VERSE 9" +"\n"+
                "The mercy promised to our fathers," +"\n"+ "For Abraham and his sons forever." +"\n\n" + "VERSE 10" +"\n"
                + "Praise the Father, the Son and Holy Spirit,"+"\n"+ "Both now and forever, world without end." + "\n\n\n\n\n");
        // The title with its leading newline is 48 characters long. End offset 48 stops right at
        // the title's last character, so, unlike the other hymns' spans, the newline after the
        // title stays uncoloured.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(WordtoSpan);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);  // set text to min scale articially
        // The field now matches the view's 39 px. The listeners rely on this starting value.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl );
        zooming();
    }


    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // From 39 px the size rises by 2 each click while below 69, reaching exactly 69
                // after 15 clicks.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The size falls by 2 each click while above 39, so it returns to exactly 39.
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
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow is sent through back-press handling, and true marks it as handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This plain-text copy of the displayed hymn is what gets shared.
        String convert = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The empty recipient array and the subject prefill the fields in mail apps.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 307");
            intent.putExtra(Intent.EXTRA_TEXT, convert);

            startActivity(Intent.createChooser(intent, "Sending " + "HYMN 307" + "..."));
        }
        // The superclass result is returned for every item, whether or not share was handled.
        return super.onOptionsItemSelected(item);

    }

}
