/*
 * Runs the request first, then saves the response's Set-Cookie header under the "cookie"
 * preference for the cookie-adding interceptor to send on later requests.
 */
package com.quadaren.hemaapp.http;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quadaren.hemaapp.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GetCookiesInterceptor implements Interceptor {

    private Context context;

    public GetCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        Set<String> headerNames = originalResponse.headers().names();
        if (headerNames.contains("Set-Cookie")) {
            // headers().get returns only the last Set-Cookie value, so when several arrive just
            // one is kept; a response without the header leaves the stored value as it was.
            SharedPreferencesUtils.setString(context,"cookie",originalResponse.headers().get("Set-Cookie"));
        }
        return originalResponse;
    }
}
