/*
 * Robolectric tests of the screen that cuts a portrait to a size bean and saves it as a JPEG in
 * the app folder. The NATIVE graphics mode makes Bitmap drawing and PNG and JPEG coding real, so
 * saved pixels can be read back and compared. open passes the first bean of getShenghuoZhao,
 * carrying the test picture's path; saveAndRead clicks save and decodes the file whose name sorts
 * last.
 */
package com.elvitro.zhzjz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.bean.PhotoSizeDataBean;
import com.elvitro.zhzjz.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StillCutPhotoActivityTest {
    /**
     * A light backdrop with a dark figure: the cut is expected to swap the backdrop for the chosen
     * colour and keep the figure.
     */
    private static final int LIGHT = Color.rgb(0xDD, 0xDD, 0xAA);
    private static final int DARK = Color.rgb(0x20, 0x20, 0x40);

    private static StillCutPhotoActivity open(String path) {
        PhotoSizeBean bean = PhotoSizeDataBean.getShenghuoZhao().get(0);
        bean.setFilePath(path);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StillCutPhotoActivity.class).putExtra("value_bean", bean);
        return Robolectric.buildActivity(StillCutPhotoActivity.class, intent).setup().get();
    }

    private static File[] saved() {
        File[] files = FileUtils.getAppFileFolder().listFiles((dir, name) -> name.endsWith(".jpg"));
        return files == null ? new File[0] : files;
    }

    private static Bitmap saveAndRead(StillCutPhotoActivity activity) {
        activity.findViewById(R.id.tv_save).performClick();
        File newest = Arrays.stream(saved()).max(Comparator.comparing(File::getName)).get();
        assertEquals("已保存：" + newest.getName(), ShadowToast.getTextOfLatestToast());
        return BitmapFactory.decodeFile(newest.getAbsolutePath());
    }

    /**
     * JPEG shifts colours a little, so channels are compared by their summed absolute difference.
     * DARK against 0x282440 gives 8+4+0=12, which is under 24 and passes.
     */
    private static void assertColor(int expected, int actual) {
        int distance = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), distance < 24);
    }

    @Test
    public void photoIsCutToTheSizeOnTheChosenBackground() throws Exception {
        Bitmap picture = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        picture.eraseColor(LIGHT);
        Canvas canvas = new Canvas(picture);
        // The dark block spans x 500 to 700 and y 250 to the bottom. So the saved photo's centre
        // column falls on it, while its corners show background.
        canvas.clipRect(500, 250, 700, 800);
        canvas.drawColor(DARK);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StillCutPhotoActivity activity = open(file.getAbsolutePath());

        Bitmap photo = saveAndRead(activity);
        assertEquals(358, photo.getWidth());
        assertEquals(441, photo.getHeight());
        assertColor(Color.WHITE, photo.getPixel(3, 3));
        assertColor(DARK, photo.getPixel(179, 400));

        RecyclerView colours = activity.findViewById(R.id.rv_bg);
        // Position 1 of the background list picks the blue that the second saved photo's corner
        // must show.
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        Thread.sleep(5); // the file name carries the millisecond
        photo = saveAndRead(activity);
        assertColor(activity.getColor(R.color.blue), photo.getPixel(3, 3));
        assertColor(DARK, photo.getPixel(179, 400));
    }

    @Test
    public void missingFileIsSaidAndNothingIsSaved() {
        // The unreadable file is reported as soon as the screen opens, and the later save click
        // writes no JPEG.
        StillCutPhotoActivity activity = open("/no/such/picture.jpg");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("无法读取图片"));
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(0, saved().length);
    }
}
