/*
 * Shows the photo-size categories as five tabs. Each tab is a PhotoSizeFragment built from one
 * PhotoSizeDataBean list. The titles and fragments are paired by index in a
 * ViewPageFragmentAdapter on the ViewPager, and the TabLayout then mirrors the pager. initView
 * reads the intent bean, binds the views and sets a title bar whose right action opens
 * TutorialActivity. initEvent uses tabLayout and viewPager, so they must be bound before it runs.
 */
package com.elvitro.zhzjz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.adapter.ViewPageFragmentAdapter;
import com.elvitro.zhzjz.base.BaseActivity;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.bean.PhotoSizeDataBean;
import com.elvitro.zhzjz.fragment.PhotoSizeFragment;

import java.util.ArrayList;

public class PhotoSizeActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<String> mTitleList;
    private ArrayList<Fragment> mFragmentList;

    /**
     * Bean read from the "value_bean" extra; it is null when the starting intent carries no such
     * extra.
     */
    public PhotoSizeBean photoSizeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_size;
    }

    @Override
    public void initView() {
        super.initView();
        photoSizeBean = (PhotoSizeBean) getIntent().getSerializableExtra("value_bean");
        // Fills the @BindView fields through the generated PhotoSizeActivity_ViewBinding; without
        // a bind, tabLayout and viewPager stay null.
        ButterKnife.bind(this);
        setTitleBar(false, "证件照分类", null, "使用教程", R.mipmap.icon_back_title, 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //使用教程
                        Intent intent = new Intent(PhotoSizeActivity.this, TutorialActivity.class);
                        startActivity(intent);
                    }
                });
        loadAd();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mTitleList = new ArrayList<>();
        mFragmentList = new ArrayList<>();


        // Titles and fragments are added in the same order because the adapter pairs them by
        // index, so a new tab needs an entry at the same position in both lists.
        mTitleList.add("常规尺寸");
        mTitleList.add("生活常用");
        mTitleList.add("职业资格");
        mTitleList.add("旅游签证");
        mTitleList.add("考试所需");
        mFragmentList.add(PhotoSizeFragment.newFragment(PhotoSizeDataBean.getCunZhao()));
        mFragmentList.add(PhotoSizeFragment.newFragment(PhotoSizeDataBean.getShenghuoZhao()));
        mFragmentList.add(PhotoSizeFragment.newFragment(PhotoSizeDataBean.getZhiyeZhao()));
        mFragmentList.add(PhotoSizeFragment.newFragment(PhotoSizeDataBean.getLvYouZhao()));
        mFragmentList.add(PhotoSizeFragment.newFragment(PhotoSizeDataBean.getKaoShiZhao()));

        ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        viewPager.setAdapter(viewPageFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tabs are created from the adapter already set on the pager, so this call must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initData() {
        super.initData();


    }

    private void loadAd() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields as soon as the base onCreate returns.
        ButterKnife.bind(this);
    }


}
