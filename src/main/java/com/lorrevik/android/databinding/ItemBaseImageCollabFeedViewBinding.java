/*
 * Abstract binding for the item_base_image_collab_feed_view layout, one of the two children that
 * ItemBaseFeedViewBindingImpl shows or hides by the view model's image flag. It holds final
 * references to the layout's text, image, card and container views, which the constructor receives
 * in a fixed order from its subclass. It also holds the nullable FeedItemViewModel that the parent
 * forwards through setViewmodel. The static inflate and bind methods resolve against this layout's
 * id, using either the default component or one the caller passes.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.FeedItemViewModel;

/**
 * The parent sets the visibility of this binding's root, not of any single field below, so all of
 * these views are shown or hidden together.
 */
public abstract class ItemBaseImageCollabFeedViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedItemApplause;

    @NonNull
    public final TextView feedItemCollabWaiting;

    @NonNull
    public final TextView feedItemComment;

    @NonNull
    public final TextView feedItemPlay;

    /**
     * filterForText is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View filterForText;

    /**
     * The card, the collab image and the frame container are typed fields, while the other
     * references are text and image views for the item's labels and icons.
     */
    @NonNull
    public final CardView imageCollabCardView;

    @NonNull
    public final ImageView imgCollabImage;

    @NonNull
    public final ImageView imgPartId;

    @NonNull
    public final ImageView imgProfilePic;

    @NonNull
    public final FrameLayout itemLayoutContainer;

    @NonNull
    public final ImageView movieIcon;

    @NonNull
    public final TextView textTimelineLeftJustified;

    @NonNull
    public final TextView textTimelineRightJustified;

    @NonNull
    public final TextView textUserNameLeftJustified;

    @NonNull
    public final TextView textUserNameRightJustified;

    @NonNull
    public final TextView txtArtist;

    @NonNull
    public final TextView txtSongDescription;

    @NonNull
    public final TextView txtSongTitle;

    /**
     * The parent writes this through setViewmodel whenever its own view model is replaced or fully
     * invalidated, and it may be null.
     */
    @Bindable
    public FeedItemViewModel mViewmodel;

    /**
     * The parameter order must match the order in which the subclass passes the resolved views,
     * because each argument is assigned to the field of the same name.
     */
    public ItemBaseImageCollabFeedViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView feedItemApplause, TextView feedItemCollabWaiting,
            TextView feedItemComment, TextView feedItemPlay, View filterForText,
            CardView imageCollabCardView, ImageView imgCollabImage, ImageView imgPartId,
            ImageView imgProfilePic, FrameLayout itemLayoutContainer, ImageView movieIcon,
            TextView textTimelineLeftJustified, TextView textTimelineRightJustified,
            TextView textUserNameLeftJustified, TextView textUserNameRightJustified,
            TextView txtArtist, TextView txtSongDescription, TextView txtSongTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedItemApplause = feedItemApplause;
        this.feedItemCollabWaiting = feedItemCollabWaiting;
        this.feedItemComment = feedItemComment;
        this.feedItemPlay = feedItemPlay;
        this.filterForText = filterForText;
        this.imageCollabCardView = imageCollabCardView;
        this.imgCollabImage = imgCollabImage;
        this.imgPartId = imgPartId;
        this.imgProfilePic = imgProfilePic;
        this.itemLayoutContainer = itemLayoutContainer;
        this.movieIcon = movieIcon;
        this.textTimelineLeftJustified = textTimelineLeftJustified;
        this.textTimelineRightJustified = textTimelineRightJustified;
        this.textUserNameLeftJustified = textUserNameLeftJustified;
        this.textUserNameRightJustified = textUserNameRightJustified;
        this.txtArtist = txtArtist;
        this.txtSongDescription = txtSongDescription;
        this.txtSongTitle = txtSongTitle;
    }

    /**
     * Implementations store the value in mViewmodel so that getViewmodel returns it.
     * ItemBaseFeedViewBindingImpl calls this on the child it contains.
     */
    public abstract void setViewmodel(@Nullable FeedItemViewModel viewmodel);

    @Nullable
    public FeedItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemBaseImageCollabFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
        // delegate to the deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBaseImageCollabFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root and attach arguments are dropped here, so the result is inflated without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseImageCollabFeedViewBinding bind(@NonNull View view) {
        // This attaches to an already inflated view tree, which must come from
        // item_base_image_collab_feed_view, and the result of the base bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseImageCollabFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // inflateInternal inflates item_base_image_collab_feed_view and returns its binding, and
        // attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemBaseImageCollabFeedViewBinding>inflateInternal(inflater, R.layout.item_base_image_collab_feed_view, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemBaseImageCollabFeedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // A null root with attachToRoot false leaves the view detached, so layout parameters from
        // a parent are not applied at inflation.
        return ViewDataBinding.<ItemBaseImageCollabFeedViewBinding>inflateInternal(inflater, R.layout.item_base_image_collab_feed_view, null, false, dataBindingComponent);
    }

    @Deprecated
    public static ItemBaseImageCollabFeedViewBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        return (ItemBaseImageCollabFeedViewBinding) bind(dataBindingComponent, view, R.layout.item_base_image_collab_feed_view);
    }
}
