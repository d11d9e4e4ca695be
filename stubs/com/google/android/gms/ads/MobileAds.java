/*
 * Stand-in for Google's Mobile Ads SDK, which is not served here: just the members that the
 * app calls. No ad is ever served: every request reports no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Reports completion at once: there is nothing to set up. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs on the calling thread before initialize returns, while the SDK calls
        // back asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
