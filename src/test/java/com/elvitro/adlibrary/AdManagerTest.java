/*
 * Robolectric tests that check the callbacks AdManager gives its app listeners as ad loads
 * succeed, fail or are answered. Where ShadowTTAdNative is configured, the SDK's load calls only
 * keep AdManager's listener. The test then calls that listener with fake ads and errors, just as
 * the network would. Counters in int arrays, filled by anonymous listeners, record how often each
 * app callback fired.
 */
package com.elvitro.adlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Counts video errors in counts[0] and granted rewards in counts[1]. */
    private static RewardAdInteractionListener counting(int[] counts) {
        // onAdClose is left empty because no test counts closes.
        return new RewardAdInteractionListener() {
            @Override
            public void onVideoError() {
                counts[0]++;
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onRewardVerify() {
                counts[1]++;
            }
        };
    }

    @Test
    public void rewardLoadWithNoAdReachesOnVideoError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().init(activity);
        int[] counts = new int[2];
        AdManager.getInstance().loadReward(activity, counting(counts));
        assertEquals(1, counts[0]);
    }

    @Test
    public void requestAsksOnlyForTheMissingPermissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With READ_PHONE_STATE already granted, the request must name only fine location.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AdManager.getInstance().request(activity);
        // The framework turns requestPermissions into a started intent that lists the names under
        // EXTRA_REQUEST_PERMISSIONS_NAMES, and the shadow records that intent.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        // Once both permissions are granted, request must start nothing, so the queue stays empty.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AdManager.getInstance().request(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = ShadowTTAdNative.class)
    public void splashThatFailsToRenderLetsTheAppGoOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] starts = new int[1];
        AdManager.getInstance().loadSplash(activity, new FrameLayout(activity), new SplashAdInteractionListener() {
            @Override
            public void onDownloadStart(boolean isDownloadApp) {
            }

            @Override
            public void onStart() {
                starts[0]++;
            }
        });
        // Simulates the SDK reporting a render failure. AdManager must still call onStart once so
        // the app can move past the splash.
        ShadowTTAdNative.splash.onSplashRenderFail(null, new CSJAdError(4011, "render failed"));
        assertEquals(1, starts[0]);
    }

    @Test
    @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = ShadowTTAdNative.class)
    public void rewardIsGrantedOnceAndOnlyForAVerifiedWatch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] counts = new int[2];
        AdManager.getInstance().loadReward(activity, counting(counts));
        // The fake ad stores what AdManager registers: slot 0 gets the normal playback listener
        // and slot 1 the play-again listener.
        TTRewardVideoAd.RewardAdInteractionListener[] shown = new TTRewardVideoAd.RewardAdInteractionListener[2];
        ShadowTTAdNative.reward.onRewardVideoAdLoad(new TTRewardVideoAd() {
            @Override
            public void showRewardVideoAd(Activity activity) {
            }

            @Override
            public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                shown[0] = listener;
            }

            @Override
            public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
                shown[1] = listener;
            }
        });
        // On both listeners, a skipped video followed by a failed verification must grant no
        // reward.
        for (TTRewardVideoAd.RewardAdInteractionListener listener : shown) {
            listener.onSkippedVideo();
            listener.onRewardVerify(false, 0, "", 2002, "verify failed");
        }
        assertEquals(0, counts[1]);
        // Only a completed video followed by a positive verification on the first listener takes
        // the reward count from 0 to 1.
        shown[0].onVideoComplete();
        shown[0].onRewardVerify(true, 1, "coin", 0, null);
        assertEquals(1, counts[1]);
    }

    @Test
    @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = ShadowTTAdNative.class)
    public void dislikingTheSecondFeedAdHidesItsOwnContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout[] containers = {new FrameLayout(activity), new FrameLayout(activity)};
        // Two containers are handed to one feed load, and the test expects ad i to be shown in
        // container i and tied to it.
        AdManager.getInstance().loadFeed(activity, "feed", 0, containers, "feed_shown");
        List<TTAdDislike.DislikeInteractionCallback> dislikes = new ArrayList<>();
        List<TTNativeExpressAd> ads = new ArrayList<>();
        // Each fake ad renders at once, passing its own view to onRenderSuccess, and records the
        // dislike callback AdManager sets. Index 1 in dislikes is therefore the second ad's
        // callback.
        for (int i = 0; i < 2; i++) {
            View adView = new View(activity);
            ads.add(new TTNativeExpressAd() {
                private ExpressAdInteractionListener listener;

                @Override
                public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
                    dislikes.add(callback);
                }

                @Override
                public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
                    this.listener = listener;
                }

                @Override
                public void render() {
                    listener.onRenderSuccess(adView, 0, 0);
                }
            });
        }
        ShadowTTAdNative.feed.onNativeExpressAdLoad(ads);
        // Choosing a dislike option on the second ad must hide only the second container and leave
        // the first visible.
        dislikes.get(1).onSelected(0, "不感兴趣", false);
        assertEquals(View.VISIBLE, containers[0].getVisibility());
        assertEquals(View.GONE, containers[1].getVisibility());
    }
}
