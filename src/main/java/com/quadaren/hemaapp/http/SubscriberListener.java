/*
 * Callback interface with one method receiving a value typed T.
 */
package com.quadaren.hemaapp.http;

/**
 * 接口回调监听
 */

public interface SubscriberListener<T> {
    void onSuccess(T model);
}
