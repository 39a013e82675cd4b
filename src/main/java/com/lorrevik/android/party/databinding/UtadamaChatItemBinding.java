/*
 * Binds the utadama_chat_item layout to a Message. Static inflate and bind methods create an
 * instance through the androidx data binding runtime; the constructor keeps the three child views
 * found in the layout, and the subclass's setMessage stores the value in mMessage for getMessage.
 * A caller inflates or binds first and then sets the message so the views can be refreshed from
 * it.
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

public abstract class UtadamaChatItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public Message mMessage;

    /**
     * The views arrive already resolved; the subclass passes 0 for _localFieldCount, so no
     * observable fields are watched.
     */
    public UtadamaChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout backgroundMessageLayout
        ,ImageView userImage
        ,TextView utadamaTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundMessageLayout = backgroundMessageLayout;
        this.userImage = userImage;
        this.utadamaTextView = utadamaTextView;
    }
    /**
     * The subclass marks the image for refresh and requests a rebind.
     */
    public abstract void setMessage(@Nullable Message message);

    /**
     * Returns the stored field directly; nothing is recomputed from the views.
     */
    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public final FrameLayout backgroundMessageLayout;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView utadamaTextView;

    @NonNull
    public static UtadamaChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UtadamaChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated utadama_chat_item view instead of inflating a new one.
     */
    public static UtadamaChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UtadamaChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always uses the fixed utadama_chat_item id, so that layout must keep a view
        // for each field above.
        return ViewDataBinding.<UtadamaChatItemBinding>inflateInternal(inflater, R.layout.utadama_chat_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UtadamaChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied to the new root.
        return ViewDataBinding.<UtadamaChatItemBinding>inflateInternal(inflater, R.layout.utadama_chat_item, null, false, component);
    }
    @Deprecated
    public static UtadamaChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UtadamaChatItemBinding)bind(component, view, R.layout.utadama_chat_item);
    }
}
