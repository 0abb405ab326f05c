/*
 * Shows the Latin text of one hymn in a scrolling text view, with a red title, a banner ad, zoom
 * buttons, an up arrow and a share action. onCreate builds the screen, then zooming attaches
 * listeners that change the shared textSize field in 2-pixel steps between 39 and 69 pixels. The
 * menu callbacks later either return to the previous screen or send the displayed text as plain
 * text through an app chooser.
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

public class Hymn321 extends AppCompatActivity{
    /**
     * Assigned in onCreate before zooming runs; the zoom listeners and the share handler both read
     * it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;

    /**
     * Pixels added or removed on each zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound in pixels: zoom in stops once the view has reached it.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting size in pixels and the lower bound for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    /**
     * Current size in pixels. The listeners keep it themselves instead of rereading it from the
     * view, and it starts equal to the view's size once the minimum is applied.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every findViewById below searches this layout.
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 321");

        textView1 = (TextView)findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word = new SpannableString(
        "\nATTENDE DOMINE\n" +
        "\n" +
        "CHORUS\n" +
        "Attende Domine, et miserere,\n" +
        "Quia peccavimus tibi.\n" +
        "\n" +
        "VERSE 1\n" +
        "Ad te Rex summe, omnium redemptor.\n" +
        "Oculos notros sublevamus flentes;\n" +
        "Exaudi, Christe, supplicantum preces.\n" +
        "\n" +
        "VERSE 2\n" +
        "Dextera Patris, lapis angularis,\n" +
        "Via salutis, ianua caelestis,\n" +
        "Ablue nostri maculas delicti.\n" +
        "\n" +
        "VERSE 3\n" +
        "Rogamus, Deus, tuam maiestatem.\n" +
        "Auribus sacris gemitus exaudi\n" +
        "Crimina nostra placidus indulge.\n" +
        "\n" +
        "VERSE 4\n" +
        "Tibi fatemur crimina admissa.\n" +
        "Contrito corde pandimus occulta\n" +
        "Tua, Redemptor, pietas ignoscat.\n" +
        "\n" +
        "VERSE 5\n" +
        "Innocens captus, nec repugnans ductus,\n" +
        "Testibus falsis pro impiis damnatus;\n" +
        "Qui redemisti, tu conserva, Christe.\n" +
        "\n" +
        "\n" +
        "\n" +
        "\n");

        // Colours indices 0 to 14, which are the leading newline and the 14 letters of ATTENDE
        // DOMINE; the title's newline at index 15 lies past the exclusive end.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(word);
        // Lets the text view scroll its own content, so the later verses can be reached.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field from the view, so the zoom steps start at 39.
        textSize=textView1.getTextSize();

        // initiate the zoom controls from its id
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must run after simpleZoomControls is assigned, since it registers listeners on it.
        zooming();
    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The view's size is checked before the step, so from 39 the size goes 41, 43 and
                // on to 69 after 15 taps, and any further tap is ignored.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirrors zoom in: from 69, each tap drops 2 pixels until the size is back at 39.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }

            }
        });
    }
    /**
     * Inflates the share menu and turns on the up arrow; returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Show the button's back arrow on the top left of the app bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Return true to display menu
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back, so this screen closes and the previous one shows.
        onBackPressed();
        return true;
    }
    //Actual send functionality
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // toString drops the red span, so the shared text is plain; the text is read for every
        // menu item, not only share.
        String strHymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient list, so mail apps open with no address filled in.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 321");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, strHymn);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 321..."));
        }
        // Share also falls through to here, so the superclass result is what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
