/*
 * Keeps the views of the latency dialog layout in step with a CalculateLatencyViewModel. Each of
 * the view model's four observable fields is registered in a numbered slot. A change in one of
 * them arrives through onFieldChange, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, rereads only the values whose bits are set,
 * and writes them to the message text, the next button's enabled state and label, the top image
 * and the click listener. Setting a new view model or calling invalidateAll sets a bit that makes
 * every value be reread.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.FrameLayoutBindingAdaptersKt;
import unnamed.ImageBindingAdapters;

public class DialogFragmentCalculateLatencyBindingImpl extends DialogFragmentCalculateLatencyBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expression. The numbers are their indexes in the array
     * that mapBindings fills, after indexes 0 to 4, which the bound views use.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_start, 5);
        sViewsWithIds.put(R.id.popup_view, 6);
        sViewsWithIds.put(R.id.space_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One cached click listener, created on first need in executeBindings and pointed at each new
     * view model instead of being rebuilt.
     */
    private NextButtonClickListener mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

    public DialogFragmentCalculateLatencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the length of the bindings array, which covers indexes 0 through 7 used below
        // and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCalculateLatencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, matching localFieldId 0 to 3 in
        // onFieldChange. The array entries are cast to the view types in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located the bound views, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.nextButton.setTag(null);
        this.nextButtonText.setTag(null);
        this.topImage.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the flag that makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The value 0x20 alone lies inside every mask that
                // executeBindings tests, so the next pass rereads all values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. This includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel is the only variable this binding has. Any other id leaves the state untouched
        // and returns false, so the caller can tell the value was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) lies in every mask from 0x30 to 0x38. Replacing the view model, even
            // with null, therefore rereads all four fields and the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings: 0 message
        // text, 1 enabled flag, 2 button text, 3 image id. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentNextButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTopImageResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentMessageText, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField reports when its
        // value is set, marks bit 0. Any other field id returns false and leaves the flags as they
        // were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNextButtonEnabled, int fieldId) {
        // Same rule as above, for bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentNextButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentNextButtonText, int fieldId) {
        // Same rule as above, for bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTopImageResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentTopImageResId, int fieldId) {
        // Same rule as above, for bit 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while views
        // are being written adds a new bit and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentMessageTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentMessageText = null;
        com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsNextButtonEnabledGet = null;
        NextButtonClickListener viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNextButtonEnabled = null;
        java.lang.Integer viewModelCurrentTopImageResIdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTopImageResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentTopImageResId = null;
        java.lang.String currentNextButtonTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentNextButtonText = null;

        // The mask 0x3f covers all six flag bits. The first phase only reads values into locals
        // and does not touch any view.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only currentMessageText changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // nonzero, so this block runs. 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so the
            // other views are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMessageText
                        viewModelCurrentMessageText = viewModel.getCurrentMessageText();
                    }
                    // Registering the field in slot 0 makes its later changes come back as
                    // localFieldId 0. With a null view model, null is what gets registered.
                    updateRegistration(0, viewModelCurrentMessageText);


                    if (viewModelCurrentMessageText != null) {
                        // read viewModel.currentMessageText.get()
                        currentMessageTextGet = viewModelCurrentMessageText.get();
                    }
            }
            // The listener depends only on the view model object itself, so only bits 4 and 5
            // reach this block.
            if ((dirtyFlags & 0x30L) != 0) {

                    // When viewModel is null the local stays null, and the button's click listener
                    // is cleared below.
                    if (viewModel != null) {
                        // read viewModel::onNextButtonClick
                        viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new NextButtonClickListener()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an empty field
            // leaves the button disabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextButtonEnabled
                        viewModelIsNextButtonEnabled = viewModel.isNextButtonEnabled();
                    }
                    updateRegistration(1, viewModelIsNextButtonEnabled);


                    if (viewModelIsNextButtonEnabled != null) {
                        // read viewModel.isNextButtonEnabled.get()
                        viewModelIsNextButtonEnabledGet = viewModelIsNextButtonEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextButtonEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextButtonEnabledGet);
            }
            // Here a null Integer unboxes to 0, and 0 is then passed to the image adapter as the
            // resource id.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTopImageResId
                        viewModelCurrentTopImageResId = viewModel.getCurrentTopImageResId();
                    }
                    updateRegistration(3, viewModelCurrentTopImageResId);


                    if (viewModelCurrentTopImageResId != null) {
                        // read viewModel.currentTopImageResId.get()
                        viewModelCurrentTopImageResIdGet = viewModelCurrentTopImageResId.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTopImageResId.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTopImageResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTopImageResIdGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentNextButtonText
                        viewModelCurrentNextButtonText = viewModel.getCurrentNextButtonText();
                    }
                    updateRegistration(2, viewModelCurrentNextButtonText);


                    if (viewModelCurrentNextButtonText != null) {
                        // read viewModel.currentNextButtonText.get()
                        currentNextButtonTextGet = viewModelCurrentNextButtonText.get();
                    }
            }
        }
        // In the second phase views are written only for the bits that are set, using the locals
        // from above. With a null view model the views receive null, false or 0.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, currentMessageTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.nextButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // nextButton is a FrameLayout, so its enabled state goes through the FrameLayout
            // adapter and not through a Button setter.
            FrameLayoutBindingAdaptersKt.setFrameLayoutEnabled(this.nextButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButtonText, currentNextButtonTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.topImage, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTopImageResIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMessageText
        flag 1 (0x2L): viewModel.isNextButtonEnabled
        flag 2 (0x4L): viewModel.currentNextButtonText
        flag 3 (0x8L): viewModel.currentTopImageResId
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class NextButtonClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel value;
        /**
         * Returning null for a null view model makes the caller install no listener, instead of
         * one whose onClick would dereference null.
         */
        public NextButtonClickListener setValue(com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null when this listener came from executeBindings, because a null value
            // makes setValue return null instead of this instance.
            this.value.onNextButtonClick(arg0);
        }
    }
}
