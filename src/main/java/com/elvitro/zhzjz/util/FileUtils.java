package com.elvitro.zhzjz.util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder on external storage, where the ID photos and the crash logs are written.
 */
public class FileUtils {
    public static final String APP_FOLDER = "zhzjz";

    /**
     * Only builds the path; the folder may not exist yet.
     */
    public static File getAppFileFolder() {
        return new File(Environment.getExternalStorageDirectory(), APP_FOLDER);
    }

    public static File initAppFileFolder() {
        File folder = getAppFileFolder();
        // A failed mkdirs is only logged; the folder is still returned, so a later write into it
        // throws.
        if (!folder.exists() && !folder.mkdirs()) {
            LogUtil.e("FileUtils", "cannot create " + folder);
        }
        return folder;
    }
}
