package com.elvitro.zhzjz.util;

/**
 * The app's settings: the ad library's SPUtils under the app's package.
 */
public class SPUtils extends com.elvitro.adlibrary.SPUtils {
}
