package com.quadaren.hemaapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millis as text and reads them back, with a SimpleDateFormat pattern such as "yyyy-MM-dd".
 */
public class TimeUtils {
    public static String longToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Text that does not match the pattern reads as the current time.
     */
    public static long stringToLong(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
