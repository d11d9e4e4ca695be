/*
 * Stand-in for Google's Mobile Ads SDK, which is not served here: just the members that the
 * app calls. No ad is ever served: every request reports no fill.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** No interstitial ever loads, so no instance is made; the members below are what the app calls. */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // This fails at once inside load, unlike the SDK, which calls back asynchronously and may
        // succeed.
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
