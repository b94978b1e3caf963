/*
 * Listener that is also told the non-zero state code when a response reports failure.
 */
package com.quadaren.hemaapp.http;

public interface ExpandSubscriberListener<T>  extends SubscriberListener<T>  {

    void onFailure(int errorCode);
}
