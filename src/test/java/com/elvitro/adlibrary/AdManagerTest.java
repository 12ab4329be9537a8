package com.elvitro.adlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void rewardLoadWithNoAdReachesOnVideoError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().init(activity);
        int[] errors = new int[1];
        AdManager.getInstance().loadReward(activity, new RewardAdInteractionListener() {
            @Override
            public void onVideoError() {
                errors[0]++;
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
        assertEquals(1, errors[0]);
    }

    @Test
    public void requestAsksOnlyForTheMissingPermissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AdManager.getInstance().request(activity);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AdManager.getInstance().request(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
