/*
 * Binds a dialog layout to a UtadamaStockListViewModel. Two observable string labels from the view
 * model fill the utadamaCount and continuableMinutesLabel text views, and the view model's
 * onClickClose is attached to both the close and container views. Setting the view model, or a
 * change in either observed label, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values to the views. The bits are 0x1 for the count label, 0x2 for the minutes label, 0x4 for
 * the view model and 0x8 for the full refresh set by invalidateAll.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ClickableBindingAdapter;

public class DialogFragmentUtadamaStockListBindingImpl extends DialogFragmentUtadamaStockListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are found by id. The numbers 5 and 6 are their slots in the
        // bindings array that the constructor passes to super.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * One listener instance is kept for the life of the binding. executeBindings creates it on
     * first need, and setValue points it at whichever view model is current.
     */
    private ViewModelOnClickListener mViewModelOnClickListener;

    public DialogFragmentUtadamaStockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 to 4 hold the tagged views and slots 5
        // and 6 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUtadamaStockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks. Their ids, 0 and 1, are
        // the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the views are left with no
        // tag.
        this.close.setTag(null);
        this.container.setTag(null);
        this.continuableMinutesLabel.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.utadamaCount.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 pending. Because 0x8 lies inside the 0xd, 0xe and 0xc masks, the
        // first executeBindings refreshes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending bits are replaced by 0x8, which already
                // covers every mask used in executeBindings.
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
        boolean variableSet = true;
        // Only the view model variable is handled here. Any other id returns false, so the caller
        // knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the masks 0xd, 0xe and 0xc. A new view model therefore re-reads both
            // labels, moves both observers and rebinds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the id given to updateRegistration in executeBindings: 0 is
                // the count label and 1 is the minutes label.
                return onChangeViewModelUtadamaCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContinuableMinutesLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUtadamaCountLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelUtadamaCountLabel, int fieldId) {
        // Only a fieldId equal to BR._all marks the label dirty. Any other fieldId returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are being bound sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUtadamaCountLabelGet = null;
        com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUtadamaCountLabel = null;
        java.lang.String viewModelContinuableMinutesLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContinuableMinutesLabel = null;
        ViewModelOnClickListener viewModelOnClickListenerAndroidViewViewOnClickViewModel = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, flags of 0x2 (only the minutes label
            // changed) give 0x2 & 0xd = 0, so the count label is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.utadamaCountLabel
                            ViewModelUtadamaCountLabel = viewModel.getUtadamaCountLabel();
                        }
                        // Moves the observer for field 0 onto the current label object, or onto
                        // null when there is no view model.
                        updateRegistration(0, ViewModelUtadamaCountLabel);

                        if (ViewModelUtadamaCountLabel != null) {
                            // read viewModel.utadamaCountLabel.get()
                            viewModelUtadamaCountLabelGet = ViewModelUtadamaCountLabel.get();
                        }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, which covers a minutes-label change, a new view
            // model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.continuableMinutesLabel
                            ViewModelContinuableMinutesLabel = viewModel.getContinuableMinutesLabel();
                        }
                        updateRegistration(1, ViewModelContinuableMinutesLabel);

                        if (ViewModelContinuableMinutesLabel != null) {
                            // read viewModel.continuableMinutesLabel.get()
                            viewModelContinuableMinutesLabelGet = ViewModelContinuableMinutesLabel.get();
                        }
            }
            // 0xc is 0x4 and 0x8 combined. Only a view model change or a full refresh touches the
            // click listener; label changes never do.
            if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model the listener stays null. setOnClickListener then
                    // clears click handling on close and container.
                    if (viewModel != null) {
                        // read (viewModel::onClickClose)
                        viewModelOnClickListenerAndroidViewViewOnClickViewModel = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new ViewModelOnClickListener()) : mViewModelOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.close.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickViewModel);
            this.container.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continuableMinutesLabel, viewModelContinuableMinutesLabelGet);
        }
        // The mboundView1 clickable flag is set only on a full refresh, not when the view model is
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            ClickableBindingAdapter.setClickable(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null whenever the view model or its label is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.utadamaCount, viewModelUtadamaCountLabelGet);
        }
    }
    /**
     * Forwards a click to onClickClose on the held view model.
     */
    public static class ViewModelOnClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel value;
        public ViewModelOnClickListener setValue(com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel value) {
            this.value = value;
            // Returns null for a null value, so callers attach no listener instead of one that has
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // No null check here, because setValue returns null for a null value and so this
            // listener is never attached without a target.
            this.value.onClickClose(view); 
        }
    }
    /**
     * The initial all-ones value is overwritten with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.utadamaCountLabel
        flag 1 (0x2L): viewModel.continuableMinutesLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
