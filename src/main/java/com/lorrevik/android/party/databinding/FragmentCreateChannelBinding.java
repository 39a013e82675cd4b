/*
 * Holds typed references to the views of the fragment_create_channel layout, plus the
 * CreateChannelViewModel bound to it, so screen code can reach each widget without an ID lookup.
 * Every static inflate and bind overload reaches one of two ViewDataBinding calls keyed on
 * R.layout.fragment_create_channel. Overloads without a component argument pass DataBindingUtil's
 * default component. The constructor receives views that are already located and stores them in
 * final fields. A concrete subclass supplies setViewmodel, and getViewmodel returns null until a
 * view model has been set.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel;

public abstract class FragmentCreateChannelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.TextView backgroundImageText;

    @NonNull
    public final android.widget.ImageView cameraImage;

    @NonNull
    public final android.widget.EditText channelNameTextView;

    @NonNull
    public final androidx.cardview.widget.CardView defaultBackgroundImageCardLayout;

    @NonNull
    public final android.widget.FrameLayout defaultBackgroundImageLayout;

    @NonNull
    public final android.widget.ImageView defaultCheckImage;

    @NonNull
    public final android.widget.ImageView facebookIcon;

    @NonNull
    public final android.widget.RelativeLayout facebookLayoutInside;

    @NonNull
    public final android.widget.FrameLayout facebookLayoutRipple;

    @NonNull
    public final android.widget.TextView facebookText;

    @NonNull
    public final com.lorrevik.android.common.custom.NanaProgressBar progressBar;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;

    @NonNull
    public final android.widget.ImageView selectBackgroundImage;

    @NonNull
    public final androidx.cardview.widget.CardView selectBackgroundImageCardLayout;

    @NonNull
    public final android.widget.FrameLayout selectBackgroundImageLayout;

    @NonNull
    public final android.widget.ImageView selectCheckImage;

    @NonNull
    public final android.widget.TextView setTitleTextView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarLayout;

    @NonNull
    public final android.widget.TextView snsShareText;

    /**
     * Declared as a plain View rather than a button type, so only View methods such as click
     * listeners and visibility are reachable through this field without a cast.
     */
    @NonNull
    public final android.view.View startButton;

    @NonNull
    public final android.widget.ImageView startButtonLiveIconImageView;

    @NonNull
    public final android.widget.TextView startButtonTextView;

    @NonNull
    public final com.lorrevik.android.common.custom.StatusBarView statusBarView;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchFacebook;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTwitter;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.ImageView twitterIcon;

    @NonNull
    public final android.widget.FrameLayout twitterLayoutRipple;

    @NonNull
    public final android.widget.TextView twitterText;

    @Bindable
    public CreateChannelViewModel mViewmodel;

    /**
     * Takes one argument per view field in the same order the fields are declared, so adding or
     * removing a view in the layout means changing the fields, this parameter list and the
     * assignments together.
     */
    public FragmentCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView backgroundImageText,
      android.widget.ImageView cameraImage, android.widget.EditText channelNameTextView,
      androidx.cardview.widget.CardView defaultBackgroundImageCardLayout, android.widget.FrameLayout defaultBackgroundImageLayout,
      android.widget.ImageView defaultCheckImage, android.widget.ImageView facebookIcon,
      android.widget.RelativeLayout facebookLayoutInside, android.widget.FrameLayout facebookLayoutRipple,
      android.widget.TextView facebookText, com.lorrevik.android.common.custom.NanaProgressBar progressBar,
      androidx.core.widget.NestedScrollView scrollview, android.widget.ImageView selectBackgroundImage,
      androidx.cardview.widget.CardView selectBackgroundImageCardLayout, android.widget.FrameLayout selectBackgroundImageLayout,
      android.widget.ImageView selectCheckImage, android.widget.TextView setTitleTextView,
      androidx.coordinatorlayout.widget.CoordinatorLayout snackbarLayout, android.widget.TextView snsShareText,
      android.view.View startButton, android.widget.ImageView startButtonLiveIconImageView,
      android.widget.TextView startButtonTextView, com.lorrevik.android.common.custom.StatusBarView statusBarView,
      androidx.appcompat.widget.SwitchCompat switchFacebook, androidx.appcompat.widget.SwitchCompat switchTwitter,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView twitterIcon,
      android.widget.FrameLayout twitterLayoutRipple, android.widget.TextView twitterText) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view is stored, because that base class owns the root and tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundImageText = backgroundImageText;
        this.cameraImage = cameraImage;
        this.channelNameTextView = channelNameTextView;
        this.defaultBackgroundImageCardLayout = defaultBackgroundImageCardLayout;
        this.defaultBackgroundImageLayout = defaultBackgroundImageLayout;
        this.defaultCheckImage = defaultCheckImage;
        this.facebookIcon = facebookIcon;
        this.facebookLayoutInside = facebookLayoutInside;
        this.facebookLayoutRipple = facebookLayoutRipple;
        this.facebookText = facebookText;
        this.progressBar = progressBar;
        this.scrollview = scrollview;
        this.selectBackgroundImage = selectBackgroundImage;
        this.selectBackgroundImageCardLayout = selectBackgroundImageCardLayout;
        this.selectBackgroundImageLayout = selectBackgroundImageLayout;
        this.selectCheckImage = selectCheckImage;
        this.setTitleTextView = setTitleTextView;
        this.snackbarLayout = snackbarLayout;
        this.snsShareText = snsShareText;
        this.startButton = startButton;
        this.startButtonLiveIconImageView = startButtonLiveIconImageView;
        this.startButtonTextView = startButtonTextView;
        this.statusBarView = statusBarView;
        this.switchFacebook = switchFacebook;
        this.switchTwitter = switchTwitter;
        this.toolbar = toolbar;
        this.twitterIcon = twitterIcon;
        this.twitterLayoutRipple = twitterLayoutRipple;
        this.twitterText = twitterText;
    }

    /**
     * Abstract so the concrete binding decides how a new or null view model is recorded and which
     * bound expressions are re-evaluated.
     */
    public abstract void setViewmodel(@Nullable CreateChannelViewModel viewmodel);

    /**
     * Returns the last value stored in mViewmodel with no copy or check, so it is null before
     * setViewmodel runs or after it is given null.
     */
    @Nullable
    public CreateChannelViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Convenience overload that forwards to the four-argument inflate with the default binding
     * component, so root and attachToRoot behave exactly as in LayoutInflater.
     */
    @NonNull
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the two-argument inflate with the default component, so the result has no parent
     * and is not attached anywhere.
     */
    @NonNull
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the caller must add the returned
        // binding's root view to a parent itself. With no parent, LayoutInflater cannot turn the
        // root's layout_ attributes into LayoutParams.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_channel, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one, using
     * the default component.
     */
    public static FragmentCreateChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single inflation path for the three inflate overloads; root and attachToRoot are
        // handed through unchanged to ViewDataBinding.inflateInternal together with this layout's
        // resource ID.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_channel, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentCreateChannelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout's ID, then casts the returned
        // binding to this class, so the view passed in should be the root of this layout.
        return (FragmentCreateChannelBinding)bind(component, view, R.layout.fragment_create_channel);
    }
}
