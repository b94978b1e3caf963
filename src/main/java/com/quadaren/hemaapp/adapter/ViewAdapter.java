/*
 * Provides static binding adapters that layouts call by attribute name, to load images through
 * Glide and to style TextView text and drawables. Circular, rounded and rotated images are loaded
 * as bitmaps, and the decoded bitmap is reworked in a BitmapImageViewTarget before it is set on
 * the view. The text adapters place compound drawables, colour the tail of a string, or split a
 * comma-separated value into labels for an EvaluateGroup. Each adapter works only on the view it
 * is given and keeps no state between calls.
 */
package com.quadaren.hemaapp.adapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.utils.ImageUtils;
import com.quadaren.hemaapp.widget.EvaluateGroup;

/**
 * 绑定方式也可以直接和xml绑定，这样就不需要在activity或者fragment中去覆写赋值，直接将变量对应到view的某个属性上。多个参数的方法必须对应。
 * int在xml中可以通过引用资源的id和color一样调用
 */
public class ViewAdapter {
    /**
     * Glide加载图片使用圆形的
     *
     * @param imageView
     * @param url
     */
    @BindingAdapter("imageUrl")
    public static void imageUrl(final ImageView imageView, Object url) {
        // The center crop is applied before setResource runs, so the bitmap that is drawn as a
        // circle has already been cut to fit the view.
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    // Overriding setResource replaces the target's usual step of setting the raw
                    // bitmap, so only the circular drawable is shown.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Glide加载图片使用圆角
     *
     * @param imageView
     * @param res
     */
    @BindingAdapter("imageCir")
    public static void imageCir(final ImageView imageView, String res) {
        // Unlike imageUrl, this applies no centerCrop, so the bitmap keeps its loaded shape and
        // only its corners are rounded.
        Glide.with(imageView.getContext())
                .load(res)
                .asBitmap()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        // The radius is a fixed 30, the same for every image whatever its size.
                        circularBitmapDrawable.setCornerRadius(30f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Glide加载本地图片
     *
     * @param imageView
     * @param res
     */
    @BindingAdapter("imageRes")
    public static void imageRes(final ImageView imageView, Integer res) {
        // The boxed Integer lets a layout pass a drawable resource id, which Glide loads as a
        // resource.
        Glide.with(imageView.getContext())
                .load(res)
                .into(imageView);
    }

    /**
     * Glide加载网络图片
     *
     * @param imageView
     * @param str
     */
    @BindingAdapter("imageStr")
    public static void imageStr(final ImageView imageView, String str) {
        // The string is handed to Glide unchanged and no bitmap transformation is added here.
        Glide.with(imageView.getContext())
                .load(str)
                .into(imageView);
    }

    /**
     * 通用图片加载
     *
     * @param imageView
     * @param res
     */
    @BindingAdapter("res")
    public static void res(final ImageView imageView, Object res) {
        // The Object is passed to Glide as it is, so one attribute can take any source that
        // Glide's load accepts.
        Glide.with(imageView.getContext())
                .load(res)
                .into(imageView);
    }

    /**
     * @param imageView
     * @param resId
     * @param angle     图片旋转角度
     */
    @BindingAdapter({"url", "angle"})
    public static void angle(final ImageView imageView, int resId, final float angle) {
        Log.i(imageView.getClass().getName(), "angle: " + angle);
        Glide.with(imageView.getContext())
                .load(Integer.valueOf(resId))
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        Matrix matrix = new Matrix();
                        // createBitmap moves the rotated result so that it fits its new bounds; at
                        // 90 degrees, a 100x50 bitmap becomes 50x100.
                        matrix.setRotate(angle);
                        // createBitmap may return the source itself when nothing changes, such as
                        // an angle of 0. The source stays in Glide's cache, so it is not recycled.
                        Bitmap newBM = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, false);
                        imageView.setImageBitmap(newBM);
                    }
                });
    }

    /**
     * @param textView
     * @param res
     * @param location 位置，0左，1上，2右，3下
     * @param show     是否有图标
     */
    @BindingAdapter({"res", "location", "show"})
    public static void drawableLocation(TextView textView, Drawable res, int location, boolean show) {
        // When show is false nothing is changed, so any drawables already on the TextView stay in
        // place.
        if (show) {
            // Any location outside 0 to 3 clears all four drawables.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    location == 0 ? res : null, location == 1 ? res : null, location == 2 ? res : null, location == 3 ? res : null);
        }
    }

    /**
     * @param textView
     * @param drawable
     * @param angle    图标旋转角度
     * @param sx       x方向宽高比例
     * @param sy       y方向宽高比例
     */
    @BindingAdapter({"drawable", "angle", "sx", "sy"})
    public static void drawableEnd(TextView textView, Drawable drawable, float angle, float sx, float sy) {
        // Whatever ImageUtils.getDrawable returns for these values goes in the right-hand slot,
        // and the left, top and bottom slots are set to null, removing anything that was there.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ImageUtils.getDrawable(drawable, angle, sx, sy), null);
    }

    /**
     * TextView的某一段文字变色
     *
     * @param textView
     * @param start
     * @param text
     */
    @BindingAdapter({"start", "text"})
    public static void textColor(TextView textView, int start, String text) {
        // Colours the text from start to the end, so start must lie between 0 and text.length();
        // for example, start 6 on "Price 120" colours "120".
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                textView.getContext().getResources().getColor(R.color.colorYellow));
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge of
        // the span.
        spannableString.setSpan(foregroundColorSpan, start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        Log.i("textColor", "textColor: " + text + "/" + start);
    }

    /**
     * 自定LinearLayout的循环赋值属性
     *
     * @param evaluateGroup
     * @param textArray
     */
    @BindingAdapter("textArray")
    public static void setTextArray(EvaluateGroup evaluateGroup, String textArray) {
        // A null value leaves the group untouched; "a,b," splits into two entries because trailing
        // empty strings are dropped, while an empty string gives one empty entry.
        if (textArray != null) {
            evaluateGroup.addText(textArray.split(","));
        }
    }
}
