/*
 * Implements IAdManager on top of the TTAdSdk ad SDK: init configures and starts the SDK, and each
 * load method builds an AdSlot, creates a fresh TTAdNative and wires that ad type's SDK callbacks
 * back to the caller's views or listeners. Results only arrive asynchronously through callbacks,
 * and no state is kept between calls beyond what each call's anonymous listeners capture. Splash,
 * feed, reward and full-screen loads each start from TTAdSdk.getAdManager(), the SDK that init
 * configures, so init is expected to run first. loadBanner does nothing.
 */
package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

public class CsjAdManager implements IAdManager {
    private static final String TAG = "CsjAdManager";

    @Override
    public void init(Context context) {
        // Configures the SDK with app identity, TextureView playback and single-process mode, then
        // starts it. The start callback only logs, so callers get no signal of success or failure.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("最好证件照") //appName用于标识APP名称
                .titleBarTheme(1) //设置落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(new int[]{2}) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    // alist() is the only TTCustomController method overridden here, so every
                    // other one keeps the SDK's default.
                    @Override
                    public boolean alist() {
                        return true;
                    }

                })
                .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.e("loadSdk", "render " + "成功了");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("loadSdk", "render " + "onError: " + "我进来了" + msg + code);

            }
        });
    }

    /**
     * Banner loading is empty for this SDK, and the container is left untouched.
     */
    @Override
    public void loadBanner(Context context, FrameLayout mFrameLayout) {
    }

    /**
     * Loads one splash ad and shows it in mSplashContainer. adInteractionListener.onStart is
     * called on load failure, on render failure, when there is nothing to show and when the ad
     * closes. context must be an Activity, because render success casts it to check isFinishing.
     */
    @Override
    public void loadSplash(Context context, FrameLayout mSplashContainer,
                              SplashAdInteractionListener adInteractionListener) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(1080, 0) //期望模板广告view的size,单位dp
                .build();
        // The trailing 3000 is the splash load timeout in milliseconds.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Load success alone shows nothing; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e(TAG, "render " + "onError: " + "我进来了" + error.getMsg() + error.getCode());
                // Load failure ends the splash flow by calling onStart.
                if (adInteractionListener != null) {
                    adInteractionListener.onStart();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad returns without touching the listener, so onStart is not reached on
                // this path.
                if (ad == null) {
                    return;
                }
                Log.e(TAG, "成功了" + (ad.getSplashView() == null));
                if (adInteractionListener != null) {
                    // onDownloadStart(false) fires as soon as a rendered ad exists, before the
                    // show decision below.
                    adInteractionListener.onDownloadStart(false);
                }
                // The ad is shown only when it has a view, there is a container and the activity
                // is not finishing. Otherwise onStart is called at once, so the caller is not left
                // waiting. A non-Activity context throws ClassCastException here.
                if (ad.getSplashView() != null && mSplashContainer != null &&
                        !((Activity) context).isFinishing()) {
                    ad.showSplashView(mSplashContainer);
                } else {
                    if (adInteractionListener != null) {
                        adInteractionListener.onStart();
                    }
                }
                // Close is forwarded as onStart and click as onDownloadStart(false), the same two
                // signals used above; the show event is ignored.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        if (adInteractionListener != null) {
                            adInteractionListener.onStart();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        if (adInteractionListener != null) {
                            adInteractionListener.onDownloadStart(false);
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }
                });
                // 下载类广告设置下载监听
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // hasShow flips to true on the first active-download report and stays
                        // true. No other callback reads or resets it.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Render failure is handled like load failure: it logs and then calls onStart.
                Log.e("loadSplash", "render " + "onError: " + "我进来了" + error.getMsg() + error.getCode());
                if (adInteractionListener != null) {
                    adInteractionListener.onStart();
                }
            }
        }, 3000);
    }

    /**
     * Requests one express feed ad per container in mFrameLayout and places each rendered view
     * into the first empty container. Only indexes 0 and 1 are ever filled, so containers past the
     * second stay empty. Disliking an ad stores false under KEY via SPUtils and hides the
     * container that ad went into.
     */
    @Override
    public void loadFeed(Activity context, String id, int margin, FrameLayout[] mFrameLayout, String KEY) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        Log.e("loadFeed", "render " + "onError: " + "我进来了");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(mFrameLayout.length) //每个容器请求一条广告
                .setExpressViewAcceptedSize(DisplayUtils.px2dip(context,
                        DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, margin)), 0) //期望模板广告view的size,单位dp
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("loadFeed", "render " + "onError:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("loadFeed", "render " + "onNativeExpressAdLoad:");
                // A null or empty list returns silently. onError only logs, so in both cases the
                // containers keep whatever state they had.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.e("loadFeed", "render " + "onFeedAdLoad:" + ads.size());
                for (TTNativeExpressAd ad : ads) {
                    // slot is a one-element array, so the render callback can change it from
                    // inside an anonymous class and the dislike callback can later read which
                    // container this ad landed in. It starts at 0 and becomes 1 only if the ad
                    // went into the second container.
                    int[] slot = {0}; // 放入的容器
                    ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {

                        @Override
                        public void onSelected(int i, String value, boolean b) {
                            SPUtils.putBoolean(context,KEY,false);
                            // Dislike writes false under KEY, then hides the container at slot[0]
                            // on the UI thread.
                            context.runOnUiThread(() -> mFrameLayout[slot[0]].setVisibility(View.GONE));
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.e("onAdClicked", type + "---");

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // 依次放入第一个空的容器
                            if (mFrameLayout[0].getChildCount() == 0) {
                                mFrameLayout[0].addView(view);
                                context.runOnUiThread(() -> mFrameLayout[0].setVisibility(View.VISIBLE));
                            } else if (mFrameLayout.length > 1 && mFrameLayout[1].getChildCount() == 0) {
                                // With two containers, the first ad to render fills index 0 and
                                // keeps slot 0. The second finds index 0 occupied, sets slot to 1
                                // and fills index 1. A third render that finds both full is
                                // dropped. The length check keeps a one-container array from
                                // reaching index 1.
                                slot[0] = 1;
                                mFrameLayout[1].addView(view);
                                context.runOnUiThread(() -> mFrameLayout[1].setVisibility(View.VISIBLE));
                            }
                        }
                    });
                    // render() starts the asynchronous render that leads to onRenderSuccess or
                    // onRenderFail. A failed render leaves every container untouched.
                    ad.render();
                }
            }
        });
    }

    /**
     * Loads one rewarded video and shows it as soon as it is cached; context must be an Activity
     * for that cast. The normal and the play-again listeners both forward close, video error and
     * verified reward to the same listener. The caller may therefore receive onRewardVerify and
     * onAdClose more than once if the viewer plays again.
     */
    @Override
    public void loadReward(Context context, RewardAdInteractionListener listener) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID") //广告位ID
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
                .setUserID("tag123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向：竖屏
                .build();
        //请求广告，调用激励视频广告异步请求接口
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> " + "onError: " + code + ", " + message);
                // Load errors reuse onVideoError, so the caller sees load failures and playback
                // failures the same way.
                if (listener != null) {
                    listener.onVideoError();
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
                // Showing happens here rather than in onRewardVideoAdLoad, so playback waits for
                // the cached video. The no-argument onRewardVideoCached only logs.
                ad.showRewardVideoAd((Activity) context);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> " + "onRewardVideoAdLoad");
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> " + "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> " + "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> " + "rewardVideoAd close");
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> " + "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> " + "rewardVideoAd error");
                        if (listener != null) {
                            listener.onVideoError();
                        }
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //视频广告完整播放结束，并发放奖励触发的回调
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        // Only a verified reward is forwarded. Amount, name and error details go
                        // to the log only.
                        if (listener != null && rewardVerify) {
                            listener.onRewardVerify();
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        //视频广告播放过程中，用户点击了“跳过”触发的回调
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                    // onRewardArrived is left empty, so reward handling relies only on
                    // onRewardVerify.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });
                // The play-again listener mirrors the main one with its own log prefix, so a
                // replay reports to listener through the same methods.
                ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> " + "rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> " + "rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> " + "rewardPlayAgain close");
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> " + "rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> " + "rewardPlayAgain error");
                        if (listener != null) {
                            listener.onVideoError();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //视频广告完整播放结束，并发放奖励触发的回调
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        if (listener != null && rewardVerify) {
                            listener.onRewardVerify();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        //视频广告播放过程中，用户点击了“跳过”触发的回调
                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });
            }
        });

    }

    /**
     * Loads a full-screen video ad with the PRELOAD load type and shows it once cached. context
     * must be an Activity for showFullScreenVideoAd.
     */
    @Override
    public void loadInteractionExpressAd(Context context) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FULLSCREEN_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors are only logged; no caller is notified.
                LogUtil.e("CsjAdManager", code + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (ad == null) {
                    return;
                }
                // Before showing, the code records the show via AdConstants.saveOpenAd with 4 and
                // stores today's date in FORMAT_YMD under OPEN_AD_HW. Both records are therefore
                // written even if the show itself fails.
                AdConstants.saveOpenAd(context,4);
                SPUtils.putString(context,"OPEN_AD_HW",DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
                ad.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // The interaction listener is set after showFullScreenVideoAd and all its
                // callbacks are empty, so nothing reacts to show, close or completion.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }


                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                });
            }
        });
    }


}
