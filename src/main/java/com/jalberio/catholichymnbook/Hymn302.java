/*
 * Shows hymn 302, a short hymn with two verses and a chorus, as scrollable text with a red title,
 * zoom buttons and a share action. onCreate fills the view, fixes its size at 39 px, then calls
 * zooming so the listeners start from that value. Each zoom click moves the shared textSize field
 * by 2 px within 39 to 69 px, and share sends the view's text as plain text.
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

public class Hymn302 extends AppCompatActivity {

    TextView textView1;
    /**
     * Pixel size both listeners read and write; kept equal to the view's size.
     */
    float textSize;
    public ZoomControls simpleZoomControls;

    /**
     * Step size and bounds in pixels; 39 is also the opening size.
     */
    private final float SCALE_RATIO = 2;
    private final float MAX_SCALE_RATIO = 69;
    private final float MIN_SCALE_RATIO = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 302");

        textView1 = (TextView) this.findViewById(R.id.textView1);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spannable word1 = new SpannableString(
                "\nO COME TO THE THRONE OF GRACE" +

                        "\n\nVERSE 1" +
                        "\nO come to the throne of grace," +
                        "\nO come to the heart most pure;" +
                        "\nTo Mary our hope of life," +
                        "\nIn whom salvation is sure." +

                        "\n\nCHORUS" +
                        "\nO Lady of Fatima, Hail" +
                        "\nImmaculate Mother of grace;" +
                        "\nO pray for us, help us to-day" +
                        "\nThou hope of the human race." +

                        "\n\nVERSE 2" +
                        "\nImmaculate Heart we kneel" +
                        "\nTo consecrate all to thee;" +
                        "\nThe present, its pain and joy" +
                        "\nThe future, all it may be." +

                        "\n\n\n\n\n");

        // End 30 is the newline plus the 29 characters of O COME TO THE THRONE OF GRACE, so only
        // the title line is coloured.
        word1.setSpan(new ForegroundColorSpan(Color.RED), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word1);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeds the field with 39, the unit and value the zoom checks expect.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 67 one click gives 69; at 69 the check fails and the size stays.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 41 one click gives 39; at 39 the check fails and the size stays.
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as back, closing this screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Plain string of the displayed hymn, without the red colouring.
        String hymn = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {
            Intent message = new Intent(Intent.ACTION_SEND);
            message.setType("text/plain");
            message.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            message.putExtra(Intent.EXTRA_SUBJECT, "HYMN 302");
            message.putExtra(Intent.EXTRA_TEXT, hymn);
            startActivity(Intent.createChooser(message, "Sending HYMN 302..."));
        }
        // The superclass result is returned for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
