/*
 * Shows one hymn of six stanzas, each followed by a response line, with a red title in a
 * scrollable view and a banner ad. onCreate loads the activity_hymn1 layout, sets the spanned text
 * and a 39 px size, then calls zooming() to attach the zoom button listeners. The textSize field
 * is shared by those listeners and moves by 2 px within 39 to 69, checked against the view's
 * current size. A share item sends the text as plain text, and the up arrow behaves like back.
 */
package com.jalberio.catholichymnbook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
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

public class Hymn334 extends AppCompatActivity {
    /**
     * Public, and assigned only in onCreate. zooming() depends on it being set first.
     */
    public ZoomControls simpleZoomControls;
    TextView textView1;

    // constantly declare the SCALE_RATIO and the SCALE for min and max size
    private final float SCALE_RATIO = 2f;
    private final float MAX_SCALE_RATIO = 69f;
    private final float MIN_SCALE_RATIO = 39f;

    // current text size in pixels
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        setTitle("HYMN 334");
        textView1 = (TextView) findViewById(R.id.textView1);

        // Find the banner ad view
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Build an ad request and load it into the view
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each stanza ends with an "R/." line whose words are pushed right by a tab. The trailing
        // newlines leave space after the last response when scrolled to the bottom.
        SpannableString spanString = new SpannableString("\nSALVE MATER MISERICORDIAE\n\nSalve Mater misericodiae,\nMater Dei et Mater veniae,\nMater spei et Mater gratiae,\nMater plena sanctae laetitiae, O Maria.\nR/.\t      Salve Mater\n\nSalve decus humani generis,\nSalve Virgo dignior ceteris,\nQuae virgines omnes transgrederis\nEt altius sedes in superis, O Maria.\nR/.\t      Salve Mater\n\nSalve felix Virgo puerpera;\nNam qui sedet in Patris dextera,\nCaelurn regens, terram et aethera,\nIntra tua se clausit viscera, O Maria.\nR/.\t      Salve Mater\n\nTe creavit Pater ingenitus\nObumbravit te Unigenitus,\nFecundavit te Sanctus Spiritus,\nTu es facta tota divinitus, O Maria.\nR/.\t      Salve Mater\n\nTe creavit Deus mirabilem,\nTe respexit ancillam humilem,\nTe quaesivit sponsam amabilem,\nTibi numquam fecit consimilem, O Maria.\nR/.\t      Salve Mater\n\nEsto mater nostrum solacium;\nNostrum esto tu Virgo gaudium;\nEt nos tandem post hoc exsilium,\nLaetos iunge choris caelestium, O Maria.\nR/.\t      Salve Mater\n\n\n\n\n");

        // Red runs from 0 to 27, exclusive. The leading newline plus the 25-character "SALVE MATER
        // MISERICORDIAE" end at index 26, and index 26 is the line break after the title, so
        // exactly the title line is red.
        spanString.setSpan(new ForegroundColorSpan(Color.RED),0 , 27 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spanString);

        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units make the size read on the next line equal 39, matching the zoom minimum.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the findViewById for simpleZoomControls, because zooming() sets its
        // listeners on that view.
        zooming();
    }

    public void zooming() {
        //Method for Zoom In and Zoom Out
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is what grows, but the view's size is what is checked. Because every
                // change is written back to the view, the steps are 39, 41 … 67, then 69, and no
                // further.
                if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize += SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decreases only while the view is larger than 39: 41 drops to 39, and 39 stays
                // put however many times the button is pressed.
                if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // For action back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    // action bar up button goes back
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reading the text happens for every selected item. toString() removes the red span,
        // leaving the stanzas and response lines as plain characters.
        String text = textView1.getText().toString();
        //Set action for share button
        if (item.getItemId() == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // An empty array means no email recipient is filled in, while EXTRA_SUBJECT and
            // EXTRA_TEXT carry the hymn title and body.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[0]);
            intent.putExtra(Intent.EXTRA_SUBJECT, "HYMN 334");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Sending HYMN 334..."));
        }
        // Returning the superclass result even after a share keeps default handling for every menu
        // item.
        return super.onOptionsItemSelected(item);
    }
}
