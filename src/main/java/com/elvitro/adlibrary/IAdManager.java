package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * One ad platform: the loads that AdManager hands on.
 */
public interface IAdManager {

    void init(Context context);

    void loadInteractionExpressAd(Context context);

    void loadBanner(Context context, FrameLayout mFrameLayout);

    /**
     * listener is told when the splash starts and when it starts a download.
     */
    void loadSplash(Context context, FrameLayout mFrameLayout, SplashAdInteractionListener listener);

    /**
     * KEY is the flag that the dislike callback clears.
     */
    void loadFeed(Activity activity, String id, int margin, FrameLayout[] mFrameLayout, String KEY);

    /**
     * listener is told of a video error, the close and the reward check.
     */
    void loadReward(Context context, RewardAdInteractionListener listener);
}
