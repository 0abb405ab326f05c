/*
 * Shows the lyrics of one hymn in a scrollable text view, with a red heading, a banner ad, zoom
 * buttons and a share action. onCreate fills and sizes the text and stores the starting pixel size
 * in textSize. It then calls zooming(), whose two listeners read and change that shared field. The
 * options menu adds a share item and an up arrow. Share sends the lyrics as plain text through an
 * app chooser, and the up arrow acts like the back button.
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

public class Hymn132 extends AppCompatActivity {


    /**
     * Holds the lyrics; the zoom listeners and the share handler read it after onCreate assigns
     * it.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixels added or removed by one zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Zoom-in stops once the view reports this many pixels; 69 - 39 = 30 is a whole number of
     * 2-pixel steps, so the size lands on 69 exactly.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Starting size in pixels, and the floor that zoom-out will not go below.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Running font size in pixels, shared by both zoom listeners and seeded from the view in
     * onCreate.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain textView1, adView and simpleZoomControl, because each is looked
        // up by id below.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 132");

        textView1 = (TextView) findViewById(R.id.textView1);

        //For Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //lyrics and Highlighting text
        Spannable wordtoSpan = new SpannableString(
                "\n" +
                        "DAY IS DYING IN THE WEST"+
                        "\n\n"+
                        "VERSE 1" +
                        "\n" +
                        "Day is dying in the west," +
                        "\n" +
                        "Heaven is touching earth with rest." +
                        "\n" +
                        "Wait and worship while the night" +
                        "\n" +
                        "Set her evening lamps alight" +
                        "\n" +
                        "through all the sky."+
                        "\n\n"+
                        "CHORUS" +
                        "\n" +
                        "Holy, holy, holy Lord God of host!" +
                        "\n" +
                        "Heaven and earth are full of Thee!" +
                        "\n" +
                        "Heaven and earth are praising Thee," +
                        "\n" +
                        "O Lord most high!"+
                        "\n\n" +
                        "VERSE 2" +
                        "\n" +
                        "Lord of life, beneath the dome" +
                        "\n" +
                        "Of the universe, Thy home." +
                        "\n" +
                        "Gather us, who seek Thy home." +
                        "\n" +
                        "To the fold of thy embrace," +
                        "\n" +
                        "For Thou art nigh."+
                        "\n\n" +
                        "VERSE 3" +
                        "\n" +
                        "While the deepening shadows fall," +
                        "\n" +
                        "Heart of love, enfolding all," +
                        "\n" +
                        "Through the glory and the grace" +
                        "\n" +
                        "Of the stars that veil Thy face," +
                        "\n" +
                        "Our hearts ascend."+
                        "\n\n" +
                        "VERSE 4" +
                        "\n" +
                        "When for ever from our sight," +
                        "\n" +
                        "Pass the stars, the day, the night," +
                        "\n" +
                        "Lord of angels, on our eyes" +
                        "\n" +
                        "The eternal morning rise," +
                        "\n" +
                        "And shadows end."+
                        "\n\n"+
                        "\n\n"+
                        "\n"
        );
        // Colours the leading newline plus the 24-character title, characters 0 to 24; the end
        // index 25 is exclusive, so the blank lines after the title stay uncoloured. Changing the
        // title text means recounting this index.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordtoSpan);
        // Lets the TextView scroll its own text when dragged, so the long lyrics need no
        // surrounding scroll container.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // COMPLEX_UNIT_PX makes 39 a raw pixel size rather than scaled sp, so it is in the same
        // unit that getTextSize returns.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Seeding the field from the view makes later steps add to the size actually applied.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Must follow the lookup of simpleZoomControls, because zooming() attaches listeners to it
        // straight away.
        zooming();
    }

    //zooming
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard reads the view's current size, not the field. For example, at 67 one
                // click gives 69; at 69 the check fails and the size stays put.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the zoom-in guard: at 41 one click gives 39, then 39 is not above 39,
                // so further clicks do nothing.
                if(textView1.getTextSize() > MIN_SCALE_RATIO){
                    textSize -= SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    //menu

    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        MenuInflater mnu =getMenuInflater();

        // Adds the share item whose id action_share is matched in onOptionsItemSelected.
        mnu.inflate(R.menu.menu_share, menu);

        //Nav up button

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Returning true makes the inflated menu appear.
        return true;
    }


    //method for navigating up

    @Override
    public boolean onSupportNavigateUp(){
        // Up reuses back behaviour, so it returns to whichever screen is below this one in the
        // back stack.
        onBackPressed();
        // True tells the framework that up navigation was handled here.
        return true;
    }

    //Share
    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        // toString drops the colour span, so the shared text is the plain lyrics, title and blank
        // lines included.
        String shareText = textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // An empty recipient list, so the receiving app opens with no address filled in.
            emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {}); //receiver
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 132");
            emailIntent.putExtra(Intent.EXTRA_TEXT,shareText);//set message
            // The chooser always asks the user which app to send with, using the given string as
            // its title.
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 132..."));
        }
        // Every item, share included, is also passed to the superclass handler, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
