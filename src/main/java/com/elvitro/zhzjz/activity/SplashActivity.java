/*
 * Runs the launch screen. On first run a privacy dialog must be confirmed before the third-party
 * SDKs are set up and a splash ad is loaded; declining goes straight to MainActivity. Once the ad
 * is loading, a 3-second timer, the ad listener and onResume can each call startMainActivity, and
 * only the first call launches MainActivity. isDownStart, written by the ad listener, decides
 * whether the timer may still navigate, and mForceGoMain, set on pause or stop, makes a later
 * resume navigate.
 */
package com.elvitro.zhzjz.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elvitro.adlibrary.AdManager;
import com.elvitro.adlibrary.SplashAdInteractionListener;
import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.ZJZApplication;
import com.elvitro.zhzjz.manager.MobclickManager;
import com.elvitro.zhzjz.util.CrashHandlerUtils;
import com.elvitro.zhzjz.util.FileUtils;
import com.elvitro.zhzjz.util.LogUtil;
import com.elvitro.zhzjz.util.SPUtils;
import com.elvitro.zhzjz.util.TitleBarUtil;
import com.elvitro.zhzjz.view.PrivacyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.tencent.bugly.Bugly;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class SplashActivity extends AppCompatActivity {
    private CountDownTimer countDownTimer;
    private FrameLayout mSplashContainer;
    private boolean mForceGoMain;
    private boolean isShow;

    private static final int AD_TIME_OUT = 2000;
    private static final int MSG_GO_MAIN = 1;
    private boolean mHasLoaded;
    private boolean mAdInstance = false;
    private boolean isStart = true;
    private boolean isDownStart = true;
    private long startTime;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TitleBarUtil.setTransparencyStatusBar(this, true);
        mSplashContainer = findViewById(R.id.splash_container);

        // The preference defaults to true, so the dialog keeps appearing until the user confirms
        // once. isShow also stops onResume from navigating while the dialog is unanswered.
        isShow = SPUtils.getBoolean(this, "one_show_hint4", true);
        if (isShow) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setOnPrivacyClick(new PrivacyDialog.OnPrivacyClick() {
                @Override
                public void onConfirmClick() {
                    // Confirming sets up the SDKs and starts the ad, then stores the flag as false
                    // so later launches skip the dialog.
                    requestPermission();
                    SPUtils.putBoolean(SplashActivity.this, "one_show_hint4", false);
                    isShow = false;
                }

                @Override
                public void onCancelClick() {
                    privacyDialog.dismiss();
                    // Declining skips SDK setup and the ad. The flag stays true, so the dialog
                    // shows again on the next launch.
                    startMainActivity();
                }
            });
            privacyDialog.show();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        initSdk();
        loadSplashAd();
    }


    /**
     * 初始化一些第三方的SDK
     */
    private void initSdk() {
        Bugly.init(ZJZApplication.getContext(), "YOUR_BUGLY_APP_ID", false);
        // Every OkGo request uses this client, which has 20-second timeouts, no proxy and logging
        // switched off. Requests retry up to 4 times and read the cache only when a request fails.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(20000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(20000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(20000, TimeUnit.MILLISECONDS);
        builder.proxy(Proxy.NO_PROXY);
        OkGo.getInstance().init(ZJZApplication.getContext())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .setRetryCount(4);

        getChannel(this);
        MobclickManager.init(ZJZApplication.getContext(), "360平台");
        FileUtils.initAppFileFolder();
        CrashHandlerUtils.getInstance().init(ZJZApplication.getContext());

        // AdManager is initialised before request, and both run before loadSplashAd calls
        // loadSplash.
        AdManager.getInstance().init(ZJZApplication.getContext());
        AdManager.getInstance().request(this);
    }

    /**
     * 获取渠道名
     */
    public static String getChannel(Context context) {
        // Returns the manifest's UMENG_CHANNEL meta-data value, or null when that key is absent.
        // "appUpdate" is returned only when the package lookup throws.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "appUpdate";
    }


    private void startMainActivity() {
        // Clearing isDownStart first stops a later timer finish from calling in again. isStart
        // then lets only the first caller launch MainActivity, and the clear-task flags remove
        // this screen from the back stack.
        isDownStart = false;
        if (isStart) {
            isStart = false;
            SPUtils.putBoolean(this, "one_start_zjz", false);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }


    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // The guard stops a second call from creating another timer or loading another ad.
        if (mAdInstance) {
            return;
        }
        mAdInstance = true;
        LogUtil.e("AdConstants", "onTick");
        // The timer runs 3000 ms and ticks every 1000 ms. When it finishes it navigates only if
        // isDownStart is still true, which limits how long the splash waits when the ad never
        // starts.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.e("AdConstants", "onTick");
            }

            @Override
            public void onFinish() {  //只有加载开屏广告会进入这里。
                if (isDownStart) {
                    startMainActivity();
                }
            }
        };
        countDownTimer.start();
        AdManager.getInstance().loadSplash(this, mSplashContainer, new SplashAdInteractionListener() {
            @Override
            public void onDownloadStart(boolean isDownloadApp) {
                // If the ad reports no app download, the timer is cancelled and onStart handles
                // navigation. If it reports a download, the timer keeps running and navigates
                // after 3 s.
                isDownStart = isDownloadApp;
                if (!isDownloadApp && countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onStart() {
                startMainActivity();
            }
        });
    }

    /**
     * Because onPause and onStop set mForceGoMain, coming back to this screen after it was covered
     * goes straight to MainActivity, unless the privacy dialog is still unanswered.
     */
    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain && !isShow) {
            startMainActivity();
            LogUtil.e("AdConstants", "onResume");
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //不可见时，将mForceGoMain 置为true，表示之后走到resume时需要跳转到主页面。
        mForceGoMain = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag on pause as well covers the case where the screen is only partly
        // hidden.
        mForceGoMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's onFinish from launching MainActivity after this activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
