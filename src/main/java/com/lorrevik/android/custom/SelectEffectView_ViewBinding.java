/*
 * Connects SelectEffectView's four view fields to the views with matching ids under a source view,
 * and clears them again on unbind.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;

public class SelectEffectView_ViewBinding implements Unbinder {
    public SelectEffectView target;

    @UiThread
    public SelectEffectView_ViewBinding(SelectEffectView target, View source) {
        this.target = target;

        // The quoted text names the field being filled. The scroll view, container and list are
        // looked up with their expected types, and the bar as a plain View.
        target.mScrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", HorizontalScrollView.class);
        target.mSelectBarContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.select_bar_container, "field 'mSelectBarContainer'", RelativeLayout.class);
        target.mSelectBar = ViewBindingUtils.findRequiredView(source, R.id.select_bar, "field 'mSelectBar'");
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectEffectView target = this.target;
        // unbind works only once: target is cleared first, so a second call throws instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mSelectBarContainer = null;
        target.mSelectBar = null;
        target.mRecyclerView = null;
    }
}
