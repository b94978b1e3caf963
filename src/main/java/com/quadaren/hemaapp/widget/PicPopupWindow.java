/*
 * Shows a centered, focusable 250dp picture-source popup as soon as it is constructed, and dims
 * the host activity to 0.7 alpha. The album and camera buttons forward to the
 * PicPopupWindowListener, and the dismiss listener puts the alpha back to 1. The context must be
 * an AppCompatActivity, since every show and alpha call casts it.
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
import com.quadaren.hemaapp.databinding.PopupPicBinding;
import com.quadaren.hemaapp.listener.PicPopupWindowListener;
import com.quadaren.hemaapp.utils.AlphaUtils;
import com.quadaren.hemaapp.utils.ScaleUtils;

public class PicPopupWindow extends PopupWindow {

    private PicPopupWindowListener listener;
    private Context context;

    public PicPopupWindow(Context context, PicPopupWindowListener listener) {
        this.context = context;
        this.listener = listener;
        init();
    }

    private void init() {
        PopupPicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_pic, null, false);
        setContentView(binding.getRoot());
        setWidth(ScaleUtils.dpTopx(context,250));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        showAtLocation(((AppCompatActivity)context).getWindow().getDecorView(), Gravity.CENTER,0,0);
        AlphaUtils.setAlpha((AppCompatActivity)context,0.7f);
        binding.album.setOnClickListener(v->listener.album());
        binding.camera.setOnClickListener(v->listener.camera());
        setOnDismissListener(()->{AlphaUtils.setAlpha((AppCompatActivity)context,1f);});
    }

    /**
     * Reopens the popup after a dismissal. The isShowing check avoids a second showAtLocation and
     * a repeated dimming while the popup is already up, which the constructor has already shown.
     */
    public void show(){
        if (!isShowing()){
            showAtLocation(((AppCompatActivity)context).getWindow().getDecorView(),Gravity.CENTER,0,0);
            AlphaUtils.setAlpha((AppCompatActivity)context,0.7f);
        }
    }
}
