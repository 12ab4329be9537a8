package com.elvitro.adlibrary;

import android.content.Context;

public class AdConstants {
    /**
     * The type of the ad that was opened last (4: full-screen video); 0 when none.
     */
    public static final String OPEN_AD = "OPEN_AD";

    public static void saveOpenAd(Context context, int type) {
        SPUtils.putInt(context, OPEN_AD, type);
    }

    /**
     * Clears the saved type back to 0, the value that means no ad was opened.
     */
    public static void saveOpenAd(Context context) {
        saveOpenAd(context, 0);
    }
}
