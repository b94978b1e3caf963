/*
 * Draws its own text on a green parallelogram. onMeasure enlarges the TextView's measured box by a
 * horizontal and a vertical padding. onDraw fills a slanted four-point path over the whole view
 * and centers the text in white 10sp, without calling the TextView's own drawing.
 */
package com.quadaren.hemaapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.quadaren.hemaapp.R;
import com.quadaren.hemaapp.utils.ScaleUtils;

@SuppressLint("AppCompatCustomView")
public class RhomboidTextView extends TextView {

    private Context context;
    private int hPadding;
    private int wPadding;
    private Paint bgPaint;
    private Paint textPaint;

    public RhomboidTextView(Context context) {
        this(context,null);
    }

    public RhomboidTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RhomboidTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        // Both paddings are converted from dp once, so the slant and the extra size follow the
        // screen density.
        hPadding = ScaleUtils.dpTopx(context,5);
        wPadding = ScaleUtils.dpTopx(context,15);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScaleUtils.spTopx(context,10));
        bgPaint = new Paint();
        bgPaint.setColor(context.getResources().getColor(R.color.colorGreen));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Grows the measured size by the padding. For example, with wPadding of 30px a 100px wide
        // text measures 130px wide.
        int width = getMeasuredWidth()+wPadding;
        int height = getMeasuredHeight()+hPadding;
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the horizontal padding is the slant: the top edge runs from wHalf to the right
        // side, and the bottom edge runs from the left side to width minus wHalf. With 15px of
        // padding, each side leans by 7px after integer division.
        float wHalf = wPadding/2;
        Path path = new Path();
        path.moveTo(wHalf,0);
        path.lineTo(getWidth(),0);
        path.lineTo(getWidth()-wHalf,getHeight());
        path.lineTo(0,getHeight());
        path.close();
        canvas.drawPath(path,bgPaint);
        String text = getText().toString();
        float len = textPaint.measureText(text);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        float x = getWidth()/2-len/2;
        // The baseline centers the glyph box vertically; for example, with top -12, bottom 3 and a
        // 40px height it is 20 + 15/2 - 3 = 24 in integer math.
        float y = getHeight()/2+(fontMetricsInt.bottom-fontMetricsInt.top)/2-fontMetricsInt.bottom;
        Log.i("draw", "onDraw: /"+fontMetricsInt.top+"/"+fontMetricsInt.bottom+"/"+getHeight());
        canvas.drawText(text,x,y,textPaint);
    }
}
