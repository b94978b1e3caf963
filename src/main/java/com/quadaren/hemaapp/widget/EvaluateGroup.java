/*
 * Lays out children left to right, wrapping to a new row when the next one would pass the right
 * padding, like a simple flow layout. setList fills it with toggle boxes whose checked state is
 * written back into the given model list, and addText appends plain gray labels. onMeasure and
 * onLayout each walk the children with a running right edge, so any change to the wrapping rule
 * must be made in both.
 */
package com.quadaren.hemaapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.model.EvalueteSelectModel;
import com.quadaren.hemaapp.utils.ScaleUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateGroup extends FrameLayout {


    private final String TAG = "evaluate";
    private Context context;

    /**
     * The list last passed to setList, kept by reference; check changes update its items in place,
     * so getList returns the caller's own list.
     */
    private List<EvalueteSelectModel> list;

    public EvaluateGroup(@NonNull Context context) {
        this(context, null);
    }

    public EvaluateGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        // With both sizes fixed, the children are still measured, but the parent takes the given
        // size without computing rows.
        if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        } else {
            int wSize = MeasureSpec.getSize(widthMeasureSpec);

            // curr is the right edge of the current row, margins included; lineWidth is the
            // furthest x a child may reach.
            int curr = getPaddingLeft();
            int lineWidth = wSize - getPaddingRight();

            int wMax = 0;
            int hSize = getPaddingTop() + getPaddingBottom();
            // wrap children into rows and sum up the row heights
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

                int vWidth = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                Log.i(TAG, "onMeasure: " + vWidth);

                curr += vWidth;
                // A child wider than the line gets a row to itself: curr resets to the left
                // padding, so the next child also starts a new row.
                if (curr > lineWidth && curr == getPaddingLeft() + vWidth) {
                    wMax = Math.max(wMax, curr);
                    curr = getPaddingLeft();
                    hSize += view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                } else if (curr > lineWidth || curr == getPaddingLeft() + vWidth) {
                    curr = vWidth + getPaddingLeft();
                    hSize += view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

                }
                // Every child counts toward the widest row, with the right padding that onLayout
                // keeps clear.
                wMax = Math.max(wMax, curr + getPaddingRight());

            }
            Log.i(TAG, "onMeasure: " + wSize + "/" + hSize);
            // An AT_MOST width uses the widest row capped by the offered width, and an exact width
            // uses the offered width. Height is the offered size only when exact; otherwise it is
            // the summed rows.
            if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(wSize, hSize);
            } else if (wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(Math.min(wMax, wSize), MeasureSpec.getSize(heightMeasureSpec));
            } else if (wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(Math.min(wMax, wSize), hSize);
            } else {
                setMeasuredDimension(wSize, hSize);
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // currWidth is the right edge, margins included, of the child just placed; it is advanced
        // first, and each child's bounds are worked back from it.
        int lineWidth = getMeasuredWidth() - getPaddingRight();
        int currWidth = getPaddingLeft();
        int currHeight = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            int vWidth = view.getMeasuredWidth() + layoutParams.rightMargin + layoutParams.leftMargin;
            currWidth += vWidth;

            // An oversized child goes to a new row unless it is the first child, which stays on
            // the top row.
            if (vWidth > lineWidth) {
                currWidth = getPaddingLeft() + vWidth;
                if (i != 0) {
                    currHeight += view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                }

            } else {
                if (lineWidth - currWidth < 0) {
                    currWidth = getPaddingLeft() + vWidth;
                    currHeight += view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                }
            }

            // Left is the right edge minus measured width and right margin, so the left margin
            // becomes space before the child; top adds topMargin to the row's y.
            view.layout(currWidth - view.getMeasuredWidth() - layoutParams.rightMargin, layoutParams.topMargin + currHeight, currWidth - layoutParams.rightMargin, view.getMeasuredHeight() + currHeight + layoutParams.topMargin);

        }
    }

    @SuppressLint("ResourceAsColor")
    public void setList(List<EvalueteSelectModel> list) {
        this.list = list;
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CheckBox view = new CheckBox(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int padding = ScaleUtils.dpTopx(context, 5);
            layoutParams.setMargins(padding, padding, padding, 0);
            view.setText(list.get(i).getName());
            // The checked state is set before the listener is attached, so the initial value is
            // not written back into the model.
            view.setChecked(list.get(i).isSelect());
            // Removes the check mark, leaving the background resource and the text color list to
            // show the state.
            view.setButtonDrawable(0);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.select_box);

            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.color_box_text);
            view.setTextColor(colorStateList);
            final int finalI = i;
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // finalI ties each box to its own index in the list passed in.
                list.get(finalI).setSelect(isChecked);
                Log.i(TAG, "setList: " + list.get(finalI));
            });

            addView(view);
        }

        Log.i(TAG, "setList: " + list.size());
    }

    public List<EvalueteSelectModel> getList() {
        return list;
    }

    /**
     * Appends without clearing, so calling it after setList adds labels after the check boxes;
     * margins and padding are 5dp.
     */
    public void addText(String[] text) {
        for (String s : text) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int padding = ScaleUtils.dpTopx(context, 5);
            layoutParams.setMargins(padding, padding, padding, 0);
            TextView view = new TextView(context);
            view.setBackgroundResource(R.drawable.btn_gray_bg);
            view.setLayoutParams(layoutParams);
            view.setText(s);
            view.setTextColor(context.getResources().getColor(R.color.colorWhite));
            view.setPadding(padding, padding, padding, padding);
            addView(view);
        }
    }
}
