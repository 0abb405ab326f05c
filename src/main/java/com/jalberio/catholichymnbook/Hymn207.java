/*
 * Shows a hymn's verses in a scrollable text view with a red heading, a banner ad and zoom
 * buttons. onCreate sets the text and a 39 px starting size, then calls zooming(). zooming() wires
 * listeners that step the shared textSize field by 2 px, bounded by 39 and 69, and apply it to the
 * view. The options menu adds share and up. Share sends the visible lyrics as plain text via a
 * chooser with the hymn number as subject, and up closes the screen like Back.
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

public class Hymn207 extends AppCompatActivity {

    /**
     * The lyrics view, found in onCreate before the listeners that use it are attached.
     */
    TextView textView1;

    /**
     * Pixel size that zoom taps apply to the view. It starts at the value read back in onCreate.
     */
    float textSize;

    public ZoomControls simpleZoomControls;

    /**
     * Change in pixels per zoom tap.
     */
    private final float SCALE_RATIO = 2.0f;

    //Max Textview size
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Initial size and zoom-out floor, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_hymn1, the layout of the other hymn screens, so the IDs looked up below
        // must exist there.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 207");

        textView1 = findViewById(R.id.textView1);
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Verses are separated by blank lines and labelled. The leading newline sits above the
        // title, and the trailing newlines pad the bottom when scrolled to the end.
        String text = "\nCOME HOLY SPIRIT, CREATOR, COME\n\nVERSE 1\nCome Holy Spirit, Creator, come," +
                "\nFrom thy bright heavenly throne,\nCome, take possession of our souls,\nAnd make them all thy own.\n" +
                "\nVERSE 2\nThou who art called the Paraclete,\nBest gift of God above,\n" +
                "The living spring, the living fire,\nSweet unction and true love.\n" +
                "\nVERSE 3\nThou who are sev'n fold in thy grace,\nFinger of God's right hand;\n" +
                "His promise, teaching little ones,\nTo speak and understand.\n" +
                "\nVERSE 4\nO guide our minds with thy blest light,\nWith love our hearts inflame;\n" +
                "And with thy strength which never decays,\nConfirm our mortal frame.\n" +
                "\nVERSE 5\nFar from us drive our deadly foe;\nTrue peace unto us bring;\n" +
                "And through all perils lead us safe,\nBeneath thy sacred wing.\n" +
                "\nVERSE 6\nThrough thee may we the Father know,\nThrough thee th' eternal Son,\n" +
                "And thee the Spirit of them both,\nThrice – Blessed Three in One.\n" +
                "\nVERSE 7\nAll glory to the Father be,\nWith his co-equal Son,\n" +
                "The same to thee, great Paraclete,\nWhile endless ages run." +
                "\n\n\n\n\n";

        Spannable spannable = new SpannableString(text);
        // The title "COME HOLY SPIRIT, CREATOR, COME" is 31 characters at indexes 1 to 31 after
        // the leading newline at 0. The exclusive end 33 therefore also includes the newline at
        // index 32, which shows no color. Recount this end if the title changes.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannable);


        //Make our textview scrollable
        textView1.setMovementMethod(new ScrollingMovementMethod());

        //Set textView default size
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // The size is in raw pixels, so the view returns the same 39 and the field matches what
        // the zoom checks read.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookups above, because the listeners read simpleZoomControls and
        // textSize.
        zooming();
    }




    /**
     * Zoom in only adds 2 while the view is below 69 px, so repeated taps give 41, 43 … 69 and
     * then stop. COMPLEX_UNIT_PX keeps the sizes in device pixels, not density-scaled.
     */
    public void zooming() {
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Stop once maximum size of textview is reached
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    //Increment font size in textsize variable
                    textSize = textSize + SCALE_RATIO;
                    //Make textview's text to fit above set size
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 41 a tap brings the size to 39. After that, 39 is not above the minimum, so
                // taps do nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });
    }


    //Creating options menu and showing the up button in the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share defines action_share, the only item given its own handling below.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Turns on the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through Back, so the screen that opened this one shows again.
        onBackPressed();
        return true;

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built for any item selected. toString discards the red span, leaving plain lyrics with
        // their line breaks.
        String content = textView1.getText().toString();
        //Sharing the hymn text
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // An empty recipient array means no address is prefilled in a mail app.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 207");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            // Opens a chooser so the user picks the target app each time.
            startActivity(Intent.createChooser(sendIntent, "Sending HYMN 207..."));

        }

        // The superclass also sees every item, share included, and its result is returned.
        return super.onOptionsItemSelected(item);


    }


}
