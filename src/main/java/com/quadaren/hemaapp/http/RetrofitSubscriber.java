/*
 * Ties a request to a screen: it shows the activity's loading window on subscribe, passes results
 * with state 0 to the listener, and for other states or errors dismisses the window and toasts a
 * message. The activity must be a BaseActivity, since each callback casts it.
 */
package com.quadaren.hemaapp.http;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.quadaren.hemaapp.base.BaseActivity;
import com.quadaren.hemaapp.utils.ToastUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class RetrofitSubscriber<T extends HttpModel> implements Subscriber<T> {

    private final String TAG = "subscriber";
    private SubscriberListener<T> listener;
    private AppCompatActivity activity;
    private Subscription subscription;


    public RetrofitSubscriber(final SubscriberListener<T> listener,AppCompatActivity activity){
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Subscription s) {
        ((BaseActivity) activity).showWindow();
        subscription = s;
        // Requesting Long.MAX_VALUE asks for every item with no backpressure limit.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // On success the loading window is not dismissed here, so it stays shown unless the
        // listener closes it.
        if (t.getState() == 0) {                    //判断是否请求成功
            listener.onSuccess(t);
        }else {
            ((BaseActivity) activity).dismissWindow();
            ToastUtils.shortToast(activity,t.getMessage());

            Log.i(TAG, "onNext: "+t.getMessage()+"/"+t.getState());

            // Only ExpandSubscriberListener implementations get the failing state code; plain
            // listeners get nothing beyond the toast.
            if (listener instanceof ExpandSubscriberListener)
                ((ExpandSubscriberListener)listener).onFailure(t.getState());
        }
    }

    @Override
    public void onError(Throwable t) {
        ((BaseActivity) activity).dismissWindow();
        Log.e(TAG, "onError: "+t.toString());
        // Errors never reach the listener; the user sees only the message from HttpError.error.
        ToastUtils.shortToast(activity, HttpError.error(t));
    }

    @Override
    public void onComplete() {
    }

    public Subscription getSubscription() {
        return subscription;
    }
}
