/*
 * Stand-in for Google's Mobile Ads SDK, which is not served here: just the members that the
 * app calls. No ad is ever served: every request reports no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: a real, empty view group, since no ad ever loads into it. */
public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // This fails at once inside loadAd, while the SDK reports later, asynchronously.
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
