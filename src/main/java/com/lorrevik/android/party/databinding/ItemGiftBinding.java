/*
 * Binds the item_gift layout by holding final references to four of its views and two bindable
 * values, the gift and whether it is checked. The concrete subclass implements both setters and
 * derives the views' content from the pair: the gift drives the image, name and point text, while
 * the gift's type together with the checked state decides the background colour and check mark.
 * Instances come from the inflate overloads or from bind on an existing view, and the overloads
 * without a component forward using DataBindingUtil.getDefaultComponent().
 */
package com.lorrevik.android.party.databinding;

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

import com.lorrevik.android.model.PartyGift;
import com.lorrevik.android.party.R;

public abstract class ItemGiftBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView checkImage;
    /**
     * The container is also the layout root, so its background set during binding colours the
     * whole item.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView point;
    /**
     * Nullable box; the subclass unboxes null as false, so an unset checked state renders as
     * unchecked.
     */
    @Bindable
    public Boolean mIsChecked;
    /**
     * A null gift binds point text "0", a null image URL and a null description, and leaves the
     * background and check mark at their zero values.
     */
    @Bindable
    public PartyGift.Gift mGift;

    /**
     * Parameter order must match the subclass's slot casts; checkImage and imageView share a type,
     * so swapping them would still compile.
     */
    public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, ConstraintLayout container, ImageView imageView, TextView point) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.container = container;
        this.imageView = imageView;
        this.point = point;
    }

    /**
     * The implementation sets only the checked dirty bit, so the gift image and text are not
     * reloaded when the selection toggles.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * The implementation sets the gift dirty bit, which refreshes every view, because the
     * background and check mark also depend on the gift's type.
     */
    public abstract void setGift(@Nullable PartyGift.Gift gift);

    @Nullable
    public PartyGift.Gift getGift() {
        return mGift;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching; the caller adds the root to a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the layout is added to root; root may be null only when
        // attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, _bindingComponent);
    }

    public static ItemGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Valid only for a view inflated from item_gift, since both the lookup and the cast rely
        // on that layout id.
        return (ItemGiftBinding)bind(_bindingComponent, view, R.layout.item_gift);
    }
}
