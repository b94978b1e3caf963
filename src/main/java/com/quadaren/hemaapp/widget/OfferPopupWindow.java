/*
 * Centered 300dp-wide dialog for the amount typed into its money field. OK forwards the tap to an
 * optional listener and then closes, cancel just closes, and the host activity is dimmed while it
 * is open.
 */
package com.quadaren.hemaapp.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.PopupOfferBinding;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ScaleUtils;

public class OfferPopupWindow extends PopupWindow {
    private Activity activity;
    private PopupOfferBinding binding;
    private View.OnClickListener listener;


    public OfferPopupWindow(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_offer, null, false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ScaleUtils.dpTopx(activity, 300));
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.ok.setOnClickListener(v -> {

            // The listener runs before dismiss, so it can read getPrice while the dialog is still
            // up; with no listener, OK only closes it.
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public void show() {
        if (!isShowing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            AlphaUtils.setAlpha(activity, 0.7f);
        }
    }

    @Override
    public void dismiss() {
        // Overriding dismiss, rather than using a dismiss listener, restores the activity's alpha
        // on every path, including outside taps and cancel.
        AlphaUtils.setAlpha(activity, 1.0f);
        super.dismiss();
    }

    public String getPrice() {
        // Returns the raw text, possibly empty; any parsing is left to the caller.
        return binding.money.getText().toString();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
