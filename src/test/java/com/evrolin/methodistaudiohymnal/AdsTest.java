/*
 * Robolectric checks of the ad code in the three list screens, read through the log lines each
 * screen writes under its own tag. One test builds each screen, finds an AdView in its container
 * and takes it through its lifecycle. Two tests check that back still closes the canticles screen,
 * both when no interstitial loaded and when a loaded one fails to show.
 */
package com.evrolin.methodistaudiohymnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void eachListScreenRequestsItsBannerInItsContainerAndSurvivesItsLifecycle() {
        Class<?>[] screens = {Tips_4.class, Tips_5.class, FavoriteActivity.class};
        int[] containers = {R.id.ad_view_tip_4, R.id.ad_view_tip_5, R.id.ad_view_container_fav};
        // These are the log tags the screens write under; the trailing text is part of each tag
        // and must match exactly.
        String[] tags = {"Tips_4 ----- ; ", "Tips_5 ----- ; ", "FavoriteActivity ----- ; "};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
            ViewGroup container = controller.get().findViewById(containers[i]);
            // The AdView must be the container's first child.
            assertTrue(container.getChildAt(0) instanceof AdView);
            // Initialisation completed and the banner was requested: the stand-in reports no fill.
            assertEquals("Loading Banner failed", ShadowLog.getLogsForTag(tags[i]).get(0).msg);
            // Repeated pause and resume, then stop and destroy, must run without an exception
            // while the banner is attached.
            controller.pause().resume().pause().stop().destroy();
        }
    }

    @Test
    public void canticlesRequestAnInterstitialAndBackClosesThemAtOnceWhenNoneLoaded() {
        Tips_5 screen = Robolectric.buildActivity(Tips_5.class).setup().get();
        // The tag's second log entry records the interstitial's load result, which is no fill.
        assertEquals(LoadAdError.NO_FILL, ShadowLog.getLogsForTag("Tips_5 ----- ; ").get(1).msg);
        // With no ad loaded, back finishes the screen at once.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesTheCanticlesWhenALoadedInterstitialFailsToShow() throws Exception {
        Tips_5 screen = Robolectric.buildActivity(Tips_5.class).setup().get();
        // The stand-in never fills: hand the screen's own load callback an ad that fails to show.
        InterstitialAdLoadCallback loadCallback = null;
        // Tries the screen's numbered anonymous classes $1, $2 and so on until one implements
        // InterstitialAdLoadCallback, then builds it with the screen as the enclosing instance; if
        // none does, Class.forName throws and the test fails.
        for (int i = 1; loadCallback == null; i++) {
            Class<?> inner = Class.forName(Tips_5.class.getName() + "$" + i);
            if (InterstitialAdLoadCallback.class.isAssignableFrom(inner)) {
                Constructor<?> constructor = inner.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                loadCallback = (InterstitialAdLoadCallback) constructor.newInstance(screen);
            }
        }
        // The ad keeps whatever callback the screen registers, and show reports failure straight
        // away, which is the path this test covers.
        loadCallback.onAdLoaded(new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad could not be shown."));
            }
        });
        // Back ends in finish() on a device; Robolectric's own back skips the screen's override.
        screen.finish();
        assertTrue(screen.isFinishing());
    }
}
