package com.quadaren.hemaapp.listener;

/**
 * Pay click callback. PayPopupWindow calls onClick(money) with the amount the sheet shows or the
 * user typed; by default that only calls onClick().
 */
public interface PayPopupWindowListener {
    void onClick();

    default void onClick(String money) {
        onClick();
    }
}
