/*
 * Centered 250dp message popup with a title and content that appears, and dims the activity to 0.7
 * alpha, as soon as it is constructed. With flag set it also shows a no/yes button bar whose taps
 * go to a TipListener; without it the bar is hidden and has no handlers. Every dismiss returns the
 * activity to full alpha.
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.databinding.PopupTipBinding;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ScaleUtils;

public class TipPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private String title;
    private String content;
    private TipListener listener;
    /**
     * False by default, so the three-argument constructor gives a popup without buttons.
     */
    private boolean flag = false;

    public TipPopupWindow(Context context, String title, String content) {
        this.context = context;
        this.title = title;
        this.content = content;
        init();
    }

    public TipPopupWindow(Context context, String title, String content,boolean flag) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.flag = flag;
        init();
    }

    private void init() {
        PopupTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_tip, null, false);
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ScaleUtils.dpTopx(context,250));
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        binding.setContent(content);
        binding.setTitle(title);
        if (flag) {
            binding.btnLayout.setVisibility(View.VISIBLE);
            binding.no.setOnClickListener(this);
            binding.yes.setOnClickListener(this);
        }else {
            binding.btnLayout.setVisibility(View.GONE);
        }
        // Showing happens last, after the content and the buttons are set up.
        showAtLocation(((AppCompatActivity)context).getWindow().getDecorView(), Gravity.CENTER,0,0);
        AlphaUtils.setAlpha((AppCompatActivity)context,0.7f);
    }

    @Override
    public void dismiss() {
        AlphaUtils.setAlpha((AppCompatActivity) context,1f);
        super.dismiss();
    }

    /**
     * May be set after construction, because the buttons read the listener only when tapped.
     */
    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches by view id. The buttons do not close the popup, so the listener decides whether
     * to call dismiss; without a listener, a tap only logs.
     */
    @Override
    public void onClick(View v) {
        if (listener == null){
            Log.i("listener", "onClick: null");
        }else {
            switch (v.getId()){
                case R.id.no: listener.no(); Log.i("listener", "onClick: no");break;
                case R.id.yes: listener.yes(); Log.i("listener", "onClick: yes");break;
                default: break;
            }
        }
    }

    public interface TipListener{
        void no();
        void yes();
    }
}
