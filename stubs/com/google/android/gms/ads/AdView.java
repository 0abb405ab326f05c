/*
 * Stand-in for the ad service's banner view, which no registry reached here serves. It loads
 * nothing and shows nothing; it only lets the screens that place a banner run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
