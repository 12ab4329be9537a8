/*
 * ButterKnife binding for PhotoSizeDetActivity. The constructors find each of the eleven annotated
 * views by id in the given view tree, check its type and store it on the activity. unbind nulls
 * the same eleven fields. The binding holds its target until unbind, which may run only once.
 */
package com.elvitro.zhzjz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvitro.zhzjz.R;
import com.zhouwei.mzbanner.MZBannerView;

public class PhotoSizeDetActivity_ViewBinding implements Unbinder {
  private PhotoSizeDetActivity target;

  @UiThread
  public PhotoSizeDetActivity_ViewBinding(PhotoSizeDetActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSizeDetActivity_ViewBinding(PhotoSizeDetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
    target.tvPx = Utils.findRequiredViewAsType(source, R.id.tv_px, "field 'tvPx'", TextView.class);
    target.tvDpi = Utils.findRequiredViewAsType(source, R.id.tv_dpi, "field 'tvDpi'", TextView.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvFilePixel = Utils.findRequiredViewAsType(source, R.id.tv_file_pixel, "field 'tvFilePixel'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.openAlbum = Utils.findRequiredViewAsType(source, R.id.openAlbum, "field 'openAlbum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSizeDetActivity target = this.target;
    // A second unbind throws so that a double release is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMm = null;
    target.tvPx = null;
    target.tvDpi = null;
    target.rvBg = null;
    target.tvFileSize = null;
    target.tvFilePixel = null;
    target.tvHint = null;
    target.bannerNormal = null;
    target.openAlbum = null;
  }
}
