package com.yanzhenjie.sofia;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for Sofia (com.yanzhenjie:sofia), the status bar library: only
 * with(Activity).statusBarBackground(int). The app passes a colour resource id, which is resolved
 * here; a light colour gets dark status bar icons.
 */
public class Sofia {

    public static Bar with(Activity activity) {
        return new Bar(activity);
    }

    public static class Bar {
        private final Activity activity;

        Bar(Activity activity) {
            this.activity = activity;
        }

        public Bar statusBarBackground(int colorRes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int color = ContextCompat.getColor(activity, colorRes);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(color) > 0.5) {
                    View decor = activity.getWindow().getDecorView();
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            return this;
        }
    }
}
