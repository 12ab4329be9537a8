/*
 * A dialog that shows a photo size's title and pixel text and offers camera, album or cancel. Each
 * action dismisses the dialog before anything else happens. The camera and album actions are
 * started from the activity passed to the constructor, using that activity and
 * PhotoSizeDetActivity's request code. setPhotoSizeBean must be called before showing, or both
 * texts stay as the layout left them.
 */
package com.elvitro.zhzjz.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.activity.PhotoSizeDetActivity;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.yuyh.library.imgsel.ISNav;

/**
 * Shows the chosen size and takes a photo or picks one from the album; the answer reaches the
 * activity that showed it.
 */
public class CameraDialog extends Dialog {
    private final TextView tvSizeTitle;
    private final TextView tvSizeText;

    public CameraDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_camera);
        tvSizeTitle = findViewById(R.id.tv_size_title);
        tvSizeText = findViewById(R.id.tv_size_text);
        findViewById(R.id.tv_take_photo).setOnClickListener(view -> {
            dismiss();
            // The code is PhotoSizeDetActivity's camera code even when another activity shows the
            // dialog, so that activity sees this code in its result.
            ISNav.getInstance().toCameraActivity(activity, PhotoSizeDetActivity.REQUEST_CAMERA_CODE);
        });
        findViewById(R.id.tv_album).setOnClickListener(view -> {
            dismiss();
            PhotoSizeDetActivity.openAlbum(activity);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    public void setPhotoSizeBean(PhotoSizeBean photoSizeBean) {
        tvSizeTitle.setText(photoSizeBean.getTitle());
        // Keeps the trimmed text before the first colon and appends getPx(). A size text such as
        // "358 x 441 : 30 x 40mm" gives "358 x 441" followed by getPx(). Text without a colon is
        // kept whole.
        tvSizeText.setText(photoSizeBean.getSizeText().split(":")[0].trim() + PhotoSizeBean.getPx());
    }
}
