/*
 * Base binding for the dialog_live_task_progress layout. It exposes a determinate progress bar, an
 * indeterminate progress bar and a message text view as final fields that are fixed once at
 * construction. Every inflate and bind overload passes that layout id to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

public abstract class DialogLiveTaskProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar determinateProgress;
    @NonNull
    public final ProgressBar indeterminateProgress;
    @NonNull
    public final TextView progressMessage;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks. The three
     * views come from the subclass's mapped bindings.
     */
    public DialogLiveTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar determinateProgress, ProgressBar indeterminateProgress, TextView progressMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.determinateProgress = determinateProgress;
        this.indeterminateProgress = indeterminateProgress;
        this.progressMessage = progressMessage;
    }

    @NonNull
    public static DialogLiveTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the inflated view comes back detached.
        return ViewDataBinding.<DialogLiveTaskProgressBinding>inflateInternal(inflater, R.layout.dialog_live_task_progress, null, false, bindingComponent);
    }

    @NonNull
    public static DialogLiveTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot set to false lets the parent's layout params apply
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLiveTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLiveTaskProgressBinding>inflateInternal(inflater, R.layout.dialog_live_task_progress, root, attachToRoot, bindingComponent);
    }

    public static DialogLiveTaskProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveTaskProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_live_task_progress.
        return (DialogLiveTaskProgressBinding)bind(bindingComponent, view, R.layout.dialog_live_task_progress);
    }
}
