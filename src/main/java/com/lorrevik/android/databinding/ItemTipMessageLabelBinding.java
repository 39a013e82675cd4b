/*
 * Holds the label TextView of the item_tip_message_label layout in a final field and offers static
 * factories for the binding. Both inflate forms route through ViewDataBinding.inflateInternal with
 * the default component; the short form passes a null parent and no attach. bind wraps an existing
 * view by casting what the library returns.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

/**
 * Binding of item_tip_message_label. The views are assigned by position, in the order of the constructor.
 */
public abstract class ItemTipMessageLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * The label comes in by position, right after the observed-field count, and is kept without
     * any further check.
     */
    protected ItemTipMessageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static ItemTipMessageLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTipMessageLabelBinding>inflateInternal(inflater, R.layout.item_tip_message_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipMessageLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<ItemTipMessageLabelBinding>inflateInternal(inflater, R.layout.item_tip_message_label, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTipMessageLabelBinding bind(@NonNull View view) {
        return (ItemTipMessageLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tip_message_label);
    }
}
