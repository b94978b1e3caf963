package com.quadaren.hemaapp.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the alpha of the activity's window: below 1 dims it behind a popup, 1 restores it.
 */
public class AlphaUtils {
    public static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
