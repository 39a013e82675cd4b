/*
 * Two no-argument callbacks reporting whether scrolling went up or down.
 */
package com.lorrevik.android.interfaces;

public interface ScrollDirectionListener {

    void onScrollUp();

    void onScrollDown();
}
