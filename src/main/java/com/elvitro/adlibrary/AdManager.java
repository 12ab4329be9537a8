/*
 * Keeps one shared instance, made lazily by getInstance, with one CsjAdManager fixed at
 * construction, so that single field decides which platform serves every load. The load methods
 * pass their arguments on unchanged and add nothing of their own. request works apart from the
 * loads and asks the user only for those of READ_PHONE_STATE and ACCESS_FINE_LOCATION not yet
 * granted.
 */
package com.elvitro.adlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's single entry to the ads: hands every load on to the platform's IAdManager.
 */
public class AdManager {
    /**
     * The user's answer reaches the activity's onRequestPermissionsResult under this code, so
     * callers match on it there.
     */
    public static final int REQUEST_PERMISSION_CODE = 1024;
    private static final String[] AD_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private static AdManager instance;
    private final IAdManager adManager = new CsjAdManager();

    /**
     * Synchronized so that two threads calling at the same moment cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Context context) {
        adManager.init(context);
    }

    /**
     * Asks for the ad permissions that are not granted yet.
     */
    public void request(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : AD_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When both permissions are already granted, no dialog appears and no result callback
        // arrives.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSION_CODE);
        }
    }

    public void loadSplash(Context context, FrameLayout mFrameLayout, SplashAdInteractionListener listener) {
        adManager.loadSplash(context, mFrameLayout, listener);
    }

    public void loadInteractionExpressAd(Context context) {
        adManager.loadInteractionExpressAd(context);
    }

    public void loadBanner(Context context, FrameLayout mFrameLayout) {
        adManager.loadBanner(context, mFrameLayout);
    }

    public void loadFeed(Activity activity, String id, int margin, FrameLayout[] mFrameLayout, String KEY) {
        adManager.loadFeed(activity, id, margin, mFrameLayout, KEY);
    }

    public void loadReward(Context context, RewardAdInteractionListener listener) {
        adManager.loadReward(context, listener);
    }
}
