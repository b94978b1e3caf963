/*
 * Bottom sheet for confirming a payment that shows itself as soon as it is constructed; there is
 * no separate show call. An empty money string switches the layout into write mode so the user
 * types the amount; otherwise the given amount is shown right-aligned in red. Pressing pay closes
 * the sheet and hands the amount text to the listener.
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.PopupPayBinding;
import com.quadaren.hemaapp.listener.PayPopupWindowListener;
import com.quadaren.hemaapp.utils.AlphaUtils;

public class PayPopupWindow extends PopupWindow {
    private Context context;
    private String title;
    private String money;
    private PayPopupWindowListener listener;


    /**
     * context must be an AppCompatActivity and money must be non-null, since init casts the one
     * and calls isEmpty on the other.
     */
    public PayPopupWindow(Context context, String title, String money, PayPopupWindowListener listener) {
        this.context = context;
        this.title = title;
        this.money = money;
        this.listener = listener;
        init();
    }

    private void init() {
        PopupPayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_pay, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        binding.setTitle(title);
        // an empty amount lets the user type one in
        binding.setWrite(money.isEmpty());
        if (!money.isEmpty()) {
            binding.money.setText(money);
            binding.money.setGravity(Gravity.END);
            binding.money.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        showAtLocation(((AppCompatActivity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        AlphaUtils.setAlpha(((AppCompatActivity) context), 0.7f);
        // Dimming is undone in a dismiss listener, which covers outside taps and the pay button
        // alike.
        setOnDismissListener(() -> {
            AlphaUtils.setAlpha(((AppCompatActivity) context), 1.0f);
        });
        binding.pay.setOnClickListener(v -> {
            // Dismiss runs before the callback, so brightness is already restored when the
            // listener runs.
            dismiss();
            listener.onClick(binding.money.getText().toString());
        });
    }

}
