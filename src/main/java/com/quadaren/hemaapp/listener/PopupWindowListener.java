/*
 * Click callback that passes the implementer an int position and a String value.
 */
package com.quadaren.hemaapp.listener;

public interface PopupWindowListener {

    //点击事件监听
    void onClick(int position, String data);
}
