/*
 * Static helpers that show a text toast with the short or the long display length.
 */
package com.quadaren.hemaapp.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void shortToast(Context context,String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
    public static void longToast(Context context,String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
    }
}
