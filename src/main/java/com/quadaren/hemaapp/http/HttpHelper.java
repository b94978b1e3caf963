/*
 * Shared singleton that subscribes a Retrofit Flowable on the IO scheduler, delivers results on
 * the Android main thread through a RetrofitSubscriber, and returns its Subscription. Callers set
 * the current activity with with() before subscribe(), because each subscriber is built from that
 * activity.
 */
package com.quadaren.hemaapp.http;

import android.support.v7.app.AppCompatActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.reactivestreams.Subscription;

public class HttpHelper{

    private static HttpHelper helper;
    /**
     * Weak, so the static instance does not keep a finished activity.
     */
    private WeakReference<AppCompatActivity> activity;

    public static HttpHelper getInstance(){
        if (helper == null)
        synchronized (HttpHelper.class){
            // The second check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (helper == null)
                helper = new HttpHelper();
        }

        return helper;
    }

    public HttpHelper with(AppCompatActivity activity){
        this.activity = new WeakReference<>(activity);
        return helper;
    }

    public <T extends HttpModel> Subscription subscribe(Flowable<T> flowable, SubscriberListener<T> listener){

        // The activity comes from the latest with() call; the weak reference yields null once that
        // activity has been garbage-collected.
        RetrofitSubscriber<T> subscriber = new RetrofitSubscriber<T>(listener,activity.get());

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

        // The Subscription is the one recorded by the subscriber's onSubscribe and can be used to
        // cancel the request.
        return subscriber.getSubscription();
    }

}
