/*
 * Shows one hymn's lyrics with a red title, adjustable text size and a share action. onCreate
 * loads the layout, requests a banner ad, fills and styles the text view, then calls zooming() to
 * wire the zoom buttons. The zoom buttons step the textSize field and write it back to the view.
 * The action bar menu sends the lyrics as plain text through a chooser, and its up arrow acts like
 * the back button.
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

public class Hymn137 extends AppCompatActivity {


    /**
     * Font size in pixels that both zoom handlers change; every change is written straight into
     * textView1, so this and the view's size stay equal.
     */
    float textSize;
    public ZoomControls simpleZoomControls;
    TextView textView1;

    private final float SCALE_RATIO = 2.0f;
    /**
     * Upper bound for zoom in. Starting at 39 and stepping by 2, taps give 41, 43 and so on up to
     * 69, after which further taps are refused.
     */
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Also used as the starting size in onCreate, so zoom out does nothing until zoom in has been
     * pressed.
     */
    private final float MIN_SCALE_RATIO = 39.0f;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must contain textView1, adView and simpleZoomControl, because onCreate looks up all
        // three by id.
        setContentView(R.layout.activity_hymn1);
            setTitle("HYMN 137");


        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The leading newline pads the top, and the five trailing newlines leave blank lines below
        // the last verse when it is scrolled to the end.
        Spannable spannable = new SpannableString
                ("\nGO, PROPHET, GO!" +
                        "\n\nCHORUS" +
                        "\nGo, Prophet, go! Go Prophet, go!" +
                        "\nGo to the ends of the earth for me!" +
                        "\nGo, Prophet, go! Go Prophet, go!" +
                        "\nTell them of Christ's new victory!" +

                        "\n\nVERSE 1" +
                        "\nGo to the night-clubs, cabarets," +
                        "\nGo where the rhythm rocks and wails," +
                        "\nTell them of him who dances in death," +
                        "\nShow them his beat of whips and nails." +

                        "\n\nVERSE 2" +
                        "\nGo to the gaudy city streets," +
                        "\nCrowded with empty souls again." +
                        "\nTell them of Christ upon a beam," +
                        "\nAbandoned by God to die with men." +

                        "\n\nVERSE 3" +
                        "\nGo to the haunts where men are trapped," +
                        "\nCaught by their guilt and misery." +
                        "\nTell them of Christ who lives again," +
                        "\nOffers the power to set them free." +

                        "\n\nVERSE 4" +
                        "\nLive with the people whom you know," +
                        "\nLove them in all their pains and fears" +
                        "\nTell them the healing word of Christ," +
                        "\nGive them your laughter and your tears.\n\n\n\n\n");

// Sets the color for the first 17 chs
        spannable.setSpan(
                new ForegroundColorSpan(Color.RED), 0, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The red span just above covers indices 0 to 16: the leading newline plus the 16
        // characters of the title. If the title changes, its end index must become the new title
        // length plus one.
        textView1.setText(spannable);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units keep the size set here in the same units that getTextSize reports, so the 39
        // to 69 checks compare like with like.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must come after simpleZoomControls is assigned, since this method attaches the listeners
        // to it.
        zooming();

    }
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checking before adding keeps the top at exactly 69: at 67 the step is allowed
                // and lands on 69, and at 69 it is refused.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Mirror of zoom in: at 41 the step lands on 39, and at 39 further taps are
                // ignored.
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
     * Turns the up arrow into a back press, so the screen closes as it would with the back button.
     */
    public boolean onSupportNavigateUp() {

        onBackPressed(); //  will handle going back
        return true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString keeps only the characters, so the shared text loses the red title colour.
        String hymnText = textView1.getText().toString();

        switch (item.getItemId())
        {
            case R.id.action_share:
                final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 137");
                shareIntent.putExtra(Intent.EXTRA_TEXT, hymnText);
                startActivity(Intent.createChooser(shareIntent, "Sending HYMN 137..."));
                break;

        }


        // Runs for every item, including after a share, so the base class still sees each
        // selection.
        return super.onOptionsItemSelected(item);
    }
}
