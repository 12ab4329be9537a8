/*
 * Each subclass supplies its layout id and overrides only the hooks it needs. onCreate sets the
 * layout before any hook runs, so the findViewById calls in initView and in setTitleBar have views
 * to find. setTitleBar needs the layout to contain tv_title, iv_back, tv_right and iv_right.
 */
package com.elvitro.zhzjz.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.util.TitleBarUtil;

/**
 * Sets the layout, then calls initView, initEvent and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initEvent();
        initData();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initEvent() {
    }

    public void initData() {
    }

    /**
     * Fills the title bar: the left icon finishes the screen, the right text or icon runs rightClick.
     */
    public void setTitleBar(boolean transparent, String title, String leftText, String rightText,
                            int leftIcon, int rightIcon, View.OnClickListener rightClick) {
        if (transparent) {
            TitleBarUtil.setTransparencyStatusBar(this, true);
        }
        // Kept in the protected field so that subclasses can reach the title view after setup.
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivBack = findViewById(R.id.iv_back);
        // A zero icon hides the back button; otherwise leftText serves only as its content
        // description, not as visible text.
        if (leftIcon != 0) {
            ivBack.setImageResource(leftIcon);
            ivBack.setContentDescription(leftText);
            ivBack.setOnClickListener(view -> finish());
        } else {
            ivBack.setVisibility(View.GONE);
        }
        TextView tvRight = findViewById(R.id.tv_right);
        // Without right text or a right icon, the right views stay as the layout left them; both
        // share the same rightClick.
        if (rightText != null) {
            tvRight.setText(rightText);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(rightClick);
        }
        ImageView ivRight = findViewById(R.id.iv_right);
        if (rightIcon != 0) {
            ivRight.setImageResource(rightIcon);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setOnClickListener(rightClick);
        }
    }
}
