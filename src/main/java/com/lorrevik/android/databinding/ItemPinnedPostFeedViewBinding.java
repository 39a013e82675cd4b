/*
 * Declares the views of the pinned-post feed item and its one bindable viewmodel, plus static
 * factories that inflate the item_pinned_post_feed_view layout or bind an existing view to it.
 * setViewmodel is abstract and is implemented by ItemPinnedPostFeedViewBindingImpl. The
 * non-deprecated factories pass the default binding component to the deprecated overloads, which
 * do the actual inflating or binding.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.PinnedPostViewModel;

public abstract class ItemPinnedPostFeedViewBinding extends ViewDataBinding {

    /**
     * Binding of the included base feed layout. The pinned-post item hands its content to this
     * child instead of holding those views itself.
     */
    @NonNull
    public final ItemBaseFeedViewBinding baseFeedView;
    @NonNull
    public final View cardShadow;
    @NonNull
    public final View cardShadowReverse;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final TextView textInfo;

    /**
     * Public so the subclass can reach it. Callers should use setViewmodel, which schedules a
     * rebind; writing the field directly changes nothing on screen until a rebind happens for
     * another reason.
     */
    @Bindable
    public PinnedPostViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The Impl passes
     * 1, for the included base feed binding.
     */
    public ItemPinnedPostFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemBaseFeedViewBinding baseFeedView, View cardShadow, View cardShadowReverse, ImageView imgInfo, TextView textInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseFeedView = baseFeedView;
        this.cardShadow = cardShadow;
        this.cardShadowReverse = cardShadowReverse;
        this.imgInfo = imgInfo;
        this.textInfo = textInfo;
    }

    public abstract void setViewmodel(@Nullable PinnedPostViewModel viewmodel);
    @Nullable
    public PinnedPostViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Follows LayoutInflater rules. If attachToRoot is true, the new view is added to root; if
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemPinnedPostFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPinnedPostFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already exists, using the default binding component.
     */
    public static ItemPinnedPostFeedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPinnedPostFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPinnedPostFeedViewBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_pinned_post_feed_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemPinnedPostFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root gets no layout parameters from a container.
        return (ItemPinnedPostFeedViewBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_pinned_post_feed_view, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemPinnedPostFeedViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPinnedPostFeedViewBinding)bind(bindingComponent, view, com.lorrevik.android.R.layout.item_pinned_post_feed_view);
    }
}
