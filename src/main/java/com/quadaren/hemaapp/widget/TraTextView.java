/*
 * A TextView subclass that skips TextView's own drawing and instead fills a four-sided shape with
 * a slanted left edge, then draws its own white string on top. The fill color is picked at random
 * from six resource colors when the view is created. The drawn string lives in the text field,
 * which comes from the tra_text attribute or setText(String). Its size is fixed in onMeasure.
 */
package com.quadaren.hemaapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.utils.ScaleUtils;

import java.util.Random;

/**
 * Draws its text on a slanted shape filled with a randomly chosen color.
 */

@SuppressLint("AppCompatCustomView")
public class TraTextView extends TextView {
    private Context context;
    private Paint paint;
    private int bgColor;
    /**
     * The bottom-left corner of the shape is moved right by this many pixels (18dp). onMeasure
     * adds the same amount to the width.
     */
    private int extraLength;
    private Paint textPaint;
    private String text;


    public TraTextView(Context context) {
        this(context, null);
    }

    public TraTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TraTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TraTextView, defStyleAttr, 0);
        bgColor = array.getColor(R.styleable.TraTextView_tra_bg, context.getResources().getColor(R.color.colorYellow));
        // A missing attribute becomes an empty string, so measureText and drawText in onDraw never
        // get null.
        text = array.getString(R.styleable.TraTextView_tra_text) == null ? "" : array.getString(R.styleable.TraTextView_tra_text);
        array.recycle();
        paint = new Paint();
        int[] colors = new int[]{context.getResources().getColor(R.color.colorYellow),
                context.getResources().getColor(R.color.colorAccent),
                context.getResources().getColor(R.color.colorBlue),
                context.getResources().getColor(R.color.colorBlueness),
                context.getResources().getColor(R.color.colorGreen),
                context.getResources().getColor(R.color.colorRed)
        };
        Random random = new Random();
        // nextInt returns 0 to 5 here, one pick per instance, so separate views may end up with
        // the same color.
        int colorIndex = random.nextInt(colors.length);
        Log.i("color", "init: " + colorIndex + "/" + colors[colorIndex]);
        paint.setColor(colors[colorIndex]);
        extraLength = ScaleUtils.dpTopx(context, 18F);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScaleUtils.spTopx(context, 9F));
        setGravity(Gravity.END);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float len = textPaint.measureText(text);
        Path path = new Path();
        // The corners are (0,0), (W,0), (W,H) and (extraLength,H), which makes the left edge slant
        // from the top-left corner down and to the right.
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(extraLength, height);
        path.close();
        canvas.drawPath(path, paint);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // center the text horizontally in the area right of the slant, vertically on the baseline
        float x = (width - extraLength) / 2 - (len / 2F) + extraLength;
        // top is negative, so -top minus half the line height puts the text's vertical middle at
        // height / 2.
        int y = height / 2 + (-fontMetricsInt.top - (fontMetricsInt.bottom - fontMetricsInt.top) / 2);
        canvas.drawText(text, x, y, textPaint);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs and the text length are ignored, so a long string can run past the
        // shape.
        int width = ScaleUtils.dpTopx(context, 70F) + extraLength;
        int height = ScaleUtils.dpTopx(context, 15F);
        this.setMeasuredDimension(width, height);
    }

    @BindingAdapter("text")
    public static void setText(TraTextView tv, String text) {
        // A String argument picks the setText(String) overload below, which updates the drawn
        // field.
        tv.setText(text);
    }

    public void setText(String text) {
        // A null value becomes an empty string, and invalidate schedules a redraw with the new
        // string.
        this.text = text == null ? "" : text;
        this.invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // This only changes TextView's own text. onDraw never draws that text, because it does not
        // call super.
        super.setText(text, type);
    }
}
