/*
 * Keeps the lyric screen's views in step with a LyricViewModel. Setting the model, or a change in
 * one of its three observables, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later uses those bits to set the lyric text, the scroll view's visibility and the empty view's
 * visibility and type. Flags are read and written under the instance lock, while view updates run
 * outside it.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.EmptyViewBindingAdapter;

public class FragmentLyricBindingImpl extends FragmentLyricBinding {

    /**
     * Both null, so mapBindings is given no included layouts and no id lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLyricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array; its length must cover every index the private
        // constructor reads, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLyricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange; slot 3 of the mapped views becomes the inherited
        // emptyView.
        super(bindingComponent, root, 3
            , (com.lorrevik.android.common.custom.EmptyView) bindings[3]
            );
        // Each captured view's tag is cleared after mapping, and setRootTag then links the root
        // view back to this binding.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and schedules the first pass, which is the only pass that applies the
        // constant NO_LYRIC type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone forces a full pass: every mask tested
                // in executeBindings (0x31, 0x32, 0x34, 0x37) contains bit 0x20, so all three
                // values are recomputed.
                mDirtyFlags = 0x20L;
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

    /**
     * Unknown ids change nothing and return false, so the caller can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewType == variableId) {
            setViewType((com.lorrevik.android.common.custom.EmptyView.EmptyViewType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorrevik.android.party.ui.lyric.LyricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView.EmptyViewType viewType) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mViewType = viewType;
    }
    public void setViewModel(@Nullable com.lorrevik.android.party.ui.lyric.LyricViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 stands for the model itself; the masks 0x31, 0x32 and 0x34 each include it,
            // so a new model rereads all three observables and re-registers listeners on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 lyricLabel, 1 emptyViewVisible,
        // 2 lyricViewVisible; any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLyricLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLyricViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLyricLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLyricLabel, int fieldId) {
        // Only an _all change marks bit 0x1; returning true signals that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisible(androidx.databinding.ObservableBoolean ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLyricViewVisible(androidx.databinding.ObservableBoolean ViewModelLyricViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLyricLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLyricLabel = null;
        // Read once into a local so the whole pass works on a single model even if setViewModel
        // runs meanwhile.
        com.lorrevik.android.party.ui.lyric.LyricViewModel viewModel = mViewModel;
        boolean viewModelEmptyViewVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyViewVisible = null;
        boolean viewModelLyricViewVisibleGet = false;
        int viewModelEmptyViewVisibleViewVISIBLEViewVISIBLEGone = 0;
        androidx.databinding.ObservableBoolean viewModelLyricViewVisible = null;
        int viewModelLyricViewVisibleViewVISIBLEGone = 0;

        // 0x37 joins bits 0x1, 0x2, 0x4, 0x10 and 0x20. Example: with only 0x2 set, 0x2 & 0x31 and
        // 0x2 & 0x34 are zero, so only the 0x32 branch runs and only emptyView is updated below.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lyricLabel
                        viewModelLyricLabel = viewModel.getLyricLabel();
                    }
                    // Called even when the observable is null, so the listener in slot 0 follows
                    // the current observable and a previous one is dropped.
                    updateRegistration(0, viewModelLyricLabel);


                    if (viewModelLyricLabel != null) {
                        // read viewModel.lyricLabel.get()
                        viewModelLyricLabelGet = viewModelLyricLabel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    updateRegistration(1, viewModelEmptyViewVisible);


                    // A missing model or observable leaves the value false, which maps to
                    // View.GONE; the same holds for the label, which then becomes null text.
                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.get()
                        viewModelEmptyViewVisibleGet = viewModelEmptyViewVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEmptyViewVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.emptyViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVisibleViewVISIBLEViewVISIBLEGone = ((viewModelEmptyViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lyricViewVisible
                        viewModelLyricViewVisible = viewModel.getLyricViewVisible();
                    }
                    updateRegistration(2, viewModelLyricViewVisible);


                    if (viewModelLyricViewVisible != null) {
                        // read viewModel.lyricViewVisible.get()
                        viewModelLyricViewVisibleGet = viewModelLyricViewVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLyricViewVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.lyricViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLyricViewVisibleViewVISIBLEGone = ((viewModelLyricViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // emptyView is shown only when emptyViewVisible is true, otherwise GONE.
            this.emptyView.setVisibility(viewModelEmptyViewVisibleViewVISIBLEViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The type is the constant NO_LYRIC, applied only when bit 0x20 is set, not taken from
            // mViewType.
            EmptyViewBindingAdapter.setViewType(this.emptyView, com.lorrevik.android.common.custom.EmptyView.EmptyViewType.NO_LYRIC);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView1 is the ScrollView, hidden with GONE unless lyricViewVisible is true.
            this.mboundView1.setVisibility(viewModelLyricViewVisibleViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLyricLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lyricLabel
        flag 1 (0x2L): viewModel.emptyViewVisible
        flag 2 (0x4L): viewModel.lyricViewVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll, constant bindings
        flag 6 (0x40L): viewModel.emptyViewVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.emptyViewVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.lyricViewVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.lyricViewVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
