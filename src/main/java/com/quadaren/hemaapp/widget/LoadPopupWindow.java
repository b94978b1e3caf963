/*
 * Full-screen loading overlay that dims the host activity while shown and restores full brightness
 * when dismissed.
 */
package com.quadaren.hemaapp.widget;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.PopupLoadBinding;
import com.quadaren.hemaapp.utils.AlphaUtils;

public class LoadPopupWindow extends PopupWindow {

    private AppCompatActivity activity;

    public LoadPopupWindow(AppCompatActivity activity) {
        super();
        this.activity = activity;
        init();
    }

    private void init() {
        PopupLoadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_load, null, false);
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The overlay ignores touches, and outside taps do not dismiss it.
        setTouchable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
    }

    public void show() {
        // Guarded so a second show while visible neither re-shows the window nor touches the
        // dimming.
        if (!isShowing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            AlphaUtils.setAlpha(activity, 0.7f);
        }
    }

    @Override
    public void dismiss() {
        // Alpha is restored inside dismiss itself, so every dismissal path, including calls made
        // when it is not showing, resets the activity to 1.0.
        AlphaUtils.setAlpha(activity, 1.0f);
        super.dismiss();
    }
}
