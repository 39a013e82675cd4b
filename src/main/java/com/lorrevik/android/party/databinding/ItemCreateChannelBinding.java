/*
 * Binds the item_create_channel layout by holding final references to four of its views and one
 * bindable picture URL, while the concrete subclass supplies setPicUrl and performs the actual
 * view updates. Callers get an instance either by inflating the layout through an inflate overload
 * or by wrapping an already inflated view with bind. The overloads without a component argument
 * forward to the matching ones with DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lorrevik.android.party.R;

public abstract class ItemCreateChannelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View channelImageBgView;
    @NonNull
    public final ImageView channelImageView;
    @NonNull
    public final TextView doLiveTextView;
    @NonNull
    public final ImageView liveIconImageView;
    /**
     * Backing field for getPicUrl; assigning it directly skips the dirty bit and rebind request
     * that setPicUrl in the subclass performs, so views are not refreshed.
     */
    @Bindable
    public String mPicUrl;

    /**
     * The parameter order must match the order in which the subclass passes its bindings array
     * slots, because two parameters share the ImageView type and a swap would still compile.
     */
    public ItemCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, View channelImageBgView, ImageView channelImageView, TextView doLiveTextView, ImageView liveIconImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelImageBgView = channelImageBgView;
        this.channelImageView = channelImageView;
        this.doLiveTextView = doLiveTextView;
        this.liveIconImageView = liveIconImageView;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
     * and is passed on to the image adapter as is.
     */
    public abstract void setPicUrl(@Nullable String picUrl);

    @Nullable
    public String getPicUrl() {
        return mPicUrl;
    }

    @NonNull
    public static ItemCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemCreateChannelBinding>inflateInternal(inflater, R.layout.item_create_channel, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCreateChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<ItemCreateChannelBinding>inflateInternal(inflater, R.layout.item_create_channel, root, attachToRoot, _bindingComponent);
    }

    public static ItemCreateChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateChannelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from item_create_channel, since bind looks up the
        // binding for that layout id.
        return (ItemCreateChannelBinding)bind(_bindingComponent, view, R.layout.item_create_channel);
    }
}
