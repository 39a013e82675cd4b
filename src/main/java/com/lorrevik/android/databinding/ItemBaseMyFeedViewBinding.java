/*
 * Abstract binding for the item_base_my_feed_view layout. It holds final references to that
 * layout's views and one nullable FeedItemViewModel variable. Compared with the collab binding, it
 * has a Guideline, a lock overlay view with its icon, a timeline icon, and single timeline and
 * user name texts. The static inflate and bind methods create or attach the binding for this
 * layout's id, and a subclass supplies setViewmodel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.FeedItemViewModel;

public abstract class ItemBaseMyFeedViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedItemApplause;

    @NonNull
    public final TextView feedItemCollabWaiting;

    @NonNull
    public final TextView feedItemComment;

    @NonNull
    public final TextView feedItemPlay;

    /**
     * The Guideline is a ConstraintLayout helper held like any other view reference here.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconTimeline;

    /**
     * imageLock is typed as a plain View, while imageLockIcon is an ImageView, so only the icon
     * offers image methods without a cast.
     */
    @NonNull
    public final View imageLock;

    @NonNull
    public final ImageView imageLockIcon;

    @NonNull
    public final ImageView imgPartId;

    @NonNull
    public final ImageView imgProfilePic;

    @NonNull
    public final FrameLayout itemLayoutContainer;

    @NonNull
    public final TextView textTimeline;

    @NonNull
    public final TextView textUserName;

    @NonNull
    public final TextView txtArtist;

    @NonNull
    public final TextView txtSongDescription;

    @NonNull
    public final TextView txtSongTitle;

    /**
     * This is nullable, and getViewmodel returns whatever the subclass's setViewmodel last stored.
     */
    @Bindable
    public FeedItemViewModel mViewmodel;

    /**
     * The views are passed positionally and each is assigned to the field of the same name, so the
     * subclass must supply them in exactly this order.
     */
    public ItemBaseMyFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView feedItemApplause, TextView feedItemCollabWaiting, TextView feedItemComment,
            TextView feedItemPlay, Guideline guideline, ImageView iconTimeline, View imageLock,
            ImageView imageLockIcon, ImageView imgPartId, ImageView imgProfilePic,
            FrameLayout itemLayoutContainer, TextView textTimeline, TextView textUserName,
            TextView txtArtist, TextView txtSongDescription, TextView txtSongTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedItemApplause = feedItemApplause;
        this.feedItemCollabWaiting = feedItemCollabWaiting;
        this.feedItemComment = feedItemComment;
        this.feedItemPlay = feedItemPlay;
        this.guideline = guideline;
        this.iconTimeline = iconTimeline;
        this.imageLock = imageLock;
        this.imageLockIcon = imageLockIcon;
        this.imgPartId = imgPartId;
        this.imgProfilePic = imgProfilePic;
        this.itemLayoutContainer = itemLayoutContainer;
        this.textTimeline = textTimeline;
        this.textUserName = textUserName;
        this.txtArtist = txtArtist;
        this.txtSongDescription = txtSongDescription;
        this.txtSongTitle = txtSongTitle;
    }

    /**
     * Subclasses must write mViewmodel here, because the getter below reads only that field.
     */
    public abstract void setViewmodel(@Nullable FeedItemViewModel viewmodel);

    @Nullable
    public FeedItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemBaseMyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated
        // overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBaseMyFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent argument, so this resolves to inflating with a null root and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseMyFeedViewBinding bind(@NonNull View view) {
        // This binds an existing view, which must have been inflated from item_base_my_feed_view,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseMyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // inflateInternal inflates item_base_my_feed_view into root, attaching only when
        // attachToRoot is true, and returns the typed binding.
        return ViewDataBinding.<ItemBaseMyFeedViewBinding>inflateInternal(inflater, R.layout.item_base_my_feed_view, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemBaseMyFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // The root is null and attachToRoot is false, so the caller is responsible for adding the
        // returned root view to a parent.
        return ViewDataBinding.<ItemBaseMyFeedViewBinding>inflateInternal(inflater, R.layout.item_base_my_feed_view, null, false, dataBindingComponent);
    }

    @Deprecated
    public static ItemBaseMyFeedViewBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The base bind works on the layout id and returns a general binding, which is cast back
        // to this type.
        return (ItemBaseMyFeedViewBinding) bind(dataBindingComponent, view, R.layout.item_base_my_feed_view);
    }
}
