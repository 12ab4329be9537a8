package com.elvitro.adlibrary;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Keeps the listener of each load, so that a test can answer it as the ad network would.
 * Use with @Config(instrumentedPackages = "com.bytedance.sdk.openadsdk", shadows = ShadowTTAdNative.class).
 */
@Implements(TTAdNative.class)
public class ShadowTTAdNative {
    /**
     * Each load replaces the stored listener, so a test can answer only the latest load of each
     * kind.
     */
    public static TTAdNative.CSJSplashAdListener splash;
    public static TTAdNative.NativeExpressAdListener feed;
    public static TTAdNative.RewardVideoAdListener reward;

    /**
     * The real load is replaced, so no request is made and nothing answers until a test calls the
     * stored listener.
     */
    @Implementation
    protected void loadSplashAd(AdSlot adSlot, TTAdNative.CSJSplashAdListener listener, int timeout) {
        splash = listener;
    }

    @Implementation
    protected void loadNativeExpressAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        feed = listener;
    }

    @Implementation
    protected void loadRewardVideoAd(AdSlot adSlot, TTAdNative.RewardVideoAdListener listener) {
        reward = listener;
    }
}
