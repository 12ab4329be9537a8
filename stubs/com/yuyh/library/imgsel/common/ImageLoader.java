/*
 * Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: how the
 * album list draws its thumbnails.
 */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
