package com.quadaren.hemaapp.utils;

import android.content.Context;

/**
 * Converts dp and sp to pixels on the current screen, rounded to the nearest pixel.
 */
public class ScaleUtils {
    public static int dpTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spTopx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
