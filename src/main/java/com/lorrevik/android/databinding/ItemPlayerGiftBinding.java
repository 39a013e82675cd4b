/*
 * Declares the views and two bindable variables, a gift and its checked state, for the player gift
 * item layout, plus static factories that inflate item_player_gift or bind an existing view to it.
 * Both setters are abstract, so the work of showing the gift and check state lies in a subclass.
 * The getters only return the last stored value.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.PlayerGift;

public abstract class ItemPlayerGiftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView point;

    /**
     * Read back by getGift; the abstract setGift is the path that also updates the views.
     */
    @Bindable
    public PlayerGift.Gift mGift;
    /**
     * A boxed Boolean, so besides true and false it can be null when no value has been set.
     */
    @Bindable
    public Boolean mIsChecked;

    /**
     * The views arrive already found in the inflated layout; this constructor only stores them, in
     * the order the subclass passes them.
     */
    public ItemPlayerGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkImage, ConstraintLayout container, ImageView imageView, TextView point) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.container = container;
        this.imageView = imageView;
        this.point = point;
    }

    public abstract void setGift(@Nullable PlayerGift.Gift gift);
    @Nullable
    public PlayerGift.Gift getGift() {
        return mGift;
    }

    /**
     * Set separately from the gift, so the checked state can change without supplying the gift
     * again.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);
    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * Same attach rules as LayoutInflater: root supplies layout parameters, and the view is added
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemPlayerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlayerGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayerGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPlayerGiftBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_player_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemPlayerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the item is created detached, with no layout parameters from a
        // parent.
        return (ItemPlayerGiftBinding)ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.R.layout.item_player_gift, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemPlayerGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPlayerGiftBinding)bind(bindingComponent, view, com.lorrevik.android.R.layout.item_player_gift);
    }
}
