/*
 * Shows the communion rite prayers (Lord's Prayer, sign of peace, Lamb of God and invitation) in
 * English and Latin as one scrollable text, with a banner ad, zoom buttons and a share action.
 * onCreate builds a long string and colours parts of it with more than twenty spans given as fixed
 * character offsets. It then sets the starting size to 39 px and wires the zoom listeners, which
 * share the textSize field. Sharing sends the uncoloured text through a chooser, and the up arrow
 * acts like Back.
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

public class CommunionRite extends AppCompatActivity {
    TextView textView1;
    /**
     * Pixel sizes for zooming: 2 px per click, allowed to move between 39 and 69 px.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    private final float MIN_SCALE_RATIO = 39.0f;
    /**
     * Current font size in pixels, updated by both zoom listeners after onCreate seeds it with 39.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("COMMUNION RITE (ENGLISH/LATIN)");
        textView1=(TextView)findViewById(R.id.textView1);

        //Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Starts ad loading before the prayer text is set.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable spannable=new SpannableString("\nCOMMUNION RITE (ENGLISH)\n\nTHE LORD\u2019S PRAYER\n\nAll stand and the Priest says:\nAt the Saviour\u2019s command and formed by divine teaching, we dare to say:\n\nOur Father, who art in heaven,\nhallowed be thy name;\nthy kingdom come,\nthy will be done on earth, as it is in heaven.\nGive us this day our daily bread,\nand forgive us our trespasses,\nas we forgive those who trespass against us;\nand lead us not into temptation,\nbut deliver us from evil.\n\nPriest: Deliver us, Lord, we pray, from every evil, graciously grant peace in our days, that by the help of your mercy, we may be always free from sin and safe from all distress, as we await the blessed hope and the coming of our Saviour, Jesus Christ.\nPeople: For the kingdom, the power and the glory are yours, now and forever.\n\nCOMMUNION RITE (LATIN)\n\nPATER NOSTER\n\nSacerdos: Praeceptis salutaribus moniti, et divina institutione formati, audemus dicere:\n\nPater noster, qui es in caelis:\nsanctificetur nomen tuum;\nadveniat regnum tuum;\nfiat voluntas tua, sicut in caelo, et in terra.\nPanem nostrum cotidianum da nobis hodie;\net dimitte nobis debita nostra,\nsicut et nos dimittimus debitoribus nostris;\net ne nos inducas in tentationem;\nsed libera nos a malo.\n\nAcclamation after the Our Father:\nQuia tuum est regnum, et potestas, et gloria in saecula. \n\n\nTHE SIGN OF PEACE (ENGLISH)\n\nPriest: The peace of the Lord be with you always.\nPeople: And with your spirit.\n\nDeacon, or Priest: Let us offer each other the sign of peace.\n\nTHE SIGN OF PEACE (LATIN)\n\nSacerdos: Pax Domini sit semper vobiscum.\nPopulus: Et cum spiritu tuo.\n\nDiaconus, vel Sacerdos: Offerte vobis pacem.\n\n\nLAMB OF GOD (ENGLISH)\n\nLamb of God,\nyou take away the sins of the world,\n\t     have mercy on us.\nLamb of God,\nyou take away the sins of the world,\n\t     have mercy on us.\nLamb of God,\nyou take away the sins of the world,\n\t     grant us peace.\n\nAGNUS DEI (LATIN)\n\nAgnus Dei, qui tollis peccata mundi:\n\t     miserere nobis.\nAgnus Dei, qui tollis peccata mundi:\n\t     miserere nobis.\nAgnus Dei, qui tollis peccata mundi:\n\t     dona nobis pacem.\n\n\nINVITATION TO COMMUNION (ENGLISH)\n\nPriest: Behold the Lamb of God, behold him who takes away the sins of the world. Blessed are those called to the supper of the Lamb.\n\nPeople: Lord, I am not worthy that you should enter under my roof, but only say the word and my soul shall be healed.\n\nINVITATON TO COMMUNION (LATIN)\n\nSacerdos: Ecce Agnus Dei, ecce qui tollit peccata mundi. Beati qui ad cenam Agni vocati sunt.\n\nPopulus: Domine, non sum dignus ut intres sub tectum meum, sed tantum dic verbo, et sanabitur anima mea.\n\n\n\n\n");
        // Blue spans mark headings. Worked count: 1 newline + 24 for the English heading + 2
        // newlines puts the 17-character Lord's Prayer title at 27 to 43, so end 45 covers both
        // headings.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Red spans mark directions and speaker labels. The next line starts at 46 and "All stand
        // and the Priest says:" is 30 characters, so the span ends at 76.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 46, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 438, 446, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 691, 699, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Spans are listed in ascending position, which makes it easier to match each one to the
        // text when recounting after an edit.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),769,806,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 807, 817, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1200, 1235, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),1295,1322,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1324, 1331, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1374, 1382, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1403, 1423, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),1465,1493,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1494, 1504, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1537, 1545, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 1566, 1590, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),1612,1635,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),1857,1875,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),2058,2091,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 2093, 2100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 2225, 2234, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),2345,2376,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 2378, 2388, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The last span must end within the string length, or setSpan throws
        // IndexOutOfBoundsException when the activity opens.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 2472, 2481, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);
        // Needed for the TextView to scroll this long text on its own.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Starting size in pixels, equal to the lower zoom bound.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Taken from the view so the listeners step from the size it really holds.
        textSize=textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last because both listeners need simpleZoomControls and textView1 already
        // assigned.
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // The bound is tested before the step, so 39 grows by 2 per click up to exactly 69
                // and then stops.
                if( textView1.getTextSize() < MAX_SCALE_RATIO ){
                    textSize = textSize+SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // From 69, each click takes off 2 until the size is back to 39, where the check
                // fails.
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
        // Enables the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up navigation closes this screen the same way Back does.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Computed on every menu selection; toString drops the colours, so only plain text is
        // shared.
        String text=textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // No preset recipients are passed to the receiving app.
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            share.putExtra(Intent.EXTRA_SUBJECT, "COMMUNION RITE (ENGLISH/LATIN)");
            share.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(share, "Sending COMMUNION RITE (ENGLISH/LATIN)..."));
        }

        // The superclass still handles every item, including the share item after the chooser
        // starts.
        return super.onOptionsItemSelected(item);
    }
}
