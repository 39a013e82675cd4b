/*
 * Implements the disable-ad dialog binding: the view model is its only variable, and rebinding
 * points the backdrop's and button's click listeners at that model's handlers. Two dirty bits
 * drive it, 0x1 for a new view model and 0x2 for a full invalidation, and any set bit makes
 * executeBindings rewire both listeners.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class DialogFragmentDisableAdBindingImpl extends DialogFragmentDisableAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids land in slots 1 and 2 of the array mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.register_button, 2);
    }

    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    /**
     * Three slots: the root plus the two id-mapped views.
     */
    public DialogFragmentDisableAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentDisableAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds, so slot 1 becomes backgroundView and slot 2
        // registerButton.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, replacing any pending 0x1; either bit is enough for
            // executeBindings to rewire.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims only the viewModel id; a value of another class for that id fails the cast.
        if (com.lorrevik.android.BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.premiumdialog.disablead.DisableAdDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.premiumdialog.disablead.DisableAdDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorrevik.android.BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A tap on the backdrop or on the button goes to the view model; without one, taps do nothing.
            final com.lorrevik.android.premiumdialog.disablead.DisableAdDialogViewModel viewModel = mViewModel;
            backgroundView.setOnClickListener(viewModel == null ? null : viewModel::onBackgroundClick);
            registerButton.setOnClickListener(viewModel == null ? null : viewModel::onButtonClick);
        }
    }
}
