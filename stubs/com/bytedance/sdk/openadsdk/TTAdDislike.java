/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: just what
 * CsjAdManager uses. It serves no ads.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
