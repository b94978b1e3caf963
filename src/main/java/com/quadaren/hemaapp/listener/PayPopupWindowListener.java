package com.quadaren.hemaapp.listener;

/**
 * Single no-argument click callback; it says nothing about what was clicked.
 */
public interface PayPopupWindowListener {
    void onClick();
}
