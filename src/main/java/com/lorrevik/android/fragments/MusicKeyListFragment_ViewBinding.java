/*
 * On construction, looks up the fragment's list and toolbar in the given root view and writes them
 * straight into the fragment's fields. unbind nulls those fields and drops the fragment reference.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.R;

import unnamed.ViewBindingUtils;

/**
 * Binds the key list and toolbar of a MusicKeyListFragment. A second unbind throws because target is
 * already null.
 */
public final class MusicKeyListFragment_ViewBinding implements Unbinder {
    private MusicKeyListFragment target;

    public MusicKeyListFragment_ViewBinding(MusicKeyListFragment target, View source) {
        this.target = target;

        // Writes the fragment's fields directly, so they must stay visible to this class in the
        // same package.
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MusicKeyListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the views are cleared, so the check above rejects every later call.
        this.target = null;

        target.mRecyclerView = null;
        target.mToolbar = null;
    }
}
