/*
 * Wraps the analytics SDK. init registers the app key and the channel for a phone device, and
 * onResume and onPause pass each screen's resume and pause on to MobclickAgent.
 */
package com.elvitro.zhzjz.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * The app's calls to the analytics SDK.
 */
public class MobclickManager {
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static void init(Context context, String channel) {
        // The last argument is the push secret, left null.
        UMConfigure.init(context, APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
