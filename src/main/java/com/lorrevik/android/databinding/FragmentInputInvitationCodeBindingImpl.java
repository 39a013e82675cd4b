/*
 * Binds the invitation-code screen's layout to an InputInvitationCodeViewModel. It gives the
 * EditText two-way text binding and wires click handlers for the confirm button, an untagged
 * TextView and the toolbar's navigation icon. Setting the view model, or a change to its
 * observable text, sets bits in mDirtyFlags under this object's lock and asks for a rebind.
 * executeBindings takes and clears those bits, reads the view model's text field, re-registers
 * observation on it and pushes values and listeners onto the views. Text the user types flows back
 * through the inverse listener into the same ObservableField. The three listener wrappers are
 * created once, kept in fields and only have their view model swapped on later rebinds.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.ToolbarBindings;

public class FragmentInputInvitationCodeBindingImpl extends FragmentInputInvitationCodeBinding {

    /**
     * No included layouts, so mapBindings is given null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and put in slots 5 to 7 of the
        // bindings array; the constructor reads slots 0 to 4 for the views it binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView has no id of its own; a tap on it calls the view model's skipOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private DoOnNextClickListener mViewModelDoOnNextAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created lazily in executeBindings, then reused with
     * only its view model reference replaced.
     */
    private NavigationOnClickListener mViewModelNavigationOnClickAndroidViewViewOnClickListener;
    private SkipOnClickListener mViewModelSkipOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener invitationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and stores it in viewModel.invitationCodeText. If the
        // view model or its field is null, the edit is silently dropped. The set notifies the
        // field's observers, and this binding observes it through registration 0, so flag 0x1 is
        // raised and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.invitationCodeText.get()
            //         is viewModel.invitationCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invitationCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelInvitationCodeText = null;
            // viewModel
            com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel viewModel = mViewModel;
            // viewModel.invitationCodeText != null
            boolean viewModelInvitationCodeTextJavaLangObjectNull = false;



            // mViewModel is copied into a local first so the null check and the later calls see
            // the same reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvitationCodeText = viewModel.getInvitationCodeText();

                viewModelInvitationCodeTextJavaLangObjectNull = (viewModelInvitationCodeText) != (null);
                if (viewModelInvitationCodeTextJavaLangObjectNull) {




                    viewModelInvitationCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentInputInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots: 0 to 4 for bound views plus 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInputInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; only local field id 0, the
        // invitation text, is used.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.confirmButton.setTag(null);
        this.invitationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the view model's values, the listeners and the text watcher
        // are applied even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 alone. That bit passes both the 0x7 and the 0x6 masks
        // in executeBindings, so every binding is reapplied, and it is the only bit that
        // reinstalls the text watcher.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no included bindings whose state must also
     * be checked.
     */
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
        // 20 is the variable id this binding uses for the view model, the same id setViewModel
        // reports. Any other id returns false so the caller knows it was not consumed. A value of
        // the wrong type fails the cast with ClassCastException.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel ViewModel) {
        // The field is stored before flag 0x2 is set, so a rebind triggered by the flag always
        // reads the new model. A null model is accepted; executeBindings then clears the text and
        // removes all three listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the invitationCodeText registration made by updateRegistration(0, ...);
        // changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitationCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitationCodeText, int fieldId) {
        // Field id 0 is what a whole-object change such as ObservableField.set reports; returning
        // true asks the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitationCodeTextGet = null;
        com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel viewModel = mViewModel;
        NavigationOnClickListener viewModelNavigationOnClickAndroidViewViewOnClickListener = null;
        DoOnNextClickListener viewModelDoOnNextAndroidViewViewOnClickListener = null;
        SkipOnClickListener viewModelSkipOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitationCodeText = null;

        // Mask 0x7 covers a text change (0x1), a new view model (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitationCodeText
                    viewModelInvitationCodeText = viewModel.getInvitationCodeText();
                }
                // Called even when the field is null: switching to a null model, or to a model
                // without this field, stops observing the old field, and a new model moves
                // observation to its field.
                updateRegistration(0, viewModelInvitationCodeText);


                if (viewModelInvitationCodeText != null) {
                    // read viewModel.invitationCodeText.get()
                    viewModelInvitationCodeTextGet = viewModelInvitationCodeText.get();
                }
        }
        // Example: setViewModel raises 0x2, and 0x2 & 0x6 is nonzero, so the listeners are
        // refreshed. A typed edit raises only 0x1, and 0x1 & 0x6 is 0, so they are left alone.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // Each setViewModelNN call returns the wrapper itself here because viewModel is
                // non-null; when the model is null this block is skipped and the locals stay null.
                viewModelNavigationOnClickAndroidViewViewOnClickListener = ((mViewModelNavigationOnClickAndroidViewViewOnClickListener == null) ? (mViewModelNavigationOnClickAndroidViewViewOnClickListener = new NavigationOnClickListener()) : mViewModelNavigationOnClickAndroidViewViewOnClickListener).setViewModel18(viewModel);
                viewModelDoOnNextAndroidViewViewOnClickListener = ((mViewModelDoOnNextAndroidViewViewOnClickListener == null) ? (mViewModelDoOnNextAndroidViewViewOnClickListener = new DoOnNextClickListener()) : mViewModelDoOnNextAndroidViewViewOnClickListener).setViewModel16(viewModel);
                viewModelSkipOnClickAndroidViewViewOnClickListener = ((mViewModelSkipOnClickAndroidViewViewOnClickListener == null) ? (mViewModelSkipOnClickAndroidViewViewOnClickListener = new SkipOnClickListener()) : mViewModelSkipOnClickAndroidViewViewOnClickListener).setViewModel17(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model these calls pass null, which detaches the previous click
            // handlers.
            this.confirmButton.setOnClickListener(viewModelDoOnNextAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSkipOnClickAndroidViewViewOnClickListener);
            ToolbarBindings.setNavigationOnClickListener(this.toolbar, viewModelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when there is no model or no text field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCode, viewModelInvitationCodeTextGet);
        }
        // Only full invalidation installs the watcher, so it is not added again on every rebind;
        // the before and on-change hooks are null, and the inverse listener runs after each edit.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationCodeandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class NavigationOnClickListener implements android.view.View.OnClickListener{
        /**
         * Set through setViewModel18; onClick dereferences it without a null check.
         */
        public com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel value;
        /**
         * Returns null for a null model so a caller can install "no listener" in one expression.
         */
        public NavigationOnClickListener setViewModel18(com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the tapped view to the view model's navigation handler.
            this.value.navigationOnClick(arg0); 
        }
    }
    public static class DoOnNextClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel value;
        /**
         * Same contract as setViewModel18: it returns null for a null model and this otherwise.
         */
        public DoOnNextClickListener setViewModel16(com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked from the confirm button.
            this.value.doOnNext(arg0); 
        }
    }
    public static class SkipOnClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel value;
        /**
         * Same contract as the other setters: it returns null for a null model.
         */
        public SkipOnClickListener setViewModel17(com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked from the untagged TextView in slot 2.
            this.value.skipOnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationCodeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
