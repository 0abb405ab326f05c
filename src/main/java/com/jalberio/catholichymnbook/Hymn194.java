/*
 * Shows hymn 194, a chorus and four verses, in a scrollable text view with a red title, a banner
 * ad, zoom buttons and a share menu. onCreate sets the styled text and a 39-pixel size, saves it
 * in textSize and then calls zooming to attach the two zoom listeners. Those listeners share
 * textSize and step it by 2 pixels between 39 and 69. Sharing sends the plain text through a
 * chooser, and the up arrow acts as back.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Hymn194 extends AppCompatActivity {

    TextView textView1;
    public ZoomControls simpleZoomControls;
    float textSize;
    /**
     * Pixel step per click; the range from 39 to 69 holds fifteen such steps.
     */
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Both the starting size and the floor for zoom out.
     */
    private final float MIN_SCALE_RATIO = 39f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lookups below expect textView1, adView and simpleZoomControl in this layout.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 194");

        //creating a textView object
        textView1 = (TextView) findViewById(R.id.textView1);

        //Loading an ad into the AdView.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The title at the start must stay identical to firstLine, because the colour span is
        // sized from it.
        String hymnText = "\nGOD OF MERCY AND COMPASSION\n\n"
                + "VERSE 1\n"
                + "God of mercy and compassion,\n"
                + "Look with pity upon me;\n"
                + "Father, let me call thee Father,\n"
                + "Tis thy child returns to thee.\n\n"

                + "CHORUS\n"
                + "Jesus Lord, I ask for mercy,\n"
                + "Let me not implore in vain;\n"
                + "All my sins I now detest them,\n"
                + "Never will I sin again.\n\n"

                + "VERSE 2\n"
                + "By my sins I have deserved,\n"
                + "Death and endless misery;\n"
                + "Hell with all its pains and torments,\n"
                + "And for all eternity.\n\n"

                + "VERSE 3\n"
                + "By my sins I have abandoned,\n"
                + "Right and claim to heaven above;\n"
                + "Where the saint rejoice forever,\n"
                + "In a boundless sea of love.\n\n"

                + "VERSE 4\n"
                + "See our Saviour, bleeding, dying,\n"
                + "On the Cross of Calvary;\n"
                + "To that Cross my sins have nailed him,\n"
                + "Yet he bleeds and dies for me.\n\n\n\n\n";

        //The title, with its leading newline, is the part to colour.
        String firstLine = "\nGOD OF MERCY AND COMPASSION";

        //Creating a SpannableString.
        SpannableString SpannableString
                = new SpannableString(hymnText);

        // Colouring the title.
        ForegroundColorSpan redSpan
                = new ForegroundColorSpan(Color.RED);
        // firstLine is 28 characters, the newline plus a 27-character title, so indexes 0 to 27
        // are red.
        SpannableString.setSpan(redSpan, 0,
                firstLine.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Setting the text to the textview.
        textView1.setText(SpannableString);

        //Allow the textview to be scrollable.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // textSize is read back from the view so both start at 39 px.
        textSize = textView1.getTextSize();

        //Using the ZoomControls on a TextView.
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();
    }

    public void zooming() {

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // At 67 px this passes and the size becomes 69; at 69 it fails and the click does
                // nothing.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // At 41 px this passes and the size drops to 39; at 39 it fails.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    //Creating a method for inflating the menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);

        // enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // handle the up navigation on the actionbar
    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen like back, and true marks the press as handled.
        onBackPressed();
        return true;
    }

    //Creating a method for sharing options.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Creating a string variable.
        final String text1 = textView1.getText().toString() ;

        // Items other than share skip this block and go straight to the superclass.
        if (item.getItemId() == R.id.action_share){
            //Creating an instance of intent for sharing hymn.
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL,new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 194");
            // toString drops the span, so the recipient gets uncoloured text with the blank lines
            // intact.
            intent.putExtra(Intent.EXTRA_TEXT, text1);

            //Calling the intent.
            startActivity(Intent.createChooser(intent, "Sending HYMN 194..."));
        }
        // The superclass decides the return value for every item, share included.
        return super.onOptionsItemSelected(item);
    }
}
