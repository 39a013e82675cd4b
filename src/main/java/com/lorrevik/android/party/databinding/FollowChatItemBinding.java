/*
 * Base binding for the follow_chat_item layout. It exposes a background frame, a comment text view
 * and a user image, and holds one bindable Message. The subclass implements setMessage, while
 * getMessage returns the stored field. Every inflate and bind overload passes the follow_chat_item
 * layout id to ViewDataBinding, and the shorter overloads use DataBindingUtil's default component.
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

public abstract class FollowChatItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backgroundMessageLayout;
    @NonNull
    public final TextView commentTextView;
    /**
     * Written by the subclass's setMessage. It can be null, and it stays null until a message is
     * set.
     */
    @Bindable
    public Message mMessage;
    @NonNull
    public final ImageView userImage;

    public FollowChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backgroundMessageLayout, TextView commentTextView, ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundMessageLayout = backgroundMessageLayout;
        this.commentTextView = commentTextView;
        this.userImage = userImage;
    }

    /**
     * Implementations store the message and schedule a rebind of the views that depend on it.
     */
    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public static FollowChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The item is inflated with no parent and is not attached anywhere.
        return ViewDataBinding.<FollowChatItemBinding>inflateInternal(inflater, R.layout.follow_chat_item, null, false, bindingComponent);
    }

    @NonNull
    public static FollowChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FollowChatItemBinding>inflateInternal(inflater, R.layout.follow_chat_item, root, attachToRoot, bindingComponent);
    }

    public static FollowChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowChatItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from follow_chat_item for the cast to succeed.
        return (FollowChatItemBinding)bind(bindingComponent, view, R.layout.follow_chat_item);
    }
}
