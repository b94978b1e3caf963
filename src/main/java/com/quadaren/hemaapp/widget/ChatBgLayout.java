/*
 * Draws a white chat-bubble shape behind its children: a rectangle inset 10dp from the left edge,
 * with a triangular pointer sticking out to the left.
 */
package com.quadaren.hemaapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quadaren.hemaapp.utils.ScaleUtils;

public class ChatBgLayout extends LinearLayout {

    private Paint paint;
    private Context context;

    public ChatBgLayout(Context context) {
        this(context, null);
    }

    public ChatBgLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBgLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        // ViewGroups skip onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // chat bubble background with a pointer on the left side
        int space = ScaleUtils.dpTopx(context, 10);
        Path path = new Path();
        path.moveTo(space, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(space, height);
        path.lineTo(space, space * 3);
        // With space = 10dp, the pointer's tip sits at (0, 20dp) and its base covers y = 10dp to
        // 30dp on the inset edge.
        path.lineTo(0, space * 2);
        path.lineTo(space, space);
        path.close();

        canvas.drawPath(path, paint);

        // Called after the path is drawn, so anything the superclass draws lands on top of the
        // bubble.
        super.onDraw(canvas);

    }
}
