/*
 * Gives typed access to the views of the view_publisher layout and holds a PublishRtmpViewModel
 * variable for it. The static inflate and bind methods produce an instance through the androidx
 * data binding runtime, the constructor keeps sixteen view references in final fields, and a
 * subclass implements setViewmodel to store the model in mViewmodel, which getViewmodel reads
 * back. The views come in host and guest sets, each with an image, a mic icon, three background
 * views and a mute text view, plus a guideline for the guest image, two more text views and a
 * ConstraintLayout. Callers inflate or bind, then set the view model.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.PublishRtmpViewModel;

public abstract class ViewPublisherBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public PublishRtmpViewModel mViewmodel;

    /**
     * Each argument goes to the field of the same name; callers must keep this exact order, since
     * many parameters share a type and a swap would still compile.
     */
    public ViewPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View guestImageBgMuteOnView
        ,View guestImageBgShadowView
        ,View guestImageBgWhiteView
        ,Guideline guestImageGuideline
        ,ImageView guestImageView
        ,ImageView guestMicIconImageView
        ,TextView guestTextMuteOnView
        ,View hostImageBgMuteOnView
        ,View hostImageBgShadowView
        ,View hostImageBgWhiteView
        ,ImageView hostImageView
        ,ImageView hostMicIconImageView
        ,TextView hostTextMuteOnView
        ,TextView movingMicTextView
        ,TextView receiveDataTextView
        ,ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestImageBgMuteOnView = guestImageBgMuteOnView;
        this.guestImageBgShadowView = guestImageBgShadowView;
        this.guestImageBgWhiteView = guestImageBgWhiteView;
        this.guestImageGuideline = guestImageGuideline;
        this.guestImageView = guestImageView;
        this.guestMicIconImageView = guestMicIconImageView;
        this.guestTextMuteOnView = guestTextMuteOnView;
        this.hostImageBgMuteOnView = hostImageBgMuteOnView;
        this.hostImageBgShadowView = hostImageBgShadowView;
        this.hostImageBgWhiteView = hostImageBgWhiteView;
        this.hostImageView = hostImageView;
        this.hostMicIconImageView = hostMicIconImageView;
        this.hostTextMuteOnView = hostTextMuteOnView;
        this.movingMicTextView = movingMicTextView;
        this.receiveDataTextView = receiveDataTextView;
        this.rootLayout = rootLayout;
    }
    /**
     * The concrete binding decides which views refresh when the model changes.
     */
    public abstract void setViewmodel(@Nullable PublishRtmpViewModel viewmodel);

    @Nullable
    public PublishRtmpViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Public and final: callers reach these views directly but cannot reassign them after
     * construction.
     */
    @NonNull
    public final View guestImageBgMuteOnView;
    @NonNull
    public final View guestImageBgShadowView;
    @NonNull
    public final View guestImageBgWhiteView;
    @NonNull
    public final Guideline guestImageGuideline;
    @NonNull
    public final ImageView guestImageView;
    @NonNull
    public final ImageView guestMicIconImageView;
    @NonNull
    public final TextView guestTextMuteOnView;
    @NonNull
    public final View hostImageBgMuteOnView;
    @NonNull
    public final View hostImageBgShadowView;
    @NonNull
    public final View hostImageBgWhiteView;
    @NonNull
    public final ImageView hostImageView;
    @NonNull
    public final ImageView hostMicIconImageView;
    @NonNull
    public final TextView hostTextMuteOnView;
    @NonNull
    public final TextView movingMicTextView;
    @NonNull
    public final TextView receiveDataTextView;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view_publisher view instead of inflating, for a layout already inflated
     * elsewhere.
     */
    public static ViewPublisherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always uses the fixed view_publisher id; editing that layout must keep a view
        // for every field above.
        return ViewDataBinding.<ViewPublisherBinding>inflateInternal(inflater, R.layout.view_publisher, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are applied, and the caller attaches the
        // root itself.
        return ViewDataBinding.<ViewPublisherBinding>inflateInternal(inflater, R.layout.view_publisher, null, false, component);
    }
    @Deprecated
    public static ViewPublisherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning a ViewPublisherBinding for the view_publisher
        // layout id.
        return (ViewPublisherBinding)bind(component, view, R.layout.view_publisher);
    }
}
