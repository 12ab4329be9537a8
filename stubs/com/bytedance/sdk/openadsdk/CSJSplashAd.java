/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: just what
 * CsjAdManager uses. It serves no ads.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public interface CSJSplashAd {

    interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType);

        void onSplashAdClick(CSJSplashAd csjSplashAd);

        void onSplashAdShow(CSJSplashAd csjSplashAd);
    }

    View getSplashView();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);
}
