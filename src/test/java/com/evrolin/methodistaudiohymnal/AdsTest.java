package com.evrolin.methodistaudiohymnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void eachListScreenRequestsItsBannerInItsContainerAndSurvivesItsLifecycle() {
        Class<?>[] screens = {Tips_4.class, Tips_5.class, FavoriteActivity.class};
        int[] containers = {R.id.ad_view_tip_4, R.id.ad_view_tip_5, R.id.ad_view_container_fav};
        String[] tags = {"Tips_4 ----- ; ", "Tips_5 ----- ; ", "FavoriteActivity ----- ; "};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
            ViewGroup container = controller.get().findViewById(containers[i]);
            assertTrue(container.getChildAt(0) instanceof AdView);
            // Initialisation completed and the banner was requested: the stand-in reports no fill.
            assertEquals("Loading Banner failed", ShadowLog.getLogsForTag(tags[i]).get(0).msg);
            controller.pause().resume().pause().stop().destroy();
        }
    }

    @Test
    public void canticlesRequestAnInterstitialAndBackClosesThemAtOnceWhenNoneLoaded() {
        Tips_5 screen = Robolectric.buildActivity(Tips_5.class).setup().get();
        assertEquals(LoadAdError.NO_FILL, ShadowLog.getLogsForTag("Tips_5 ----- ; ").get(1).msg);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
