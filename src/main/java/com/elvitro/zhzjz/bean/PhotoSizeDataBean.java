/*
 * Builds lists of PhotoSizeBean from static parallel arrays of titles, size strings, hints,
 * background resource ids and drawable ids, with one getter per list. Each getter walks one array
 * by index i and reads the entry at the same i from its companion arrays. It fills a fresh bean
 * through setters and appends it to a new ArrayList, so every call returns new lists and beans.
 * The arrays are public static and not final, so a getter reads whatever they hold when it runs,
 * and the methods need no call order. A companion array shorter than the array driving the loop
 * makes that getter throw ArrayIndexOutOfBoundsException.
 */
package com.elvitro.zhzjz.bean;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.manager.Constant;

import java.util.ArrayList;

public class PhotoSizeDataBean {

    /**
     * Paired by index with man_pic in getManList; the loop length comes from this array, so
     * man_pic needs at least as many entries as this one.
     */
    public static int[] man_bg = {R.drawable.aa_xingxiang_pose_nan_1_2,
            R.drawable.aa_xingxiang_pose_nan_1_3,
            R.drawable.aa_xingxiang_pose_nan_1_4,
            R.drawable.aa_xingxiang_pose_nan_1_5,
            R.drawable.aa_xingxiang_pose_nan_1_6,
            R.drawable.aa_xingxiang_pose_nan_2_1};

    public static int[] man_pic = {R.drawable.aa_xingxiang_pose_nan_3_2,
            R.drawable.aa_xingxiang_pose_nan_3_3,
            R.drawable.aa_xingxiang_pose_nan_3_4,
            R.drawable.aa_xingxiang_pose_nan_3_5,
            R.drawable.aa_xingxiang_pose_nan_3_6,
            R.drawable.aa_xingxiang_pose_nan_3_1};

    /**
     * woman_bg and woman_pic are paired by index in getWomanList the same way, six entries each,
     * with the loop running over woman_bg's length.
     */
    public static int[] woman_bg = {R.drawable.aa_xingxiang_pose_nv_2_1,
            R.drawable.aa_xingxiang_pose_nv_2_2,
            R.drawable.aa_xingxiang_pose_nv_2_3,
            R.drawable.aa_xingxiang_pose_nv_2_4,
            R.drawable.aa_xingxiang_pose_nv_2_5,
            R.drawable.aa_xingxiang_pose_nv_2_6};

    public static int[] woman_pic = {R.drawable.aa_xingxiang_pose_nv_3_1,
            R.drawable.aa_xingxiang_pose_nv_3_2,
            R.drawable.aa_xingxiang_pose_nv_3_3,
            R.drawable.aa_xingxiang_pose_nv_3_4,
            R.drawable.aa_xingxiang_pose_nv_3_5,
            R.drawable.aa_xingxiang_pose_nv_3_6};



    /**
     * Read only by getCaseList, which makes one bean per id carrying nothing but the case icon.
     */
    public static int[] zyz_case = {
            R.drawable.zhiyeanli_01,
            R.drawable.zhiyeanli_02,
            R.drawable.zhiyeanli_03,
            R.drawable.zhiyeanli_04};

    /**
     * Drives getCunZhao: nine titles, one bean each, matched by index with the nine entries of
     * sizeTexts1.
     */
    public static String[] titles1 = {"一寸", "小一寸", "大一寸", "二寸", "小二寸", "大二寸", "三寸", "四寸", "五寸"};

    /**
     * Each entry is two "A x B" pairs joined by a colon; this class does no parsing and passes
     * each string to the bean exactly as written.
     */
    public static String[] sizeTexts1 = {"295 x 413:25 x 35", "260 x 378:22 x 32", "390 x 567:33 x 48",
            "413 x 579:35 x 49", "413 x 531:35 x 45", "413 x 626:35 x 53", "649 x 991:55 x 84",
            "898 x 1205:76 x 102", "1050 x 1499:89 x 127"};

    /**
     * Holds a single hint; getCunZhao gives hints1[0] to all nine beans instead of indexing by i,
     * so this array need not grow with titles1.
     */
    public static String[] hints1= {"免冠，照片可看见两耳轮廓和相当于男士喉结处的地方"};

    /**
     * One row of the first five Constant.IMAGES_BG entries; getCunZhao, getShenghuoZhao,
     * getLvYouZhao, getKaoShiZhao and getZyzZhao each pass row 0, the same array object, to every
     * bean they build.
     */
    public static Integer[][] backgroundLists1 = {{Constant.IMAGES_BG[0], Constant.IMAGES_BG[1], Constant.IMAGES_BG[2], Constant.IMAGES_BG[3],
        Constant.IMAGES_BG[4]}};


    /**
     * Eleven titles for getShenghuoZhao, which indexes sizeTexts2 and hints2 with the same i, so
     * all three arrays hold eleven entries and have to be edited together.
     */
    public static String[] titles2 = {"身份证", "驾驶证", "社保证", "健康证", "入学照", "简历照片(一寸)", "健康证(一寸)",
            "医保证", "学籍照片", "入学报名(一寸)", "大学入学(小两寸)"};

    public static String[] sizeTexts2 = {"358 x 441:30 x 40", "260 x 378:22 x 32", "358 x 441:30 x 40",
            "295 x 413:25 x 35", "295 x 413:25 x 35", "295 x 413:25 x 35", "295 x 413:25 x 35",
            "240 x 320:20 x 27", "300 x 420:25 x 36", "300 x 420:25 x 36"
            , "413 x 531:35 x 45"};

    /**
     * Unlike hints1, there is one hint per title: the first four entries differ and the remaining
     * seven repeat one text.
     */
    public static String[] hints2 = {"头部占照片尺寸的2/3", "头部长度19~22 头部宽度14~16,不能穿着制式服装,须穿深色衣服，不能穿白色衣服或者浅色衣服和接近白色的衣服",
            "脸部宽度(两耳根之间)为15+-1头部占照片尺寸的2/3不着制式服装或者白色上衣常戴眼镜的参保人应配戴眼镜", "免冠，正面、露出双耳",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)", "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)", "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)", "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)"};

    /**
     * Rows of one or five backgrounds; getZhiyeZhao reads only row 0, so its beans are offered
     * just Constant.IMAGES_BG[0].
     */
    public static Integer[][] backgroundLists2 = {
            {Constant.IMAGES_BG[0]},
            {Constant.IMAGES_BG[0], Constant.IMAGES_BG[1], Constant.IMAGES_BG[2], Constant.IMAGES_BG[3],
                    Constant.IMAGES_BG[4]},
            {Constant.IMAGES_BG[0]},
            {Constant.IMAGES_BG[0]},
            {Constant.IMAGES_BG[0], Constant.IMAGES_BG[1], Constant.IMAGES_BG[2], Constant.IMAGES_BG[3],
                    Constant.IMAGES_BG[4]},
    };

    /**
     * Sixteen titles for getZhiyeZhao, matched by index with the sixteen entries of sizeTexts3 and
     * hints3. A title can appear in more than one list with a different size string: 社保证 here
     * pairs with "358 x 441:26 x 32", in titles2 with "358 x 441:30 x 40".
     */
    public static String[] titles3 = {"一级建造师证", "导游证", "教师资格证", "职业兽医资格证", "电子护照人像照片",
            "会计从业资格证", "执业药师(一寸)", "执业药师(二寸)", "执法证",
            "执业医师资格报名", "社保证", "保险职业认证", "注册会计师证", "事业单位招聘", "半身职业照", "高清证件照"};

    public static String[] sizeTexts3 = {"295 x 413:25 x 35", "285 x 385:23 x 33", "295 x 413:25 x 35",
            "230 x 334:20 x 29", "390 x 567:33 x 48", "295 x 413:25 x 35",
            "295 x 413:25 x 35", "413 x 579:35 x 49", "358 x 441:26 x 32",
            "413 x 531:35 x 45", "358 x 441:26 x 32", "210 x 370:18 x 31",
            "220 x 353:15 x 19", "114 x 156:10 x 13", "413 x 531:28 x 40",
            "1000 x 1400:25 x 35"};

    public static String[] hints3 = {"穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",};

    /**
     * Nineteen titles for getLvYouZhao; 入台证 appears at index 1 and at index 6, and each becomes
     * its own item, taking sizeTexts4[1] and sizeTexts4[6], which currently hold the same string.
     */
    public static String[] titles4 = {"港澳通行证", "入台证", "入金证", "美国签证", "日本签证", "越南签证", "入台证",
            "海外申请护照在线预约照片", "世界通用签证", "泰国签证", "印度签证", "以色列签证", "签证采集",
            "马来西亚签证", "新西兰签证", "意大利签证", "阿根廷签证", "巴西、冰岛签证", "肯尼亚签证"};

    public static String[] sizeTexts4 = {"1354 x 472:33 x 48", "1413 x 531:33 x 45",
            "1354 x 472:33 x 45", "600 x 600:51 x 51",
            "531 x 531:45 x 45", "1413 x 531:40 x 60",
            "1413 x 531:33 x 45", "390 x 567:33 x 48",
            "420 x 540:35 x 45", "413 x 531:35 x 45",
            " 591 x 591:51 x 51", "591 x 591:51 x 51",
            "354 x 472:30 x 40", "1413 x 531:35 x 45",
            "900 x 1200:76 x 102", "413 x 472:35 x 40",
            "472 x 472:40 x 40", "472 x 590:40 x 50",
            "591 x 591:50 x 50"
    };

    public static String[] hints4 = {"穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",};

    /**
     * Parallel to sizeTexts5 and hints5, which getKaoShiZhao indexes with the same i. Repeated
     * titles become separate list items.
     */
    public static String[] titles5 = {"成人自考", "公务员考试", "国考(二寸)", " 国家司法考试", "成人自考",
            "英语四六级考试", "英语四六级考试", "港澳通行证", "学位英语",
            "英语AB级考试", "普通话水平测试", "全国计算机考试",
            "高考报名", "护士执业资格考试", "公务员考试报名",
            "成人自考(本科)", "自考学位外语考试", "英语四级考试",
            "英语AB级考试(144X192)", "英语三级考试", "公务员考试", "英语三级(5-30K)",
            "成人自考", "成人高考报名", "计算机初级考试"};

    /**
     * Twenty-five strings, index-aligned with titles5 and hints5.
     */
    public static String[] sizeTexts5 = {"1294 x 413:25 x 35", "413 x 531:35 x 45",
            "413 x 531:35 x 45", "413 x 626:35 x  53 ",
            "360 x 480:30 x 40", "144 x 192:12 x 16",
            "240 x 320:20 x 27: ", "1413 x 531:33 x 48",
            "390 x 569:33 x 48", "1390 x 569:33 x 48",
            "390 x 569:33 x 48", "144 x 192:33 x 48: ",
            "420 x 560:36 x 47", "120 x 210:10 x 13",
            "1413 x 531:35 x 45 ", "480 x 720:41 x 54",
            "390 x 567:33 x 48", "480 x 640:41 x 51",
            "144 x 192:12 x 16", "144 x 192:12 x 16",
            "130 x 170:10 x 14", "390 x 567:33 x 48",
            "480 x 640:41 x 54", "480 x 640:41 x 54",
            "144 x 192:33 x 48"
    };

    public static String[] hints5 = {"穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)",
            "穿着衣服不能与背景色相同、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)"
    };

    /**
     * Four titles for getZyzZhao, matching titles1 at indices 0, 6, 7 and 8; sizeTextsZyz holds
     * separate copies of sizeTexts1 at those indices, so changing a size in one array does not
     * change the other.
     */
    public static String[] titlesZyz = {"一寸", "三寸", "四寸", "五寸"};

    public static String[] sizeTextsZyz = {"295 x 413:25 x 35",  "649 x 991:55 x 84",
            "898 x 1205:76 x 102", "1050 x 1499:89 x 127"};
    /**
     * One bean per titles1 entry, i from 0 to 8; only the size string varies with i, while the
     * hint, backgrounds and proportion are the same for all nine.
     */
    public static ArrayList<PhotoSizeBean> getCunZhao(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<titles1.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setTitle(titles1[i]);
            bean.setSizeText(sizeTexts1[i]);
            bean.setHint(hints1[0]);
            bean.setBackgroundList(backgroundLists1[0]);
            // Fixed at 1.4 for every entry rather than computed from the size string: for 295 x
            // 413 the ratio is 413 / 295 = 1.4, and 390 x 567 also gets 1.4 although its ratio is
            // about 1.45.
            bean.setProportion(1.4f);

            list.add(bean);
        }

        return list;
    }

    /**
     * For each of the eleven titles2 entries, pairs the title with sizeTexts2[i] and hints2[i] and
     * gives every bean the five-background row backgroundLists1[0].
     */
    public static ArrayList<PhotoSizeBean> getShenghuoZhao(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<titles2.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setProportion(1.4f);
            bean.setTitle(titles2[i]);
            bean.setSizeText(sizeTexts2[i]);
            bean.setHint(hints2[i]);
            bean.setBackgroundList(backgroundLists1[0]);

            list.add(bean);
        }

        return list;
    }

    /**
     * Builds sixteen beans from titles3, sizeTexts3 and hints3. Unlike the other size lists it
     * passes backgroundLists2[0], so these beans carry only Constant.IMAGES_BG[0].
     */
    public static ArrayList<PhotoSizeBean> getZhiyeZhao(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<titles3.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setProportion(1.4f);
            bean.setTitle(titles3[i]);
            bean.setSizeText(sizeTexts3[i]);
            bean.setHint(hints3[i]);
            bean.setBackgroundList(backgroundLists2[0]);

            list.add(bean);
        }

        return list;
    }

    /**
     * Nineteen beans from titles4, sizeTexts4 and hints4 by index, each with proportion 1.4 and
     * the five-background row.
     */
    public static ArrayList<PhotoSizeBean> getLvYouZhao(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<titles4.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setProportion(1.4f);
            bean.setTitle(titles4[i]);
            bean.setSizeText(sizeTexts4[i]);
            bean.setHint(hints4[i]);
            bean.setBackgroundList(backgroundLists1[0]);

            list.add(bean);
        }

        return list;
    }

    /**
     * Same pattern over the twenty-five titles5 entries. The loop bound is titles5.length, so
     * adding a title without a matching size string and hint throws at that index.
     */
    public static ArrayList<PhotoSizeBean> getKaoShiZhao(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<titles5.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setProportion(1.4f);
            bean.setTitle(titles5[i]);
            bean.setSizeText(sizeTexts5[i]);
            bean.setHint(hints5[i]);
            bean.setBackgroundList(backgroundLists1[0]);

            list.add(bean);
        }

        return list;
    }



    /**
     * Makes one bean per zyz_case id with only the case icon set; title, size text, hint and
     * backgrounds stay at whatever a new PhotoSizeBean starts with.
     */
    public static ArrayList<PhotoSizeBean> getCaseList(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<zyz_case.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setCaseIcon(zyz_case[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * Pairs man_bg[i] as the icon with man_pic[i] as the picture for i from 0 to 5; no title, size
     * or hint is set.
     */
    public static ArrayList<PhotoSizeBean> getManList(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<man_bg.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setZyzBgIcon(man_bg[i]);
            bean.setZyzBgPic(man_pic[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * Same pairing over woman_bg and woman_pic, giving six beans.
     */
    public static ArrayList<PhotoSizeBean> getWomanList(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i<woman_bg.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setZyzBgIcon(woman_bg[i]);
            bean.setZyzBgPic(woman_pic[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * Four beans from titlesZyz and sizeTextsZyz. Unlike getCunZhao, which shares hints1[0], every
     * bean here gets the literal hint below and is flagged professional.
     */
    public static ArrayList<PhotoSizeBean> getZyzZhao(){

        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        for (int i=0; i< titlesZyz.length; i++) {

            PhotoSizeBean bean = new PhotoSizeBean();
            bean.setTitle(titlesZyz[i]);
            bean.setSizeText(sizeTextsZyz[i]);

            // The same literal string is set on all four beans; it is not kept in an array, so
            // changing it means editing this call.
            bean.setHint("穿着正装、肩膀等高、表情端正、人像居中、正面(人脸姿态自然)");
            bean.setProfessional(true);//职业照
            bean.setBackgroundList(backgroundLists1[0]);
            bean.setProportion(1.4f);

            list.add(bean);
        }

        return list;
    }


}
