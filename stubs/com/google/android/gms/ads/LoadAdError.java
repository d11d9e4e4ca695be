/*
 * Stand-in for Google's Mobile Ads SDK, which is not served here: just the members that the
 * app calls. No ad is ever served: every request reports no fill.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public static final String NO_FILL = "No fill: the stand-in ads SDK serves no ads.";

    public LoadAdError(String message) {
        super(message);
    }
}
