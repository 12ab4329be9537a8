/*
 * Tests the size catalogue, the detail screen for one size and the professional size list. Helpers
 * find the page that is shown, tap its first row and read the bean from the started detail intent,
 * or build a detail screen straight from a bean. Expected titles, counts, texts and banner
 * drawables follow PhotoSizeDataBean's lists as they stand, so changing that data means changing
 * these numbers.
 */
package com.elvitro.zhzjz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.bean.PhotoSizeDataBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoSizeActivityTest {

    /**
     * Idles so the page switch completes, then returns the first resumed fragment's view as the
     * shown list. It fails the test if no fragment is resumed.
     */
    private static RecyclerView currentList(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError("no page is shown");
    }

    /**
     * Taps row 0 and returns the bean under value_bean from the started detail intent, after
     * checking that the intent targets PhotoSizeDetActivity.
     */
    private static PhotoSizeBean tapFirst(Activity activity, RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSizeDetActivity.class.getName(), detail.getComponent().getClassName());
        return (PhotoSizeBean) detail.getSerializableExtra("value_bean");
    }

    private static PhotoSizeDetActivity detail(PhotoSizeBean bean) {
        // Builds the detail screen directly, with the bean under the same value_bean extra the
        // catalogue uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSizeDetActivity.class).putExtra("value_bean", bean);
        return Robolectric.buildActivity(PhotoSizeDetActivity.class, intent).setup().get();
    }

    private static int bannerImage(PhotoSizeDetActivity activity) {
        ImageView page = activity.findViewById(R.id.banner_image);
        // Reads back the resource id the banner drawable was made from, so banners are compared by
        // id.
        return shadowOf(page.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void catalogueShowsFiveTabsOfSizesAndOpensTheirDetail() {
        PhotoSizeActivity catalogue = Robolectric.buildActivity(PhotoSizeActivity.class).setup().get();
        TabLayout tabs = catalogue.findViewById(R.id.tab_layout);
        String[] titles = {"常规尺寸", "生活常用", "职业资格", "旅游签证", "考试所需"};
        int[] counts = {9, 11, 16, 19, 25};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Each tab i is paged to and must list counts[i] rows; tab 0, for example, must list
            // 9.
            catalogue.viewPager.setCurrentItem(i);
            assertEquals(counts[i], currentList(catalogue).getAdapter().getItemCount());
        }
        // Page 1 is the second tab, and its first row must be the 身份证 size.
        catalogue.viewPager.setCurrentItem(1);
        PhotoSizeBean bean = tapFirst(catalogue, currentList(catalogue));
        assertEquals("身份证", bean.getTitle());

        // tv_right in the title bar must open the tutorial.
        catalogue.findViewById(R.id.tv_right).performClick();
        assertEquals(TutorialActivity.class.getName(), shadowOf(catalogue).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailShowsTheSizeAndKeepsItForTheCamera() {
        PhotoSizeDetActivity activity = detail(PhotoSizeDataBean.getShenghuoZhao().get(0));
        assertEquals("身份证", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The size's texts must read 358 x 441px and 30 x 40mm, and its background list must hold
        // five entries.
        assertEquals("358 x 441px", ((TextView) activity.findViewById(R.id.tv_px)).getText().toString());
        assertEquals("30 x 40mm", ((TextView) activity.findViewById(R.id.tv_mm)).getText().toString());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_bg)).getAdapter().getItemCount());
        assertEquals(R.drawable.banner_sp_1, bannerImage(activity));

        // Granted so the takePhoto tap opens the camera dialog instead of a permission step.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.takePhoto).performClick();
        assertEquals("身份证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_size_title)).getText().toString());
        // The size is also left in PhotoSizeDetActivity's static photoSizeBean, which outlives
        // this activity instance.
        assertEquals("身份证", PhotoSizeDetActivity.photoSizeBean.getTitle());
    }

    @Test
    public void professionalBannerOpensTheProfessionalSizes() {
        // A professional size gets banner_pr_1, and tapping that banner opens ZYPhotoSizeActivity.
        PhotoSizeDetActivity activity = detail(PhotoSizeDataBean.getZyzZhao().get(0));
        assertEquals(R.drawable.banner_pr_1, bannerImage(activity));
        activity.findViewById(R.id.banner_image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYPhotoSizeActivity.class.getName(), next.getComponent().getClassName());

        ZYPhotoSizeActivity professional = Robolectric.buildActivity(ZYPhotoSizeActivity.class, next).setup().get();
        // That screen's shown list must have four sizes, and the first tapped bean must report
        // isProfessional.
        RecyclerView list = currentList(professional);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(tapFirst(professional, list).isProfessional());
    }
}
