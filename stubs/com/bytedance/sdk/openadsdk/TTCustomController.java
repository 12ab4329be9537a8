/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: just what
 * CsjAdManager uses. It serves no ads.
 */
package com.bytedance.sdk.openadsdk;

/**
 * What the app lets the SDK read; the stand-in reads nothing.
 */
public abstract class TTCustomController {

    public boolean alist() {
        return false;
    }
}
