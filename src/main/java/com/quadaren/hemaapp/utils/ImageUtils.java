/*
 * Rotates and then scales a drawable that must be a BitmapDrawable, building a new filtered bitmap
 * instead of changing the source one.
 */
package com.quadaren.hemaapp.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class ImageUtils {
    public static Drawable getDrawable(Drawable drawable, float degrees, float scaleX, float scaleY) {
        Matrix m = new Matrix();
        // Both calls post-concatenate, so rotation is applied first and scaling second.
        m.postRotate(degrees);
        m.postScale(scaleX, scaleY);
        // Any other drawable type fails here with a ClassCastException.
        Bitmap old = ((BitmapDrawable) drawable).getBitmap();
        Bitmap transformed = Bitmap.createBitmap(old, 0, 0, old.getWidth(), old.getHeight(), m, true);
        return new BitmapDrawable(transformed);
    }
}
