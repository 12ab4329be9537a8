/*
 * Callbacks that a rewarded video ad reports back to its caller.
 */
package com.elvitro.adlibrary;

public interface RewardAdInteractionListener {

    void onVideoError();

    void onAdClose();

    void onRewardVerify();
}
