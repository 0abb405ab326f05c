/*
 * Shows one hymn's lyrics in a scrollable text view with a red title, a banner ad, zoom buttons
 * and a share action. onCreate inflates the layout, builds the styled text and sets the starting
 * size to MIN_SCALE_RATIO pixels. It then calls zooming(), which attaches zoom listeners that move
 * the shared textSize field up or down. The options menu adds a share item and an up arrow: up
 * goes back, and share sends the displayed text as plain text through a chooser.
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

public class Hymn263 extends AppCompatActivity {
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Current text size in pixels; it is read back from the view once the starting size is set,
     * and after that only the zoom listeners change it.
     */
    float textSize;
    /**
     * Number of pixels added or removed by each zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom in runs only while the view's size is below this. From 39 the size climbs 41, 43 … 67,
     * 69 and then stops at 69.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size in pixels and the floor for zoom out. At 41 one click brings it to 39, and
     * further clicks then do nothing.
     */
    private final float MIN_SCALE_RATIO = 39;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hymn1);
        //name the activity
        setTitle("HYMN 263");

        textView1 = (TextView) findViewById(R.id.textView1);
        //banner ad
        AdView ad = (AdView) findViewById(R.id.adView);
        // The request carries no extra targeting; the ad loads into the layout's AdView while the
        // rest of onCreate continues.
        ad.loadAd(new AdRequest.Builder().build());

        // The red span covers offsets 0 to 26: the leading newline, the 24-character title and its
        // trailing newline. That end offset is a fixed number, so any edit to the title needs a
        // matching change to it. The trailing blank lines leave space below the last verse.
        Spannable word = new SpannableString("\nO GOD OF EARTH AND ALTAR\n\nVERSE 1\nBow down and hear our cry,\nOur earthly rulers falter,\nOur people drift and die,\nThe walls of gold entomb us,\nThe swords of scorn divide,\nTake not thy thunder from us,\nBut take away our pride.\n\nVERSE 2\nFrom all that terror teaches,\nFrom lies of tongue and pen,\nFrom all the easy speeches\nThat comfort cruel men,\nFrom sale and profanation\nOf honour and the sword,\nFrom sleep and from damnation,\nDeliver us, good Lord!\n\nVERSE 3\nTie in a living tether\nThe prince and priest and thrall,\nBind all our lives together,\nSmite us and save us all;\nIn ire and exultation\nAflame with faith, and free,\nLift up a living nation,\nA single sword to thee.\n\n\n\n\n");
        // colour the title line
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(word);
                // Lets the TextView scroll its own content, so the long lyrics can be read without
                // a surrounding scroll container.
                textView1.setMovementMethod(new ScrollingMovementMethod());
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
                // Read after the size is set, so the field starts at exactly the pixel size the
                // view reports.
                textSize = textView1.getTextSize();
                simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
                // Must come after simpleZoomControls is looked up, because zooming() registers
                // listeners on it.
                zooming();
            }
        
            public void zooming() {
                simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // The bound is checked against the view's size, but
                                                                    // the new size comes from the textSize field. The
                                                                    // two stay equal because these listeners are the
                                                                    // only code here that resizes the text after
                                                                    // onCreate.
                                                                    if (textView1.getTextSize() < MAX_SCALE_RATIO) {
                                                                        textSize = textSize + SCALE_RATIO;
                                                                        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                                                    }
                                                                }
                                                            }
                );
        
                simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors zoom in: a step is taken only while the size is above the floor,
                        // so it never drops below 39.
                        if (textView1.getTextSize() > MIN_SCALE_RATIO) {
                            textSize = textSize - SCALE_RATIO;
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                });
        
        
            }
        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                getMenuInflater().inflate(R.menu.menu_share, menu);
                // Turns on the action bar's up arrow; pressing it arrives at onSupportNavigateUp.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                return true;
            }
        
            @Override
            public boolean onSupportNavigateUp() {
                // Up is handled as back, so it returns along the back stack rather than to a
                // declared parent screen.
                onBackPressed();
                return true;
            }
        
            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                // toString keeps the characters and drops the red span, so the shared text is the
                // plain lyrics with the title and blank lines.
                String body = textView1.getText().toString();
                int id = item.getItemId();
        
                if (id == R.id.action_share) {
                    //share the hymn text
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/plain");
                    // An empty recipient list leaves the address for the user to enter if they
                    // pick an email app.
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                    email.putExtra(Intent.EXTRA_SUBJECT, "HYMN 263");
                    email.putExtra(Intent.EXTRA_TEXT, body);
                    startActivity(Intent.createChooser(email, "Sending HYMN 263..."));
                }
                // The superclass result is returned for every item, share included, so any other
                // item keeps its default handling.
                return super.onOptionsItemSelected(item);
            }
        }
