/*
 * Holds the text and settings of one photo size and derives its pixel dimensions from the size
 * text. imageWidth and imageHeight change only through setSizeText, so the output size in
 * StillCutPhotoActivity follows that text. Because the bean is Serializable, every field goes
 * along when it is put into an Intent or a Bundle.
 */
package com.elvitro.zhzjz.bean;

import java.io.Serializable;

/**
 * One photo size; it travels between the screens as "value_bean".
 */
public class PhotoSizeBean implements Serializable {
    private String title;
    /**
     * "widthPx x heightPx:widthMm x heightMm", such as "295 x 413:25 x 35".
     */
    private String sizeText;
    private String hint;
    /**
     * Colour resource ids; StillCutPhotoActivity shows the first one at start.
     */
    private Integer[] backgroundList;
    private float proportion;
    private int caseIcon;
    private int zyzBgIcon;
    private int zyzBgPic;
    private boolean professional;
    private String filePath;
    private float imageWidth;
    private float imageHeight;
    /**
     * pixel, fileSize and fileSuffix keep these defaults, because no setter changes them.
     */
    private String pixel = "300dpi";
    private String fileSize = "无要求";
    private String fileSuffix = "jpg";

    /**
     * Unit labels that PhotoSizeFragment appends to the two halves of sizeText.
     */
    public static String getPx() {
        return "px";
    }

    public static String getMm() {
        return "mm";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSizeText() {
        return sizeText;
    }

    /**
     * Also takes the width and height in pixels from the part before ':'.
     */
    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
        // For "295 x 413:25 x 35" the part before ':' is "295 x 413"; splitting on a lowercase x
        // gives "295 " and " 413", which trim to 295 and 413. A text with no x there, or with
        // something other than a number, throws.
        String[] size = sizeText.split(":")[0].split("x");
        imageWidth = Float.valueOf(size[0].trim());
        imageHeight = Float.valueOf(size[1].trim());
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Integer[] getBackgroundList() {
        return backgroundList;
    }

    public void setBackgroundList(Integer[] backgroundList) {
        this.backgroundList = backgroundList;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setCaseIcon(int caseIcon) {
        this.caseIcon = caseIcon;
    }

    public void setZyzBgIcon(int zyzBgIcon) {
        this.zyzBgIcon = zyzBgIcon;
    }

    public void setZyzBgPic(int zyzBgPic) {
        this.zyzBgPic = zyzBgPic;
    }

    public boolean isProfessional() {
        return professional;
    }

    public void setProfessional(boolean professional) {
        this.professional = professional;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public String getPixel() {
        return pixel;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
