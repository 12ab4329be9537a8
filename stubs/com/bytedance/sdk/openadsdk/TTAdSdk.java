/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: just what
 * CsjAdManager uses. It serves no ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Ignores the config; the real init applies it.
     */
    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
    }

    public static void start(Callback callback) {
        if (adManager == null) {
            callback.fail(4000, "TTAdSdk.init was not called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager == null ? new TTAdManager() : adManager;
    }
}
