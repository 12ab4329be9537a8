/*
 * Stores the application Context in a static field once onCreate runs; getContext returns null
 * before that.
 */
package com.elvitro.zhzjz;

import android.app.Application;
import android.content.Context;

public class ZJZApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
