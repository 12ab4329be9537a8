/*
 * Turns a chosen picture into an ID photo of the bean's pixel size, then lets the user switch its
 * background colour and save it. initView crops and scales the picture into the pixels array,
 * marks the background once by a flood fill from the border, and paints the first colour. Each
 * swatch tap repaints a copy into result, which save writes as a JPEG. When the picture cannot be
 * read, pixels stays null, so taps do nothing and save reports there is nothing to save.
 */
package com.elvitro.zhzjz.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.adapter.PhotoImageAdapter;
import com.elvitro.zhzjz.base.BaseActivity;
import com.elvitro.zhzjz.bean.PhotoSizeBean;
import com.elvitro.zhzjz.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Makes the ID photo: the chosen picture cut to the size, its plain background in the chosen
 * colour.
 */
public class StillCutPhotoActivity extends BaseActivity {
    /**
     * How far, as a squared RGB distance, a pixel may stray from the border's colour and still be
     * background.
     */
    private static final int BACKGROUND_TOLERANCE = 3 * 40 * 40;
    private ImageView ivPhoto;
    private int[] pixels;
    private boolean[] background;
    private int width;
    private int height;
    private Bitmap result;

    @Override
    public int getLayoutId() {
        return R.layout.activity_still_cut_photo;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "制作证件照", null, null, R.mipmap.icon_back_title, 0, null);
        ivPhoto = findViewById(R.id.iv_photo);
        PhotoSizeBean bean = (PhotoSizeBean) getIntent().getSerializableExtra("value_bean");
        width = (int) bean.getImageWidth();
        height = (int) bean.getImageHeight();
        Bitmap photo = loadPhoto(bean.getFilePath());
        if (photo == null) {
            Toast.makeText(this, "无法读取图片：" + bean.getFilePath(), Toast.LENGTH_LONG).show();
        } else {
            pixels = new int[width * height];
            // A stride of width reads the rows back to back; this works only because loadPhoto
            // returns exactly width by height.
            photo.getPixels(pixels, 0, width, 0, 0, width, height);
            background = findBackground();
            // The first colour in the list is shown at start, so the list must not be empty.
            setBackgroundColor(bean.getBackgroundList()[0]);
        }
        PhotoImageAdapter adapter = new PhotoImageAdapter();
        RecyclerView rvBg = findViewById(R.id.rv_bg);
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(bean.getBackgroundList()));
        adapter.setOnColorClickListener(this::setBackgroundColor);
        findViewById(R.id.tv_save).setOnClickListener(view -> save());
    }

    /**
     * Decodes the picture, cuts it around its centre to width:height and scales it to exactly
     * width by height; null when the file cannot be read.
     */
    private Bitmap loadPhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels; an unreadable file leaves
        // the size at zero or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Finds the largest power of two that still keeps both sides at or above the target: a
        // 4000 by 3000 picture for 295 by 413 stops at 4, because 8 would give 375 rows, below
        // 413.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int cropWidth = source.getWidth();
        int cropHeight = source.getHeight();
        // Compares the aspect ratios by cross-multiplying in long, which avoids overflow; 1000 by
        // 750 against 295:413 is the wider, so the width shrinks to 750 * 295 / 413 = 535.
        if ((long) cropWidth * height > (long) cropHeight * width) {
            cropWidth = cropHeight * width / height;
        } else {
            cropHeight = cropWidth * height / width;
        }
        // Centres the cut: a cut 535 wide taken from 1000 starts at x = 232.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2,
                (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /**
     * The background: the region that joins the border and whose colour stays close to the
     * average colour of the top row.
     */
    private boolean[] findBackground() {
        // Averages the top row alone to get the reference colour, so a subject that reaches the
        // top edge pulls the reference toward its own colour.
        long red = 0, green = 0, blue = 0;
        for (int x = 0; x < width; x++) {
            red += Color.red(pixels[x]);
            green += Color.green(pixels[x]);
            blue += Color.blue(pixels[x]);
        }
        int reference = Color.rgb((int) (red / width), (int) (green / width), (int) (blue / width));
        boolean[] found = new boolean[pixels.length];
        int[] queue = new int[pixels.length];
        int tail = 0;
        // Seeds the fill with every pixel on all four edges that lies near the reference.
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width, y = i / width;
            boolean border = x == 0 || y == 0 || x == width - 1 || y == height - 1;
            if (border && isClose(pixels[i], reference)) {
                found[i] = true;
                queue[tail++] = i;
            }
        }
        // Fills breadth-first; a pixel is marked before it is queued, so each index enters the
        // queue at most once and a queue of pixels.length never overflows.
        for (int head = 0; head < tail; head++) {
            int i = queue[head], x = i % width;
            // Left and right are -1 at the ends of a row, so the fill never wraps onto the next
            // row; up and down are range-checked below.
            int[] neighbours = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, i - width, i + width};
            for (int n : neighbours) {
                if (n >= 0 && n < pixels.length && !found[n] && isClose(pixels[n], reference)) {
                    found[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        return found;
    }

    private static boolean isClose(int color, int reference) {
        int dr = Color.red(color) - Color.red(reference);
        int dg = Color.green(color) - Color.green(reference);
        int db = Color.blue(color) - Color.blue(reference);
        // With each channel 40 off the sum is 4800, just inside; with red alone 70 off it is 4900,
        // outside.
        return dr * dr + dg * dg + db * db <= BACKGROUND_TOLERANCE;
    }

    private void setBackgroundColor(int colorRes) {
        if (pixels == null) {
            return;
        }
        int color = ContextCompat.getColor(this, colorRes);
        int[] painted = pixels.clone();
        for (int i = 0; i < painted.length; i++) {
            if (background[i]) {
                painted[i] = color;
            }
        }
        result = Bitmap.createBitmap(painted, width, height, Bitmap.Config.ARGB_8888);
        ivPhoto.setImageBitmap(result);
    }

    private void save() {
        if (result == null) {
            Toast.makeText(this, "没有可保存的证件照", Toast.LENGTH_SHORT).show();
            return;
        }
        // The millisecond timestamp keeps a save from overwriting an earlier one;
        // initAppFileFolder creates the folder when needed.
        File file = new File(FileUtils.initAppFileFolder(), "zjz_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(this, "已保存：" + file.getName(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
