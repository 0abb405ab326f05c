/*
 * Displays one hymn's lyrics in a scrollable text view with a red heading, a banner ad, zoom
 * buttons and a share action. onCreate sets the text, applies a 39-pixel size and stores it in
 * textSize. It then hands off to zooming(), whose listeners step that shared field by 2 pixels
 * within the 39 to 69 range. The menu provides share, which sends the plain lyrics through a
 * chooser, and an up arrow that behaves like back.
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

public class Hymn133 extends AppCompatActivity {


    /**
     * Lyrics view, assigned in onCreate and used later by the zoom listeners and the share
     * handler.
     */
    TextView textView1;
    public ZoomControls simpleZoomControls;
    /**
     * Pixel step applied by each zoom click.
     */
    private final float SCALE_RATIO = 2;
    /**
     * Upper bound checked against the view's size; 39 plus fifteen steps of 2 reaches it exactly.
     */
    private final float MAX_SCALE_RATIO = 69;
    /**
     * Initial size and lower bound, in pixels.
     */
    private final float MIN_SCALE_RATIO = 39;
    /**
     * Current size in pixels, kept by the zoom listeners and seeded from the view after the first
     * size is set.
     */
    float textSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the textView1, adView and simpleZoomControl ids used below.
        setContentView(R.layout.activity_hymn1);

        setTitle("HYMN 133");

        textView1 = (TextView) findViewById(R.id.textView1);

        //For Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //lyrics and Highlighting text
        Spannable wordtoSpan = new SpannableString(
                "\n" +
                        "FIGHT THE GOOD FIGHT"+
                        "\n\n"+
                        "VERSE 1" +
                        "\n" +
                        "Fight the good fight with all thy might," +
                        "\n" +
                        "Christ is thy strength, and Christ thy right," +
                        "\n" +
                        "Lay hold on life, and it shall be" +
                        "\n" +
                        "Thy joy and crown eternally."+
                        "\n\n"+
                        "VERSE 2" +
                        "\n" +
                        "Run the straight race through God’s good grace;" +
                        "\n" +
                        "Lift up thine eyes, and seek His face;" +
                        "\n" +
                        "Life with its way before us lies," +
                        "\n" +
                        "Christ is the path, and Christ the prize."+
                        "\n\n"+
                        "VERSE 3"+
                        "\n" +
                        "Cast care aside, upon thy guide," +
                        "\n" +
                        "Lean, and His mercy will provide," +
                        "\n" +
                        "Lean, and the trusting soul shall prove" +
                        "\n" +
                        "Christ is its life, and Christ its love."+
                        "\n\n"+
                        "VERSE 4"+
                        "\n" +
                        "Faint not nor fear, His arms are near," +
                        "\n" +
                        "He changeth not, and thou art dear." +
                        "\n" +
                        "Only believe, and thou shalt see" +
                        "\n" +
                        "That Christ is all in all to thee."+
                        "\n\n"+
                        "\n\n"+
                        "\n"
        );
        // The end index 21 is the leading newline plus the 20-character title, and it is
        // exclusive, so only the title line turns red. It must be recounted if the title changes.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView1.setText(wordtoSpan);
        // Lets the text scroll inside the view itself when dragged.
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // Pixel units keep this value comparable with getTextSize and the bounds above.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MIN_SCALE_RATIO);
        // Store the applied size so the zoom steps start from it.
        textSize = textView1.getTextSize();

        simpleZoomControls = (ZoomControls) findViewById(R.id.simpleZoomControl);
        // Call only after simpleZoomControls is found, because the listeners are attached to it
        // immediately.
        zooming();
    }

    //zooming
    public void zooming(){

        simpleZoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared with the view's size. From 67 a click gives 69, and after that zoom-in
                // has no effect.
                if(textView1.getTextSize() < MAX_SCALE_RATIO){
                    textSize += SCALE_RATIO;
                    textView1.setTextSize (TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }
        });

        simpleZoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 41 a click gives 39, after which zoom-out has no effect.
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

        // Supplies the action_share item handled below.
        mnu.inflate(R.menu.menu_share, menu);

        //Nav up button

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // True lets the menu be shown.
        return true;
    }


    //method for navigating up

    @Override
    public boolean onSupportNavigateUp(){
        // Up acts exactly like back, returning to the previous screen in the back stack.
        onBackPressed();
        return true;
    }

    //Share
    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        // Converting to String drops the red span, leaving plain text for the share.
        String shareText = textView1.getText().toString();

        if (item.getItemId()==R.id.action_share){
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // No recipient is pre-filled.
            emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {}); //receiver
            emailIntent.putExtra(Intent.EXTRA_SUBJECT,"HYMN 133");
            emailIntent.putExtra(Intent.EXTRA_TEXT,shareText);//set message
            // Shows a chooser so the user picks the sending app.
            startActivity(Intent.createChooser(emailIntent,"Sending HYMN 133..."));
        }
        // Every item, share included, still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
