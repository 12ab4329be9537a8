/*
 * Robolectric tests of the splash screen's first-launch privacy dialog and its hand-off to
 * MainActivity. The "one_show_hint4" preference, read with a default of true, decides whether the
 * dialog shows; confirming stores false and cancelling stores nothing. Without the Config
 * annotation, the ad SDK's splash load fails at once. The annotated tests instead go through
 * ShadowTTAdNative's splash listener and move the main looper's clock to reach the countdown.
 */
package com.elvitro.zhzjz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.elvitro.adlibrary.ShadowTTAdNative;
import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.util.SPUtils;
import com.elvitro.zhzjz.view.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Robolectric hands back the most recently started intent first. That is why, in the first
     * test, MainActivity (started last) is popped before the earlier permission request.
     */
    private static void assertStarted(SplashActivity splash, Class<?> expected) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchConfirmSavesTheFlagAndAFailedSplashAdOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The flag is read with a default of true, so false proves that confirming wrote it.
        assertFalse(SPUtils.getBoolean(splash, "one_show_hint4", true));
        // The stand-in has no splash ad, and its failed load leaves the splash at once, after the
        // SDKs' set-up asked for the ads' permissions.
        assertStarted(splash, MainActivity.class);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = ShadowTTAdNative.class)
    public void firstLaunchReturningFromATappedSplashAdOpensMain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The ad's listener setter does nothing, so no show, click or close callback reaches the
        // activity. Leaving and coming back is played through the lifecycle below instead.
        View adView = new View(splash);
        ShadowTTAdNative.splash.onSplashRenderSuccess(new CSJSplashAd() {
            @Override
            public View getSplashView() {
                return adView;
            }

            @Override
            public void showSplashView(ViewGroup container) {
                container.addView(adView);
            }

            @Override
            public void setSplashAdListener(SplashAdListener listener) {
            }

            @Override
            public int getInteractionType() {
                return 2;
            }

            @Override
            public void setDownloadListener(TTAppDownloadListener listener) {
            }
        });
        // The shown ad stops the countdown; the tap leaves the app, and coming back goes on to main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // Nothing else was started within the 3 seconds, which the last test shows are enough for
        // the countdown to open main.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // pause, stop, restart and resume act out the user returning from the ad's target; that
        // return is what sends the splash on to main.
        controller.pause().stop().restart().resume();
        assertStarted(splash, MainActivity.class);
    }

    @Test
    public void firstLaunchCancelOpensMainAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertStarted(splash, MainActivity.class);
        // The default true comes back, so cancelling left the flag unsaved and the dialog would
        // show again on the next launch.
        assertTrue(SPUtils.getBoolean(splash, "one_show_hint4", true));
    }

    @Test
    @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = ShadowTTAdNative.class)
    public void laterLaunchShowsNoDialogAndTheCountdownOpensMain() {
        // Set before the activity is built, so onCreate already sees the cleared flag and skips
        // the dialog.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "one_show_hint4", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Past the ads' permission request: the splash ad never answers, so the countdown leaves.
        shadowOf(splash).getNextStartedActivity();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertStarted(splash, MainActivity.class);
    }
}
