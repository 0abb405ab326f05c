/*
 * Shows a fixed Mass text for the Eucharistic liturgy in English and Latin in a scrolling view
 * under a banner ad, with some headings coloured blue and rubrics and speaker labels coloured red.
 * onCreate builds the coloured text from hard-coded character offsets, sets a 39 px starting size,
 * and then calls zooming. zooming wires the zoom buttons to step that size by 2 px between 39 and
 * 69, using the textSize field as the state both listeners share. The options menu adds an up
 * arrow that acts as Back, and a share item that sends the text as plain text through a chooser.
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

public class LiturgyEucharistic extends AppCompatActivity {
    /**
     * The scrolling view that holds the whole liturgy text; onCreate assigns it, and the zoom
     * listeners and share handler read it afterwards.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Current text size in pixels, kept by the zoom listeners; it starts equal to the view's size
     * after onCreate sets 39 px, and each step changes it by 2 before it is pushed back into the
     * view.
     */
    float textSize;

    /**
     * Pixel amount each zoom press adds or removes; it is used as a step, not as a multiplier.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound in pixels: zoom-in is refused once the view's size reaches it, so steps from 39
     * end exactly at 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Start size and lower bound in pixels: onCreate applies it first, and zoom-out stops once the
     * view is at it.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide textView1, adView and simpleZoomControl, since each is looked up
        // by id below; LiturgyWord uses the same layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("LITURGY OF THE EUCHARISTIC");
        textView1 =  findViewById(R.id.textView1);

        // A default ad request is built and loaded each time the activity is created.
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The literal begins with a newline, and every span below counts that newline as index 0.
        Spannable WordtoSpan = new SpannableString(
                "\nLITURGY OF THE EUCHARIST (ENGLISH)\n\nThe Priest completes personal preparatory rites, all stand.\n\nPriest: Pray brethren" +
                        " (brothers and sisters) that my sacrifice and yours may be acceptable to God, the almighty Father.\nPeople: " +
                        "May the Lord accept the sacrifice at your hands for praise and glory of his name, for our good and the good of all his holy Church.\n\nLITURGY OF THE EUCHARIST (LATIN)\n\nSacerdos: Orate, fratres ut meum ac vestrum sacrificium acceptabile fiat apud Deum Patrem omnipotentem.\n" +
                        "Populus: Suscipiat Dominum sacrificium de manibus tuis ad laudem et gloriam nominis sui, ad utilitatem quoque nostram totiusque Ecclesiae suae sanctae.\n" +

                        "\nTHE EUCHARISTIC PRAYER\n\nPriest: The Lord be with you.\nPeople: And with your spirit.\nPriest: Lift up your hearts.\nPeople: We lift them up to " +
                        "the Lord.\nPriest: Let us give thanks to the Lord our God.\nPeople: It is right and just.\n\nPRECEM EUCHARISTICAM\n\n" +
                        "Sacerdos: Dominus vobiscum.\nPopulus: Et cum spiritu tuo.\nSacerdos: Sursum corda.\nPopulus: Habemus ad Dominum.\n" +
                        "Sacerdos: Gratias agamus Domino Deo nostro.\nPopulus: Dignum et iustum est.\n" +

                        "\nHOLY, HOLY, HOLY!\n\nAfter the preface, the people sing or say:\nHoly, Holy, Holy, \nLord God of hosts.\nHeaven and " +
                        "earth are full of your glory.\nHosanna in the highest.\nBlessed is he who comes in the name of the Lord.\n" +
                        "Hosanna in the highest.\n\nAll kneel. The Priest continues with the Eucharistic Prayer. After the words of " +
                        "Consecration:\n\nSANTUS\n\nSanctus, Sanctus, Sanctus,\nDominus Deus Sabaoth.\nPleni sunt caeli et terra gloria tua.\n" +
                        "Hosanna in excelsis.\nBenedictus qui venit in nomine Domini.\nHosanna in excelsis.\n" +

                        "\nTHE MYSTERY OF FAITH\n\n1.\t   We proclaim your Death, O Lord, and profess your " +
                        "Resurrection until you come again. Or:\n2.\t   When we eat this bread and drink this cup, we proclaim your " +
                        "Death, O Lord, until you come again. Or:\n3.\t   Save us Saviour of the world, for by your Cross and Resurrection " +
                        "you have set us free.\n\nMYSTERIUM FIDEI\n\n1.\t   Mortem tuam annuntiamus, Domine et tuam resurrectionem confitemur, " +
                        "donec venias. Vel:\n2.\t   Quotiescumque manducamus panem hunc et calicem bibimus, mortem tuam annuntiamus, Domine, " +
                        "donec venias. Vel:\n3.\t   Salvator mundi, salva nos, qui per crucem et resurrectionem tuam liberasti nos.\n" +

                        "\nAt the conclusion of the prayer:\nPriest: Through him, and with him, and in him, O God, almighty Father, " +
                        "in the unity of the Holy Spirit, all glory and honour is yours, forever and ever.\n\nPeople: Amen.\n\n" +

                        "Sacerdos: Per ipsum, et cum ipso, et in ipso, est tibi Deo Patri omnipotenti, in unitate Spiritus Sancti, " +
                        "omnis honor et gloria per omnia saecula saeculorum.\n\nPopulus: Amen.\n\n\n\n" +
                        "\n"
        );

        // Spans use hard-coded character offsets into the literal, so adding or removing even one
        // character above a range shifts every later range onto the wrong words. Example: index 0
        // is the leading newline and "LITURGY OF THE EUCHARIST (ENGLISH)" is 34 characters at 1 to
        // 34, so the exclusive end 35 colours exactly the heading in blue. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the span.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Red covers the rubric line: after the two newlines at 35 and 36, it starts at 37 and
        // runs 59 characters to the exclusive end 96.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 37, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 97 is the second newline after the rubric, so this range takes that newline plus the
        // 7-character "Priest:" label at 98 to 104.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 97, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 218, 225, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 357, 392, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 393, 403, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 497, 506, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 649, 672, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 674, 681, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 703, 711, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 734, 741, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 763, 771, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 799, 807, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 848, 855, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 878, 899, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 901, 911, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 929, 938, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 958, 967, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 981, 990, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1010, 1020, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1055, 1063, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1084, 1104, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1105, 1148, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1326, 1420, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1421, 1429, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1596, 1619, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1710, 1713, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1817, 1820, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1912, 1930, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 2019, 2023, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 2133, 2137, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 2225, 2265, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 2411, 2420, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 2426, 2436, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 2586, 2595, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        textView1.setText(WordtoSpan);
        // Lets the TextView itself scroll its long content by touch.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The size is set in pixel units, so getTextSize, which reports pixels, reads back 39 and
        // the field starts in step with the view.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Must come after the setTextSize call; reading it earlier would seed the zoom steps from
        // the layout's size instead of 39.
        textSize = textView1.getTextSize();
        simpleZoomControls =  findViewById(R.id.simpleZoomControl);
        // zooming calls methods on simpleZoomControls, so it must run after the lookup on the
        // previous line.
        zooming();
    }


            /**
             * Attaches the two zoom listeners. Each one checks the view's current size but steps
             * the textSize field, so the two agree only while nothing else resizes the view. From
             * 39 px, zoom-in gives 41, 43, ... 67, 69 and then does nothing, since 69 is not below
             * 69; zoom-out walks back the same way to 39.
             */
            public void zooming(){

                simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strict less-than: a size of 67 still passes and becomes 69, which then
                        // blocks further steps.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }

                    }
                });

                simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strict greater-than: 41 passes and becomes 39, where the check then
                        // fails.
                        if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                            textSize -= SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

            }



                 /**
                  * Inflates the share menu and turns on the action bar's up arrow; returning true
                  * makes the menu show.
                  */
                 @Override
                 public boolean onCreateOptionsMenu(Menu menu) {
                     getMenuInflater().inflate(R.menu.menu_share, menu);
                     getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                     return true;
                 }

                 /**
                  * The up arrow does the same as the Back button, and true reports the navigation
                  * as handled.
                  */
                 @Override
                 public boolean onSupportNavigateUp() {

                     onBackPressed();

                     return true;
                 }

    /**
     * Handles the share item by sending the shown text; the title is reused as the subject and in
     * the chooser caption.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString drops the colour spans, so only plain text is shared; this string is built for
        // any menu item, not just share.
        String textShare = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array leaves the address list blank for apps that read it.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "LITURGY OF THE EUCHARISTIC");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textShare);
            // The chooser lets the user pick the receiving app each time rather than going
            // straight to a default.
            startActivity(Intent.createChooser(sendIntent, "Sending LITURGY OF THE EUCHARISTIC..."));
        }
        // Every item, share included, is passed on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
