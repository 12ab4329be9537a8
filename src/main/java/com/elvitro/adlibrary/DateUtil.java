/*
 * Formats the current time with the given SimpleDateFormat pattern in the default locale, building
 * a new formatter on each call.
 */
package com.elvitro.adlibrary;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String FORMAT_YMD = "yyyy-MM-dd";

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
