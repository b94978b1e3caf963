/*
 * Runs the request, collects every Set-Cookie value of the response, joins them with "===" and
 * stores the result under the "values" preference. The header-adding interceptor splits that
 * string back into separate Cookie headers, and the response itself is passed on unchanged.
 */
package com.quadaren.hemaapp.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.quadaren.hemaapp.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GetHeaderInterceptor implements Interceptor {

    private Context context;

    public GetHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        Set<String> headerNames = originalResponse.headers().names();

        StringBuilder stringBuilder = new StringBuilder();

        // A response with no Set-Cookie keeps the earlier cookies.
        if (headerNames.contains("Set-Cookie")) {
            // headers(name) returns every value, not only the last, so several cookies survive;
            // the stored string is replaced whole, not merged with earlier cookies.
            joinCookies(stringBuilder, originalResponse.headers("Set-Cookie"));
            SharedPreferencesUtils.setString(context,"values",stringBuilder.toString());
        }

        return originalResponse;
    }

    // Joins all Set-Cookie values with "===" as separator
    private void joinCookies(StringBuilder stringBuilder, List<String> cookies){
        for (String cookie :
                cookies) {
            // The separator goes only between items: for ["a=1","b=2"] the empty builder first
            // gets "a=1", then "===b=2", giving "a=1===b=2". The builder is new for each response,
            // so an empty length marks the first item.
            if (stringBuilder.length() == 0)
                stringBuilder.append(cookie);
            else
                stringBuilder.append("===").append(cookie);

            Log.i("GetHeaderInterceptor", "intercept: cookie received");
        }
    }

}
