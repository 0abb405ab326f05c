/*
 * Shows the introductory rites of the Mass as one coloured, scrollable text with pixel-based zoom
 * buttons, a banner ad and a share action. onCreate builds the text, colours ranges of it by
 * character offset and sets a starting text size, then zooming() attaches the click handlers that
 * resize it. Zoom changes go through the textSize field, and the share handler reads whatever the
 * TextView currently holds. The option and Up handlers are driven by the action bar set up in
 * onCreateOptionsMenu.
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

public class Introductory extends AppCompatActivity {
    /**
     * Pixels added or removed on each zoom click; sizes are set with COMPLEX_UNIT_PX, so this is
     * not scaled by screen density.
     */
    private final float SCALE_RATIO = 2F;

    /**
     * Upper bound checked before growing: a zoom-in only runs while the current size is below
     * this, so from 39 in steps of 2 the size stops at 69 (67 < 69 gives 69, then 69 is not below
     * 69).
     */
    private final float MAX_SCALE_RATIO = 69F;

    /**
     * Starting pixel size set in onCreate and the lower bound for zoom-out: a step only runs while
     * the size is above 39, so 41 shrinks to 39 and then stops.
     */
    private final float MIN_SCALE_RATIO = 39F;

    /**
     * Bound in onCreate to the layout's zoom widget; zooming() needs it set before it attaches
     * listeners.
     */
    public ZoomControls simpleZoomControls;

    /**
     * The single view holding the whole rite; zooming and sharing both read it, so it must be
     * found before either runs.
     */
    TextView textView1;

    /**
     * Running text size in pixels that each zoom click changes and reapplies, seeded from the view
     * after the starting size is set.
     */
    float textSize;


    /**
     * Builds the screen in a fixed order: layout, then view lookups, then text and colours, then
     * size, then zoom wiring, because each later step uses views or values from the earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This layout must contain textView1, adView and simpleZoomControl, since each is looked
        // up by id below and used without a null check.
        setContentView(R.layout.activity_hymn1);
        setTitle("INTRODUCTORY RITES");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Requests a banner ad with a default request built by the Google Mobile Ads builder.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A SpannableString is used so colour spans can be attached to character ranges; every
        // offset below counts from the leading newline of this literal, so any edit to the text
        // shifts the ranges that follow it.
        Spannable spannedText1 = new SpannableString(
                "\n" +
                        "SIGN OF THE CROSS (ENGLISH)\n" +
                        "\n" +
                        "Priest: In the name of the Father, and of the Son, and of the Holy Spirit.\n" +
                        "People: Amen.\n" +
                        "\n" +
                        "SIGN OF THE CROSS (LATIN)\n" +
                        "\n" +
                        "Sacerdos: In nomine Patris, et Filii, et Spiritus Sancti. \n" +
                        "Populus: Amen.\n" +
                        "\n" +
                        "\n" +
                        "GREETING (ENGLISH)\n" +
                        "\n" +
                        "One of the following is used:\n" +
                        "1.\tPriest: The grace of our Lord Jesus Christ, and the love of God, and the communion of the Holy Spirit be with you all. Or:\n" +
                        "2.\tPriest: Grace to you and peace from God our Father and the Lord Jesus Christ. Or:\n" +
                        "3.\tPriest: The Lord be with you.\n" +
                        "\n" +
                        "People: And with your spirit.\n" +
                        "\n" +
                        "GREETING (LATIN)\n" +
                        "\n" +
                        "1.\tSacerdos: Gratia Domini nostri lesu Christi, et caritas Dei, et communicatio Sancti Spiritus sit cum omnibus vobis. Vel:\n" +
                        "2.\tSacerdos: Gratia vobis et pax a Deo Patre nostro et Domino lesu Christo. Vel:\n" +
                        "3.\tSacerdos: Dominus vobiscum.\n" +
                        "\n" +
                        "Populus: Et cum spiritu tuo.\n" +
                        "\n" +
                        "\n" +
                        "PENITENTIAL ACT\n" +
                        "\n" +

                        "The priest invites the faithful to the Penitential Act. A brief silence is followed by of the following:\n" +
                        "\n" +

                        "I CONFESS (ENGLISH)\n" +
                        "\n" +

                        "I confess to almighty God \n" +
                        "and to you, my brothers and sisters,\n" +
                        "that I have greatly sinned,\n" +
                        "in my thoughts and in my words,\n" +
                        "in what I have done and in what I have failed to do, (and striking their breast, they say:)\n" +
                        "Through my fault, through my fault,\n" +
                        "through my most grievous fault,\n" +
                        "therefore I ask blessed Mary ever-Virgin,\n" +
                        "all the Angels and Saints,\n" +
                        "and you, my brothers and sisters,\n" +
                        "to pray for me to the Lord our God.\n" +
                        "\n" +

                        "CONFITEOR (LATIN)\n" +
                        "\n" +

                        "Confiteor Deo omnipotenti et vobis, fratres,\n" +
                        "quia peccavi nimis\n" +
                        "cogitatione, verbo, opere et omissione,\n" +
                        "(et, percutiens sibi pectus, dicit:)\n" +
                        "mea culpa, mea culpa, mea maxima culpa.\n" +
                        "Ideo precor beatam Mariam semper Virginem,\n" +
                        "omnes Angelos et Sanctos,\n" +
                        "et vos, fratres, orare pro me\n" +
                        "ad Dominum Deum nostrum.\n" +
                        "\n" +
                        "\n" +
                        "The absolution of the Priest follows:\n" +
                        "May almighty God have mercy on us,\n" +
                        "Forgive us our sins, and bring us to everlasting life.\n" +
                        "\n" +
                        "People: Amen.\n" +
                        "\n" +
                        "\n" +

                        "LORD HAVE MERCY (ENGLISH)\n" +
                        "\n" +

                        "Priest: Lord have mercy.\n" +
                        "People: Lord have mercy.\n" +
                        "Priest: Christ have mercy.\n" +
                        "People: Christ have mercy.\n" +
                        "Priest: Lord have mercy.\n" +
                        "People: Lord have mercy.\n" +
                        "\n" +

                        "KYRIE (LATIN)\n" +
                        "\n" +
                        "Sacerdos: Kyrie, eleison.\n" +
                        "Populus: Kyrie, eleison.\n" +
                        "Sacerdos: Christe, eleison.\n" +
                        "Populus: Christe, eleison.\n" +
                        "Sacerdos: Kyrie, eleison.\n" +
                        "Populus: Kyrie, eleison.\n" +
                        "\n" +
                        "\n" +
                        "GLORIA (ENGLISH)\n" +
                        "\n" +
                        "Glory to God in the highest, \n" +
                        "and on earth peace to people of good will.\n" +
                        "We praise you,\n" +
                        "we bless you,\n" +
                        "we adore you,\n" +
                        "we glorify you,\n" +
                        "we give you thanks for your great glory.\n" +
                        "Lord God, heavenly King,\n" +
                        "O God, almighty Father.\n" +
                        "Lord Jesus Christ,\n" +
                        "Only Begotten Son,\n" +
                        "Lord God, Lamb of God,\n" +
                        "Son of the Father,\n" +
                        "you take away the sins of the world, \n" +
                        "have mercy on us;\n" +
                        "you take away the sins of the world,\n" +
                        "receive our prayer;\n" +
                        "you are seated at the right hand of the Father,\n" +
                        "have mercy on us.\n" +
                        "For you alone are the Holy One,\n" +
                        "you alone are the Lord,\n" +
                        "you alone are the Most High,\n" +
                        "Jesus Christ, \n" +
                        "with the Holy Spirit,\n" +
                        "in the glory of God the Father. Amen.\n" +
                        "\n" +
                        "GLORIA (LATIN)\n" +
                        "\n" +
                        "Gloria in excelsis Deo\n" +
                        "et in terra pax hominibus bonae voluntatis.\n" +
                        "Laudamus te,\n" +
                        "benedicimus te,\n" +
                        "adoramus te,\n" +
                        "glorificamus te,\n" +
                        "gratias agimus tibi propter magnam gloriam tuam,\n" +
                        "Domine Deus, Rex caelestis,\n" +
                        "Deus Pater omnipotens.\n" +
                        "Domine Fili Unigenite, lesu Christe,\n" +
                        "Domine Deus, Agnus Dei, Filius Patris,\n" +
                        "qui tollis peccata mundi, miserere nobis;\n" +
                        "qui tollis peccata mundi,\n" +
                        "suscipe deprecationem nostram.\n" +
                        "Qui sedes ad dexteram Patris, miserere nobis.\n" +
                        "Quoniam tu solus Sanctus, tu solus Dominus,\n" +
                        "tu solus Altissimus,\n" +
                        "lesu Christe, cum Sancto Spiritu: \n" +
                        "in gloria Dei Patris. Amen.\n" +
                        "\n" +
                        "\n" +

                        "\n" +
                        "\n" +
                        "");


        //font colors
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are end-exclusive character indexes: the blue span 0 to 28 covers the leading
        // newline plus the 27-character heading, and this red range starts at index 28, the
        // heading's newline, then the blank line's newline at 29, so it ends after "Priest: " at
        // 37.
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 28, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 105, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 120, 145, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 146, 156, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 206, 214, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 223, 242, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 243, 273, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 276, 284, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 395, 398, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 401, 409, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 480, 483, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 487, 495, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 517, 525, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 549, 566, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 570, 580, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 686, 690, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 694, 704, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 767, 771, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 775, 784, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 803, 812, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 834, 850, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Ranges can be long: this one marks 105 characters in red as one span, so a heading or
        // speaker label is not the only thing these calls colour.
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 851, 956, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 957, 977, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1155, 1194, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 1403, 1422, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1525, 1562, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1728, 1767, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1857, 1865, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 1872, 1899, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1900, 1908, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1925, 1933, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1950, 1958, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 1977, 1985, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2004, 2012, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2029, 2037, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 2054, 2069, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2069, 2080, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2096, 2105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2121, 2131, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2149, 2158, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2176, 2186, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.RED), 2202, 2211, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 2228, 2246, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Every end offset must stay within the text length, or setSpan throws
        // IndexOutOfBoundsException and onCreate fails before the text is shown.
        spannedText1.setSpan(new ForegroundColorSpan(Color.BLUE), 2888, 2904, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The spans go to the view with the text; the view shows the colours as long as the text
        // is not later replaced with a plain string.
        textView1.setText(spannedText1);

        //Making The Text Scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());


        //Start of Zoom In And Zoom Out
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back so textSize starts at the exact pixel value the view holds, which
        // the zoom bounds compare against.
        textSize = textView1.getTextSize();

        // Must be bound before zooming(), which attaches listeners to this widget.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Listeners only read fields when clicked, so later changes to textSize are seen by both
        // handlers.
        zooming();
    }


    /**
     * Attaches one listener to each zoom button; both check the view's current size against a
     * bound, then move textSize one step and write it back in pixels.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the size before the step, so the bound is the last size from
                // which a step is allowed, not a hard cap on the result.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    // Adds to the stored field rather than the view's reported size, so both stay
                    // in step as long as only these handlers change the size.
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as zoom-in: from 41 a click gives 39, and at 39 the check fails so
                // nothing changes.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }
    //End Of Zoom In and Zoom Out


    // Put share menu item in Action Bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share item from menu_share; onOptionsItemSelected matches it by action_share.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Shows the Up arrow in the action bar, which the system routes to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true makes the menu visible.
        return true;
    }

    //Handle Up Button
    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back, returning to whatever screen opened this one instead of a fixed
        // parent.
        onBackPressed();
        return true;
    }

    //Share the displayed text through a chooser
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the colour spans, so the shared text is the plain rite exactly as
        // currently set on the view.
        String SongLyrics = textView1.getText().toString();

        // An empty recipient list leaves the addressee for the user to fill in the receiving app.
        String[] TO = {};


        // Any other item, including the Up arrow, skips sharing and goes to the superclass
        // handler.
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, TO);
            // The subject text differs from the on-screen title; receiving apps that use a subject
            // show this one.
            intent.putExtra(Intent.EXTRA_SUBJECT, "INTRODUCTION RITE");
            intent.putExtra(Intent.EXTRA_TEXT, SongLyrics);

            // createChooser makes the system list every app that accepts a plain-text send, even
            // if the user has set a default.
            startActivity(Intent.createChooser(intent, "Sending INTRODUCTION RITE..."));

        }

        // The superclass result is returned even after a share.
        return super.onOptionsItemSelected(item);
    }
//End Of Share Intent.

}
