/*
 * Keeps the application context and the login flag from startup, and reads the session id and role
 * from shared preferences through that context.
 */
package com.quadaren.hemaapp.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.quadaren.hemaapp.utils.SharedPreferencesUtils;

public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static boolean isLogin;

    @Override
    public void onCreate() {
        super.onCreate();
        // getSid and getRole depend on this context, so they work only after onCreate has run.
        context = this;
        isLogin=SharedPreferencesUtils.getBoolean(this,"isLogin",false);
    }

    public static String getSid(){
        return SharedPreferencesUtils.getString(context,"sid");
    }

    public static int getRole(){
        return SharedPreferencesUtils.getInt(context,"role");
    }
}
