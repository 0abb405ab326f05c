/*
 * Shows the English and Latin text of the Apostles' Creed as one scrollable block of coloured
 * text, with a banner ad, zoom buttons and a share action. onCreate builds the styled text and
 * sets the starting size at 39 px. Only then does it call zooming(), whose listeners read and
 * update the shared textSize field. The options menu adds a share item that sends the text,
 * without colours, through a chooser, and the up arrow acts like Back.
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

public class ApostleCreed extends AppCompatActivity {
    TextView textView1;
    /**
     * Sizes are in raw pixels. Each zoom click moves the text by 2 px, between the 39 px floor and
     * the 69 px ceiling.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Running font size in pixels, shared by both zoom listeners. It is seeded from the view in
     * onCreate, so it starts at 39.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("APOSTLE CREED (ENGLISH/LATIN)");
        textView1=(TextView)findViewById(R.id.textView1);

        //Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Ad loading starts here, before the creed text is built.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The trailing blank lines leave scroll room below the last line. The span offsets below
        // count characters in this exact literal, so any edit to the text shifts them.
        Spannable spannable=new SpannableString("\nAPOSTLE CREED (ENGLISH)\n\nI believe in God,\nthe Father almighty,\nCreator of heaven and earth,\nand in Jesus Christ,\nhis only Son, our Lord,\nwho was conceived by the Holy Spirit,\nborn of the Virgin Mary,\nsuffered under Pontius Pilate,\nwas crucified, died and was buried;\nhe descended into hell;\non the third day he rose again from the dead;\nhe ascended into heaven,\nand is seated at the right hand of God\n\t     the Father almighty;\nfrom there he will come to judge the\n\t     living and the dead.\nI believe in the Holy Spirit,\nthe holy catholic Church,\nthe communion of saints,\nthe forgiveness of sins,\nthe resurrection of the body,\nand life everlasting. Amen.\n\nAPOSTLE CREED (LATIN)\n\nCredo in Deum\nPatrem omnipotentem,\nCreatorem caeli et terrae,\net in lesum Christum,\nFilium eius unicum,\nDominum nostrum, \n(Ad verba quae sequuntur, usque\nad Maria Virgine, omnes se inclinant),\nqui conceptus est de Spiritu Sancto,\nnatus ex Maria Virgine,\npassus sub Pontio Pilato,\ncrucifixus, mortuus, et sepultus,\ndescendit ad inferos,\ntertia die resurrexit a mortuis,\nascendit ad caelos,\nsedet ad dexteram Dei Patris omnipotentis,\ninde venturus est iudicare\nvivos et mortuos.\nCredo in Spiritum Sanctum,\nsanctam Ecclesiam catholicam,\nsanctorum communionem,\nremissionem peccatorum,\ncarnis resurrectionem,\nvitam aeternam. Amen.\n\n\n\n\n");
        // Covers the leading newline plus the 23-character English heading: 1 + 23 = 24, so end 24
        // stops just before the next newline.
        spannable.setSpan( new ForegroundColorSpan( Color.BLUE ), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Hand-counted offsets must stay within the string length, or setSpan throws
        // IndexOutOfBoundsException when the activity opens.
        spannable.setSpan( new ForegroundColorSpan( Color.BLUE ), 657, 680, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan( new ForegroundColorSpan( Color.RED ), 804, 875, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Lets the TextView scroll its own content rather than clipping the long text.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Sets the starting size in pixels, using the minimum bound as the value.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Read back from the view so the zoom steps start from the size the view actually holds.
        textSize=textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    /**
     * Must run after simpleZoomControls and textView1 are assigned, since both listeners use them.
     */
    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // The bound is checked before the step, so the size can land exactly on the
                // ceiling: 39 + 15 × 2 = 69, and further clicks do nothing.
                if( textView1.getTextSize() < MAX_SCALE_RATIO ){
                    textSize = textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Mirror of zoom-in: from 69, fifteen clicks reach 39, then the check stops
                // further shrinking.
                if( textView1.getTextSize() > MIN_SCALE_RATIO ){

                    textSize = textSize-SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Shows the up arrow, which onSupportNavigateUp turns into a Back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Closes this screen the same way the hardware Back key does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // toString drops the colour spans, so the shared text is plain.
        String text=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // An empty recipient array, so the receiving app starts with no address filled in.
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "APOSTLE CREED (ENGLISH/LATIN)");
            share.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(share, "Sending APOSTLE CREED (ENGLISH/LATIN)..."));
        }

        // Runs for every item, including share, so the superclass still sees each selection.
        return super.onOptionsItemSelected(item);
    }
}
