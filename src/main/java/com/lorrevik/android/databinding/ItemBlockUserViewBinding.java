/*
 * Holds the five views of the item_block_user_view layout and the BlockUserViewModel set on it,
 * leaving setViewmodel to a subclass. The inflate overloads call ViewDataBinding.inflateInternal
 * with that layout id, and bind calls ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.BlockUserViewModel;

public abstract class ItemBlockUserViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blockButton;
    @NonNull
    public final FrameLayout blockLayout;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final ImageView unblockButton;
        /**
         * The constructor leaves this null; getViewmodel returns it as it is.
         */
        @Bindable
        public BlockUserViewModel mViewmodel;
    /**
     * Receives views already found in the inflated layout; _localFieldCount sets how many
     * observables the binding can register.
     */
    public ItemBlockUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView blockButton
        , FrameLayout blockLayout
        , ImageView imgProfile
        , TextView txtName
        , ImageView unblockButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockButton = blockButton;
        this.blockLayout = blockLayout;
        this.imgProfile = imgProfile;
        this.txtName = txtName;
        this.unblockButton = unblockButton;
    }
        public abstract void setViewmodel(@Nullable BlockUserViewModel Viewmodel);
        @Nullable
        public BlockUserViewModel getViewmodel() {
            return mViewmodel;
        }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ItemBlockUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBlockUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBlockUserViewBinding>inflateInternal(inflater, R.layout.item_block_user_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemBlockUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBlockUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBlockUserViewBinding>inflateInternal(inflater, R.layout.item_block_user_view, null, false, bindingComponent);
    }
    /**
     * The view must come from item_block_user_view, since the result is cast to this binding type.
     */
    public static ItemBlockUserViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlockUserViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBlockUserViewBinding)bind(bindingComponent, view, R.layout.item_block_user_view);
    }
}
