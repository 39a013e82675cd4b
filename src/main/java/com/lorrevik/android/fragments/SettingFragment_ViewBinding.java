/*
 * Fills SettingFragment's toolbar and status-bar fields with views found by id in the inflated
 * layout, and clears them on unbind. A missing id, or a view of the wrong type, makes binding fail
 * with the given field description.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.StatusBarView;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mStatusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'mStatusBarView'", StatusBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // Calling unbind twice throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mStatusBarView = null;
    }
}
