/*
 * Presents a single hymn: a red title and verses in a scrollable text view, with an ad banner and
 * zoom buttons. onCreate sets the layout, loads the ad and builds the colored text. It fixes the
 * size at 39 px and hands off to zooming, whose listeners move the size in 2 px steps up to 69 px.
 * The menu supplies an up arrow and a share action that sends the lyrics as plain text.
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

public class Hymn364 extends AppCompatActivity {
    public ZoomControls simpleZoomControls;
    TextView textView1;
    /**
     * Pixel size the zoom listeners add to or subtract from; kept equal to the view's size.
     */
    float textSize;
    private final float SCALE_RATIO = 2f;
    /**
     * Upper pixel bound; zoom in is refused once the view has reached it.
     */
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every hymn screen shown here reuses this one layout; only the title and text differ.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 364");
        textView1 = (TextView) findViewById(R.id.textView1);

        //ADMOB
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is started asynchronously and does not block the rest of setup.
        mAdView.loadAd(adRequest);

        //change color
        String word ="\nBRING FLOWERS OF THE RAREST\n";
        Spannable span =new SpannableString(word+"\nVERSE 1  \nBring flowers of the fairest, bring flowers of the rarest, \nFrom garden and woodland and hillside and vale. \nOur full hearts are swelling, our glad voices telling \nThe praise of the loveliest, Rose of the vale. \n\nCHORUS  \nO Mary! we crown thee with blossoms today!\nQueen of the Angels, Queen of the May.\nO Mary! we crown thee with blossoms today, \nQueen of the Angels, Queen of the May. \n \nVERSE 2  \nOur voices ascending, in harmony blending. \nOh! Thus may our hearts turn dear Mother, to thee. \nOh! Thus shall we prove thee, how truly we love thee, \nHow dark without Mary, life's journey would be.  \n\nVERSE 3  \nO Virgin most tender, our homage we render. \nThy love and protection, sweet Mother, to win. \nIn danger defend us, in sorrow befriend us, \nAnd shield our hearts from contagion and sin.  \n\nVERSE 4\nOf mothers the dearest, Oh, wilt thou be nearest,\nWhen life with temptation is darkly replete?\nForsake us, o never! Our hearts be thine ever\nAs pure as the lilies we lay at thy feet.\n\n\n\n\n");
        // For this 29-character title string the span is [0, 28), which leaves the closing newline
        // of word uncolored.
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(span);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // The starting size is given in pixels, so it does not scale with the user's font setting.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Copies the size back so the field starts at 39 and matches the view.
        textSize = textView1.getTextSize();

        //zoom
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last, once both the text view and the zoom control have been looked up.
        zooming();
    }

    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sizes move 39, 41, … 67, 69; the test fails at 69, so the text never grows past
                // it.
                if(textView1.getTextSize()< MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Symmetric lower bound: the text shrinks to 39 and no further.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Display global menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);  //your xml to inflate
        // The arrow shown here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show back button
        return true;
    }

    //Back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Share menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain text only, because toString drops the color span.
        String str = textView1.getText().toString();
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient list, so mail apps open with no address filled in.
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HYMN 364");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, str);
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 364..."));
        }

        // Runs for the share item as well, returning whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }
}
