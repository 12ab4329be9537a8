/*
 * Robolectric tests that drive a freshly set-up MainActivity through clicks, page switches and
 * activity results. They check which intents it starts and what it shows. The picker and camera
 * results are delivered by hand with receiveResult, and the beans passed on to
 * StillCutPhotoActivity are read back from the value_bean extra. Files are written to public
 * Pictures or to the app folder so that the picker and the pictures page have something real to
 * list.
 */
package com.elvitro.zhzjz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.util.FileUtils;
import com.elvitro.zhzjz.view.CameraDialog;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can take the same activity through pause, stop and state saving.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void homeEntriesOpenTheCatalogueAndTheSettings() {
        main.findViewById(R.id.tv_making).performClick();
        Intent catalogue = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoSizeActivity.class.getName(), catalogue.getComponent().getClassName());
        // The catalogue must be started with index_value 1; a missing extra would read as the 0
        // default and fail.
        assertEquals(1, catalogue.getIntExtra("index_value", 0));
        main.findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void radioButtonsAndPagesFollowEachOther() {
        ViewPager pager = main.findViewById(R.id.view_pager);
        ((RadioButton) main.findViewById(R.id.rb_air)).setChecked(true);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_weather)).isChecked());
        assertEquals("图片", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void picturesPageListsTheSavedPhotos() throws Exception {
        ((RadioButton) main.findViewById(R.id.rb_air)).setChecked(true);
        // Idles so the page's listing has run before the empty view is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty).getVisibility());
        // The app folder gets one jpg and one crash log, yet one item is expected afterwards, so
        // the page must leave the log out.
        new File(FileUtils.initAppFileFolder(), "zjz_1.jpg").createNewFile();
        new File(FileUtils.initAppFileFolder(), "crash_1.log").createNewFile();
        ((RadioButton) main.findViewById(R.id.rb_weather)).setChecked(true);
        ((RadioButton) main.findViewById(R.id.rb_air)).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void albumPickFromTheCameraDialogReachesStillCut() throws Exception {
        // One 40 by 40 PNG in Pictures gives the picker grid exactly one image.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With these granted, the camera tap shows CameraDialog at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        main.findViewById(R.id.iv_paizhao).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CameraDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_album).performClick();

        // The album choice starts the image-selector list for a result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), pick.intent.getComponent().getClassName());
        ISListActivity list = Robolectric.buildActivity(ISListActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) shadowOf(list).getContentView();
        assertEquals(1, grid.getCount());
        grid.performItemClick(null, 0, 0);
        // Picking the only image must finish the list with RESULT_OK.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // The picker's result goes back to main with the original request intent, and main then
        // starts StillCutPhotoActivity.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        Intent still = shadowOf(main).getNextStartedActivity();
        assertEquals(StillCutPhotoActivity.class.getName(), still.getComponent().getClassName());
        PhotoSizeBean bean = (PhotoSizeBean) still.getSerializableExtra("value_bean");
        assertEquals(picture.getAbsolutePath(), bean.getFilePath());
        // The passed bean must carry the picked path and a 295 by 413 image size.
        assertEquals(295, (int) bean.getImageWidth());
        assertEquals(413, (int) bean.getImageHeight());
    }

    @Test
    public void cameraResultAfterTheProcessWasKilledKeepsTheSize() {
        main.findViewById(R.id.iv_paizhao).performClick();
        // Takes the explanation's negative button so the flow goes on without permissions.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        // Saves state the way the system does before it kills a stopped process.
        controller.pause().stop().saveInstanceState(saved);
        // Clearing the static bean imitates the lost process, so the size must come back from the
        // saved Bundle.
        MainActivity.setPhotoSizeBean(null);
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        // A camera result with the photo path under "result" must start the next screen with the
        // restored size, width 295.
        recreated.onActivityResult(PhotoSizeDetActivity.REQUEST_CAMERA_CODE, Activity.RESULT_OK, new Intent().putExtra("result", "/sdcard/me.jpg"));
        PhotoSizeBean bean = (PhotoSizeBean) shadowOf(recreated).getNextStartedActivity().getSerializableExtra("value_bean");
        assertEquals("/sdcard/me.jpg", bean.getFilePath());
        assertEquals(295, (int) bean.getImageWidth());
    }

    @Test
    public void cancelledPickStartsNothing() {
        main.findViewById(R.id.iv_paizhao).performClick();
        // Without the permissions the explanation comes first; its cancel still opens the dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        // This latest dialog is the camera dialog, and its album choice starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // After a cancelled result with no data, any intent still queued must be the picker's own,
        // never a next screen.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(ISListActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
