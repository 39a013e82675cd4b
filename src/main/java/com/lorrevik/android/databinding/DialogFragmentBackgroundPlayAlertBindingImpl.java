/*
 * Binds the background-play alert dialog layout to its view model and connects two tappable views
 * to the view model's click handlers. Changes are tracked in mDirtyFlags under this object's lock.
 * setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the
 * bits in one step before installing or clearing the listeners. Two cached listener objects are
 * reused across passes, and only their view-model reference is swapped, so rebinding creates no
 * new listeners after the first pass with a view model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;

public class DialogFragmentBackgroundPlayAlertBindingImpl extends DialogFragmentBackgroundPlayAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(com.lorrevik.android.R.id.positive_button_shape, 6);
        sViewsWithIds.put(com.lorrevik.android.R.id.negative_button_shape, 7);
        sViewsWithIds.put(com.lorrevik.android.R.id.bottom_space, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private DialogFragmentBackgroundPlayAlertBindingImpl.NavigateButtonClickListener mViewModelOnClickNavigateButtonAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first pass with a non-null view model and kept for the life of the
     * binding. Together with the navigate listener field above, these are the only listener
     * instances this binding ever installs.
     */
    private DialogFragmentBackgroundPlayAlertBindingImpl.PositiveButtonClickListener mViewModelOnClickPositiveButtonAndroidViewViewOnClickListener;

    public DialogFragmentBackgroundPlayAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the three tagged views plus the six ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentBackgroundPlayAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to locate these views during mapping, now that the views
        // have been captured.
        this.mboundView0.setTag(null);
        this.negativeText.setTag(null);
        this.positiveText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs even before any view model is set.
        // With none set, both views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces a pending 0x1 bit. That does no
                // harm, because the 0x3 mask in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id this binding accepts as its view model. Any other id leaves the
        // state untouched and returns false.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock, so the bit is either included in a concurrent pass's snapshot or
            // survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so any bit set after this point is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel viewModel = mViewModel;
        DialogFragmentBackgroundPlayAlertBindingImpl.NavigateButtonClickListener viewModelOnClickNavigateButtonAndroidViewViewOnClickListener = null;
        DialogFragmentBackgroundPlayAlertBindingImpl.PositiveButtonClickListener viewModelOnClickPositiveButtonAndroidViewViewOnClickListener = null;

        // Either bit triggers the same work. For example, after setViewModel alone dirtyFlags is
        // 0x1, and 0x1 & 0x3 = 0x1, so the listeners are rebuilt. A pass with no bits set does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, so the views below receive a null
                // listener and taps on them do nothing.
                if (viewModel != null) {
                    // read viewModel::onClickNavigateButton
                    viewModelOnClickNavigateButtonAndroidViewViewOnClickListener = (mViewModelOnClickNavigateButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNavigateButtonAndroidViewViewOnClickListener = new DialogFragmentBackgroundPlayAlertBindingImpl.NavigateButtonClickListener()) : mViewModelOnClickNavigateButtonAndroidViewViewOnClickListener;
                    // Given a non-null view model, setValue returns the same cached instance, so
                    // the local now points at the reused listener.
                    viewModelOnClickNavigateButtonAndroidViewViewOnClickListener = viewModelOnClickNavigateButtonAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClickPositiveButton
                    viewModelOnClickPositiveButtonAndroidViewViewOnClickListener = (mViewModelOnClickPositiveButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPositiveButtonAndroidViewViewOnClickListener = new DialogFragmentBackgroundPlayAlertBindingImpl.PositiveButtonClickListener()) : mViewModelOnClickPositiveButtonAndroidViewViewOnClickListener;
                    viewModelOnClickPositiveButtonAndroidViewViewOnClickListener = viewModelOnClickPositiveButtonAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Taps on the negative view are routed to onClickNavigateButton.
            this.negativeText.setOnClickListener(viewModelOnClickNavigateButtonAndroidViewViewOnClickListener);
            this.positiveText.setOnClickListener(viewModelOnClickPositiveButtonAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class PositiveButtonClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel value;
        /**
         * Stores the view model and returns this. When the view model is null it returns null, so
         * the caller installs no listener.
         */
        public PositiveButtonClickListener setValue(com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // This runs only once the listener is installed, and setValue allows that only with a
            // non-null value.
            this.value.onClickPositiveButton(view);
        }
    }
    public static class NavigateButtonClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel value;
        public NavigateButtonClickListener setValue(com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNavigateButton(view);
        }
    }
}
