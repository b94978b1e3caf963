/*
 * Reads the "values" preference, splits it on "===" and sends each piece as its own Cookie header
 * on every outgoing request, undoing the joining done when cookies are stored from a response.
 */
package com.quadaren.hemaapp.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.quadaren.hemaapp.utils.SharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHeaderInterceptor implements Interceptor {
    private Context context;

    public AddHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // For a stored "a=1===b=2", the split gives ["a=1","b=2"] and two Cookie headers are
        // added; addHeader keeps any Cookie headers already present instead of replacing them.
        String[] cookies = SharedPreferencesUtils.getString(context, "values").split("===");

        for (String cookie : cookies) {
            builder.addHeader("Cookie",cookie);
            Log.i("AddHeaderInterceptor", "intercept: cookie added");
        }

        builder.method(originalRequest.method(), originalRequest.body());
        Request build = builder.build();

        return chain.proceed(build);
    }
}
