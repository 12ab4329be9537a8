/*
 * Settings screen that shows the app's version name and wires its rows in initView. The rows open
 * the user agreement and privacy policy pages, a customer service dialog, Bugly's upgrade check
 * and the about screen. The customer service dialog is the only state kept between taps.
 */
package com.elvitro.zhzjz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.base.BaseActivity;
import com.elvitro.zhzjz.util.SystemCallUtils;
import com.elvitro.zhzjz.view.CustomerServiceDialog;
import com.elvitro.zhzjz.view.PrivacyDialog;
import com.tencent.bugly.beta.Beta;

public class SettingActivity extends BaseActivity {
    private CustomerServiceDialog customerServiceDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "设置", null, null, R.mipmap.icon_back_title, 0, null);

        ((TextView)findViewById(R.id.tv_version_name)).setText("当前版本："+ SystemCallUtils.getVersionName(this));

        findViewById(R.id.ll_user_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both agreement rows open the same browser activity and differ only in the
                // PrivacyDialog constant and the page title.
                ArticleBrowserActivity.openBrowserActivity(SettingActivity.this, PrivacyDialog.USER_AGREEMENT, "用户协议");
            }
        });
        findViewById(R.id.ll_yinsi_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleBrowserActivity.openBrowserActivity(SettingActivity.this, PrivacyDialog.PRIVACY_AGREEMENT, "隐私政策");
            }
        });

        findViewById(R.id.customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on the first tap and reused after that.
                if (customerServiceDialog == null) {
                    customerServiceDialog = new CustomerServiceDialog(SettingActivity.this);
                }
                // The isShowing check keeps a repeated tap from calling show again on a dialog
                // that is already open.
                if (!customerServiceDialog.isShowing()) {
                    customerServiceDialog.show();
                }
            }
        });
        findViewById(R.id.check_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Beta.checkUpgrade starts Bugly's upgrade check; any prompt the user sees comes
                // from that library.
                Beta.checkUpgrade();
            }
        });

        findViewById(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
    }
}
