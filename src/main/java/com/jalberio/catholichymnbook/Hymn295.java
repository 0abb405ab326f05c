/*
 * Shows the words of one hymn in a scrollable text view with a red title, and loads an ad banner
 * from the same layout. onCreate fills the view, sets its size to 39 pixels and records that size
 * in textSize. It then calls zooming, which attaches zoom-in and zoom-out listeners that move the
 * size in 2-pixel steps between 39 and 69. textSize is the state those two listeners share, so it
 * must be read only after the starting size is applied. The options menu offers a share action
 * that sends the words as plain text through an app chooser, and the up arrow acts like the back
 * button.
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

public class Hymn295 extends AppCompatActivity {
    TextView textView1;
    /**
     * Current text size in pixels. Both zoom listeners change it and then push it to textView1, so
     * after every click it matches the view's size.
     */
    float textSize;
    /**
     * Pixels added or removed per zoom click. The range from 39 to 69 is 30 pixels, which divides
     * evenly by 2, so the size lands exactly on each limit after 15 steps.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Starting size and lower limit; like the two values above, it is used as a pixel size.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;/////////////declares zoomcontrol

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find any view.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 295");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a default ad request and starts loading the banner; the hymn text is set up
        // whatever the ad does.
        mAdView.loadAd(adRequest);
        Spannable word = new SpannableString("\nHAIL QUEEN OF HEAVEN" +

                "\n\nVERSE 1" +
                "\nHail, Queen of heav’n the ocean star," +
                "\nGuide of the wand’rer here below:" +
                "\nThrown on life’s surge, we claim your care –" +
                "\nSave us from peril and from woe." +
                "\nMother of Christ, star of the sea," +
                "\nPray for the wanderer, pray for me." +
                "\n\nVERSE 2" +
                "\nO gentle, chaste, and spotless Maid," +
                "\nWe sinners make our prayers through you" +
                "\nRemind your Son that he has paid" +
                "\nThe price of our iniquity." +
                "\nVirgin most pure, star of the sea," +
                "\nPray for the sinner, pray for me." +
                "\n\nVERSE 3" +
                "\nSojourners in this world of tears," +
                "\nTo you, blest advocate, we cry;" +
                "\nPity our sorrows, calm our fears," +
                "\nAnd soothe with hope our misery:" +
                "\nRefuge in grief, star of the sea," +
                "\nPray for the mourner, pray for me." +
                "\n\nVERSE 4" +
                "\nAnd while to him who reigns above" +
                "\nIn Godhead One, in Persons Three," +
                "\nThe source of life, of grace, of love," +
                "\nHomage we pay on bended knee;" +
                "\nDo you, bright Queen, star of the sea," +
                "\nPray for your children, pray for me.\n\n\n\n\n");
        // Indices 0 to 21 are the leading newline, the 20-character title and the first newline
        // after it, so only the title shows red and "VERSE 1" keeps the default colour.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Lets the text view scroll its own content, since the verses run past the screen height.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Default text size in pixels (px)
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Remember the current size and get the text zoom control buttons
        textSize = textView1.getTextSize();
       // Both listeners are attached to this control, so zooming() may only run after this lookup.
       simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
       zooming();

    }
    public void zooming() {
        /** Called when the user clicks the ZoomIn button */
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test uses the view's real size. From 39, clicks go 41, 43 … 67, 69; at 69
                // the test fails, so the size never passes 69.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        /** Called when the user clicks the ZoomOut button */
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of zoom-in: from 69 each click removes 2 until the size reaches 39, where
                // the test fails and further clicks do nothing.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the action_share item that onOptionsItemSelected checks for.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show the back arrow in the title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow acts like back: it returns to the previous screen in the back stack rather
        // than to a fixed parent screen.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String str;
        // toString drops the red span, so the shared text is plain and keeps the leading newline
        // and the five trailing newlines; it is read for every menu item.
        str = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            //share the text in a different app
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            // An empty recipient array leaves the To field blank in mail apps.
            share_intent.putExtra(Intent.EXTRA_EMAIL,new String[]{});//this is for email
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 295");//this is for email subject
            share_intent.putExtra(Intent.EXTRA_TEXT,str);
            startActivity(Intent.createChooser(share_intent, "Sending HYMN 295..."));
        }
        // The superclass result is returned for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
