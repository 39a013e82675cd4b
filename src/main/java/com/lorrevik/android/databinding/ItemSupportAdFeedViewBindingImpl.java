/*
 * Switches an item between its not-set-data and has-data child layouts according to the
 * viewmodel's isSetData flag, and forwards the viewmodel to the has-data child. setViewmodel and
 * the isSetData listener only set bits in mDirtyFlags. executeBindings then reads isSetData, shows
 * one child root and hides the other, passes the viewmodel on, and finally runs both children's
 * bindings. Invalidation, pending checks and lifecycle owner calls reach both children, so the
 * item acts as one unit.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrevik.android.BR;
import com.lorrevik.android.R;

public class ItemSupportAdFeedViewBindingImpl extends ItemSupportAdFeedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, layout 0, includes two layouts: not-set-data into slot 1 and has-data into
        // slot 2, out of three slots; no views are mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"item_support_ad_feed_not_set_data_view", "item_support_ad_feed_has_data_view"}, new int[] {1, 2}, new int[] {R.layout.item_support_ad_feed_not_set_data_view, R.layout.item_support_ad_feed_has_data_view});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 isSetData changed, 0x2 the has-data child reported a change, 0x4 new viewmodel,
     * 0x8 full invalidation; guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the not-set-data child binding from slot 1; the root layout itself is mboundView01.
     */
    @Nullable
    private final com.lorrevik.android.databinding.ItemSupportAdFeedNotSetDataViewBinding mboundView0;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ItemSupportAdFeedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSupportAdFeedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 the isSetData field and slot 1 the has-data child, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorrevik.android.databinding.ItemSupportAdFeedHasDataViewBinding) bindings[2]
            );
        // Both children are contained here, so their rebind requests go through this binding.
        setContainedBinding(this.baseFeedHasDataView);
        this.mboundView0 = (com.lorrevik.android.databinding.ItemSupportAdFeedNotSetDataViewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone satisfies every mask in executeBindings, so the next pass
                // recomputes visibility and the viewmodel hand-off.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        baseFeedHasDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole item.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (baseFeedHasDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted and routed to setViewmodel; any other id returns false.
        if (22 == variableId) {
            setViewmodel((unnamed.SupportAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable unnamed.SupportAdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is inside mask 0xd (visibility) and 0xc (hand-off), so a new viewmodel redoes
            // both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this item.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        baseFeedHasDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsSetData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseFeedHasDataView((com.lorrevik.android.databinding.ItemSupportAdFeedHasDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsSetData(androidx.databinding.ObservableBoolean ViewmodelIsSetData, int fieldId) {
        // Only BR._all changes set a flag; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseFeedHasDataView(com.lorrevik.android.databinding.ItemSupportAdFeedHasDataViewBinding BaseFeedHasDataView, int fieldId) {
        // Flag 0x2 is in neither mask of executeBindings, so a change in the has-data child leads
        // only to the executeBindingsOn calls at the end.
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
            // Copy and reset under the lock so changes arriving during the pass stay set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelIsSetData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSetDataViewVISIBLEViewVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSetDataViewVISIBLEGONEViewVISIBLE = 0;
        unnamed.SupportAdViewModel viewmodel = mViewmodel;
        boolean viewmodelIsSetDataGet = false;

        // Mask 0xd covers an isSetData change, a new viewmodel or full invalidation. Example: a
        // flip of isSetData sets 0x1, 0x1 & 0xd = 0x1, so visibility is recomputed while the
        // hand-off under mask 0xc is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isSetData
                viewmodelIsSetData = viewmodel.isSetData();
            }
            // Called even with null, so slot 0 tracks the field of the current viewmodel and its
            // later flips come back as localFieldId 0.
            updateRegistration(0, viewmodelIsSetData);


            // With no viewmodel or no field the flag stays false, which shows the not-set-data
            // child.
            if (viewmodelIsSetData != null) {
                // read viewmodel.isSetData.get()
                viewmodelIsSetDataGet = viewmodelIsSetData.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsSetDataGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSetData.get())
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSetDataViewVISIBLEViewVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSetDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSetData.get())
            androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSetDataViewVISIBLEGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSetDataGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two values are opposite: true makes the has-data root VISIBLE and the not-set
            // root GONE, false the reverse, so one child root is shown at a time.
            this.baseFeedHasDataView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSetDataViewVISIBLEViewVISIBLEGONE);
            this.mboundView0.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsSetDataViewVISIBLEGONEViewVISIBLE);
        }
        // Mask 0xc: only a new viewmodel or full invalidation re-hands it; an isSetData flip alone
        // does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseFeedHasDataView.setViewmodel(viewmodel);
        }
        // Children run their own pending bindings after visibility and the viewmodel are set, the
        // not-set child first.
        executeBindingsOn(mboundView0);
        executeBindingsOn(baseFeedHasDataView);
    }
}
