/*
 * Shows the lyrics of one hymn in a scrolling text view, with its title line in red and a banner
 * ad loaded alongside. onCreate fills the view, sets the starting font size and only then calls
 * zooming(), whose two listeners read and update the shared textSize field to step the size in
 * pixels between fixed bounds. The action bar menu has a share item that sends the lyrics as plain
 * text through an app chooser. The up arrow behaves like the Back button.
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

public class Hymn61 extends AppCompatActivity {

    TextView textView1;
    /**
     * Current font size in pixels that both zoom listeners change; it is seeded from the view in
     * onCreate before zooming() attaches them.
     */
    float textSize;
    /**
     * Pixels added or removed per click; with the bounds below the size moves through 39, 41, ...
     * 69, sixteen sizes in all.
     */
    private final float SCALE_RATIO = 2.0f;
    /**
     * Zoom-in runs only while the size is below 69, so 67 grows to 69 and further clicks do
     * nothing.
     */
    private final float MAX_SCALE_RATIO = 69f;
    /**
     * Also the starting size, so zoom-out has no effect until the user has zoomed in at least
     * once.
     */
    private final float MIN_SCALE_RATIO = 39f;
    public ZoomControls simpleZoomControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        this.setTitle("HYMN 61");
        textView1 = (TextView) findViewById(R.id.textView1);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    //-----------------------------------------TEXT-----------------------------------------
        Spannable spannable = new SpannableString
                ("\nTRUST AND OBEY\n\n" +
                "VERSE 1\n" +
                "When we walk with the Lord\n\t     in the light of his word\n" +
                "What a glory he sheds on our way!\n" +
                "While we do his good will,\n\t     he abides with us still,\n" +
                "And with all who will trust and obey.\n\n" +
                "CHORUS\n" +
                "Trust and obey,\n\t     for there’s no other way\n" +
                "To be happy in Jesus,\nBut to trust and obey.\n\n" +
                "VERSE 2\n" +
                "Not a shadow can rise, not a cloud in the skies.\n" +
                "But his smile quickly drives it away;\n" +
                "Not a doubt nor a fear, not a sigh nor a tear \n" +
                "Can abide while we trust and obey.\n\n" +
                "VERSE 3\n" +
                "Not a burden we bear, not a sorrow we share\n" +
                "But our toil he doth richly repay;\n"+
                "Not a grief nor a loss, not a crown or a cross,\n" +
                "But is blest if we trust and obey.\n\n" +
                "VERSE 4\n" +
                "But we never can prove the delight of his love\n" +
                "Until all on the Altar we lay,\n" +
                "For the favour he shows, and the joy he bestows\n" +
                "Are for them who will trust and obey.\n\n\n\n\n");

        // Red covers index 0 up to 15 exclusive: the leading newline (1 character) plus the 14
        // characters of the title, leaving the verses in the default color.
        spannable.setSpan(
                // Set the text color for TextView
                new ForegroundColorSpan(Color.RED),
                0,           // Start
                15,      // End
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE              // Span modifier
        );
        textView1.setText(spannable);
        // The text view scrolls its own content, so the long lyrics need no outer scroll
        // container.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,MIN_SCALE_RATIO);
        // Reads back 39 into the field, which the zoom listeners then add to or subtract from.
        textSize = textView1.getTextSize();
        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // The listeners are attached last because they use both textView1 and textSize.
        zooming();
    }

    public void zooming(){
        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard checks the view's live size while the step uses the field; both start
                // at 39 and change together, so they stay equal.
                if(textView1.getTextSize() < MAX_SCALE_RATIO) {
                    textSize = textSize + SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(textView1.getTextSize() > MIN_SCALE_RATIO) {
                    textSize = textSize - SCALE_RATIO;
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }

        });
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf = this.getMenuInflater();
        inf.inflate(R.menu.menu_share, menu);
        // Shows the up arrow, whose press is handled by onSupportNavigateUp.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
}

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back, returning to whichever screen opened this one.
        this.onBackPressed();
        return true;
    }


    public boolean onOptionsItemSelected (MenuItem menuItem){
        // toString() drops the red span, so the shared copy is plain text with title and verses.
        String text=textView1.getText().toString();
        switch (menuItem.getItemId()){
            case R.id.action_share:
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                String q[] = new String[0];
                // An empty recipient array, so no address is filled in by an email app.
                share.putExtra(Intent.EXTRA_EMAIL, q);
                share.putExtra(Intent.EXTRA_SUBJECT, "HYMN 61");
                share.putExtra(android.content.Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(share, "Sending HYMN 61..."));
                break;

        }
        // Share and every other item still go on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

}
