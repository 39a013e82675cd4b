/*
 * Connects the playlist dialog's two view fields to views inside a given root, and undoes that.
 * The constructor looks up the recycler view and progress bar by id and type and stores them in
 * the target's fields. unbind clears both fields and forgets the target, so it can succeed only
 * once.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.login.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

import unnamed.ViewBindingUtils;

public class AddToPlaylistDialogFragment_ViewBinding implements Unbinder {
    public AddToPlaylistDialogFragment target;

    @UiThread
    public AddToPlaylistDialogFragment_ViewBinding(AddToPlaylistDialogFragment target, View source) {
        this.target = target;

        // Along with the id and expected class, the lookup receives a description naming the field
        // being filled.
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPlaylistProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPlaylistProgressBar'", NanaProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddToPlaylistDialogFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind fails here rather
        // than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPlaylistProgressBar = null;
    }
}
