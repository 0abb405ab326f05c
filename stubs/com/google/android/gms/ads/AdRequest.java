/*
 * Stand-in for the ad service's request, which no registry reached here serves. It carries
 * nothing; AdView's stand-in loads no ad with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
