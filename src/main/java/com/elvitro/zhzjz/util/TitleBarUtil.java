/*
 * Sets an activity window's status bar in one of two ways: transparent with the content drawn
 * beneath it, or a solid colour from a resource. Either way it can also ask for dark icons.
 */
package com.elvitro.zhzjz.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class TitleBarUtil {

    /**
     * Lays the content under a transparent status bar; dark asks for dark status bar icons.
     */
    public static void setTransparencyStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    /**
     * The visibility value replaces the whole flag set, so a window earlier made transparent by
     * setTransparencyStatusBar loses its layout-fullscreen flags here and its content sits below
     * the bar again.
     */
    public static void setStatusBar(Activity activity, int colorRes, boolean dark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        window.getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
