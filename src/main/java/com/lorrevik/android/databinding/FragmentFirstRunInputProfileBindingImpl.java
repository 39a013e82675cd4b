/*
 * Keeps the first-run profile screen in step with its FirstRunInputProfileFragmentViewModel.
 * Setting the view model, or a change to any of its five observable fields, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock and reads only the flagged fields. It re-registers them and pushes text, enabled state,
 * background, image and click listeners into the views. Text also flows back:
 * inputNameandroidTextAttrChanged stores the EditText's text into nameInputText, and
 * _internalCallbackOnChanged forwards callback text to onAfterTextChanged.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

import unnamed.BackgroundBindingAdapter;
import unnamed.ImageBindingAdapters;
import unnamed.TextBindingAdapter;
import unnamed.TextCallback;
import unnamed.TextCallbackImpl;

public class FragmentFirstRunInputProfileBindingImpl extends FragmentFirstRunInputProfileBinding implements TextCallbackImpl.Listener {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // label_name and name_divider are found by id into slots 5 and 6. Slots 0 to 4 hold the
        // views the bindings write to, which mapBindings locates separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_name, 5);
        sViewsWithIds.put(R.id.name_divider, 6);
    }
    /**
     * Created once in the constructor with this binding as listener and source id 1. It is
     * installed on inputName only when bit 0x40 is set.
     */
    @Nullable
    private final TextCallback mCallback11;
    // listeners
    private OnClickListenerImpl2 mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * This field and the one above cache click listeners. Each is created on first need, then
     * re-pointed at the current view model by setValue on each rebind rather than reallocated.
     */
    private OnClickListenerImpl1 mViewModelOnProfileImageClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads inputName's current text and stores it into viewModel.nameInputText. If the view
        // model or that field is null, the text is dropped. The set raises onFieldChange case 4,
        // so the next executeBindings writes the same text back into inputName.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInputText.get()
            //         is viewModel.nameInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            // viewModel.nameInputText
            androidx.databinding.ObservableField<java.lang.String> viewModelNameInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameInputText = viewModel.getNameInputText();

                // viewModel.nameInputText != null
                boolean viewModelNameInputTextJavaLangObjectNull = false;
                viewModelNameInputTextJavaLangObjectNull = (viewModelNameInputText) != (null);
                if (viewModelNameInputTextJavaLangObjectNull) {

                    viewModelNameInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFirstRunInputProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 for the views touched by bindings, 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFirstRunInputProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of watched observable fields, matching local ids 0 to 4 in onFieldChange
        // and updateRegistration. Slots go in the superclass parameter order: for example, slot 3
        // becomes nameErrorText and slot 4 labelNext.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on the mapped views are cleared once mapping is done.
        this.container.setTag(null);
        this.inputName.setTag(null);
        this.labelNext.setTag(null);
        this.nameErrorText.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new TextCallbackImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here, and every mask in executeBindings includes it. A full
                // invalidation therefore refreshes every view, and it is the only pass that
                // installs the text watchers. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the same id setViewModel notifies, is accepted. Any other id
        // returns false and is ignored.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel ViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new view
        // model. Bit 0x20 makes executeBindings re-read every field and listener, but it does not
        // reinstall the text watchers, which need 0x40.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 profileUrl, 1 buttonEnabled, 2
        // backgroundResId, 3 errorText, 4 nameInputText. Returning true signals that a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileUrl, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
        // dirty. The four handlers below follow the same rule, each with its own bit: 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that lands while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null. labelNext then gets
        // enabled false and the text views get null text.
        boolean buttonEnabledGet = false;
        int backgroundResIdGet = 0;
        java.lang.String viewModelNameInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundResId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameInputText = null;
        java.lang.Integer viewModelBackgroundResIdGet = null;
        java.lang.Boolean viewModelButtonEnabledGet = null;
        java.lang.String viewModelProfileUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileUrl = null;
        OnClickListenerImpl2 viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnProfileImageClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits. Each inner mask is one field's bit plus 0x20 (view model)
        // and 0x40 (all). For example, a change to errorText alone sets 0x8, so only the 0x68
        // blocks run and nameErrorText is the only view touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                // With a null view model both listener locals stay null, so the click listeners
                // are detached further down.
                if (viewModel != null) {
                        // read viewModel::onConfirmClick
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));

                        // read viewModel::onProfileImageClick
                        viewModelOnProfileImageClickAndroidViewViewOnClickListener = ((mViewModelOnProfileImageClickAndroidViewViewOnClickListener == null) ? (mViewModelOnProfileImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnProfileImageClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    viewModelProfileUrl = null;
                if (viewModel != null) {
                    // read viewModel.profileUrl
                    viewModelProfileUrl = viewModel.getProfileUrl();
                }
                // Registers profileUrl under local id 0 so its changes reach onFieldChange. With
                // no view model the null passed here drops any earlier registration. Ids 1 to 4
                // below follow the same pattern.
                updateRegistration(0, viewModelProfileUrl);

                if (viewModelProfileUrl != null) {
                    // read viewModel.profileUrl.get()
                    viewModelProfileUrlGet = viewModelProfileUrl.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    viewModelButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                updateRegistration(1, viewModelButtonEnabled);

                // The value is read only when the field exists. safeUnbox then turns a missing
                // Boolean into false, so labelNext ends up disabled.
                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.get())
                buttonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    viewModelBackgroundResId = null;
                if (viewModel != null) {
                    // read viewModel.backgroundResId
                    viewModelBackgroundResId = viewModel.getBackgroundResId();
                }
                updateRegistration(2, viewModelBackgroundResId);

                // A missing Integer becomes 0 after safeUnbox, and that 0 is what reaches
                // setBackgroundDrawableRes.
                if (viewModelBackgroundResId != null) {
                    // read viewModel.backgroundResId.get()
                    viewModelBackgroundResIdGet = viewModelBackgroundResId.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundResId.get())
                backgroundResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResIdGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    viewModelErrorText = null;
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateRegistration(3, viewModelErrorText);

                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    viewModelNameInputText = null;
                if (viewModel != null) {
                    // read viewModel.nameInputText
                    viewModelNameInputText = viewModel.getNameInputText();
                }
                updateRegistration(4, viewModelNameInputText);

                if (viewModelNameInputText != null) {
                    // read viewModel.nameInputText.get()
                    viewModelNameInputTextGet = viewModelNameInputText.get();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on a nameInputText or view model change, including the echo after
            // inputNameandroidTextAttrChanged has stored the typed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, viewModelNameInputTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both text hooks are installed only on a full invalidation (0x40), since neither
            // captures the view model. The callback and the inverse listener read mViewModel at
            // the moment they fire.
            TextBindingAdapter.setTextAttrChanged(this.inputName, this.mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.labelNext.setEnabled(buttonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Null listeners here remove click handling when there is no view model.
            this.labelNext.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            this.profileImage.setOnClickListener(viewModelOnProfileImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BackgroundBindingAdapter.setBackgroundDrawableRes(this.labelNext, backgroundResIdGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameErrorText, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on profileUrl or view model changes; a null URL is passed on as is.
            ImageBindingAdapters.loadFirstRunUserImage(this.profileImage, viewModelProfileUrlGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * View model whose onProfileImageClick runs on each click; set by setValue during binding.
         */
        public com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings set a null listener, while
            // the cached instance is kept for later reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileImageClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * View model whose onConfirmClick runs when labelNext is clicked.
         */
        public com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl1.setValue: no view model means no listener is
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChanged(int sourceId , java.lang.String callbackArg_0) {
        // viewModel
        com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is never checked, so text from any callback source goes to onAfterTextChanged.
        // With no view model the text is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAfterTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileUrl
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel.backgroundResId
        flag 3 (0x8L): viewModel.errorText
        flag 4 (0x10L): viewModel.nameInputText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
