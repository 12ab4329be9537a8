/*
 * Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: opens the
 * album list and the camera screen; both answer "result".
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {
    private static ISNav instance;
    private ImageLoader imageLoader;

    public static synchronized ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    public void init(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Answers RESULT_OK with the tapped file's path in the ArrayList extra "result".
     */
    public void toListActivity(Activity activity, ISListConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_CONFIG, config), requestCode);
    }

    /**
     * Answers RESULT_OK with the new photo's path in the String extra "result".
     */
    public void toCameraActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ISCameraActivity.class), requestCode);
    }
}
