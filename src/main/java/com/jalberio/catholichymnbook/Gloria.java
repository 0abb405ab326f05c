/*
 * Shows the Gloria in English and Latin as scrollable text with blue headings and a banner ad.
 * Zoom buttons change the text size, and a menu action shares the text. onCreate fixes the
 * starting size at 39 pixels and calls zooming, whose two listeners step the shared textSize field
 * by 2 pixels while the view's current size is inside the 39 to 69 range. Selecting the share item
 * sends the plain text through a chooser, and the up arrow goes back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Gloria extends AppCompatActivity {
    /**
     * Pixels added or removed per zoom click.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in continues only while the current size is below this, so 69 is the largest size
     * reached from 39.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting text size in pixels and the floor for zoom-out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Current pixel size, read and updated by both zoom listeners.
     */
    float textSize;
    TextView textView1;

    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("GLORIA (ENGLISH/LATIN)");


        textView1 = (TextView) findViewById(R.id.textView1);

        // Loads a banner ad with a default request, independent of the text setup.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable s = new SpannableString("\nGLORIA (ENGLISH)\n\nGlory to God in the highest, \nand on earth peace to people of good will.\nWe praise you,\nwe bless you,\nwe adore you,\nwe glorify you,\nwe give you thanks for your great glory.\nLord God, heavenly King,\nO God, almighty Father.\nLord Jesus Christ,\nOnly Begotten Son,\nLord God, Lamb of God,\nSon of the Father,\nyou take away the sins of the world, \nhave mercy on us;\n"+
                "you take away the sins of the world,\nreceive our prayer;\nyou are seated at the right hand of the Father,\nhave mercy on us.\nFor you alone are the Holy One,\nyou alone are the Lord,\nyou alone are the Most High,\nJesus Christ, \nwith the Holy Spirit,\nin the glory of God the Father. Amen.\n\nGLORIA (LATIN)\n\nGloria in excelsis Deo\net in terra pax hominibus bonae voluntatis.\nLaudamus te,\nbenedicimus te,\nadoramus te,\n"+
                "glorificamus te,\ngratias agimus tibi propter magnam gloriam tuam,\nDomine Deus, Rex caelestis,\nDeus Pater omnipotens.\nDomine Fili Unigenite, lesu Christe,\nDomine Deus, Agnus Dei, Filius Patris,\nqui tollis peccata mundi, miserere nobis;\nqui tollis peccata mundi,\nsuscipe deprecationem nostram.\nQui sedes ad dexteram Patris, miserere nobis.\nQuoniam tu solus Sanctus, tu solus Dominus,\ntu solus Altissimus,\nlesu Christe, cum Sancto Spiritu: \nin gloria Dei Patris. Amen. \n\n\n\n\n");
        // Range 0-17 covers the leading newline and the English heading. The offsets are fixed, so
        // editing the text means recounting them.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colors the Latin heading by position. Changing any earlier English line moves the
        // heading away from this range.
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 659, 675, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        textView1.setText(s);
        // Enables scrolling inside the TextView for text longer than its height.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // The starting size and the zoom steps both use pixels, so the value read back is 39.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        //scale buttons
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners attach to simpleZoomControls, which must already be found.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Grows only while under 69 pixels: the sequence is 39, 41, … 67, 69, then clicks
                // stop.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });


        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shrinks only while over 39 pixels: 41 becomes 39, then clicks stop.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Enables the up arrow handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // toString removes the blue spans, so shared text is plain.
        String data = textView1.getText().toString();

        if (id == R.id.action_share){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The empty recipient list leaves addressing to the chosen app.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "GLORIA (ENGLISH/LATIN)");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            startActivity(Intent.createChooser(intent, "Sending GLORIA (ENGLISH/LATIN)..."));
        }
        // The superclass handles every item afterwards, including share, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }}
