package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' name for {@link com.lorrevik.android.common.custom.StatusBarView}, which their layouts
 * and view bindings use.
 */
public class StatusBarView extends com.lorrevik.android.common.custom.StatusBarView {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
