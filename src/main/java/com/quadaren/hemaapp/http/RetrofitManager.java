package com.quadaren.hemaapp.http;

import com.quadaren.hemaapp.base.Contract;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ServiceApi at Contract.BASE_URL. Interceptors added with addInterceptor apply to the
 * next service() only, so one call's cookie handling does not leak into the others.
 */
public class RetrofitManager {

    private static RetrofitManager manager;
    /**
     * Shared by every service, so they share its connections.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final List<Interceptor> interceptors = new ArrayList<>();

    public static RetrofitManager getInstance() {
        if (manager == null)
            synchronized (RetrofitManager.class) {
                if (manager == null)
                    manager = new RetrofitManager();
            }
        return manager;
    }

    public RetrofitManager addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public ServiceApi service() {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.interceptors().addAll(interceptors);
        interceptors.clear();
        // Scalars first, so String answers are taken as they are and the rest go to Gson.
        return new Retrofit.Builder()
                .baseUrl(Contract.BASE_URL)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ServiceApi.class);
    }
}
