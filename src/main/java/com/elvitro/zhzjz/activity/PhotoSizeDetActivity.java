/*
 * Detail screen for one photo size. It shows the bean's title, dimensions, file limits and hint, a
 * banner that depends on whether the size is professional, and the bean's background list. It then
 * lets the user pick an album photo or take one. The type field records which button was pressed,
 * so the permission dialog and the permission callbacks resume the same action later. The chosen
 * path comes back in onActivityResult, is written into the static photoSizeBean, and that bean is
 * passed on to StillCutPhotoActivity.
 */
package com.elvitro.zhzjz.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvitro.adlibrary.AdManager;
import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.adapter.PhotoImageAdapter;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.bean.PhotoSizeDataBean;
import com.elvitro.zhzjz.manager.Constant;
import com.elvitro.zhzjz.util.LogUtil;
import com.elvitro.zhzjz.util.TitleBarUtil;
import com.elvitro.zhzjz.view.CameraDialog;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoSizeDetActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_TAKEPHOTO = 10001;
    private static final int REQUEST_CODE_ALBUM = 10002;
    /**
     * Request code given to the image selector in openAlbum and checked again in onActivityResult;
     * REQUEST_CAMERA_CODE is the only other code that handler accepts.
     */
    public static final int REQUEST_LIST_CODE = 0;
    public static final int REQUEST_CAMERA_CODE = 1;
    public static final int REQUEST_SELECTED_SIZE = 2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.tv_dpi)
    TextView tvDpi;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_file_pixel)
    TextView tvFilePixel;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.openAlbum)
    TextView openAlbum;
    /**
     * This is static, so the current bean is shared by every instance and can also be set through
     * setPhotoSizeBean.
     */
    public static PhotoSizeBean photoSizeBean;

    private AlertDialog dialog;
    private CameraDialog cameraDialog;
    private PhotoImageAdapter imageAdapter;
    /**
     * 1.拍照；0.相册
     */
    private int type = 0;

    /**
     * Album and camera open directly only when all three are held; otherwise showAlertDialog
     * explains the need first.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_size_det);
        // Views are bound right after setContentView because initView reads them at once.
        ButterKnife.bind(this);
        TitleBarUtil.setStatusBar(this, R.color.white, true);
        initView();
    }

    private void initView() {
        // The intent extra replaces the static bean on every creation, and the lines below
        // dereference it, so this screen must be started with "value_bean".
        photoSizeBean = (PhotoSizeBean) getIntent().getSerializableExtra("value_bean");
        tvTitle.setText(photoSizeBean.getTitle());
        tvDpi.setText(photoSizeBean.getPixel());
        tvFileSize.setText(photoSizeBean.getFileSize());
        tvHint.setText(photoSizeBean.getHint());
        // sizeText holds two parts split by a colon: part 0 plus getPx() goes to tvPx, and part 1
        // plus getMm() goes to tvMm. For example, "295*413:25*35" shows 295*413 and 25*35 with
        // their units. Text with no colon throws at index 1.
        tvPx.setText(photoSizeBean.getSizeText().split(":")[0] + PhotoSizeBean.getPx());
        tvMm.setText(photoSizeBean.getSizeText().split(":")[1] + PhotoSizeBean.getMm());
        tvFilePixel.setText(photoSizeBean.getFileSuffix());
        ivBack.setOnClickListener(view -> PhotoSizeDetActivity.this.finish());




        loadAd();

        // Professional sizes show Constant.IMAGES_PR and others show IMAGES_SP; each entry is an
        // image resource id set by BannerViewHolder.onBind.
        bannerNormal.setPages(Arrays.asList(photoSizeBean.isProfessional() ? Constant.IMAGES_PR : Constant.IMAGES_SP), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerNormal.start();

        imageAdapter = new PhotoImageAdapter();
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(imageAdapter);
        imageAdapter.setNewData(Arrays.asList(photoSizeBean.getBackgroundList()));

        findViewById(R.id.takePhoto).setOnClickListener(view -> {
            // type is set before the permission check because the dialog and onPermissionsGranted
            // read it to decide what to open.
            type = 1;
            if (!EasyPermissions.hasPermissions(PhotoSizeDetActivity.this, needPermissions)) {
                showAlertDialog();
            } else {
                showCameraDialog();
            }
        });
        openAlbum.setOnClickListener(view -> {
            type = 0;
            if (!EasyPermissions.hasPermissions(PhotoSizeDetActivity.this, needPermissions)) {
                showAlertDialog();
            } else {
                openAlbum(PhotoSizeDetActivity.this);
            }
        });
    }


    /**
     * Builds each banner page: an image that opens ZYPhotoSizeActivity when tapped, with its
     * resource id set per page in onBind.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(final Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context,ZYPhotoSizeActivity.class));
                }
            });
            return view;
        }

        @Override
        public void onBind(Context context, final int position, Integer data) {
            // 数据绑定
            mImageView.setImageResource(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        bannerNormal.pause();
    }


    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        bannerNormal.start();
    }

    /**
     * Opens the image selector for a single photo with no cropping and no camera entry; the
     * selected path is read back in onActivityResult under REQUEST_LIST_CODE.
     */
    public static void openAlbum(Activity activity) {
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)//是否多选
                .rememberSelected(false)//记住已选图片
                .statusBarColor(Color.parseColor("#3F51B5"))//状态栏颜色
                .isDarkStatusStyle(false)//状态栏暗色模式
                .btnText("确定")//按钮文字
                .btnTextColor(Color.WHITE)//按钮文字颜色
                .needCrop(false)//是否裁剪
                .needCamera(false)//第一张是否是拍照
                .build();
        ISNav.getInstance().toListActivity(activity, config, REQUEST_LIST_CODE);

    }


    private void loadAd() {
        AdManager.getInstance().loadInteractionExpressAd(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays empty for other request codes, a cancelled result or missing data, and then
        // nothing is started.
        String imagePath = "";
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {//相册
            List<String> pathList = data.getStringArrayListExtra("result");
            // Only the first path is used, which matches multiSelect(false).
            imagePath = pathList.get(0);
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {//拍照
            imagePath = data.getStringExtra("result");

        }
        LogUtil.e("imagePath", imagePath + "");
        if (!TextUtils.isEmpty(imagePath)) {
            // The path is stored on the shared static bean before that bean is sent, so the next
            // screen gets the chosen file.
            photoSizeBean.setFilePath(imagePath);
            Intent intent = new Intent(this, StillCutPhotoActivity.class);
            intent.putExtra("value_bean", photoSizeBean);
            startActivity(intent);
        }

    }

    /**
     * Replaces the bean shared by all instances; initView overwrites it again from the intent.
     */
    public static void setPhotoSizeBean(PhotoSizeBean bean) {
        photoSizeBean = bean;
    }

    private void showAlertDialog() {
        String message = "应用需要摄像头和存储权限，以便保存、选择和拍摄照片！";
        // The dialog is built once and then only shown again; its handlers read type when clicked,
        // so they follow the latest button press.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton("立即授权", (dialogInterface, which) -> {
                        // The result of this request comes back through
                        // onRequestPermissionsResult.
                        EasyPermissions.requestPermissions(PhotoSizeDetActivity.this, message, 200, needPermissions);
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton("取消", (dialogInterface, which) -> {
                        // Cancel still goes on with the chosen action, album for type 0 and camera
                        // otherwise, without the permissions.
                        if (type == 0) {
                            openAlbum(PhotoSizeDetActivity.this);
                        } else {
                            showCameraDialog();
                        }
                        dialogInterface.dismiss();

                    })
                    .create();
            dialog.show();
            // Colours are set after show because AlertDialog creates its buttons only when it is
            // shown, and getButton returns null before that.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        } else {
            dialog.show();
        }
    }

    private void showCameraDialog() {
        // The camera dialog is created once, but the current bean is given to it on every show.
        if (cameraDialog == null) {
            cameraDialog = new CameraDialog(this);
        }
        cameraDialog.setPhotoSizeBean(photoSizeBean);
        cameraDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.e("onPermissionsGranted");
        // Resumes whichever action the last button press chose.
        if (type == 0) {
            openAlbum(PhotoSizeDetActivity.this);
        } else {
            showCameraDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (perms != null && perms.size() > 0) {
        }
    }
}
