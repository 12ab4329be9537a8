/*
 * Implements IAdManager without loading any ads: every method is empty except
 * loadInteractionExpressAd, which only logs, and setGetAdState, which stores a callback that no
 * method here reads.
 */
package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class KSManager implements IAdManager {
    IGetAdState iGetAdState;

    @Override
    public void init(Context context) {

    }

    @Override
    public void loadInteractionExpressAd(Context context) {
        LogUtil.e("loadInteractionExpressAd", "快手");
    }

    public void setGetAdState(IGetAdState iGetAdState) {
        this.iGetAdState = iGetAdState;
    }

    @Override
    public void loadBanner(Context context, FrameLayout mFrameLayout) {

    }

    @Override
    public void loadSplash(Context context, FrameLayout mFrameLayout, SplashAdInteractionListener listener) {

    }

    @Override
    public void loadFeed(Activity activity, String id, int i, FrameLayout[] mFrameLayout, String KEY) {

    }

    @Override
    public void loadReward(Context context, RewardAdInteractionListener listener) {

    }
}
