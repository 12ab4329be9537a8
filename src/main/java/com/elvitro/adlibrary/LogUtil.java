/*
 * Logs at error level; String.valueOf turns a null message into "null" before it reaches Log.
 */
package com.elvitro.adlibrary;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "zhzjz";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
