package com.quadaren.hemaapp.http;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class HttpHelper{

    /**
     * Suppressed because the static instance holds an activity reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static HttpHelper helper;
    private AppCompatActivity activity;

    public static HttpHelper getInstance(){
        if (helper == null)
        synchronized (HttpHelper.class){
            if (helper == null)
                helper = new HttpHelper();
        }

        return helper;
    }

    /**
     * Sets the activity used by every later subscribe() on the shared instance, so call it right
     * before each subscribe.
     */
    public HttpHelper with(AppCompatActivity activity){
        this.activity = activity;
        return helper;
    }

    public <T extends HttpModel> Subscription subscribe(Flowable<T> flowable, SubscriberListener<T> listener){

        RetrofitSubscriber<T> subscriber = new RetrofitSubscriber<T>(listener,activity);

        // The request runs on the IO scheduler, and listener callbacks arrive on the main thread.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        // Null if onSubscribe has not run yet.
        return subscriber.getSubscription();
    }

}
