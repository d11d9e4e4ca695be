/*
 * Stand-in for Google's Mobile Ads SDK, which is not served here: just the members that the
 * app calls. No ad is ever served: every request reports no fill.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
