/*
 * Connects a TipExchangeViewModel to the exchange screen and keeps a bit mask of which inputs
 * changed, so executeBindings applies only those. setViewModel, onFieldChange and invalidateAll
 * set bits in mDirtyFlags under the instance lock. executeBindings copies and clears the mask,
 * re-reads the model's three observable fields and re-registers for their changes. It then pushes
 * text, enabled state, background and click listeners to the views. The included drop shadow
 * binding is invalidated, given the lifecycle owner and executed together with this one, and text
 * typed into exchangeInput returns through the ExchangeTextCallback to _internalCallbackOnChanged.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.EditTextBindingAdapters;
import unnamed.ExchangeTextCallback;
import unnamed.TextChangeCallback;
import unnamed.TextViewBindingAdaptersKt;
import unnamed.ToolbarBindingAdapters;

public class FragmentTipExchangeBindingImpl extends FragmentTipExchangeBinding implements ExchangeTextCallback.Listener {

    /**
     * One included layout: the view in slot 2 holds drop_shadow_view, whose binding goes into slot
     * 6. 14 is the total slot count, the same 14 passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"drop_shadow_view"},
            new int[] {6},
            new int[] {com.lorrevik.android.R.layout.drop_shadow_view});
        // Maps views that have ids but no expressions to slots 7 to 13, so mapBindings still finds
        // them; the constructor casts those slots to the matching types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.R.id.status_bar_view, 7);
        sViewsWithIds.put(com.lorrevik.android.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.lorrevik.android.R.id.scrollview, 9);
        sViewsWithIds.put(com.lorrevik.android.R.id.exchangeTitle, 10);
        sViewsWithIds.put(com.lorrevik.android.R.id.exchangeInputContainer, 11);
        sViewsWithIds.put(com.lorrevik.android.R.id.exchangeContentText, 12);
        sViewsWithIds.put(com.lorrevik.android.R.id.exchangeImage, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The drop shadow's own binding. Its dirty state, lifecycle owner and execution are tied to
     * this binding's.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView21;
    // listeners
    private ConfirmClickListener mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created once and then reused; a rebind only changes the view model it
     * forwards to.
     */
    private NavigationClickListener mViewModelNavigationOnClickAndroidViewViewOnClickListener;
    /**
     * The one text callback for exchangeInput, created in the constructor with source id 1 and
     * attached only when flag 0x10 is set.
     */
    @Nullable
    private final TextChangeCallback mCallback14;

    public FragmentTipExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array using sIncludes and sViewsWithIds,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTipExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, registered as local ids 0 to 2: balanceText,
        // confirmButtonEnabled and backgroundResId.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Views found by their binding tags get those tags cleared once they are mapped.
        // setRootTag then marks the root so the binding can later be looked up from it.
        this.balanceText.setTag(null);
        this.confirmButton.setTag(null);
        this.container.setTag(null);
        this.exchangeInput.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[6];
        // Registers the drop shadow binding as contained in this one.
        setContainedBinding(this.mboundView21);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ExchangeTextCallback(this, 1);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1a,
                // 0x1c, 0x10), so setting it alone makes every branch run.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any flag is set here or if the drop shadow binding has its
            // own work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setViewModel passes to notifyPropertyChanged. The value must be a
        // TipExchangeViewModel or null, or the cast throws; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.tiphistory.TipExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.tiphistory.TipExchangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x18, 0x19, 0x1a and 0x1c masks. A new model therefore refreshes
            // every value and listener, but it does not touch the text watcher, which is guarded
            // by 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        // This only schedules a pass; the views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is balance text, 1 is confirm
        // enabled and 2 is the background resource. Returning false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText, int fieldId) {
        // Only a whole-field change (BR._all) sets flag 0x1; any other property id is ignored and
        // returns false.
        if (fieldId == com.lorrevik.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConfirmButtonEnabled, int fieldId) {
        if (fieldId == com.lorrevik.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundResId, int fieldId) {
        // Same rule for the background field, setting flag 0x4.
        if (fieldId == com.lorrevik.android.BR._all) {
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
            // The mask is copied and cleared under the lock, so flags set while the views are
            // updating are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceText = null;
        com.lorrevik.android.tiphistory.TipExchangeViewModel viewModel = mViewModel;
        boolean viewModelConfirmButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundResId = null;
        int viewModelBackgroundResIdGet = 0;
        android.view.View.OnClickListener viewModelNavigationOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConfirmButtonEnabled = null;

        // 0x1f covers all five flags; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
        // With a null model, both listener locals stay null. confirmButton's click handler is then
        // cleared below, and null is passed to the toolbar adapter.
        if (viewModel != null) {
            // read ViewModel::navigationOnClick
            viewModelNavigationOnClickAndroidViewViewOnClickListener = (((mViewModelNavigationOnClickAndroidViewViewOnClickListener == null) ? (mViewModelNavigationOnClickAndroidViewViewOnClickListener = new NavigationClickListener()) : mViewModelNavigationOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            // read ViewModel::onConfirmClick
            viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new ConfirmClickListener()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::balanceText
                        viewModelBalanceText = viewModel.getBalanceText();
                    }
                    // Moves the slot 0 observation to the current field, so the field of an older
                    // model stops triggering rebinds; a null field leaves slot 0 with nothing
                    // registered.
                    updateRegistration(0, viewModelBalanceText);


                    if (viewModelBalanceText != null) {
                        // read ViewModel::balanceText.get()
                        viewModelBalanceTextGet = viewModelBalanceText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::confirmButtonEnabled
                        viewModelConfirmButtonEnabled = viewModel.getConfirmButtonEnabled();
                    }
                    updateRegistration(1, viewModelConfirmButtonEnabled);


                    // safeUnbox turns a null Boolean into false, so a null model, field or value
                    // leaves the button disabled.
                    if (viewModelConfirmButtonEnabled != null) {
                        // read ViewModel::confirmButtonEnabled.get()
                        viewModelConfirmButtonEnabledGet = safeUnbox(viewModelConfirmButtonEnabled.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::backgroundResId
                        viewModelBackgroundResId = viewModel.getBackgroundResId();
                    }
                    updateRegistration(2, viewModelBackgroundResId);


                    // A missing background field or value gives 0, and that 0 is passed to
                    // setBackgroundDrawableRes as it is.
                    if (viewModelBackgroundResId != null) {
                        // read ViewModel::backgroundResId.get()
                        viewModelBackgroundResIdGet = safeUnbox(viewModelBackgroundResId.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view write uses the same mask that guarded the read of its value, so a value is
            // written only in a pass that recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.confirmButton.setEnabled(viewModelConfirmButtonEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.confirmButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            ToolbarBindingAdapters.setNavigationOnClickListener(this.toolbar, viewModelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdaptersKt.setBackgroundDrawableRes(this.confirmButton, viewModelBackgroundResIdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only under flag 0x10, which invalidateAll sets, so model or field changes
            // never add the watcher again.
            EditTextBindingAdapters.setTextWatcher(this.exchangeInput, (TextChangeCallback)mCallback14);
        }
        // The drop shadow binding runs in the same pass, after this binding's own views.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipExchangeViewModel value;
        /**
         * Returns null for a null model, so the caller gets no listener at all rather than one
         * with no model to forward to.
         */
        public ConfirmClickListener setValue(com.lorrevik.android.tiphistory.TipExchangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model stored by the last setValue.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipExchangeViewModel value;
        public NavigationClickListener setValue(com.lorrevik.android.tiphistory.TipExchangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigationOnClick(arg0); 
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnChanged(int sourceId , java.lang.String callbackArg_0) {
        // ViewModel
        com.lorrevik.android.tiphistory.TipExchangeViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // While no view model is set, typed text is dropped. sourceId is not checked because this
        // binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onAfterTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceText
        flag 1 (0x2L): viewModel.confirmButtonEnabled
        flag 2 (0x4L): viewModel.backgroundResId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
