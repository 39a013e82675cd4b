/*
 * Declares the binding type for the pinned playlist item layout: it holds the layout's child views
 * as final fields plus a bindable PlaylistItemViewModel. It also offers static inflate and bind
 * factories that go through ViewDataBinding using R.layout.item_pinned_playlist_view. A concrete
 * subclass has to supply setViewmodel. It is also that subclass's job to supply the views to the
 * constructor and to decide how the viewmodel updates them.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.PlaylistItemViewModel;

public abstract class ItemPinnedPlaylistViewBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setViewmodel and read back by getViewmodel. It stays null until a
     * viewmodel is set.
     */
    @Bindable
    public PlaylistItemViewModel mViewmodel;
    @NonNull
    public final View cardShadow;
    @NonNull
    public final View cardShadowReverse;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconSoundCount;
    @NonNull
    public final ImageView iconTimeline;
    @NonNull
    public final ImageView imageBottomEnd;
    @NonNull
    public final ImageView imageBottomStart;
    @NonNull
    public final ImageView imageTopEnd;
    @NonNull
    public final ImageView imageTopStart;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final FrameLayout itemLayoutContainer;
    @NonNull
    public final ConstraintLayout playlistView;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textTimeline;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final TextView txtPlaylistDescription;
    @NonNull
    public final TextView txtPlaylistTitle;
    @NonNull
    public final TextView txtSoundCount;

    /**
     * The local field count is passed through to ViewDataBinding. The views are kept as given, in
     * parameter order, so a subclass must pass them in that same order.
     */
    public ItemPinnedPlaylistViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardShadow, View cardShadowReverse, Guideline guideline, ImageView iconSoundCount, ImageView iconTimeline, ImageView imageBottomEnd, ImageView imageBottomStart, ImageView imageTopEnd, ImageView imageTopStart, ImageView imgInfo, FrameLayout itemLayoutContainer, ConstraintLayout playlistView, TextView textInfo, TextView textTimeline, TextView textUserName, TextView txtPlaylistDescription, TextView txtPlaylistTitle, TextView txtSoundCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardShadow = cardShadow;
        this.cardShadowReverse = cardShadowReverse;
        this.guideline = guideline;
        this.iconSoundCount = iconSoundCount;
        this.iconTimeline = iconTimeline;
        this.imageBottomEnd = imageBottomEnd;
        this.imageBottomStart = imageBottomStart;
        this.imageTopEnd = imageTopEnd;
        this.imageTopStart = imageTopStart;
        this.imgInfo = imgInfo;
        this.itemLayoutContainer = itemLayoutContainer;
        this.playlistView = playlistView;
        this.textInfo = textInfo;
        this.textTimeline = textTimeline;
        this.textUserName = textUserName;
        this.txtPlaylistDescription = txtPlaylistDescription;
        this.txtPlaylistTitle = txtPlaylistTitle;
        this.txtSoundCount = txtSoundCount;
    }

    /**
     * Each concrete binding decides how a new viewmodel is stored and how it marks the views for
     * refresh.
     */
    public abstract void setViewmodel(@Nullable PlaylistItemViewModel viewmodel);

    @Nullable
    public PlaylistItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemPinnedPlaylistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component, which is set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPinnedPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPinnedPlaylistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, which assumes the layout resolves to
        // a binding of this class.
        return (ItemPinnedPlaylistViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned_playlist_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPinnedPlaylistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (ItemPinnedPlaylistViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned_playlist_view, root, attachToRoot, component);
    }

    public static ItemPinnedPlaylistViewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPinnedPlaylistViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast here relies on the view having been inflated from the pinned playlist layout.
        return (ItemPinnedPlaylistViewBinding)ViewDataBinding.bind(component, view, R.layout.item_pinned_playlist_view);
    }
}
