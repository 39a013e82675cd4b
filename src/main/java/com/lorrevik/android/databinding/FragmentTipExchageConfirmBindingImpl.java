/*
 * Pushes TipExchangeConfirmViewModel state into the tip exchange confirm views. setViewModel and
 * the five onChange handlers set bits in mDirtyFlags, and setViewModel also asks for a rebind.
 * executeBindings takes and clears those bits under the lock and re-reads only the observables
 * whose bits are set. It registers each observable again at its local field index, so later
 * changes come back through onFieldChange, then writes text, enabled state, background, visibility
 * and click listeners. The two nested listener classes are created once and reused, with only the
 * view model they call swapped.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TextViewBindingAdaptersKt;
import unnamed.ToolbarBindingAdapters;

public class FragmentTipExchageConfirmBindingImpl extends FragmentTipExchageConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots; the drop-shadow include sits inside the view at slot 2 (shadowContainer), and
        // its binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"drop_shadow_view"},
            new int[] {8},
            new int[] {com.lorrevik.android.R.layout.drop_shadow_view});
        // Views found by id get slots 9 to 18 and carry no expressions; slots 0 to 7 are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.R.id.status_bar_view, 9);
        sViewsWithIds.put(com.lorrevik.android.R.id.confirm_title, 10);
        sViewsWithIds.put(com.lorrevik.android.R.id.guidline, 11);
        sViewsWithIds.put(com.lorrevik.android.R.id.tip_container, 12);
        sViewsWithIds.put(com.lorrevik.android.R.id.tip_image, 13);
        sViewsWithIds.put(com.lorrevik.android.R.id.arrow_image, 14);
        sViewsWithIds.put(com.lorrevik.android.R.id.digigo_container, 15);
        sViewsWithIds.put(com.lorrevik.android.R.id.digico_image, 16);
        sViewsWithIds.put(com.lorrevik.android.R.id.caution_title, 17);
        sViewsWithIds.put(com.lorrevik.android.R.id.caution_text, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView2;
    // listeners
    @Nullable
    private NavigationClickListener mNavigationClickListener;
    @Nullable
    private NavigateToExchangeClickListener mNavigateToExchangeClickListener;

    public FragmentTipExchageConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTipExchageConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one for each observable that executeBindings registers at indexes 0 to
        // 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tags on every tagged view now that the views are held in fields.
        this.bottomGiftCodeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.point.setTag(null);
        this.progressBar.setTag(null);
        this.shadowContainer.setTag(null);
        this.tip.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so after this call the next
                // pass re-reads all five observables, rebuilds both listeners and writes every
                // bound view.
                mDirtyFlags = 0x40L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of the viewModel variable; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new model makes the next
            // pass re-read every observable and move each registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // 20 is the binding id of the viewModel variable
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // marks this binding dirty, and an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWebViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelExchangePointText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelConfirmButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConfirmButtonEnabled, int fieldId) {
        // Any other fieldId leaves the flags unchanged and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewVisibility(androidx.databinding.ObservableBoolean ViewModelWebViewVisibility, int fieldId) {
        // Like the other handlers, only fieldId 0 sets a bit, here bit 0x2, the same bit the
        // webView visibility block checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangePointText(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangePointText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Sets bit 0x8, which gates the progressBar visibility block in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundResId, int fieldId) {
        // Sets bit 0x10, which gates the background resource block in executeBindings.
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
        // The flags are copied and cleared inside one lock, so a change that arrives during this
        // pass sets a new bit and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelBackgroundResIdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundResIdGet = 0;
        boolean viewModelProgressBarVisibilityGet = false;
        boolean viewModelWebViewVisibilityGet = false;
        com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGet = false;
        java.lang.Boolean viewModelConfirmButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGet = null;
        java.lang.String viewModelExchangePointTextGet = null;
        androidx.databinding.ObservableBoolean viewModelWebViewVisibility = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundResId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConfirmButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangePointText = null;
        NavigationClickListener viewModelNavigationOnClickAndroidViewViewViewModel = null;
        NavigateToExchangeClickListener viewModelNavigateToExchangeAndroidViewViewViewModel = null;
        int viewModelWebViewVisibilityAndroidViewViewGONEViewModelWebViewVisibilityGetViewModelViewGONE = 0;
        int viewModelProgressBarVisibilityAndroidViewViewGONEViewModelProgressBarVisibilityGetViewModelViewGONE = 0;

        // 0x7f covers bits 0 to 6, the only bits set from outside; bits 7 to 10 are added only
        // further down in this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listeners depend only on which model is set, so only bit 0x20 or the full
            // refresh bit 0x40 rebuilds them.
            if ((dirtyFlags & 0x60L) != 0) {
                    // With a null model both listener variables stay null, and the writes below
                    // then pass null as the click listener and the navigation handler.
                    if (viewModel != null) {
                        // read viewModel::navigationOnClick
                        viewModelNavigationOnClickAndroidViewViewViewModel = (((mNavigationClickListener == null) ? (mNavigationClickListener = new NavigationClickListener()) : mNavigationClickListener).withViewModel(viewModel));
                        // read viewModel::navigateToExchange
                        viewModelNavigateToExchangeAndroidViewViewViewModel = (((mNavigateToExchangeClickListener == null) ? (mNavigateToExchangeClickListener = new NavigateToExchangeClickListener()) : mNavigateToExchangeClickListener).withViewModel(viewModel));
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonEnabled
                        viewModelConfirmButtonEnabled = viewModel.getConfirmButtonEnabled();
                    }
                    // Registering at index 0 routes later changes of this observable to case 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelConfirmButtonEnabled);


                    // If the observable or its value is null, safeUnbox yields false and the
                    // button is disabled.
                    if (viewModelConfirmButtonEnabled != null) {
                        // read viewModel.confirmButtonEnabled.get()
                        viewModelConfirmButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGet = viewModelConfirmButtonEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmButtonEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.webViewVisibility
                        viewModelWebViewVisibility = viewModel.getWebViewVisibility();
                    }
                    // Index 1 matches case 1 of onFieldChange.
                    updateRegistration(1, viewModelWebViewVisibility);


                    // A null observable leaves the value false, so the web view is hidden.
                    if (viewModelWebViewVisibility != null) {
                        // read viewModel.webViewVisibility.get()
                        viewModelWebViewVisibilityGet = viewModelWebViewVisibility.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelWebViewVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.webViewVisibility.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelWebViewVisibilityAndroidViewViewGONEViewModelWebViewVisibilityGetViewModelViewGONE = ((viewModelWebViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.exchangePointText
                        viewModelExchangePointText = viewModel.getExchangePointText();
                    }
                    // Index 2 matches case 2 of onFieldChange.
                    updateRegistration(2, viewModelExchangePointText);


                    // A null observable leaves the text null, and that null is passed to both text
                    // views.
                    if (viewModelExchangePointText != null) {
                        // read viewModel.exchangePointText.get()
                        viewModelExchangePointTextGet = viewModelExchangePointText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Index 3 matches case 3 of onFieldChange.
                    updateRegistration(3, viewModelProgressBarVisibility);


                    // A null observable leaves the value false, so the progress bar is set to
                    // GONE.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.progressBarVisibility.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelProgressBarVisibilityAndroidViewViewGONEViewModelProgressBarVisibilityGetViewModelViewGONE = ((viewModelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backgroundResId
                        viewModelBackgroundResId = viewModel.getBackgroundResId();
                    }
                    // Index 4 matches case 4 of onFieldChange.
                    updateRegistration(4, viewModelBackgroundResId);


                    // A null observable or value is unboxed by safeUnbox to 0 before it is passed
                    // to the background adapter.
                    if (viewModelBackgroundResId != null) {
                        // read viewModel.backgroundResId.get()
                        viewModelBackgroundResIdGet = viewModelBackgroundResId.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundResId.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResIdGet);
            }
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // read. For example, a change to exchangePointText sets only 0x4, so only the 0x64 block
        // runs and only the point and tip texts are updated.
        if ((dirtyFlags & 0x60L) != 0) {

            this.bottomGiftCodeView.setOnClickListener(viewModelNavigateToExchangeAndroidViewViewViewModel);
            // The same listener rebuild also supplies the toolbar's navigation click handler
            // through the adapter.
            ToolbarBindingAdapters.setNavigationOnClick(this.toolbar, viewModelNavigationOnClickAndroidViewViewViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The enabled state comes from the unboxed boolean, so a missing value disables the
            // view.
            this.bottomGiftCodeView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmButtonEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdaptersKt.setBackgroundDrawableRes(this.bottomGiftCodeView, androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundResIdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, viewModelExchangePointTextGet);
            // Both text views show the same exchange point string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewModelExchangePointTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarVisibilityAndroidViewViewGONEViewModelProgressBarVisibilityGetViewModelViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // VISIBLE or GONE, computed from the web view visibility flag in the read phase.
            this.webView.setVisibility(viewModelWebViewVisibilityAndroidViewViewGONEViewModelWebViewVisibilityGetViewModelViewGONE);
        }
        // The included drop-shadow binding is executed last, after this layout's own views.
        executeBindingsOn(mboundView2);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * One instance per binding, rebuilt only on demand; withViewModel returns null for a null
     * model so the view receives no listener.
     */
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model was stored by the most recent withViewModel call, not the one
            // present when the listener was attached.
            this.value.navigationOnClick(arg0);
        }
        public NavigationClickListener withViewModel(com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    public static class NavigateToExchangeClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToExchange(arg0);
        }
        /**
         * Same reuse rule as NavigationClickListener: the model is replaced, and null comes back
         * when the model is null.
         */
        public NavigateToExchangeClickListener withViewModel(com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmButtonEnabled
        flag 1 (0x2L): viewModel.webViewVisibility
        flag 2 (0x4L): viewModel.exchangePointText
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.backgroundResId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.progressBarVisibility.get() is false
        flag 8 (0x100L): viewModel.progressBarVisibility.get() is true
        flag 9 (0x200L): viewModel.webViewVisibility.get() is false
        flag 10 (0x400L): viewModel.webViewVisibility.get() is true
    flag mapping end*/
}
