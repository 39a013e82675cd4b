/*
 * Callback receiving the text view and the clicked link string.
 */
package com.lorrevik.android.interfaces;

import android.view.View;

public interface TextLinkClickListener {

    void onTextLinkClick(View textView, String clickedString);
}
