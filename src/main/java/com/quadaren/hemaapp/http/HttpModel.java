package com.quadaren.hemaapp.http;

/**
 * The envelope of every answer: {"state":0,"message":"…","data":…}. State 0 means success.
 */
public class HttpModel<T> {
    private int state;
    private String message;
    private T data;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
