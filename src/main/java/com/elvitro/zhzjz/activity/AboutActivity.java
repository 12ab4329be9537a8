/*
 * About screen that shows a title bar with only a back icon and the version name read through
 * SystemCallUtils. Its agreement link opens ArticleBrowserActivity.
 */
package com.elvitro.zhzjz.activity;

import android.view.View;
import android.widget.TextView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.base.BaseActivity;
import com.elvitro.zhzjz.util.SystemCallUtils;
import com.elvitro.zhzjz.view.PrivacyDialog;

public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        super.initView();

        setTitleBar(false, "关于我们", null, null, R.mipmap.icon_back_title, 0,null);

        TextView tv_version_name = findViewById(R.id.tv_version_name);
        tv_version_name.setText("当前版本：" + SystemCallUtils.getVersionName(this));

        findViewById(R.id.tv_yonghu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PrivacyDialog.USER_AGREEMENT is used as the URL to load. The title matches
                // neither title that ArticleBrowserActivity zooms.
                ArticleBrowserActivity.openBrowserActivity(AboutActivity.this, PrivacyDialog.USER_AGREEMENT, "服务协议与隐私政策");
            }
        });

    }

}
