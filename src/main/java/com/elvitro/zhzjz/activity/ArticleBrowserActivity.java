/*
 * Shows a web page in a ProgressWebView under the title bar. Callers start it through
 * openBrowserActivity, which puts the "url", "title" and optional "isShowAd" extras into the
 * intent. initView reads them back, sets the title text, configures the WebView to fit the page
 * width and loads the URL.
 */
package com.elvitro.zhzjz.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.base.BaseActivity;
import com.elvitro.zhzjz.view.ProgressWebView;

public class ArticleBrowserActivity extends BaseActivity {
    
    private String title;
    
    private boolean isShowAd;
    private FrameLayout fl_ad;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_article_browser;
    }
    
    TextView action_title;
    
    @Override
    public void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        setTitleBar(false, "设置", null, null, R.mipmap.icon_back_title, 0,null);
        ProgressWebView webView = findViewById(R.id.progressWebView);
        fl_ad = findViewById(R.id.fl_ad);
        
        
        // With no title extra, the title text becomes empty and the web view is handed the tvTitle
        // view.
        if(title == null){
            title = "";
            webView.setTvTitle(tvTitle);
        }
        
        
        tvTitle.setText(title);
        
        WebSettings webSettings = webView.getWebView().getSettings();
        // A wide viewport together with overview mode scales the page to the screen width, and
        // SINGLE_COLUMN lays text out in one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Only these two exact titles get a 250 percent text zoom. Any other title, such as
        // "服务协议与隐私政策", keeps the default size.
        if("隐私政策".equals(title) || "用户协议".equals(title)){
            webSettings.setTextZoom(250);
        }
        String url = getIntent().getStringExtra("url");
        isShowAd = getIntent().getBooleanExtra("isShowAd",false);
        webView.loadUrl(url);
        isShowAd = false;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Overload without isShowAd, so initView reads the extra's default of false.
     */
    public static void openBrowserActivity(Context context, String url,String title) {
        Intent intent = new Intent(context, ArticleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    
    public static void openBrowserActivity(Context context, String url,String title,boolean isShowAd) {
        Intent intent = new Intent(context, ArticleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowAd", isShowAd);
        context.startActivity(intent);
    }
}
