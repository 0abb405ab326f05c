/*
 * Displays the lyrics of one hymn, scrollable and zoomable, with a red title line and a share
 * menu. onCreate builds everything in order: layout, ad request, styled text, initial pixel size,
 * then the zoom wiring in zooming(). The textSize field is the shared state that both zoom
 * handlers step by 2 within 39 to 69. Sharing sends the plain lyrics through a chooser, and the up
 * arrow behaves like back.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn139 extends AppCompatActivity {


    /**
     * Current pixel size; each zoom handler updates it and then applies it to textView1.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom in is allowed only below this size; 39 plus fifteen 2-pixel steps reaches exactly 69.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Doubles as the opening size, so zoom out is inert until the text has been enlarged.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide textView1, adView and simpleZoomControl, since onCreate looks
        // each one up by id.
        setContentView(R.layout.activity_hymn1);

            setTitle("HYMN 139");


        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request is fired off without waiting, and the lyrics setup continues below it.
        adView.loadAd(adRequest);



        // The extra newlines at the end leave room below the final line once the text is scrolled
        // to its end.
        Spannable spannable = new SpannableString
                ("\nLORD DISMISS US" +
                        "\n\nVERSE 1" +
                        "\nLord, dismiss us with your blessing;" +
                        "\nFill our hearts with joy and peace;" +
                        "\nLet us each, your love possessing," +
                        "\nTriumph in redeeming grace:" +
                        "\nO refresh us, O refresh us," +
                        "\nAs we work to keep a-pace." +

                        "\n\nVERSE 2" +
                        "\nThanks, we give and adoration" +
                        "\nFor your gospel's joyful sound:" +
                        "\nMay the fruits of this Communion" +
                        "\nIn our hearts and lives abound:" +
                        "\nEver faithful, ever faithful" +
                        "\nTo the truth may we be found." +

                        "\n\nVERSE 3" +
                        "\nSo that when your love shall call us," +
                        "\nSaviour, from the world away," +
                        "\nLet no fear of death upset us," +
                        "\nGlad summons to obey:" +
                        "\nMay we ever, may we ever," +
                        "\nIn your loving presence stay. Amen.\n\n\n\n\n");

// Sets the color for the first 16 chs
        spannable.setSpan(
                new ForegroundColorSpan(Color.RED), 0, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The red span above ends at 16: index 0 is the leading newline and indices 1 to 15 are
        // the title. The span's end index must follow the title's length.
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Set in pixels so the bounds and the values read back by getTextSize use the same unit.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the applied size into the field, which the zoom handlers step from.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once both the zoom control and the text view are assigned, because the
        // handlers use both.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check uses the size before the step: 67 passes and becomes 69, while 69
                // fails.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The symmetric check stops at 39: 41 steps down to 39, and further zoom-out taps
                // have no effect.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
// Back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    /**
     * Routes the action bar's up arrow to onBackPressed and returns true to show the event is
     * handled.
     */
    public boolean onSupportNavigateUp() {

        onBackPressed(); //  will handle going back
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Taking the plain string drops the red colour span, so only the words are shared.
        String hymnText = textView1.getText().toString();

        switch (item.getItemId())
        {
            case R.id.action_share:
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                // No preset recipients; the receiving app asks for them.
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 139");
                shareIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
                // A chooser is shown on every share instead of a remembered default app.
                startActivity(Intent.createChooser(shareIntent, "Sending HYMN 139..."));
                break;

        }
        // Each selection, share included, still goes to the base class.
        return super.onOptionsItemSelected(item);
    }
}
