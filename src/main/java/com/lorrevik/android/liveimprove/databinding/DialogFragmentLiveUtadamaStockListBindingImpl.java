/*
 * Binds the Utadama stock-list dialog to an UtadamaStockListViewModel. Two observable text labels
 * fill two TextViews, and the view model's close handler is attached to both the close button and
 * the container. An inner ConstraintLayout is also made clickable. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for the count label, 0x2 for the minutes label, 0x4 for a new view model and
 * 0x8 for a full refresh. setViewModel, the field-change callbacks and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and
 * pushes only the affected values into the views.
 */
package com.lorrevik.android.liveimprove.databinding;

import com.lorrevik.android.liveimprove.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import unnamed.BR;
import unnamed.ClickableBindingAdapter;

public class DialogFragmentLiveUtadamaStockListBindingImpl extends DialogFragmentLiveUtadamaStockListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions, so mapBindings places them by id into
        // slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private CloseClickListener mViewModelOnClickCloseAndroidViewViewOnClickListener;

    public DialogFragmentLiveUtadamaStockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 hold the tagged views and slots 5 and
        // 6 hold the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLiveUtadamaStockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch; they appear as localFieldId
        // 0 and 1 in onFieldChange and updateRegistration. Each cast must match the slot that
        // mapBindings filled for that view.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // binding markers.
        this.close.setTag(null);
        this.container.setTag(null);
        this.continuableMinutesLabel.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.utadamaCount.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies every binding even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Bit 0x8 alone is enough, because every mask in
                // executeBindings (0xd, 0xe, 0xc and 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel ViewModel) {
        // Bit 0x4 is inside the 0xd, 0xe and 0xc masks, so a new view model re-reads both labels
        // and rebuilds the close listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is the count label and 1 is
        // the minutes label. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUtadamaCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContinuableMinutesLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUtadamaCountLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelUtadamaCountLabel, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is replaced, marks bit
        // 0x1. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the count label, but it marks bit 0x2.
     */
    private boolean onChangeViewModelContinuableMinutesLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelContinuableMinutesLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared together under the lock. A change arriving mid-pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContinuableMinutesLabelGet = null;
        com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel viewModel = mViewModel;
        com.lorrevik.android.liveimprove.databinding.DialogFragmentLiveUtadamaStockListBindingImpl.CloseClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUtadamaCountLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUtadamaCountLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContinuableMinutesLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the count label, the view model and the full-refresh bit. For example,
            // flags of 0x2 (only the minutes label changed) give 0x2 & 0xd = 0, so the count label
            // is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.utadamaCountLabel
                    viewModelUtadamaCountLabel = ((viewModel != null) ? viewModel.getUtadamaCountLabel() : null);
                    // Moves observation for slot 0 to the current field, or to none when it is
                    // null. Replacing the view model therefore stops updates from the old label.
                    updateRegistration(0, viewModelUtadamaCountLabel);


                    if (viewModelUtadamaCountLabel != null) {
                        // read viewModel.utadamaCountLabel.get()
                        viewModelUtadamaCountLabelGet = viewModelUtadamaCountLabel.get();
                    }
            }
            // 0xe covers the minutes label, the view model and the full-refresh bit.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.continuableMinutesLabel
                    viewModelContinuableMinutesLabel = ((viewModel != null) ? viewModel.getContinuableMinutesLabel() : null);
                    updateRegistration(1, viewModelContinuableMinutesLabel);


                    if (viewModelContinuableMinutesLabel != null) {
                        // read viewModel.continuableMinutesLabel.get()
                        viewModelContinuableMinutesLabelGet = viewModelContinuableMinutesLabel.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model the listener stays null, so the close button and the
                    // container lose their click listener. Otherwise one cached CloseClickListener
                    // is reused with only its target replaced.
                    if (viewModel != null) {
                        // read viewModel::onClickClose
                        viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new CloseClickListener()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // The same listener goes on both views, so a tap on either the close button or the
        // container calls onClickClose.
        if ((dirtyFlags & 0xcL) != 0) {

            this.close.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.container.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continuableMinutesLabel, viewModelContinuableMinutesLabelGet);
        }
        // Bit 0x8 is set only by invalidateAll, so this constant clickable setting is applied on
        // the first pass and on each full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            ClickableBindingAdapter.setClickable(this.mboundView1, true);
        }
        // When the view model or its label is null, the count TextView receives null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utadamaCount, viewModelUtadamaCountLabelGet);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel value;
        /**
         * Returns null for a null view model, so views are given no listener rather than one whose
         * onClick would dereference null.
         */
        public CloseClickListener setValue(com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's close handler.
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.utadamaCountLabel
        flag 1 (0x2L): viewModel.continuableMinutesLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
