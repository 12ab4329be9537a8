/*
 * Shows the professional photo sizes by placing a PhotoSizeFragment, built from
 * PhotoSizeDataBean.getZyzZhao, into fl_container under a title bar.
 */
package com.elvitro.zhzjz.activity;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.base.BaseActivity;
import com.elvitro.zhzjz.bean.PhotoSizeDataBean;
import com.elvitro.zhzjz.fragment.PhotoSizeFragment;

/**
 * The professional sizes; a tap opens their detail.
 */
public class ZYPhotoSizeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zy_photo_size;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "职业照", null, null, R.mipmap.icon_back_title, 0, null);
        // replace, rather than add, leaves one list fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, PhotoSizeFragment.newFragment(PhotoSizeDataBean.getZyzZhao()))
                .commit();
    }
}
