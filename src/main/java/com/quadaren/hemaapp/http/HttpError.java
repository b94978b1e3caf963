/*
 * Turns a throwable from a request into a short user-facing message and logs the details. The type
 * checks run in order, so the first match wins, and any type that none of them match gets the
 * generic message.
 */
package com.quadaren.hemaapp.http;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Http错误
 */
public class HttpError {
    private static final String TAG = "HttpError";

    public static String error(Throwable e){
        String error;
        // Retrofit raises HttpException for non-2xx responses; its status message is logged with
        // the exception text.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            error = "网络错误";
            Log.e(TAG, "error: "+httpException.toString()+"\n"+httpException.message());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and Android parse failures all give the same message.
            error = "解析错误";            //均视为解析错误
            Log.e(TAG, "error: "+e.toString());
        } else if (e instanceof ConnectException) {      //连接失败
            error = "连接失败";
            Log.e(TAG, "error: "+e.toString());
        } else if (e instanceof SSLHandshakeException) {   //证书验证失败
            error = "证书验证失败";
            Log.e(TAG, "error: "+e.toString());
        } else {
            error = "未知错误";          //未知错误
            // Unmatched errors are logged at info level, unlike the other branches, which use
            // error level.
            Log.i(TAG, "error: "+e.toString());
        }

        return error;
    }
}
