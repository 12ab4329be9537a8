/*
 * ButterKnife binding for PhotoSizeActivity. The constructors find tab_layout and view_pager in
 * the given view tree and store them on the activity's fields. unbind clears those fields again
 * and may be called only once per binding.
 */
package com.elvitro.zhzjz.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvitro.zhzjz.R;

public class PhotoSizeActivity_ViewBinding implements Unbinder {
  private PhotoSizeActivity target;

  @UiThread
  public PhotoSizeActivity_ViewBinding(PhotoSizeActivity target) {
    // With no root given, it searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSizeActivity_ViewBinding(PhotoSizeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSizeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
