/*
 * Base binding for the fragment_caption layout. It exposes a dummy focus text view, the caption
 * edit field and an EmptyView. It holds two bindable values, a CaptionViewModel and an
 * EmptyViewType. Both setters are abstract and left to a subclass, and the getters return the
 * stored fields. Every inflate and bind overload passes the fragment_caption layout id to
 * ViewDataBinding, and the shorter ones use DataBindingUtil's default component.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.EmptyView.EmptyViewType;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.caption.CaptionViewModel;

public abstract class FragmentCaptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView dummyFocusText;
    @NonNull
    public final EditText editCaption;
    @NonNull
    public final EmptyView emptyView;
    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set.
     */
    @Bindable
    public CaptionViewModel mViewModel;
    /**
     * Written by the subclass's setViewType. It can be null.
     */
    @Bindable
    public EmptyViewType mViewType;

    public FragmentCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dummyFocusText, EditText editCaption, EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyFocusText = dummyFocusText;
        this.editCaption = editCaption;
        this.emptyView = emptyView;
    }

    /**
     * Implementations store the view model and request a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable CaptionViewModel viewModel);

    /**
     * Implementations store the type and request a rebind of the views that depend on it.
     */
    public abstract void setViewType(@Nullable EmptyViewType viewType);

    @Nullable
    public CaptionViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public EmptyViewType getViewType() {
        return mViewType;
    }

    @NonNull
    public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached view because there is no parent and attachToRoot is false.
        return ViewDataBinding.<FragmentCaptionBinding>inflateInternal(inflater, R.layout.fragment_caption, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot set to false, the parent only supplies layout params.
        return ViewDataBinding.<FragmentCaptionBinding>inflateInternal(inflater, R.layout.fragment_caption, root, attachToRoot, bindingComponent);
    }

    public static FragmentCaptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_caption.
        return (FragmentCaptionBinding)bind(bindingComponent, view, R.layout.fragment_caption);
    }
}
