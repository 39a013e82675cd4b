package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' name for {@link com.lorrevik.android.common.custom.NestedWebView}, which their layouts
 * and view bindings use.
 */
public class NestedWebView extends com.lorrevik.android.common.custom.NestedWebView {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
