/*
 * Binds the item_expandable_playlist layout by holding final references to ten of its views and
 * one bindable PartyPlaylist. Four image views form a two-by-two thumbnail grid (top start, top
 * end, bottom start, bottom end), and two text views show the title and a sound count. The
 * concrete subclass implements setPlaylist and fills the title and grid from the playlist, while
 * the remaining views are exposed for callers to control directly. Instances come from the inflate
 * overloads or from bind on an already inflated view, and the overloads without a component
 * forward using DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lorrevik.android.model.PartyPlaylist;
import com.lorrevik.android.party.R;

public abstract class ItemExpandablePlaylistBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final ImageView iconSoundCount;
    @NonNull
    public final ImageView imageBottomEnd;
    @NonNull
    public final ImageView imageBottomStart;
    @NonNull
    public final ImageView imageTopEnd;
    @NonNull
    public final ImageView imageTopStart;
    /**
     * Container view exposed for callers; the subclass binds nothing into it.
     */
    @NonNull
    public final FrameLayout itemLayoutContainer;
    @NonNull
    public final TextView txtPlaylistTitle;
    @NonNull
    public final TextView txtSoundCount;
    /**
     * Read by the subclass during each bind pass; a null playlist binds null to the title and to
     * all four thumbnail views instead of leaving their old content.
     */
    @Bindable
    public PartyPlaylist mPlaylist;

    /**
     * The subclass passes array slots in exactly this parameter order, so reordering the six
     * ImageView or two TextView parameters would still compile but would put thumbnails or text
     * into the wrong views.
     */
    public ItemExpandablePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView iconArrow, ImageView iconSoundCount, ImageView imageBottomEnd, ImageView imageBottomStart, ImageView imageTopEnd, ImageView imageTopStart, FrameLayout itemLayoutContainer, TextView txtPlaylistTitle, TextView txtSoundCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconArrow = iconArrow;
        this.iconSoundCount = iconSoundCount;
        this.imageBottomEnd = imageBottomEnd;
        this.imageBottomStart = imageBottomStart;
        this.imageTopEnd = imageTopEnd;
        this.imageTopStart = imageTopStart;
        this.itemLayoutContainer = itemLayoutContainer;
        this.txtPlaylistTitle = txtPlaylistTitle;
        this.txtSoundCount = txtSoundCount;
    }

    /**
     * The implementation stores the playlist, marks it dirty and schedules a rebind; the playlist
     * is read again on each pass, not copied.
     */
    public abstract void setPlaylist(@Nullable PartyPlaylist playlist);

    @Nullable
    public PartyPlaylist getPlaylist() {
        return mPlaylist;
    }

    @NonNull
    public static ItemExpandablePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to insert the root
        // into a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemExpandablePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemExpandablePlaylistBinding>inflateInternal(inflater, R.layout.item_expandable_playlist, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemExpandablePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpandablePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing attachToRoot true adds the inflated layout to root; root may be null only when
        // attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<ItemExpandablePlaylistBinding>inflateInternal(inflater, R.layout.item_expandable_playlist, root, attachToRoot, _bindingComponent);
    }

    public static ItemExpandablePlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpandablePlaylistBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Works only for a view inflated from item_expandable_playlist, because the lookup and the
        // cast both depend on that layout id.
        return (ItemExpandablePlaylistBinding)bind(_bindingComponent, view, R.layout.item_expandable_playlist);
    }
}
