/*
 * Callback fired once a media browser has finished connecting.
 */
package com.lorrevik.android.interfaces;

public interface MediaBrowserListener {
    void onConnectedMediaBrowser();
}
