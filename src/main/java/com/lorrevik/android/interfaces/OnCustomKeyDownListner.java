package com.lorrevik.android.interfaces;

import android.view.KeyEvent;

/**
 * For screens that want to handle key presses first.
 */
public interface OnCustomKeyDownListner {
    /**
     * Listener for key events
     *
     * @param keyCode Key code
     * @param event   Key event
     * @return true if key event is used and not required further action, false otherwise.
     */
    boolean onKeyDown(final int keyCode, KeyEvent event);
}
