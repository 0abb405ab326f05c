/*
 * Presents the lyrics of hymn 319 in a scrollable text view with the title coloured red, lets the
 * user enlarge or shrink the text in 2-pixel steps between 39 and 69, and shares the lyrics as
 * plain text. onCreate prepares the view, ad banner and initial size, then calls zooming, which
 * registers two click listeners that share the textSize field with onCreate. The options menu adds
 * the share item and an Up arrow, which onSupportNavigateUp maps to Back.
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

public class Hymn319 extends AppCompatActivity{

    /**
     * The lyrics view; onCreate, the zoom listeners and the share handler all read or change it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Sizes in pixels: MIN_SCALE_RATIO is both the starting size and the zoom-out floor,
     * MAX_SCALE_RATIO the zoom-in ceiling, SCALE_RATIO the step; 39 + 15 × 2 = 69, so the size
     * always stops exactly on a bound.
     */
    private final float SCALE_RATIO = 2, MAX_SCALE_RATIO = 69, MIN_SCALE_RATIO = 39;
    /**
     * Holds the running size; the listeners add or subtract SCALE_RATIO and push the result back
     * to the view.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 319");

        textView1 = (TextView) findViewById(R.id.textView1);

        //LOADING AD BANNER
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Plain ad request with no options, loaded into the banner defined in activity_hymn1.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The text begins with a newline and ends with several, giving blank space above the title
        // and below the last verse.
        Spannable wordToSpan = new SpannableString("\n" +
                "ADORO TE DEVOTE\n" +
                "\n" +
                "VERSE 1\n" +
                "Adoro te devote latens Deitas,\n" +
                "Quae sub his figuris vere latitas:\n" +
                "Tibi se cor meum totum subjicit,\n" +
                "Quia te contemplans totum deficit.\n" +
                "\n" +
                "VERSE 2\n" +
                "Visus tactus, gustus in te fallitur,\n" +
                "Sed auditu solo tuto creditur:\n" +
                "Credo quidquid dixit Dei filius,\n" +
                "Nil hoc verbo veritatis verius.\n" +
                "\n" +
                "VERSE 3\n" +
                "In cruce latebat sola Deitas,\n" +
                "At hic latet simul et humanitas:\n" +
                "Ambo tamen credens, atque confitens\n" +
                "Peto quod petivit latro poenitens.\n" +
                "\n" +
                "VERSE 4\n" +
                "Plagas sicut Thomas non intueor,\n" +
                "Deum tamen meun te confiteor,\n" +
                "Fac me tibi semper magis credere,\n" +
                "In te spem habere, te diligere.\n" +
                "\n" +
                "VERSE 5\n" +
                "O memoriale mortis Domini,\n" +
                "Panis vivus vitam praestans homini:\n" +
                "Praesta meae menti de te vivere\n" +
                "Et te illi semper dulce sapere.\n" +
                "\n" +
                "VERSE 6\n" +
                "Pie pellicane, Iesu Domine,\n" +
                "Me immundum munda tuo sangunie:\n" +
                "Cujus una stilla salvum facere\n" +
                "Totum mundum quit ab omni scelere.\n" +
                "\n" +
                "VERSE 7\n" +
                "Iesu, quem velatum nunc aspicio,\n" +
                "Oro fiat illud, quod tam sitio,\n" +
                "Ut te revelata cernens facie,\n" +
                "Visu sim beatus tuae gloriae. Amen.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");

        // Index 0 is the leading newline and "ADORO TE DEVOTE" takes 15 characters, so 0-16
        // reddens just the title and leaves the next newline uncoloured.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordToSpan);
        // Scrolling is done by the TextView, not by a surrounding scroll container.
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Setting the size before reading it back makes textSize start at 39, matching the floor
        // used by zoom-out.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);

        // Called after the zoom controls are looked up, since both listeners are attached to them.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test uses the view's reported size: 67 passes and becomes 69, while 69
                // fails, so the text never grows past the ceiling.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 a click returns to 39; at 39 the test fails and the size holds.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; the call below turns on the Up arrow handled in
        // onSupportNavigateUp.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats Up the same as the system Back key.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Converting to String removes the red span, so the shared text is plain, surrounding
        // blank lines included.
        String txtMessage = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // No recipients are preset, only the subject and the lyrics as body.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { });
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 319");
            sendIntent.putExtra(Intent.EXTRA_TEXT, txtMessage);
            // The chooser makes the user choose the target app for each share.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 319..."));
        }
        // Reached for every item, the share item included, so the superclass decides the return
        // value.
        return super.onOptionsItemSelected(item);
    }
}
