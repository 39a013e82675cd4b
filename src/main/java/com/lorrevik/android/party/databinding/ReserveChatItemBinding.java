/*
 * Binds the reserve_chat_item layout to a Message. The static inflate and bind methods build an
 * instance through the androidx data binding runtime. The constructor keeps the three child views
 * found in the layout, and a subclass supplies setMessage, which stores the value in mMessage for
 * getMessage to return. Callers inflate or bind first, then call setMessage so the row's views can
 * be refreshed from that message.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.model.live.Message;
import com.lorrevik.android.party.R;

public abstract class ReserveChatItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Message mMessage;

    /**
     * The views arrive already located in the inflated tree; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public ReserveChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout backgroundMessageLayout
        ,TextView commentTextView
        ,ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundMessageLayout = backgroundMessageLayout;
        this.commentTextView = commentTextView;
        this.userImage = userImage;
    }
    /**
     * The subclass decides whether a new message marks views dirty and schedules a rebind.
     */
    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public final FrameLayout backgroundMessageLayout;
    @NonNull
    public final TextView commentTextView;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public static ReserveChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReserveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from reserve_chat_item instead of inflating a new one.
     */
    public static ReserveChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReserveChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always uses the fixed reserve_chat_item id, so the layout must keep a view for
        // each field above.
        return ViewDataBinding.<ReserveChatItemBinding>inflateInternal(inflater, R.layout.reserve_chat_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReserveChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied to the new root, which the
        // caller must attach itself.
        return ViewDataBinding.<ReserveChatItemBinding>inflateInternal(inflater, R.layout.reserve_chat_item, null, false, component);
    }
    @Deprecated
    public static ReserveChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReserveChatItemBinding)bind(component, view, R.layout.reserve_chat_item);
    }
}
