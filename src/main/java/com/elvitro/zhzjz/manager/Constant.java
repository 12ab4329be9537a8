package com.elvitro.zhzjz.manager;

import com.elvitro.zhzjz.R;

/**
 * The entries are resource ids, turned into colours or images with a Context where they are used.
 */
public class Constant {
    /**
     * The background colours that an ID photo may take.
     */
    public static final Integer[] IMAGES_BG = {R.color.white, R.color.blue, R.color.red,
            R.color.light_blue, R.color.gray};

    /**
     * The detail screen's banner images for professional and standard sizes.
     */
    public static final Integer[] IMAGES_PR = {R.drawable.banner_pr_1, R.drawable.banner_pr_2};

    public static final Integer[] IMAGES_SP = {R.drawable.banner_sp_1, R.drawable.banner_sp_2};
}
