/*
 * Adds the cookie saved under the "cookie" preference to each outgoing OkHttp request, so the
 * value stored from an earlier response is sent back to the server.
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

public class AddCookiesInterceptor implements Interceptor {
    private Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // header() replaces any Cookie header the request already carried, so only the saved value
        // is sent; the method and body are carried over unchanged.
        Request.Builder builder = originalRequest.newBuilder()
                .header("Cookie", SharedPreferencesUtils.getString(context, "cookie"))
                .method(originalRequest.method(), originalRequest.body());
        Request build = builder.build();
        Log.i("addHeaders", "intercept: cookie added");

        return chain.proceed(build);
    }
}
