/*
 * Single-method callback that hands its implementer one boolean flag.
 */
package com.quadaren.hemaapp.listener;

public interface AlphaListener {
    void setAlpha(boolean isPopWindow);
}
