/*
 * Binds the unknown_chat_item layout to a Message without exposing any child view as a field.
 * Static inflate and bind methods build an instance from the layout through the androidx data
 * binding runtime, and a subclass stores the value passed to setMessage in mMessage, which
 * getMessage returns.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.live.Message;
import com.lorrevik.android.party.R;

public abstract class UnknownChatItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last message given to setMessage, or null if none has been set.
     */
    @Bindable
    public Message mMessage;

    /**
     * Takes no child view references; only the root kept by the base class is reachable.
     */
    public UnknownChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public static UnknownChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnknownChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from unknown_chat_item, bound instead of inflated again.
     */
    public static UnknownChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnknownChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnknownChatItemBinding>inflateInternal(inflater, R.layout.unknown_chat_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UnknownChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the returned root is detached, and the caller
        // must add it to a parent.
        return ViewDataBinding.<UnknownChatItemBinding>inflateInternal(inflater, R.layout.unknown_chat_item, null, false, component);
    }
    @Deprecated
    public static UnknownChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnknownChatItemBinding)bind(component, view, R.layout.unknown_chat_item);
    }
}
