/*
 * Binds an AnalyzeSoundHelpFragment's toolbar and helpScrollView to the views with ids toolbar and
 * help_scroll_view inside source at construction, and unbind nulls both again; unbind may run only
 * once, since a second call finds target null and throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewBindingUtils;

public final class AnalyzeSoundHelpFragment_ViewBinding implements Unbinder {
    private AnalyzeSoundHelpFragment target;

    public AnalyzeSoundHelpFragment_ViewBinding(AnalyzeSoundHelpFragment target, View source) {
        this.target = target;

        target.toolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.helpScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.help_scroll_view, "field 'helpScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        AnalyzeSoundHelpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.helpScrollView = null;
    }
}
