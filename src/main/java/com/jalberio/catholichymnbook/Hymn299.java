/*
 * Renders a hymn in a scrollable text view with its heading in red, beside an ad banner from the
 * shared layout. onCreate puts the text in place, sets the size to 39 pixels, saves that size in
 * textSize, finds the zoom control and then calls zooming. zooming attaches a zoom-in and a
 * zoom-out listener. Both read the view's current size, compare it with 69 or 39, change the
 * shared textSize by 2 and apply the new value, so the size stays between those limits. The menu's
 * share item sends the words as plain text through a chooser, and the up arrow behaves like back.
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

public class Hymn299 extends AppCompatActivity {
    TextView textView1;
    /**
     * Shared pixel size; each zoom click changes this value first and then applies it to the view.
     */
    float textSize;
    /**
     * Size change per click; from 39 the sizes stay odd and hit 69 exactly.
     */
    private final float SCALE_RATIO = 2.0f;
    private final float MAX_SCALE_RATIO = 69.0f;
    /**
     * Lowest size and also the size the text starts at.
     */
    private final float MIN_SCALE_RATIO = 39.0f;
    public ZoomControls simpleZoomControls;/////////////declares zoomcontrol

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the lookups below, which search this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 299");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner with a default request; the rest of onCreate does not depend on it.
        mAdView.loadAd(adRequest);
        Spannable word = new SpannableString("\nI’LL SING A HYMN TO MARY" +

                "\n\nVERSE 1" +
                "\nI’ll sing a hymn to Mary," +
                "\nThe Mother of my God," +
                "\nThe Virgin of all virgins," +
                "\nOf David’s royal blood," +
                "\nO teach me, holy Mary," +
                "\nA loving song to frame," +
                "\nWhen wicked men blaspheme thee," +
                "\nTo love and bless thy name." +

                "\n\nVERSE 2 " +
                "\nO noble tower of David" +
                "\nOf gold and ivory" +
                "\nThe ark of God’s own promise, " +
                "\nThe gate of Heav’n to me," +
                "\nTo live and not to love thee," +
                "\nWould fill my soul with shame;" +
                "\nWhen wicked men blaspheme thee," +
                "\nI’ll love and bless thy name." +

                "\n\nVERSE 3" +
                "\nThe saints are high in glory," +
                "\nWith golden crowns so bright" +
                "\nBut brighter far is Mary," +
                "\nUpon her throne of light," +
                "\nOh, that which God did give thee," +
                "\nLet mortal ne’er disclaim;" +
                "\nWhen wicked men blaspheme thee" +
                "\nI’ll love and bless thy name." +

                "\n\nVERSE 4" +
                "\nBut in the crown of Mary," +
                "\nThere lies a wondrous gem," +
                "\nAs Queen of all the angels," +
                "\nWhich Mary shares with them," +
                "\n“No sin hath e’er defied thee,”" +
                "\nSo doth our faith proclaim," +
                "\nWhen wicked men blaspheme thee" +
                "\nI’ll love and bless thy name.\n\n\n\n\n");
        // "\nI’LL SING A HYMN TO MARY" is 25 characters, because the curly apostrophe is one
        // character, so the span from 0 to 25 colours just the heading.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
        // Scrolling inside the text view lets the user drag through all four verses.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        //Default text size in pixels (px)
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Remember the current size and get the text zoom control buttons
        textSize = textView1.getTextSize();
        // Found before zooming() runs, because that method attaches its listeners here.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Called last so textSize already holds the 39-pixel starting size.
        zooming();

    }

    public void zooming() {
        /** Called when the user clicks the ZoomIn button */
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom-in only below 69: after 15 clicks from 39 the size is 69 and stays there.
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
                // Zoom-out only above 39, so repeated clicks stop shrinking the text at the
                // starting size.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share item that onOptionsItemSelected matches by action_share.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        //show the back arrow in the title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true lets the menu show.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Treats up as back: this screen closes and the previous one in the back stack shows.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String str;
        // The red span does not survive toString, so apps receive plain text with its surrounding
        // blank lines.
        str = textView1.getText().toString();
        if(item.getItemId() == R.id.action_share){
            //share the text in a different app
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            // Sends an empty address list, so no recipient is filled in.
            share_intent.putExtra(Intent.EXTRA_EMAIL,new String[]{});//this is for email
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 299");//this is for email subject
            share_intent.putExtra(Intent.EXTRA_TEXT,str);
            startActivity(Intent.createChooser(share_intent, "Sending HYMN 299..."));
        }
        // The superclass still sees every item, including share.
        return super.onOptionsItemSelected(item);
    }
}
