/*
 * Shows the tutorial layout under a title bar whose back icon closes the screen; BaseActivity
 * calls initView after it sets the layout.
 */
package com.elvitro.zhzjz.activity;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.base.BaseActivity;

/**
 * The steps of use, as text.
 */
public class TutorialActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "使用教程", null, null, R.mipmap.icon_back_title, 0, null);
    }
}
