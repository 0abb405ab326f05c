/*
 * Shows a fixed Liturgy of the Word text in a scrolling view under a banner ad: reading responses,
 * psalm and gospel dialogues, a homily note, and creeds in English and Latin. onCreate builds the
 * text as one literal, colours ranges blue or red by hard-coded character offsets, sets a 39 px
 * starting size, and then calls zooming. zooming's two listeners step that size by 2 px within 39
 * to 69 through the shared textSize field. The menu adds an up arrow that acts as Back, and a
 * share action that sends the text as plain text. The layout, zoom logic and share logic are the
 * same as in LiturgyEucharistic.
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

public class LiturgyWord extends AppCompatActivity {
    /**
     * Holds the whole text; it is assigned in onCreate before any zoom or share handler can read
     * it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel size last applied by a zoom press; onCreate seeds it from the view after setting 39
     * px, and each press adds or subtracts 2 before pushing it back.
     */
    float textSize;

    /**
     * Step in pixels per zoom press; it is only ever added or subtracted.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in runs only while the view is below this many pixels; from 39 in 2 px steps, the last
     * accepted press lands on 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Serves as both the start size and the point at which zoom-out stops.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with LiturgyEucharistic; it must hold the ids textView1, adView
        // and simpleZoomControl looked up here.
        setContentView(R.layout.activity_hymn1);
        setTitle("LITURGY OF THE WORD");
        textView1 =  findViewById(R.id.textView1);

        // The ad is requested with a default request on every creation of the activity.
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All colour ranges below are character indices into this one literal, with the leading
        // newline at index 0.
        Spannable WordtoSpan = new SpannableString(
                "\nFIRST READING (ENGLISH)\n\nTo indicate the end of the reading,\nthe reader acclaims:\n\nThe Word of the Lord.\n" +
                        "All reply: Thanks be to God.\n\n\nFIRST READING (LATIN)\n\nAd finem lectionis significandam,\nlector acclamat:\n\nVerbum Domini.\n" +
                        "Omnes respondent: Deo gratias.\n" +

                        "\n\nPSALM\nThe psalmist or cantor signs or says the Psalm;" +
                        "\nthe people make the response.\n" +
                        "\nSECOND READING (ENGLISH)\n\nThe Word of the Lord.\nAll reply: Thanks be to God.\n\n" +
                        "\nSECOND READING (LATIN)\n\nVerbum Domini\nOmnes respondent: Deo gratias.\n\n" +

                        "\nGOSPEL (ENGLISH)\n\nResponse to the Gospel reading.\n\nDeacon, or Priest: The Lord be with you.\nPeople reply: And with your Spirit.\n\n" +
                        "Deacon, or Priest:\n" +
                        "A reading from the holy Gospel according to N...\nPeople acclaim: Glory to you, O Lord.\n\n" +
                        "At the end of the Gospel, " +
                        "Deacon or Priest acclaims:\nThe Gospel of the Lord\n" +
                        "People reply: Praise to you, Lord Jesus Christ.\n\n" +
                        "After the Gospel, all sit." +

                        "\n\nGOSPEL (LATIN)\n\nDiaconus, vel Sacerdos: Dominus vobiscum.\n" +
                        "Populus respondet: Et cum spiritu tuo.\n\nDiaconus, vel Sacerdos:\n" +
                        "Lectio sancti Evangelii secundum N...\nPopulus acclamat: Gloria tibi, Domine.\n\nExpleto Evangelio," +
                        " Diaconus, vel Sacerdos acclamat:" +
                        "\nVerbum Domini\nPopulus respondet: Laus tibi, Christe.\n\n" +

                        "\nTHE HOMILY\nAfter the Homily there may be a brief silence for recollection." +
                        " All stand.\n" +

                        "\n\nNICENO: I BELIEVE IN ONE GOD (ENGLISH)\n\nI believe in one God,\nthe Father almighty,\n" +
                        "maker of heaven and earth,\nof all things visible and invisible.\nI believe in one Lord " +
                        "Jesus Christ,\nthe Only Begotten Son of God,\nborn of the Father before all ages.\n" +
                        "God from God, Light from Light,\ntrue God from true God,\nbegotten, not made,\n" +
                        "consubstantial with the Father;\nthrough him all things were made.\nFor us men and for our salvation\nHe came down from heaven," +
                        "\nand by the Holy Spirit was incarnate of the \n\t     Virgin Mary,\nand (all bow) became man.\nFor our sake he was crucified under\n" +
                        "\t     Pontius Pilate,\nhe suffered death and was buried,\nand rose again on the third day\nin accordance with the Scriptures.\nHe ascended into heaven\nand is seated at the " +
                        "right hand of the Father.\nHe will come again in glory\nto judge the living and the dead\nand his kingdom will have no end.\nI believe in the Holy Spirit, the Lord,\n" +
                        "\t     the giver of life,\n" +
                        "who proceeds from the Father and the Son,\nwho with the Father and the Son is\n" +
                        "\t     adored and glorified,\nwho has spoken through the prophets.\nI believe in one, holy, catholic and apostolic Church.\nI confess one Baptism for the forgiveness of sins" +
                        "\nand I look forward to the resurrection of the dead\nand the life of the world to come. Amen." +

                        "\n\nCREDO (LATIN)\n\nCredo in unum Deum,\nPatrem omnipotentem, factorem caeli et terrae,\nvisibilium omnium et invisibilium.\n" +
                        "Et in unum Dominum Iesum Christum,\nFilium Dei unigenitum,\net ex Patre natum ante omnia saecula.\nDeum de Deo, lumen de lumine,\nDeum verum de Deo vero," +
                        "\ngenitum, non factum, consubstantialem Patri:\nper quem omnia facta sunt.\nQui propter nos homines\net propter nostram salutem\ndescendit de caelis.\nEt incarnatus est de Spirit" +
                        "u Sancto\n" +
                        "ex Maria Virgine, et homo factus est.\nCrucifixus etiam pro nobis sub Pontio Pilato;\n" +
                        "passus et sepultus est,\net resurrexit tertia die, secundum Scripturas,\net ascendit in caelum, sedet ad dexteram Patris.\n" +
                        "Et iterum venturus est cum gloria,\niudicare vivos et mortuos,\ncuius regni non erit finis.\nEt in Spiritum Sanctum, Dominum et vivificantem:\n" +
                        "qui ex Patre Filioque procedit.\nQui cum Patre et Filio simul adoratur\net conglorificatur:\nqui locutus est per prophetas.\n" +
                        "Et unam, sanctam,\ncatholicam et apostolicam Ecclesiam.\nConfiteor unum baptisma in remissionem, peccatorum.\nEt exspecto resurrectionem mortuorum,\n" +
                        "et vitam venturi saeculi. Amen." +

                        "\n\n\nAPOSTLE CREED (ENGLISH)\n\nI believe in God,\nthe Father almighty,\n" +
                        "Creator of heaven and earth,\nand in Jesus Christ,\nhis only Son, our Lord,\nwho was conceived by the Holy Spirit,\nborn of the Virgin Mary,\n" +
                        "suffered under Pontius Pilate,\nwas crucified, died and was buried;\nhe descended into hell;\non the third day he rose again from the dead;\nhe ascended into heaven," +
                        "\nand is seated at the right hand of God\n\t     the Father almighty;\nfrom there he will come to judge the\n\t     living and the dead.\nI believe in the Holy Spirit," +
                        "\nthe holy catholic Church,\nthe communion of saints,\nthe forgiveness of sins,\nthe resurrection of the body,\nand life everlasting. Amen." +

                        "\n\nAPOSTLE CREED (LATIN)\n\nCredo in Deum\nPatrem omnipotentem,\nCreatorem caeli et terrae,\n" +
                        "et in lesum Christum,\nFilium eius unicum,\nDominum nostrum, \n(Ad verba quae sequuntur, usque\n" +
                        "ad Maria Virgine, omnes se inclinant),\nqui conceptus est de Spiritu Sancto,\nnatus ex Maria Virgine,\n" +
                        "passus sub Pontio Pilato,\ncrucifixus, mortuus, et sepultus,\ndescendit ad inferos,\ntertia die resurrexit a mortuis,\nascendit ad caelos,\n" +
                        "sedet ad dexteram Dei Patris omnipotentis,\ninde venturus est iudicare\nvivos et mortuos.\nCredo in Spiritum Sanctum,\n" +
                        "sanctam Ecclesiam catholicam,\nsanctorum communionem,\nremissionem peccatorum,\ncarnis resurrectionem,\nvitam aeternam. Amen." +

                        "\n\n\n\n\n"
        );

        // Offsets are fixed numbers, so any edit to the literal before a range moves that range
        // onto different characters; recount every later pair after changing text. Example: "FIRST
        // READING (ENGLISH)" has 23 characters at 1 to 23, so 0 to 24 colours the leading newline
        // and the heading blue.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A range may cross a line break. The rubric "To indicate the end of the reading," runs 26
        // to 60, its newline sits at 61, and "the reader acclaims:" runs 62 to 81, so 26 to 82
        // turns both lines red.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 26, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // "The Word of the Lord." occupies 84 to 104 and its newline is at 105, so this range
        // starts on the "All reply:" label at 106 and, ending at 117, also takes the space after
        // it.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 106, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // After "All reply: Thanks be to God." ends at 133, three newlines fill 134 to 136, so
        // this blue range holds them plus the 21-character "FIRST READING (LATIN)" at 137 to 157.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 134, 158, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 160, 210, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 227, 245, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 260, 265, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 266, 343, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 345, 370, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 393, 404, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 424, 447, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 462, 479, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 494, 511, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 513, 564, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 586, 601, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 624, 642, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 691, 707, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 729, 784, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 806, 820, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 856, 882, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 884, 898, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 900, 923, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 941, 960, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 980, 1006, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1044, 1061, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1084, 1135, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1150, 1169, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1189, 1201, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1202, 1278, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1279, 1317, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Between 1317 and 4295, only three short ranges are coloured, so most of that stretch
        // keeps the view's default text colour.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 1796, 1806, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 2547, 2562, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 3639, 3662, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        WordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 4295, 4318, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The last range ends at 4512, so the string must be at least that long. setSpan throws if
        // an end passes the length.
        WordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 4441, 4512, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(WordtoSpan);
        // Lets the TextView scroll this long text itself by touch.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units are used so that the value read back on the next line is 39 and matches
        // MIN_SCALE_RATIO exactly.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the zoom state; reading it after the set keeps textSize and the view in step.
        textSize = textView1.getTextSize();
        simpleZoomControls =  findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is found, since zooming calls methods on it.
        zooming();
    }


            /**
             * Registers the zoom listeners. Bounds are tested against the view's actual size while
             * the step is applied to textSize, so the pair stays consistent only if nothing else
             * changes the size. Worked case: zoom-in goes 39, 41, ... 69, where 69 < 69 fails and
             * further presses are ignored; zoom-out mirrors this back down to 39.
             */
            public void zooming(){

                simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strict test: at 67 the press is accepted and lands on 69.
                        if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                            textSize += SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }

                    }
                });

                simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strict test: at 41 the press lands on 39, after which further presses do
                        // nothing.
                        if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                            textSize -= SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });

            }


                 /**
                  * Inflates the share menu and shows the up arrow; returning true displays the
                  * menu.
                  */
                 @Override
                 public boolean onCreateOptionsMenu(Menu menu) {
                     getMenuInflater().inflate(R.menu.menu_share, menu);
                     getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                     return true;
                 }

                 /**
                  * Treats the up arrow exactly as Back, and returns true to mark it handled.
                  */
                 @Override
                 public boolean onSupportNavigateUp() {

                     onBackPressed();

                     return true;
                 }

    /**
     * Builds a plain-text send intent for the share item, using the activity title as the subject
     * and the chooser caption.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString strips the spans, so the shared text has no colour; the string is built for
        // every menu item, share or not.
        String textShare = textView1.getText().toString();

        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Empty recipients, so receiving apps start with no address filled in.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "LITURGY OF THE WORD");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textShare);
            // A chooser is shown each time instead of going straight to a default app.
            startActivity(Intent.createChooser(sendIntent, "Sending LITURGY OF THE WORD..."));
        }
        // The superclass receives every item, share included, and its return value is passed back.
        return super.onOptionsItemSelected(item);
    }
}
