package com.elvitro.zhzjz.util;

/**
 * The app's log calls: the ad library's LogUtil under the app's package.
 */
public class LogUtil extends com.elvitro.adlibrary.LogUtil {
}
