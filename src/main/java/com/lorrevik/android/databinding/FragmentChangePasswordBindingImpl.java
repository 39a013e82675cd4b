/*
 * Binds a change-password screen's views to a ChangePasswordViewModel and keeps both sides in
 * step. Setting the view model, a model observable changing, or a full invalidation each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits, reads
 * only the model values that the set bits touch, and then writes text, backgrounds, label colors
 * and listeners to the views. Text typed into the three password boxes flows back into the model
 * through the inverse listeners. Clicks, focus changes and text edits are forwarded to model
 * methods through small listener stubs, and the included drop-shadow binding is invalidated,
 * re-executed and given the lifecycle owner along with this one.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.device.ads.R;

/**
 * Concrete binding for the change-password layout; the view fields passed to super are reached
 * through the parent class, while this class adds the root FrameLayout, the included drop-shadow
 * binding and all update logic.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    /**
     * Describes the single included layout, shared by every instance because the layout structure
     * never changes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots for views that have an ID but no binding expression, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the 12 passed to mapBindings, indices 0 through 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The drop-shadow layout is included inside the view in slot 1 (the FrameLayout) and its
        // binding is stored in slot 8, which the constructor casts back to DropShadowViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {8},
            new int[] {R.layout.drop_shadow_view});
        // Slots 9, 10 and 11 hold the status bar, toolbar and progress bar, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(com.facebook.login.R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // include
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding dropShadowView;
    // cached listeners bound to the current view model
    private ResetPasswordClickListener mViewmodelOnClickResetPasswordAndroidViewViewOnClickListener;
    /**
     * Each listener cache is created lazily on the first bind with a non-null view model, then
     * reused on later binds with only its target model swapped through setValue.
     */
    private OnTextChangedImpl2 mViewmodelOnEditConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private ConfirmPasswordFocusListener mViewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    private CurrentPasswordFocusListener mViewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl mViewmodelOnEditNewEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private NewPasswordFocusListener mViewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl1 mViewmodelOnEditPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * Runs when the confirm-password EditText's text changes and copies the new text into
     * viewmodel.editPasswordConfirmInputText. Setting that field fires onFieldChange with local ID
     * 1, which sets bit 0x2, so the next executeBindings pushes the stored value back through
     * setText.
     */
    private androidx.databinding.InverseBindingListener editConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.editPasswordConfirmInputText.get()
            //         is viewmodel.editPasswordConfirmInputText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirmPassword);
            // localize variables for thread safety
            // viewmodel
            com.lorrevik.android.changepassword.ChangePasswordViewModel viewmodel = mViewmodel;
            // Both flags start false so the write is skipped unless each null check below passes.
            boolean viewmodelEditPasswordConfirmInputTextJavaLangObjectNull = false;
            // viewmodel.editPasswordConfirmInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditPasswordConfirmInputText = null;
            boolean viewmodelEditPasswordConfirmInputTextJavaLangObjectNull1 = false;



            // With no view model bound, typed text is dropped rather than stored anywhere.
            viewmodelEditPasswordConfirmInputTextJavaLangObjectNull = ((viewmodel) != (null));
            if (viewmodelEditPasswordConfirmInputTextJavaLangObjectNull) {


                // The observable is fetched fresh on each change, so a model that swaps its field
                // object still receives the text.
                viewmodelEditPasswordConfirmInputText = viewmodel.getEditPasswordConfirmInputText();

                // A null observable also drops the change silently.
                viewmodelEditPasswordConfirmInputTextJavaLangObjectNull1 = ((viewmodelEditPasswordConfirmInputText) != (null));
                if (viewmodelEditPasswordConfirmInputTextJavaLangObjectNull1) {




                    // getTextString gives a String, so the cast only restates the declared type.
                    viewmodelEditPasswordConfirmInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the confirm-password listener, for the current-password EditText; a
     * successful set raises local field 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener editCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.editCurrentPasswordInputText.get()
            //         is viewmodel.editCurrentPasswordInputText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCurrentPassword);
            // localize variables for thread safety
            // viewmodel
            com.lorrevik.android.changepassword.ChangePasswordViewModel viewmodel = mViewmodel;
            boolean viewmodelEditCurrentPasswordInputTextJavaLangObjectNull = false;
            // viewmodel.editCurrentPasswordInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditCurrentPasswordInputText = null;
            boolean viewmodelEditCurrentPasswordInputTextJavaLangObjectNull1 = false;



            viewmodelEditCurrentPasswordInputTextJavaLangObjectNull = ((viewmodel) != (null));
            if (viewmodelEditCurrentPasswordInputTextJavaLangObjectNull) {


                viewmodelEditCurrentPasswordInputText = viewmodel.getEditCurrentPasswordInputText();

                viewmodelEditCurrentPasswordInputTextJavaLangObjectNull1 = ((viewmodelEditCurrentPasswordInputText) != (null));
                if (viewmodelEditCurrentPasswordInputTextJavaLangObjectNull1) {




                    viewmodelEditCurrentPasswordInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again for the new-password EditText; a successful set raises local field 3 and
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.editNewPasswordInputText.get()
            //         is viewmodel.editNewPasswordInputText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // localize variables for thread safety
            // viewmodel
            com.lorrevik.android.changepassword.ChangePasswordViewModel viewmodel = mViewmodel;
            boolean viewmodelEditNewPasswordInputTextJavaLangObjectNull = false;
            // viewmodel.editNewPasswordInputText
            androidx.databinding.ObservableField<java.lang.String> viewmodelEditNewPasswordInputText = null;
            boolean viewmodelEditNewPasswordInputTextJavaLangObjectNull1 = false;



            viewmodelEditNewPasswordInputTextJavaLangObjectNull = ((viewmodel) != (null));
            if (viewmodelEditNewPasswordInputTextJavaLangObjectNull) {


                viewmodelEditNewPasswordInputText = viewmodel.getEditNewPasswordInputText();

                viewmodelEditNewPasswordInputTextJavaLangObjectNull1 = ((viewmodelEditNewPasswordInputText) != (null));
                if (viewmodelEditNewPasswordInputTextJavaLangObjectNull1) {




                    viewmodelEditNewPasswordInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
     * binding runs. Bits 0x1 through 0x20 follow local fields 0 through 5, 0x40 marks a new view
     * model, and 0x80 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 12-slot array using
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before this() runs because the super call needs the views from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; a layout change that moves a view to another slot makes
     * these casts fail at runtime.
     */
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields tracked through updateRegistration and
        // onFieldChange, local IDs 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the tags that mapBindings matched views by, leaving the views' tags free for
        // other uses.
        this.allview.setTag(null);
        this.currentPassword.setTag(null);
        this.editConfirmPassword.setTag(null);
        this.editCurrentPassword.setTag(null);
        this.editNewPassword.setTag(null);
        // The FrameLayout is not passed to super, so this class holds it itself.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Slot 8 holds the include's binding object rather than a view, as declared in sIncludes.
        this.dropShadowView = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[8];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.dropShadowView);
        this.newPassword.setTag(null);
        this.resetPassword.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // Forces the first executeBindings to compute every value, since 0x80 is part of every
        // mask used there.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation here and in the include, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone already selects every branch, so earlier partial
        // bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        dropShadowView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the include still has updates waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the include guards its own flags.
        if (dropShadowView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the caller only knows a variable ID; returns whether this binding
     * accepted it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 22 is the only ID this binding accepts; it routes to setViewmodel, which reports its
        // change under the same ID.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model marks bit 0x40, which selects every model-dependent branch in
     * executeBindings, so all values and listeners are re-read from the new model.
     */
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.changepassword.ChangePasswordViewModel Viewmodel) {
        // Stored before the flag is set so a rebind that sees 0x40 reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORed so that pending per-field bits stay set.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable with ID 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * The include receives the same lifecycle owner so it follows the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dropShadowView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observable registered under localFieldId; the IDs match the
     * first argument of each updateRegistration call in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case order does not matter; each ID 0 to 5 goes to its own handler and any other ID
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditCurrentPasswordInputText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewmodelEditPasswordConfirmInputText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewmodelEditConfirmPasswordHasSelection(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeViewmodelEditCurrentPasswordHasSelection(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeViewmodelEditNewPasswordHasSelection(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewmodelEditNewPasswordInputText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one shape: a change with fieldId 0 sets the field's own dirty bit
     * and returns true so a rebind is scheduled; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewmodelEditCurrentPasswordInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditCurrentPasswordInputText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set raises.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, confirm-password text, maps to bit 0x2.
     */
    private boolean onChangeViewmodelEditPasswordConfirmInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditPasswordConfirmInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, new-password selection flag, maps to bit 0x4.
     */
    private boolean onChangeViewmodelEditNewPasswordHasSelection(androidx.databinding.ObservableBoolean ViewmodelEditNewPasswordHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, new-password text, maps to bit 0x8.
     */
    private boolean onChangeViewmodelEditNewPasswordInputText(androidx.databinding.ObservableField<java.lang.String> ViewmodelEditNewPasswordInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, confirm-password selection flag, maps to bit 0x10.
     */
    private boolean onChangeViewmodelEditConfirmPasswordHasSelection(androidx.databinding.ObservableBoolean ViewmodelEditConfirmPasswordHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, current-password selection flag, maps to bit 0x20.
     */
    private boolean onChangeViewmodelEditCurrentPasswordHasSelection(androidx.databinding.ObservableBoolean ViewmodelEditCurrentPasswordHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in two phases: first reads model values for each group whose
     * mask intersects the snapshot, then writes to views using the same masks. For example, a
     * snapshot of only 0x20 (current-password selection changed) passes the 0xff and 0xe0 tests
     * but fails 0xc0, 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0, so only the current-password background and
     * the two label colors are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-run sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEditCurrentPasswordInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditCurrentPasswordInputText = null;
        android.graphics.drawable.Drawable viewmodelEditConfirmPasswordHasSelectionDrawableDrEditTextLineGray = null;
        java.lang.String viewmodelEditPasswordConfirmInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditPasswordConfirmInputText = null;
        androidx.databinding.ObservableBoolean viewmodelEditNewPasswordHasSelection = null;
        boolean viewmodelEditNewPasswordHasSelectionGet = false;
        int viewmodelEditCurrentPasswordHasSelectionDrawableDrEditTextLineGrayViewmodelEditCurrentPasswordHasSelectionColorGrayRed = 0;
        android.graphics.drawable.Drawable viewmodelEditNewPasswordHasSelectionDrawableDrEditTextLineGray = null;
        int viewmodelEditCurrentPasswordHasSelectionColorRed = 0;
        ConfirmPasswordFocusListener viewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel = null;
        // Read once so every branch works against the same model even if setViewmodel runs
        // meanwhile.
        com.lorrevik.android.changepassword.ChangePasswordViewModel viewmodel = mViewmodel;
        OnTextChangedImpl2 viewmodelOnEditConfirmEmailTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt = null;
        androidx.databinding.ObservableBoolean viewmodelEditConfirmPasswordHasSelection = null;
        boolean viewmodelEditConfirmPasswordHasSelectionGet = false;
        android.graphics.drawable.Drawable viewmodelEditCurrentPasswordHasSelectionDrawableDrEditTextLineGrayRed = null;
        CurrentPasswordFocusListener viewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel = null;
        androidx.databinding.ObservableBoolean viewmodelEditCurrentPasswordHasSelection = null;
        boolean viewmodelEditCurrentPasswordHasSelectionGet = false;
        java.lang.String viewmodelEditNewPasswordInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEditNewPasswordInputText = null;
        OnTextChangedImpl viewmodelOnEditNewEmailTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt = null;
        OnTextChangedImpl1 viewmodelOnEditPasswordTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt = null;
        ResetPasswordClickListener viewmodelResetPasswordClickAndroidViewViewOnClickListenerViewmodel = null;
        NewPasswordFocusListener viewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel = null;

        // 0xff covers all eight meaningful bits; with none set there is nothing to read and every
        // write below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is a new model or a full invalidation, the only cases in which listeners need
            // rebinding.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // With a null model every stub stays null, so the writes below clear the
                    // click, focus and text listeners from the views.
                    if (viewmodel != null) {
                        // read viewmodel::onClickResetPassword
                        viewmodelResetPasswordClickAndroidViewViewOnClickListenerViewmodel = (((mViewmodelOnClickResetPasswordAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickResetPasswordAndroidViewViewOnClickListener = new ResetPasswordClickListener()) : mViewmodelOnClickResetPasswordAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel::onEditNewPasswordFocusChange
                        viewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel = (((mViewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new NewPasswordFocusListener()) : mViewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(viewmodel));
                        // read viewmodel::onEditNewEmailTextChanged
                        viewmodelOnEditNewEmailTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt = (((mViewmodelOnEditNewEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnEditNewEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnEditNewEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                        // read viewmodel::onEditPasswordTextChanged
                        viewmodelOnEditPasswordTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt = (((mViewmodelOnEditPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnEditPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewmodelOnEditPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                        // read viewmodel::onEditCurrentPasswordFocusChange
                        viewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel = (((mViewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new CurrentPasswordFocusListener()) : mViewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(viewmodel));
                        // read viewmodel::onEditConfirmEmailTextChanged
                        viewmodelOnEditConfirmEmailTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt = (((mViewmodelOnEditConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnEditConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewmodelOnEditConfirmEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                        // read viewmodel::onEditConfirmPasswordFocusChange
                        viewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel = (((mViewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new ConfirmPasswordFocusListener()) : mViewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(viewmodel));
                    }

            }

            // read viewmodel.editPasswordConfirmInputText.get()
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.editPasswordConfirmInputText
                    viewmodelEditPasswordConfirmInputText = viewmodel.getEditPasswordConfirmInputText();
                }
                // Moves the local field 1 subscription to the current observable, or drops it when
                // the model or field is null, so later set calls reach onFieldChange.
                updateRegistration(1, viewmodelEditPasswordConfirmInputText);


                // A null observable leaves the text null, which setText applies to the view.
                if (viewmodelEditPasswordConfirmInputText != null) {
                    // read viewmodel.editPasswordConfirmInputText.get()
                    viewmodelEditPasswordConfirmInputTextGet = viewmodelEditPasswordConfirmInputText.get();
                }
            }
            // read viewmodel.editCurrentPasswordInputText.get()
            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.editCurrentPasswordInputText
                    viewmodelEditCurrentPasswordInputText = viewmodel.getEditCurrentPasswordInputText();
                }
                // Same re-subscription for local field 0, the current-password text.
                updateRegistration(0, viewmodelEditCurrentPasswordInputText);


                if (viewmodelEditCurrentPasswordInputText != null) {
                    // read viewmodel.editCurrentPasswordInputText.get()
                    viewmodelEditCurrentPasswordInputTextGet = viewmodelEditCurrentPasswordInputText.get();
                }
            }
            // read viewmodel.editNewPasswordHasSelection.get()
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.editNewPasswordHasSelection
                    viewmodelEditNewPasswordHasSelection = viewmodel.getEditNewPasswordHasSelection();
                }
                // Re-subscribes local field 2; a missing model or observable leaves the flag
                // false, so the disabled line drawable is chosen.
                updateRegistration(2, viewmodelEditNewPasswordHasSelection);


                if (viewmodelEditNewPasswordHasSelection != null) {
                    // read viewmodel.editNewPasswordHasSelection.get()
                    viewmodelEditNewPasswordHasSelectionGet = viewmodelEditNewPasswordHasSelection.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelEditNewPasswordHasSelectionGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.editNewPasswordHasSelection.get() ? register_edit_text_line_enabled : register_edit_text_line_disabled
                    viewmodelEditNewPasswordHasSelectionDrawableDrEditTextLineGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(editNewPassword.getContext(), ((viewmodelEditNewPasswordHasSelectionGet) ? (com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled) : (com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled)));
            }
            // read viewmodel.editNewPasswordInputText.get()
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.editNewPasswordInputText
                    viewmodelEditNewPasswordInputText = viewmodel.getEditNewPasswordInputText();
                }
                // Re-subscribes local field 3, the new-password text.
                updateRegistration(3, viewmodelEditNewPasswordInputText);


                if (viewmodelEditNewPasswordInputText != null) {
                    // read viewmodel.editNewPasswordInputText.get()
                    viewmodelEditNewPasswordInputTextGet = viewmodelEditNewPasswordInputText.get();
                }
            }
            // read viewmodel.editConfirmPasswordHasSelection.get()
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.editConfirmPasswordHasSelection
                    viewmodelEditConfirmPasswordHasSelection = viewmodel.getEditConfirmPasswordHasSelection();
                }
                // Re-subscribes local field 4; as with the other selection flags, false picks the
                // disabled line drawable.
                updateRegistration(4, viewmodelEditConfirmPasswordHasSelection);


                if (viewmodelEditConfirmPasswordHasSelection != null) {
                    // read viewmodel.editConfirmPasswordHasSelection.get()
                    viewmodelEditConfirmPasswordHasSelectionGet = viewmodelEditConfirmPasswordHasSelection.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelEditConfirmPasswordHasSelectionGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.editConfirmPasswordHasSelection.get() ? register_edit_text_line_enabled : register_edit_text_line_disabled
                    viewmodelEditConfirmPasswordHasSelectionDrawableDrEditTextLineGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(editConfirmPassword.getContext(), ((viewmodelEditConfirmPasswordHasSelectionGet) ? (com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled) : (com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled)));
            }
            // read viewmodel.editCurrentPasswordHasSelection.get()
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.editCurrentPasswordHasSelection
                    viewmodelEditCurrentPasswordHasSelection = viewmodel.getEditCurrentPasswordHasSelection();
                }
                // Re-subscribes local field 5, which drives three outputs at once: the
                // current-password line drawable and both label colors.
                updateRegistration(5, viewmodelEditCurrentPasswordHasSelection);


                if (viewmodelEditCurrentPasswordHasSelection != null) {
                    // read viewmodel.editCurrentPasswordHasSelection.get()
                    viewmodelEditCurrentPasswordHasSelectionGet = viewmodelEditCurrentPasswordHasSelection.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewmodelEditCurrentPasswordHasSelectionGet) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewmodel.editCurrentPasswordHasSelection.get() ? register_edit_text_line_enabled : register_edit_text_line_disabled
                    viewmodelEditCurrentPasswordHasSelectionDrawableDrEditTextLineGrayRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(editCurrentPassword.getContext(), ((viewmodelEditCurrentPasswordHasSelectionGet) ? (com.lorrevik.android.data.R.drawable.register_edit_text_line_enabled) : (com.lorrevik.android.data.R.drawable.register_edit_text_line_disabled)));
                    // read viewmodel.editCurrentPasswordHasSelection.get() ? red_dd316e : grey_666666
                    viewmodelEditCurrentPasswordHasSelectionColorRed = (getColorFromResource(currentPassword, ((viewmodelEditCurrentPasswordHasSelectionGet) ? (com.lorrevik.android.data.R.color.red_dd316e) : (com.lorrevik.android.data.R.color.grey_666666))));
                    // read viewmodel.editCurrentPasswordHasSelection.get() ? grey_666666 : red_dd316e
                    viewmodelEditCurrentPasswordHasSelectionDrawableDrEditTextLineGrayViewmodelEditCurrentPasswordHasSelectionColorGrayRed = (getColorFromResource(newPassword, ((viewmodelEditCurrentPasswordHasSelectionGet) ? (com.lorrevik.android.data.R.color.grey_666666) : (com.lorrevik.android.data.R.color.red_dd316e))));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xe0L) != 0) {

            // The current-password label is red_dd316e when its field has a selection and
            // grey_666666 otherwise.
            this.currentPassword.setTextColor(viewmodelEditCurrentPasswordHasSelectionColorRed);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editCurrentPassword, viewmodelEditCurrentPasswordHasSelectionDrawableDrEditTextLineGrayRed);
            // The new-password label takes the opposite color from the same flag: grey_666666 when
            // the current-password field has a selection, red_dd316e when it does not.
            this.newPassword.setTextColor(viewmodelEditCurrentPasswordHasSelectionDrawableDrEditTextLineGrayViewmodelEditCurrentPasswordHasSelectionColorGrayRed);
        }
        // Listeners are written whenever the model changes, including to null, so a view never
        // keeps forwarding to an old model.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the focus stub to unnamed.FocusListenerBinder.bindFocusListener for the
            // confirm-password box.
            unnamed.FocusListenerBinder.bindFocusListener(this.editConfirmPassword, viewmodelOnEditConfirmPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel);
            // Installs the on-change stub and the inverse listener in a single watcher, so one
            // edit both notifies the model method and writes the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelOnEditConfirmEmailTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editConfirmPasswordandroidTextAttrChanged);
            unnamed.FocusListenerBinder.bindFocusListener(this.editCurrentPassword, viewmodelOnEditCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelOnEditPasswordTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editCurrentPasswordandroidTextAttrChanged);
            unnamed.FocusListenerBinder.bindFocusListener(this.editNewPassword, viewmodelOnEditNewPasswordFocusChangeAndroidViewViewOnFocusChangeListenerViewmodel);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelOnEditNewEmailTextChangedAndroidWidgetTextViewOnTextChangedViewmodelCharSequenceIntIntInt, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)editNewPasswordandroidTextAttrChanged);
            // A null stub removes any click listener set by an earlier bind.
            this.resetPassword.setOnClickListener(viewmodelResetPasswordClickAndroidViewViewOnClickListenerViewmodel);
        }
        // Written when the confirm-password selection flag or the model changes.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editConfirmPassword, viewmodelEditConfirmPasswordHasSelectionDrawableDrEditTextLineGray);
        }
        // Each text write uses the same mask as the block that read the value, so a value left
        // unread is never written.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirmPassword, viewmodelEditPasswordConfirmInputTextGet);
        }
        // Writes the current-password text when field 0 or the model changes.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCurrentPassword, viewmodelEditCurrentPasswordInputTextGet);
        }
        // Writes the new-password line drawable when field 2 or the model changes.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editNewPassword, viewmodelEditNewPasswordHasSelectionDrawableDrEditTextLineGray);
        }
        // Writes the new-password text when field 3 or the model changes.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, viewmodelEditNewPasswordInputTextGet);
        }
        // Runs the include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(dropShadowView);
    }
    // Listener Stub Implementations
    public static class ResetPasswordClickListener implements android.view.View.OnClickListener{
        /**
         * Target model for clicks; executeBindings sets it non-null before the stub is handed to
         * any view.
         */
        public com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        /**
         * Returns itself only for a non-null model, so a null model yields a null listener and the
         * view is left with no click handler.
         */
        public ResetPasswordClickListener setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            // Every stub below uses this same null-to-null rule, which is what lets
            // executeBindings clear listeners by passing the result through.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null model, which executeBindings guarantees
            // before attaching this stub.
            this.value.onClickResetPassword(arg0); 
        }
    }
    /**
     * Forwards focus gain and loss on the new-password box to the model, with the view and the
     * focus state unchanged.
     */
    public static class NewPasswordFocusListener implements android.view.View.OnFocusChangeListener{
        public com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        public NewPasswordFocusListener setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEditNewPasswordFocusChange(arg0, arg1); 
        }
    }
    /**
     * Forwards every text change on the new-password box to onEditNewEmailTextChanged, passing the
     * text, start, before and count values through as received.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        public OnTextChangedImpl setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEditNewEmailTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards text changes on the current-password box to onEditPasswordTextChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        public OnTextChangedImpl1 setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEditPasswordTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards focus changes on the current-password box to the model.
     */
    public static class CurrentPasswordFocusListener implements android.view.View.OnFocusChangeListener{
        public com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        public CurrentPasswordFocusListener setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEditCurrentPasswordFocusChange(arg0, arg1); 
        }
    }
    /**
     * Forwards text changes on the confirm-password box to onEditConfirmEmailTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        public OnTextChangedImpl2 setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onEditConfirmEmailTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards focus changes on the confirm-password box to the model.
     */
    public static class ConfirmPasswordFocusListener implements android.view.View.OnFocusChangeListener{
        public com.lorrevik.android.changepassword.ChangePasswordViewModel value;
        public ConfirmPasswordFocusListener setValue(com.lorrevik.android.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEditConfirmPasswordFocusChange(arg0, arg1); 
        }
    }
}
