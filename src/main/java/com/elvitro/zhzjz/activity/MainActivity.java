/*
 * Home screen with two pages in a ViewPager, HomeFragment and MeFragment, kept in step with a
 * bottom RadioGroup. The camera button checks camera and storage permissions, asks for them
 * through a dialog and EasyPermissions if needed, and then shows a CameraDialog for the first size
 * from PhotoSizeDataBean.getCunZhao(). The chosen size lives in the static photoSizeBean. When a
 * camera or album result arrives, its path is stored on that bean and the bean is passed to
 * StillCutPhotoActivity. The bean is saved and restored under "value_bean".
 */
package com.elvitro.zhzjz.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.AdManager;
import com.elvitro.zhzjz.LicenseHelper;
import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.adapter.ViewPageFragmentAdapter;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.bean.PhotoSizeDataBean;
import com.elvitro.zhzjz.fragment.HomeFragment;
import com.elvitro.zhzjz.fragment.MeFragment;
import com.elvitro.zhzjz.manager.MobclickManager;
import com.elvitro.zhzjz.util.LogUtil;
import com.elvitro.zhzjz.util.TitleBarUtil;
import com.elvitro.zhzjz.view.CameraDialog;
import com.tencent.bugly.beta.Beta;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    
    
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mTitleList;
    /**
     * Static, so it outlives this activity instance and is shared with any code that calls
     * setPhotoSizeBean or getPhotoSizeBean.
     */
    private static PhotoSizeBean photoSizeBean;
    private CameraDialog cameraDialog;
    /**
     * Permission prompt, built on first use in showAlertDialog and reused afterwards.
     */
    private AlertDialog dialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_main);
        // A process killed while the camera or album was open comes back with the size saved.
        if (photoSizeBean == null && savedInstanceState != null) {
            photoSizeBean = (PhotoSizeBean) savedInstanceState.getSerializable("value_bean");
        }
        initView();
        initEvent();
        
    }
    
    private void initEvent() {
        
        
        findViewById(R.id.iv_paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If all three permissions are already granted, the camera dialog opens at once;
                // otherwise the explanation dialog is shown first.
                if (!EasyPermissions.hasPermissions(MainActivity.this, needPermissions)) {
                    showAlertDialog();
                } else {
                    showCameraDialog();
                }
            }
        });
        
        
        // Logs the signing certificate's MD5 fingerprint at startup; it is empty or null if it
        // cannot be read.
        LogUtil.e("MD5",LicenseHelper.getPackageSignature(this));
        
    }
    
    private void initView() {
    
        /**
         * 初始化我们的选择器
         */
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        
        TitleBarUtil.setTransparencyStatusBar(this, true);
        
        viewPager = findViewById(R.id.view_pager);
        radioGroup = findViewById(R.id.rb_array);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb_weather maps to page 0 and rb_air to page 1, and the page switches without
                // smooth scrolling.
                switch (checkedId) {
                    case R.id.rb_air:
                        viewPager.setCurrentItem(1, false);
                        break;
                    case R.id.rb_weather:
                        viewPager.setCurrentItem(0, false);
                        break;
                    default:
                        break;
                }
            }
        });
    
        Beta.checkUpgrade(false, false); // 自动检测更新
        
        loadAd();
        
        // Titles and fragments are parallel lists that the adapter pairs by position: index 0 is
        // "首页" with HomeFragment, and index 1 is "图片" with MeFragment.
        mTitleList = new ArrayList<>();//页卡标题集合
        mFragmentList = new ArrayList<>();
        
        mTitleList.add("首页");
        mTitleList.add("图片");
        
        HomeFragment homeFragment = new HomeFragment();
        MeFragment meFragment = new MeFragment();
        
        mFragmentList.add(homeFragment);
        mFragmentList.add(meFragment);
    
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        
        viewPager.setAdapter(adapter);
        
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            // Swiping checks the RadioGroup child at the same index as the page, so the group's
            // child order must match the page order. Checking it fires the listener above, which
            // selects the page already shown.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        
    }
    
    
    private void loadAd() {
        AdManager.getInstance().loadInteractionExpressAd(this);
    }
    
    /**
     * Opens PhotoSizeActivity with "index_value" set to 1; the View argument is unused.
     */
    public void making(View view) {
        startPhotoSizeActivity();
        
    }
    
    
    
    public void setting(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }
    
    private void startPhotoSizeActivity() {
        startActivity(new Intent(this, PhotoSizeActivity.class).putExtra("index_value", 1));
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        MobclickManager.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickManager.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "value_bean" key that onCreate reads back, so a recreated
        // activity keeps the chosen size.
        outState.putSerializable("value_bean", photoSizeBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdConstants.saveOpenAd(this);
    }
    
    public static void setPhotoSizeBean(PhotoSizeBean photoSizeBean) {
        MainActivity.photoSizeBean = photoSizeBean;
    }
    
    /**
     * 拍照、选择图片的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filePath = "";
        // The album returns a path list and only the first entry is used; the camera returns a
        // single path.
        if (requestCode == PhotoSizeDetActivity.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            filePath = pathList.get(0);
        } else if (requestCode == PhotoSizeDetActivity.REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            filePath = data.getStringExtra("result");
        }
        // An empty path means nothing is opened; this covers a cancelled result, a result without
        // data and any other request code.
        if(!TextUtils.isEmpty(filePath)){
            // photoSizeBean was set by showCameraDialog or setPhotoSizeBean, or restored in onCreate.
            photoSizeBean.setFilePath(filePath);
            Intent intent = new Intent(MainActivity.this, StillCutPhotoActivity.class);
            intent.putExtra("value_bean", photoSizeBean);
            startActivity(intent);
        }
    }
    
    public static PhotoSizeBean getPhotoSizeBean() {
        return photoSizeBean;
    }
    
    /**
     * All three permissions are required together, and EasyPermissions.hasPermissions is true only
     * when every one of them is granted.
     */
    protected String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    
    private void showAlertDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).setMessage("应用需要摄像头和存储权限，以便保存、选择和拍摄照片！")
                    .setPositiveButton("立即授权",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Request code 200 is not checked in the callbacks below, so
                                    // any grant goes through onPermissionsGranted.
                                    EasyPermissions.requestPermissions(MainActivity.this, "应用需要摄像头和存储权限，以便保存、选择和拍摄照片！", 200, needPermissions);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling still opens the camera dialog, even though the
                            // permissions were not requested.
                            showCameraDialog();
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
            // AlertDialog buttons exist only after show(), so the colours are set after it. A
            // reused dialog keeps these colours.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        }else {
            dialog.show();
        }
        
    }
    
    private void showCameraDialog() {
        if (cameraDialog == null) {
            cameraDialog = new CameraDialog(MainActivity.this);
        }
        // Each opening resets the static size to the first entry of PhotoSizeDataBean.getCunZhao()
        // and hands it to the dialog. This replaces any size set earlier through setPhotoSizeBean.
        photoSizeBean = PhotoSizeDataBean.getCunZhao().get(0);
        cameraDialog.setPhotoSizeBean(photoSizeBean);
        cameraDialog.show();
    }
    
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    
    
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsGranted");
        // EasyPermissions calls this for whichever subset was granted, so the camera dialog can
        // open while some permissions are still denied.
        showCameraDialog();
    }
    
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms != null && perms.size() > 0) {
            
        }
    }
    
}
