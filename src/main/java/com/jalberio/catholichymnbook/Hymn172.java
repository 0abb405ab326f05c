/*
 * Shows a hymn's words with a red title in a scrollable text view, with a banner ad, zoom in and
 * out buttons, and a share item. onCreate inflates the layout, fills the text, sets the font to 39
 * px, records it in textSize, and then calls zooming, which needs the zoom control found just
 * before. The zoom handlers change textSize by 2 px while the view's size stays within 39 to 69.
 * Sharing sends the text, stripped of colour, to an app the user picks.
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

public class Hymn172 extends AppCompatActivity  {

    /**
     * Pixel size shared by onCreate and the two zoom handlers.
     */
    float textSize;
    TextView textView1;

    /**
     * Pixels added or removed per click.
     */
    private final float SCALE_RATIO=2;
    /**
     * Zoom-in proceeds only while the size is under 69; starting at 39, the fifteenth click lands
     * on 69 and the next is ignored.
     */
    private final float MAX_SCALE_RATIO=69;
    /**
     * Starting size and the point where zoom-out stops.
     */
    private final float MIN_SCALE_RATIO=39;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below so that the views exist.
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 172");
        textView1 = (TextView) (this.findViewById(R.id.textView1));
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The text begins with a newline before the title and ends with blank lines that pad the
        // bottom of the scroll.
        SpannableString s = new SpannableString("\nGOD REST YOU MERRY, GENTLEMEN\n" +
                "\n" +
                "VERSE 1\n" +
                "God rest you merry, gentlemen,\n" +
                "Let nothing you dismay,\n" +
                "Remember Christ our Saviour\n" +
                "Was born on Christmas Day;\n" +
                "To save us all from Satan's pow’r\n" +
                "When we were gone astray.\n" +
                "\n" +
                "CHORUS\n" +
                "O tidings of comfort and joy,\n" +
                "Comfort and joy,\n" +
                "O tidings of comfort and joy.\n" +
                "\n" +
                "VERSE 2\n" +
                "From God, our heav’nly Father,\n" +
                "A blessed angel came;\n" +
                "And unto certain shepherds\n" +
                "Brought tidings of the same;\n" +
                "How that in Bethlehem was born\n" +
                "The Son of God by name.\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "");
        // The title has 29 characters at indices 1 to 29 after the newline at 0; the end 31 also
        // covers the line break at 30, so that newline is coloured too.
        s.setSpan(new ForegroundColorSpan(Color.RED), 0, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // colour the title red

        textView1.setText(s);
        textView1.setMovementMethod(new ScrollingMovementMethod());

        // Pixel unit, so the starting size is exactly 39 px on every onCreate.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Reads the size back from the view so the field starts equal to what the view holds.
        textSize=textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        zooming();

    }

    /**
     * Each handler tests the view's size against a bound, shifts textSize by one step and applies
     * it in pixels.
     */
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView1.getTextSize()<MAX_SCALE_RATIO){
                    textSize = (textSize + SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floor is checked on the view; the update is applied to the field, which
                // stays in step with it.
                if (textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize = (textSize - SCALE_RATIO);
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });

    }


    /**
     * Inflates the share menu, shows the up arrow and returns true so the menu appears.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // toString strips the span, leaving plain lyrics for the share.
        String data = textView1.getText().toString();

        if (item.getItemId() == R.id.action_share) {

            //On tapping on Action bar icon, share event will be performed.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            // No preset recipients, so the address is entered in the chosen app.
            String[] recipients = new String[]{};

            emailIntent.setType("text/plain");
            String emailSubject = "HYMN 172";
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, data);
            // A chooser asks the user for an app every time.
            this.startActivity(Intent.createChooser(emailIntent, "Sending HYMN 172..."));
        }

        return super.onOptionsItemSelected(item);
    }
}
