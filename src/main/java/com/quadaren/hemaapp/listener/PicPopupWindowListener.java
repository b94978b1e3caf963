/*
 * Callback with two no-argument hooks, one per source, that the implementer supplies.
 */
package com.quadaren.hemaapp.listener;

public interface PicPopupWindowListener {
    void camera();
    void album();
}
