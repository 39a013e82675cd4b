/*
 * Binds the reset-password layout to a FirstRunResetPasswordFragmentViewModel in both directions.
 * The model's three observable fields drive the email text, the submit button's enabled state and
 * its background. User typing flows back through an inverse listener into emailInputText and
 * through an after-text callback into onAfterTextChanged. setViewModel, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags. executeBindings later reads and clears
 * those bits under the object lock, re-registers the observables and updates only the views whose
 * bits are set. The click listeners on the arrow container and the submit button are reusable
 * stubs that forward to the current model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.AfterTextChangedCallback;
import unnamed.AfterTextChangedListener;
import unnamed.EditTextBindingAdapters;

public class FragmentFirstRunResetPasswordBindingImpl extends FragmentFirstRunResetPasswordBinding implements AfterTextChangedCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bindings are listed here, at slots 4 to 7. Container,
        // inputMailAddress, icArrowContainer and submitButton fill slots 0 to 3.
        sViewsWithIds.put(R.id.label_reset_password, 4);
        sViewsWithIds.put(R.id.label_mail_address, 5);
        sViewsWithIds.put(R.id.mail_divider, 6);
        sViewsWithIds.put(R.id.report_text, 7);
    }
    /**
     * Created once in the constructor with source id 1, and installed on inputMailAddress only
     * when flag 0x10 is set.
     */
    @Nullable
    private final AfterTextChangedListener mCallback12;
    /**
     * Each stub is created on the first rebind that has a model and is then reused; only its
     * target model changes.
     */
    private FirstRunResetPasswordFragmentViewModelSubmitClickAndroidViewViewOnClickListener mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    private FirstRunResetPasswordFragmentViewModelOnBackPressedAndroidViewViewOnClickListener mViewModelOnBackPressedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputMailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the EditText's current text into viewModel.emailInputText. With no model or a
            // null field, the text is dropped. The set notifies the registered field, which marks
            // flag 0x4, so the next rebind calls setText with the same value.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputMailAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel.getEmailInputText()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailInputText = null;
            // viewModel.getEmailInputText() != null
            boolean viewModelEmailInputTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailInputText = viewModel.getEmailInputText();

                viewModelEmailInputTextJavaLangObjectNull = (viewModelEmailInputText) != (null);
                if (viewModelEmailInputTextJavaLangObjectNull) {

                    viewModelEmailInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public FragmentFirstRunResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and three tagged views at 0 to 3, plus the four mapped ids at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFirstRunResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match observable slots 0, 1 and 2, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the layout tags these four views carried once they have been located.
        this.container.setTag(null);
        this.icArrowContainer.setTag(null);
        this.inputMailAddress.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the rebind it schedules, which installs mCallback12
        // under flag 0x10, never sees it unset.
        mCallback12 = new AfterTextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10) and replaces any pending bits rather than adding to
                // them. Every mask in executeBindings includes 0x10, so all reads and view updates
                // still run.
                mDirtyFlags = 0x10L;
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
        // 20: id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) appears in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes
            // the listeners and all three observable fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property, id 20.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for submitButtonEnabled, 1 for
        // backgroundResId, 2 for emailInputText. A true result makes the library schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitButtonEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the flag.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundResId, int fieldId) {
        // Flag 1 (0x2) feeds only mask 0x1a, so only the background is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInputText, int fieldId) {
        // Flag 2 (0x4) feeds only mask 0x1c, so only the EditText text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by other threads while the rest of the
            // method runs stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: false leaves the button
        // disabled, and 0 and null are what reach the adapters.
        boolean viewModelSubmitButtonEnabledGet = false;
        com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSubmitButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitButtonEnabledJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailInputText = null;
        FirstRunResetPasswordFragmentViewModelOnBackPressedAndroidViewViewOnClickListener viewModelOnBackPressedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundResId = null;
        FirstRunResetPasswordFragmentViewModelSubmitClickAndroidViewViewOnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        int viewModelBackgroundResIdGet = 0;
        java.lang.String viewModelEmailInputTextGet = null;

        // 0x19 is flags 0, 3 and 4: submitButtonEnabled changed, a new model was set, or a full
        // invalidate happened. For example, after setViewModel, 0x8 & 0x19 = 0x8, so this block
        // runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonEnabled
                    viewModelSubmitButtonEnabledJavaLangObjectNull = viewModel.getSubmitButtonEnabled();
                }
                // Registering even a null field moves slot 0 to the current observable and drops
                // the listener on the previous one.
                updateRegistration(0, viewModelSubmitButtonEnabledJavaLangObjectNull);

                // A null field and a null value inside it both end as false through safeUnbox.
                if (viewModelSubmitButtonEnabledJavaLangObjectNull != null) {
                    // read viewModel.submitButtonEnabled.get()
                    viewModelSubmitButtonEnabled = viewModelSubmitButtonEnabledJavaLangObjectNull.get();
                }

                // read safeUnbox(viewModel.submitButtonEnabled.get())
                viewModelSubmitButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonEnabled);
        }
        // 0x18 is flags 3 and 4, since the method references depend only on which model is set.
        if ((dirtyFlags & 0x18L) != 0) {

                // setValue returns null for a null model, and with no model these locals stay
                // null. Either way, setOnClickListener below then clears the listeners.
                if (viewModel != null) {
                    // read viewModel::onBackPressed
                    viewModelOnBackPressedAndroidViewViewOnClickListener = (((mViewModelOnBackPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackPressedAndroidViewViewOnClickListener = new FirstRunResetPasswordFragmentViewModelOnBackPressedAndroidViewViewOnClickListener()) : mViewModelOnBackPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSubmitClick
                    viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new FirstRunResetPasswordFragmentViewModelSubmitClickAndroidViewViewOnClickListener()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0x1a is flags 1, 3 and 4. A null field leaves the id at 0, and a null value inside it is
        // unboxed to 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundResId
                    viewModelBackgroundResId = viewModel.getBackgroundResId();
                }
                updateRegistration(1, viewModelBackgroundResId);

                if (viewModelBackgroundResId != null) {
                    // read safeUnbox(viewModel.backgroundResId.get())
                    viewModelBackgroundResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResId.get());
                }
        }
        // 0x1c is flags 2, 3 and 4. A missing model or field leaves the text null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailInputText
                    viewModelEmailInputText = viewModel.getEmailInputText();
                }
                updateRegistration(2, viewModelEmailInputText);

                if (viewModelEmailInputText != null) {
                    // read viewModel.emailInputText.get()
                    viewModelEmailInputTextGet = viewModelEmailInputText.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both listeners are updated together because both come from the same model under mask
            // 0x18.
            this.icArrowContainer.setOnClickListener(viewModelOnBackPressedAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputMailAddress, viewModelEmailInputTextGet);
        }
        // Flag 4 alone: the text callbacks are attached once per invalidate, not on every model or
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {

            EditTextBindingAdapters.setOnAfterTextChanged(this.inputMailAddress, mCallback12);
            // Only the inverse listener is passed, so each edit reaches emailInputText; the three
            // other hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputMailAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitButtonEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            unnamed.TextViewBindingAdaptersKt.setBackgroundDrawableRes(this.submitButton, viewModelBackgroundResIdGet);
        }
    }
    // Listener Stub Implementations
    public static class FirstRunResetPasswordFragmentViewModelSubmitClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel value;
        /**
         * Returning null for a null model lets the caller clear the view's listener rather than
         * install a stub with no target.
         */
        public FirstRunResetPasswordFragmentViewModelSubmitClickAndroidViewViewOnClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onSubmitClick on the model most recently given to setValue.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class FirstRunResetPasswordFragmentViewModelOnBackPressedAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel value;
        public FirstRunResetPasswordFragmentViewModelOnBackPressedAndroidViewViewOnClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onBackPressed on the current model. The same stub instance serves across model
            // changes.
            this.value.onBackPressed(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChanged(int sourceId, java.lang.String callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel viewModel = mViewModel;

        // sourceId is not checked; mCallback12, built with id 1, is the only callback. The text
        // reaches onAfterTextChanged only when a model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAfterTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitButtonEnabled
        flag 1 (0x2L): viewModel.backgroundResId
        flag 2 (0x4L): viewModel.emailInputText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
