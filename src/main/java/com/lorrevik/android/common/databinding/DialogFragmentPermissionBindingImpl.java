/*
 * Concrete binding for the permission dialog that keeps the views in step with a
 * PermissionDialogViewModel through a five-bit dirty mask. setViewModel, invalidateAll and the
 * three observable-field callbacks only set bits and request a rebind. executeBindings then takes
 * the mask and clears it under the lock, reads just the model parts whose bits are set, and
 * updates just the matching views. updateRegistration ties local field ids 0 to 2 to the
 * description, header image and button label observables, and changes to those observables come
 * back through onFieldChange. Two reusable listener objects forward clicks to the model.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel;

import unnamed.BindingIds;
import unnamed.ImageBindingAdapters;
import unnamed.ClickableBindingAdapter;

public class DialogFragmentPermissionBindingImpl extends DialogFragmentPermissionBinding {

    /**
     * No included sub-layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found by id rather than by a binding tag; button_permission goes into
     * slot 7 of the array that the private constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_permission, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ViewModelOnButtonClickListener mViewModelOnButtonClickAndroidViewViewOnClickListener;
    private ViewModelOnCloseClickListener mViewModelOnCloseAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 through 7, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order is 7 button_permission, 5 label, 6 close, 4 button layout, 2 image, 3
        // message, 1 popup card and 0 the root LinearLayout; the 3 is the count of observed
        // fields.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tags that marked these views for mapping. buttonPermission is skipped because
        // it was located by id.
        this.buttonPermissionLabel.setTag(null);
        this.close.setTag(null);
        this.dialogButtonLayout.setTag(null);
        this.dialogImage.setTag(null);
        this.dialogMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupElement.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces the first pass so that every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 already selects every branch in
                // executeBindings. For example, 0x10 & 0x19, 0x10 & 0x1a, 0x10 & 0x1c and 0x10 &
                // 0x18 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model swap, a field change or invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, which
        // tells the caller it was not applied.
        if (BindingIds.viewModel == variableId) {
            setViewModel((PermissionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PermissionDialogViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new model. Bit 0x8 is part of every mask in executeBindings, so swapping models re-reads
        // all three fields and rebinds both listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable viewModel property that it changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the updateRegistration indices used in executeBindings: 0
        // for description, 1 for header image and 2 for button label. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderImageResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Only whole-object notifications (BindingIds._all) mark the field dirty, and returning
        // true reports that this binding is affected.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImageResId(androidx.databinding.ObservableInt ViewModelHeaderImageResId, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands during this pass
        // sets a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        int viewModelHeaderImageResIdGet = 0;
        java.lang.String viewModelButtonLabelGet = null;
        com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableInt viewModelHeaderImageResId = null;
        ViewModelOnButtonClickListener viewModelOnButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonLabel = null;
        ViewModelOnCloseClickListener viewModelOnCloseAndroidViewViewOnClickListener = null;

        // 0x1f covers all five flags; with none set, no model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 covers a model swap or invalidateAll. The listeners depend only on which model
            // is bound, not on its fields.
            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null model both listener locals stay null, so the views get their
                    // click listeners removed. Otherwise each listener object is created once and
                    // rebound to the current model on every pass.
                    if (viewModel != null) {
                        // read viewModel::onButtonClick
                        viewModelOnButtonClickAndroidViewViewOnClickListener = ((mViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnButtonClickAndroidViewViewOnClickListener = new ViewModelOnButtonClickListener()) : mViewModelOnButtonClickAndroidViewViewOnClickListener).bindViewModel(viewModel);
                        // read viewModel::onClose
                        viewModelOnCloseAndroidViewViewOnClickListener = ((mViewModelOnCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseAndroidViewViewOnClickListener = new ViewModelOnCloseClickListener()) : mViewModelOnCloseAndroidViewViewOnClickListener).bindViewModel(viewModel);
                    }
            }
            // 0x19 means the description changed, the model changed, or there was a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Registration runs even when the observable is null, so the slot always
                    // follows the current model's description field.
                    updateRegistration(0, viewModelDescription);


                    // A null model or field leaves the text null.
                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImageResId
                        viewModelHeaderImageResId = viewModel.getHeaderImageResId();
                    }
                    // Slot 1 follows the header image observable in the same way as slot 0 follows
                    // the description.
                    updateRegistration(1, viewModelHeaderImageResId);


                    // Without a model or field, the value stays 0 and that 0 is still passed to
                    // setSrcCompat.
                    if (viewModelHeaderImageResId != null) {
                        // read viewModel.headerImageResId.get()
                        viewModelHeaderImageResIdGet = viewModelHeaderImageResId.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonLabel
                        viewModelButtonLabel = viewModel.getButtonLabel();
                    }
                    // Slot 2 follows the button label observable.
                    updateRegistration(2, viewModelButtonLabel);


                    if (viewModelButtonLabel != null) {
                        // read viewModel.buttonLabel.get()
                        viewModelButtonLabelGet = viewModelButtonLabel.get();
                    }
            }
        }
        // Each view update below repeats the mask used to read its value, so a view is touched
        // only when its input may have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPermissionLabel, viewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.close.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
            this.dialogButtonLayout.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
            // The root LinearLayout shares the close listener, so a tap on the root closes the
            // dialog just as the close button does.
            this.mboundView0.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapters.setSrcCompat(this.dialogImage, viewModelHeaderImageResIdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, viewModelDescriptionGet);
        }
        // Its value never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            ClickableBindingAdapter.setClickable(this.popupElement, true);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each bindViewModel call.
         */
        public com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel viewModel;
        public ViewModelOnButtonClickListener bindViewModel(com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel value) {
            this.viewModel = value;
            // Returning null for a null model makes executeBindings clear the view's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model.
            viewModel.onButtonClick(arg0); 
        }
    }
    public static class ViewModelOnCloseClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as the button listener, used for both the close button and the root view.
         */
        public com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel viewModel;
        public ViewModelOnCloseClickListener bindViewModel(com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, either the close button or the root, to the model's
            // onClose.
            viewModel.onClose(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.headerImageResId
        flag 2 (0x4L): viewModel.buttonLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
